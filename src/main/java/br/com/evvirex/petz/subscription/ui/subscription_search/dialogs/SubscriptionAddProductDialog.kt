/*
 * Dialog that asks whether products go into every next delivery or only the next one. It stores
 * the choice as a flag on the search view model and then opens the search screen. Both view models
 * come from Koin's sharedViewModel, so they are scoped to the host activity rather than to this
 * dialog, and the flag written here outlives the dialog. The close icon just navigates up without
 * touching the flag.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.safeNavigate
import br.com.evvirex.petz.extensions.safeNavigateUp
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel
import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionSearchViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SubscriptionAddProductDialog : DialogFragment() {

    private val subscriptionDetailViewModel by sharedViewModel<SubscriptionDetailViewModel>()

    /**
     * Activity-scoped, so nextDeliveryOnly written below is still held after this dialog leaves
     * the back stack.
     */
    private val searchViewModel by sharedViewModel<SubscriptionSearchViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Color 0 is fully transparent, which removes the default dialog backdrop so only the
        // inflated layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))

        // Style used for the window's enter and exit animations.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimationSlideUp

        return inflater.inflate(
            R.layout.dialog_subscription_add_products,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // requireView() is safe to call here because onCreateView always returns an inflated,
        // non-null view.
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            findNavController().safeNavigateUp(R.id.subscriptionAddProductDialog)
        }

        requireView().findViewById<TextView>(R.id.btnAllNextDeliveries).setOnClickListener {
            // The flag is set before navigating so it already holds the chosen mode when the
            // search screen starts.
            searchViewModel.nextDeliveryOnly = false

            navigateToSubscriptionSearchFragment()
        }

        requireView().findViewById<TextView>(R.id.btnNextDeliveryOnly).setOnClickListener {
            searchViewModel.nextDeliveryOnly = true

            navigateToSubscriptionSearchFragment()
        }
    }

    /**
     * Both option buttons use this path, and they differ only in the flag value they set first.
     */
    private fun navigateToSubscriptionSearchFragment() {
        val action =
            SubscriptionAddProductDialogDirections.actionSubscriptionAddProductDialogToTopSearchSubscriptionFragment()
        findNavController().safeNavigate(R.id.subscriptionAddProductDialog, action)
    }
}

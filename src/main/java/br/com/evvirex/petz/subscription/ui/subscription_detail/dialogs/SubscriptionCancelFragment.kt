/*
 * First step of cancelling a subscription, shown as a dialog with the name and item count of the
 * subscription held by the shared detail view model. Yes navigates to the reason fragment through
 * safeNavigate; no and the close icon both navigate up.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail.dialogs

import android.graphics.Color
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
import br.com.evvirex.petz.extensions.getItemsQtyLabel
import br.com.evvirex.petz.extensions.safeNavigate
import br.com.evvirex.petz.extensions.safeNavigateUp
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.KoinComponent

/**
 * Asks whether to cancel the subscription; yes goes on to the reason screen.
 */
class SubscriptionCancelFragment : DialogFragment(), KoinComponent {

    /**
     * Activity-scoped through Koin's sharedViewModel, so this is the same instance other fragments
     * of the activity get.
     */
    private val subscriptionDetailViewModel: SubscriptionDetailViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets only the inflated layout's own shape show; the safe
        // calls skip the styling when no dialog exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimationSlideUp
        return inflater.inflate(R.layout.dialog_subscription_cancel_subscription, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once when the view is created; later changes don't appear until the dialog is
        // recreated.
        val subscription = subscriptionDetailViewModel.subscription
        requireView().findViewById<TextView>(R.id.tv_subscription_name).text = subscription.name
        requireView().findViewById<TextView>(R.id.subscriptionItems).text = subscription.getItemsQtyLabel()

        requireView().findViewById<TextView>(R.id.positiveButton).setOnClickListener {
            // Passes this dialog's destination id, along with the generated action to the reason
            // fragment.
            findNavController().safeNavigate(
                R.id.subscriptionCancelFragment,
                SubscriptionCancelFragmentDirections.actionSubscriptionCancelFragmentToSubscriptionCancelReasonFragment()
            )
        }
        requireView().findViewById<TextView>(R.id.negativeButton).setOnClickListener { backToApp() }
        requireView().findViewById<ImageView>(R.id.iv_subscription_cancel_close).setOnClickListener { backToApp() }
    }

    private fun backToApp() {
        findNavController().safeNavigateUp(R.id.subscriptionCancelFragment)
    }
}

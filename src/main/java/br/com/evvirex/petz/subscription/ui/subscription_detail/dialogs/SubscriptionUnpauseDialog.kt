/*
 * Confirms taking a subscription off pause. The name and item count come from the detail view
 * model's subscription. On confirm the dialog pops itself, then calls confirmUnpauseSubscription
 * on the list or the detail view model, chosen by the destination beneath it in the back stack.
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
import br.com.evvirex.petz.extensions.safeNavigateUp
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel
import br.com.evvirex.petz.subscription.ui.subscription_list.SubscriptionListViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.KoinComponent

/**
 * Asks whether to take the pause off the selected subscription; the screen it was opened from
 * (the list or the detail) runs the unpause.
 */
class SubscriptionUnpauseDialog : DialogFragment(), KoinComponent {

    private val subscriptionDetailViewModel: SubscriptionDetailViewModel by sharedViewModel()
    /**
     * Both are activity-scoped, so each is the instance other fragments of the activity get from
     * sharedViewModel.
     */
    private val subscriptionListViewModel: SubscriptionListViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Slide-up animation for showing and dismissing the window.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimationSlideUp
        return inflater.inflate(R.layout.dialog_subscription_unpause, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val subscription = subscriptionDetailViewModel.subscription
        requireView().findViewById<TextView>(R.id.pauseTitle).text = subscription.name
        requireView().findViewById<TextView>(R.id.tv_subscription_items).text = subscription.getItemsQtyLabel()

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener { backToApp() }
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener { backToApp() }

        requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            // Computed before backToApp, because popping this dialog changes the back stack and
            // previousBackStackEntry would no longer be the screen that opened it.
            val fromList = findNavController().previousBackStackEntry?.destination?.id == R.id.subscriptionListFragment
            backToApp()
            // When opened from the list, the list model runs the unpause; from any other screen,
            // the detail model does.
            if (fromList) {
                subscriptionListViewModel.confirmUnpauseSubscription()
            } else {
                subscriptionDetailViewModel.confirmUnpauseSubscription()
            }
        }
    }

    private fun backToApp() {
        // Navigating up is tied to this dialog's destination id, the same for close, cancel and
        // confirm.
        findNavController().safeNavigateUp(R.id.subscriptionUnpauseDialog)
    }
}

/*
 * Shows a slide-up dialog about pausing a subscription, with three ways out. The cancel button
 * goes forward to the pause period dialog. The close icon and the confirm button both navigate up
 * from this dialog. Both routes go through the safeNavigate and safeNavigateUp extensions, and
 * each is given this dialog's destination id.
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
import br.com.evvirex.petz.extensions.safeNavigate
import br.com.evvirex.petz.extensions.safeNavigateUp
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.KoinComponent

class SubscriptionPauseDialog : DialogFragment(), KoinComponent {

    private val subscriptionDetailViewModel: SubscriptionDetailViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background and slide-up animation match the cancel reason dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimationSlideUp;
        return inflater.inflate(R.layout.dialog_subscription_pause, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Despite its id, this button leads forward to choosing a pause period instead of closing.
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            navigateToSubscriptionPausePeriodDialog()
        }

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            backToApp()
        }

        // Confirm and close share one action here, navigating up from this dialog.
        requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            backToApp()
        }
    }

    private fun navigateToSubscriptionPausePeriodDialog() {
        val action =
            SubscriptionPauseDialogDirections.actionSubscriptionPauseDialogToSubscriptionPausePeriodDialog()
        // The project's safeNavigate extension gets this dialog's destination id along with the
        // action.
        findNavController().safeNavigate(R.id.subscriptionPauseDialog, action)
    }

    private fun backToApp() {
        findNavController().safeNavigateUp(R.id.subscriptionPauseDialog)
    }
}

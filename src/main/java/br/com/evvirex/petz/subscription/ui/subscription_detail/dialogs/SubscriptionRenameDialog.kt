/*
 * Asks for a new subscription name and hands it to the shared SubscriptionDetailViewModel through
 * renameSubscription. Confirm rejects an empty field with an inline error. Otherwise it hides the
 * keyboard, observes the returned LiveData with a logging-only observer and dismisses the dialog.
 * Close and cancel go through backToApp, which also hides the keyboard before navigating up.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.hideKeyboard
import br.com.evvirex.petz.extensions.safeNavigateUp
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.KoinComponent
import timber.log.Timber

class SubscriptionRenameDialog : DialogFragment(), KoinComponent {

    /**
     * This is the activity-scoped instance shared with the detail screen, so a rename made here
     * goes through the same view model the screen uses.
     */
    private val subscriptionDetailViewModel: SubscriptionDetailViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transparent background lets the layout draw its own shape in place of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimationSlideUp
        val view = inflater.inflate(R.layout.dialog_subscription_rename, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            // TextUtils.isEmpty is true only for zero length, so a name made only of spaces passes
            // this check.
            if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_rename).text.toString())){
                requireView().findViewById<EditText>(R.id.et_rename).setError(getString(R.string.renomear_assinatura_erro))
            } else {
                hideKeyboard()
                // Observed with viewLifecycleOwner, so the observer is tied to this dialog's view.
                // It only logs and shows the user nothing.
                subscriptionDetailViewModel.renameSubscription(requireView().findViewById<EditText>(R.id.et_rename).text.toString()).observe(viewLifecycleOwner, Observer {
                    Timber.d("subscription renamed:")
                })
                // Confirm closes with dismiss(), while close and cancel leave through navigation
                // in backToApp.
                dismiss()
            }
        }

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener { backToApp() }
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener { backToApp() }
    }

    private fun backToApp(){
        // The keyboard is hidden before leaving, matching the confirm path.
        hideKeyboard()
        findNavController().safeNavigateUp(R.id.subscriptionRenameDialog)
    }

}

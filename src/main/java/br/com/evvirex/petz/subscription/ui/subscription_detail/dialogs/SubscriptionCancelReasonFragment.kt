/*
 * Shows a slide-up dialog where the user picks a cancellation reason from a radio group and may
 * type a suggestion. Both values go to the shared subscription detail view model. Validation
 * happens on the confirm click. If nothing is checked, every radio button gets the error drawable
 * and an error message appears. Checking any button afterwards restores the normal drawables and
 * hides the message.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SubscriptionCancelReasonFragment : DialogFragment() {
    /**
     * Set in onCreateView; the confirm click looks up the checked radio button through it.
     */
    lateinit var fragmentView: View;

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the cancel request reaches the
     * instance that the activity's other fragments also get.
     */
    private val subscriptionDetailViewModel: SubscriptionDetailViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets the layout's own shape show; the slide-up style
        // sets the window's enter and exit animations.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimationSlideUp;
        fragmentView = inflater.inflate(R.layout.dialog_subscription_cancel_reason, container, false);
        return fragmentView;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        changeRadioButtonState(R.drawable.subscription_radiobutton)

        // Resets the drawables on a touch of the group, and returning true marks that touch as
        // consumed.
        requireView().findViewById<RadioGroup>(R.id.groupradio).setOnTouchListener { v, _ ->
            changeRadioButtonState(R.drawable.subscription_radiobutton)
            true
        }

        requireView().findViewById<TextView>(R.id.positiveButton).setOnClickListener {
            val selectedOption =
                requireView().findViewById<RadioGroup>(R.id.groupradio).checkedRadioButtonId

            // -1 is the RadioGroup value for no checked button. In that case the dialog shows the
            // error state and does not confirm.
            if (selectedOption != -1) {
                val radio = fragmentView.findViewById<RadioButton>(selectedOption)
                if (radio != null) {
                    val etSuggestion = requireView().findViewById<EditText>(R.id.et_suggestion)
                    // The reason is the checked button's visible label; the suggestion text may be
                    // empty. The dialog is dismissed only after this call.
                    subscriptionDetailViewModel.confirmCancelSubscription(radio.text.toString(), etSuggestion.text.toString())
                    dismiss()
                }
            } else {
                changeRadioButtonState(R.drawable.subscription_radiobutton_error);
            }
        }

        requireView().findViewById<TextView>(R.id.negativeButton).setOnClickListener {
            dismiss();
        }

        requireView().findViewById<ImageView>(R.id.iv_subscription_cancel_close).setOnClickListener {
            dismiss();
        }
    }

    /**
     * Clears the error state. It runs from the checked-change listeners that the error state
     * installs.
     */
    private fun resetErrorState() {
        changeRadioButtonState(R.drawable.subscription_radiobutton);
        val errorView = requireView().findViewById<TextView>(R.id.errorMessage)
        errorView.visibility = View.GONE
    }

    /**
     * Applies the drawable to each radio button. The range includes childCount, and getChildAt
     * returns null there, which let skips. With the error drawable it also shows the message and
     * adds the reset listeners; a reset leaves those listeners attached.
     */
    private fun changeRadioButtonState(resource: Int) {
        val childCount = requireView().findViewById<RadioGroup>(R.id.groupradio).childCount;
        (0..childCount).forEach { index ->
            val radioButton =
                requireView().findViewById<RadioGroup>(R.id.groupradio).getChildAt(index) as RadioButton?
            radioButton?.let {
                it.setButtonDrawable(resources.getDrawable(resource, null))
                if (resource == R.drawable.subscription_radiobutton_error) {
                    val errorView = requireView().findViewById<TextView>(R.id.errorMessage)
                    errorView.visibility = View.VISIBLE
                    it.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) resetErrorState();
                    }
                }
            }
        }
    }
}

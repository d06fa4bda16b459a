/*
 * Lets the user pick a pause interval for a subscription, either by tapping one of seven preset
 * buttons (15, 20, 30, 45, 60, 90, or 0 for notDefined) or by typing a custom number, and passes
 * the result to the shared SubscriptionDetailViewModel. Preset taps go through onClick to
 * setIntervalSelected, which calls clearIntervals to reset every preset's styling, highlights the
 * tapped one and stores its value in interval. The two toggle links swap visibility between
 * customIntervalView and tableIntervalView. pauseSubscription then checks which panel is visible
 * to decide whether to read the EditText or the stored field.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.safeNavigateUp
import br.com.evvirex.petz.extensions.textUnderline
import br.com.evvirex.petz.extensions.validateNotEmpty
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.KoinComponent

class SubscriptionPausePeriodDialog : DialogFragment(), KoinComponent, View.OnClickListener {

    /**
     * Obtained through Koin's sharedViewModel, so it is the activity-scoped instance the
     * subscription detail screen also holds; setInterval on it is how the choice leaves this
     * dialog.
     */
    private val subscriptionDetailViewModel: SubscriptionDetailViewModel by sharedViewModel()
    /**
     * Starts at 0, the same value notDefined stores, so pausing without tapping any preset sends
     * 0.
     */
    private var interval = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.DialogSlideAnimationEnterFromRightExitDown
        return inflater.inflate(R.layout.dialog_subscription_pause_period, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close and confirm both just navigate up without calling setInterval; only the pause
        // button commits a value.
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener { backToApp() }
        requireView().findViewById<TextView>(R.id.confirm).setOnClickListener { backToApp() }
        requireView().findViewById<TextView>(R.id.pause).setOnClickListener { pauseSubscription() }

        // Every preset and both panel toggles share this fragment as their listener and are told
        // apart by view id in onClick.
        requireView().findViewById<TextView>(R.id.interval15).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.interval20).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.interval30).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.interval45).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.interval60).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.interval90).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.notDefined).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.anotherPeriod).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.showCommonIntervals).setOnClickListener(this)


        // The underlined label text is applied through the textUnderline extension rather than
        // taken from the layout.
        requireView().findViewById<TextView>(R.id.showCommonIntervals).textUnderline(getString(R.string.ver_intervalos_mais_comuns))
    }

    private fun pauseSubscription() {
        // A typed custom interval takes precedence over the selected preset
        val customView: LinearLayout = requireView().findViewById(R.id.customIntervalView)
        // The custom panel's visibility is the only signal for which source to read, so the
        // toggles in showCommonIntervalView and showAnotherIntervalView must keep it in step.
        if (customView.visibility == VISIBLE) {
            val customInterval: EditText = requireView().findViewById(R.id.customInterval)
            if (customInterval.validateNotEmpty()) {
                // For example, typing "25" stores 25 in interval and overwrites any preset picked
                // earlier before it is sent.
                interval = requireView().findViewById<EditText>(R.id.customInterval).text.toString().toInt()
                 subscriptionDetailViewModel.setInterval(interval)
                backToApp()
            } else {
                // On an empty field the dialog stays open and only a short toast is shown.
                Toast.makeText(context, getString(R.string.intervalo_invalido), Toast.LENGTH_SHORT).show()
            }
        } else {
            if (this.interval >= 0) {
                 subscriptionDetailViewModel.setInterval(interval)
                backToApp()
            } else {
                Toast.makeText(context, getString(R.string.intervalo_invalido), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun backToApp() {
        // Passes this dialog's own destination id to the safeNavigateUp extension.
        findNavController().safeNavigateUp(R.id.subscriptionPausePeriodDialog)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.showCommonIntervals -> showCommonIntervalView()
            R.id.anotherPeriod -> showAnotherIntervalView()
            R.id.interval15 -> setIntervalSelected(view, 15)
            R.id.interval20 -> setIntervalSelected(view, 20)
            R.id.interval30 -> setIntervalSelected(view, 30)
            R.id.interval45 -> setIntervalSelected(view, 45)
            R.id.interval60 -> setIntervalSelected(view, 60)
            R.id.interval90 -> setIntervalSelected(view, 90)
            // notDefined is handled as a preset whose value is 0.
            R.id.notDefined -> setIntervalSelected(view, 0)
        }
    }

    /**
     * Clears the typed text so a later pause reads from the preset path. The interval field is not
     * reset, so a preset chosen before switching is still the value pause sends.
     */
    private fun showCommonIntervalView() {
        requireView().findViewById<EditText>(R.id.customInterval).setText("")
        val customView: LinearLayout = requireView().findViewById(R.id.customIntervalView)
        customView.visibility=GONE
        val intervalView: LinearLayout = requireView().findViewById(R.id.tableIntervalView)
        intervalView.visibility =VISIBLE
    }

    /**
     * Clears the preset highlight but keeps the stored interval. This does not matter while the
     * custom panel is visible, because pauseSubscription then reads the EditText.
     */
    private fun showAnotherIntervalView() {
        clearIntervals()
        val customView: LinearLayout = requireView().findViewById(R.id.customIntervalView)
        customView.visibility= VISIBLE
        val intervalView: LinearLayout = requireView().findViewById(R.id.tableIntervalView)
        intervalView.visibility = GONE
    }

    /**
     * Example: tapping interval45 resets all seven presets, gives that button the blue background
     * and white text, and sets interval to 45. The cast relies on every registered preset being a
     * TextView.
     */
    private fun setIntervalSelected(view: View, interval: Int) {
        clearIntervals()
        view.setBackgroundResource(R.drawable.bg_blue_rounded_corners)
        (view as TextView).setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        this.interval = interval
    }

    /**
     * Restores each of the seven presets to the gray-bordered white background and default text
     * color, so at most one appears selected after setIntervalSelected.
     */
    private fun clearIntervals() {
        (requireView().findViewById(R.id.interval15) as TextView).setBackgroundResource(R.drawable.bg_white_rounded_border_gray)
        requireView().findViewById<TextView>(R.id.interval15).setTextColor(ContextCompat.getColor(requireActivity(), R.color.textDefault))
        requireView().findViewById<TextView>(R.id.interval20).setBackgroundResource(R.drawable.bg_white_rounded_border_gray)
        requireView().findViewById<TextView>(R.id.interval20).setTextColor(ContextCompat.getColor(requireActivity(), R.color.textDefault))
        requireView().findViewById<TextView>(R.id.interval30).setBackgroundResource(R.drawable.bg_white_rounded_border_gray)
        requireView().findViewById<TextView>(R.id.interval30).setTextColor(ContextCompat.getColor(requireActivity(), R.color.textDefault))
        requireView().findViewById<TextView>(R.id.interval45).setBackgroundResource(R.drawable.bg_white_rounded_border_gray)
        requireView().findViewById<TextView>(R.id.interval45).setTextColor(ContextCompat.getColor(requireActivity(), R.color.textDefault))
        requireView().findViewById<TextView>(R.id.interval60).setBackgroundResource(R.drawable.bg_white_rounded_border_gray)
        requireView().findViewById<TextView>(R.id.interval60).setTextColor(ContextCompat.getColor(requireActivity(), R.color.textDefault))
        requireView().findViewById<TextView>(R.id.interval90).setBackgroundResource(R.drawable.bg_white_rounded_border_gray)
        requireView().findViewById<TextView>(R.id.interval90).setTextColor(ContextCompat.getColor(requireActivity(), R.color.textDefault))
        requireView().findViewById<TextView>(R.id.notDefined).setBackgroundResource(R.drawable.bg_white_rounded_border_gray)
        requireView().findViewById<TextView>(R.id.notDefined).setTextColor(ContextCompat.getColor(requireActivity(), R.color.textDefault))
    }
}

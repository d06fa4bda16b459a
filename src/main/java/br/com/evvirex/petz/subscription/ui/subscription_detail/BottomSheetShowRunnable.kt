package br.com.evvirex.petz.subscription.ui.subscription_detail

import android.widget.RelativeLayout
import android.widget.TextView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.slideUp

// Shows the message in the bottom sheet and hides it again after the configured duration
internal class BottomSheetShowRunnable(
	val fragment: SubscriptionDetailFragment,
	private val message: String
) :
	Runnable {

	override fun run() {
		// The text is set before sliding up, so the sheet never appears with an old message.
		fragment.view!!.findViewById<TextView>(R.id.bottomSheetMessage).text = message
		fragment.view!!.findViewById<RelativeLayout>(R.id.bottomSheet)?.slideUp()
		// The hide runs on the fragment's handler after the resource value, read as milliseconds.
		fragment.handler.postDelayed(
			BottomSheetHideRunnable(this),
			fragment.resources.getInteger(R.integer.subscriptionBottomSheetDuration).toLong()
		)
	}

}

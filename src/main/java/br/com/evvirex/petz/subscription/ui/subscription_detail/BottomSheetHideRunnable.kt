/*
 * Slides the bottom sheet down after BottomSheetShowRunnable's posted delay ends. It throws if the
 * fragment's view is gone and skips a missing sheet.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import android.widget.RelativeLayout
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.slideDown

internal class BottomSheetHideRunnable(private val showRunnable: BottomSheetShowRunnable) :
	Runnable {

	override fun run() {
		showRunnable.fragment.view!!.findViewById<RelativeLayout>(R.id.bottomSheet)?.slideDown()
	}

}

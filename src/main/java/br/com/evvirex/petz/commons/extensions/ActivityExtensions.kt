/*
 * Activity helpers built on the content root view. isKeyboardOpen compares the root view's height
 * with the visible window frame and treats a gap larger than 50 dp as the keyboard. The back-press
 * helper does nothing on a null activity.
 */
package br.com.evvirex.petz.commons.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import kotlin.math.roundToInt

val Activity.rootView: View
    get() = findViewById(android.R.id.content)

fun Context.convertDpToPx(dp: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    resources.displayMetrics
)

val Activity.isKeyboardOpen: Boolean get() = rootView.run {
    val rect = Rect()
    getWindowVisibleDisplayFrame(rect) // to get visible part
    val screenHeight = height
    // Example: root height 2000 px and visible frame 1200 px give a gap of 800 px; at density 2
    // the margin is 100 px, so this reports open.
    val keyboardHeight = screenHeight - rect.height()
    val margin = this@isKeyboardOpen.convertDpToPx(50f)
    keyboardHeight > margin.roundToInt() // to check keyboard visible or not
}

val Activity.isKeyboardClosed get() = !isKeyboardOpen

fun FragmentActivity?.addOnBackPressedCallback(callback: () -> Unit) {
	this?.onBackPressedDispatcher?.addCallback(this, object: OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			callback.invoke()
		}
	})
}

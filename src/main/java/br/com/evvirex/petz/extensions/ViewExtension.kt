/*
 * View helpers for fade and slide animations, for setting margins in dp, and for dp-to-pixel
 * conversion. The animation timings come from integer resources. margin relies on the reified
 * layoutParams helper, which runs its block only when the view's params have the requested type,
 * and every dp value passes through Context.dpToPx.
 */
package br.com.evvirex.petz.extensions

import android.content.Context
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import br.com.evvirex.petz.R

fun View.animateFromAlpha() {
    // Resetting alpha before the view becomes visible makes it fade in from transparent rather
    // than flash in at full opacity.
    alpha = 0f
    visibility = View.VISIBLE

    animate()
        .alpha(1f)
        .setStartDelay(resources.getInteger(R.integer.animationStartDelay).toLong())
        .setDuration(resources.getInteger(R.integer.animateFromAlphaDuration).toLong())
        .setListener(null)
}

fun View.slideUp() {
    val animation = AnimationUtils.loadAnimation(this.context, R.anim.slide_up)

    // The view is made visible only inside the delayed runnable, so it stays in its prior state
    // until the delay has passed.
    Handler().postDelayed({
        this.visibility = View.VISIBLE
        this.startAnimation(animation)
    }, resources.getInteger(R.integer.slideDelay).toLong())
}

fun View.slideDown() {
    val animation = AnimationUtils.loadAnimation(this.context, R.anim.slide_down)

    Handler().postDelayed({
        this.startAnimation(animation)
        this.visibility = View.GONE
    }, resources.getInteger(R.integer.slideDelay).toLong())
}

fun View.margin(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    // Only the non-null sides are changed. If the params are not MarginLayoutParams, nothing
    // happens.
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = dpToPx(this) }
        top?.run { topMargin = dpToPx(this) }
        right?.run { rightMargin = dpToPx(this) }
        bottom?.run { bottomMargin = dpToPx(this) }
    }
}

// Runs the block only when the view's layout params are of type T
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)
/**
 * The result is truncated toward zero, so 1.5 dp at density 2.625 gives 3.9375, which becomes 3
 * px.
 */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()

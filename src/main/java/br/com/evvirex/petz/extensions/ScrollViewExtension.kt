/*
 * Animates a ScrollView to horizontal offset 0 and a vertical target by running ObjectAnimators on
 * its scrollX and scrollY properties together in an AnimatorSet timed by the scrollDuration
 * resource. Each call builds and starts a new set at once, and the attached listener callbacks are
 * empty.
 */
package br.com.evvirex.petz.extensions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.ScrollView
import br.com.evvirex.petz.R

fun ScrollView.scrollToTop() {

    // Given one value, each animator starts from the view's current scroll position.
    val animX = ObjectAnimator.ofInt(this, "scrollX", 0)
    val animY = ObjectAnimator.ofInt(this, "scrollY", 0)
    val animSetXY = AnimatorSet()

    animSetXY.apply {

        duration = context.resources.getInteger(R.integer.scrollDuration).toLong()
        playTogether(animX, animY)
        addListener(object: Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        start()
    }
}

/**
 * Unlike the NestedScrollView version, this sets no start delay. y defaults to 0, so scrollTo()
 * ends where scrollToTop does.
 */
fun ScrollView.scrollTo(y: Int = 0) {

    val animX = ObjectAnimator.ofInt(this, "scrollX", 0)
    val animY = ObjectAnimator.ofInt(this, "scrollY", y)
    val animSetXY = AnimatorSet()

    animSetXY.apply {

        duration = context.resources.getInteger(R.integer.scrollDuration).toLong()
        playTogether(animX, animY)
        addListener(object: Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        start()
    }
}

/*
 * Animates a NestedScrollView to horizontal offset 0 and to a vertical target by driving its
 * scrollX and scrollY properties with two ObjectAnimators played together in one AnimatorSet. The
 * duration comes from the scrollDuration integer resource, and the attached listener callbacks are
 * empty.
 */
package br.com.evvirex.petz.extensions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.core.widget.NestedScrollView
import br.com.evvirex.petz.R

fun NestedScrollView.scrollToTop() {

    // Given a single value, the animator starts from the view's current scroll position and ends
    // at 0.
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
 * y defaults to 0, so scrollTo() ends where scrollToTop does, but only after the
 * animationStartDelay wait; scrollTo(300) ends with scrollY at 300.
 */
fun NestedScrollView.scrollTo(y: Int = 0) {

    val animX = ObjectAnimator.ofInt(this, "scrollX", 0)
    val animY = ObjectAnimator.ofInt(this, "scrollY", y)
    val animSetXY = AnimatorSet()

    animSetXY.apply {

        duration = context.resources.getInteger(R.integer.scrollDuration).toLong()
        startDelay = context.resources.getInteger(R.integer.animationStartDelay).toLong()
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

package br.com.evvirex.petz.extensions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R

/**
 * Smoothly scrolls back to the first item when the animation starts: RecyclerView ignores the
 * absolute scrollX/scrollY that the animators set. The start is held back by startScrollDelay, a
 * different resource from the one the scroll-view versions use.
 */
fun RecyclerView.scrollToTop() {

    val animX = ObjectAnimator.ofInt(this, "scrollX", 0)
    val animY = ObjectAnimator.ofInt(this, "scrollY", 0)
    val animSetXY = AnimatorSet()

    animSetXY.apply {

        duration = context.resources.getInteger(R.integer.scrollDuration).toLong()
        startDelay = resources.getInteger(R.integer.startScrollDelay).toLong()
        playTogether(animX, animY)
        addListener(object: Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                smoothScrollToPosition(0)
            }

        })
        start()
    }
}

// Intercepts every touch so the list does not react to user gestures.
fun RecyclerView.avoidMotion() {

    // Returning true here routes every gesture to this listener's no-op handlers, so items never
    // get clicks or swipes. Each call adds another listener, and none is ever removed.
    addOnItemTouchListener(object: RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return true
        }
    })
}

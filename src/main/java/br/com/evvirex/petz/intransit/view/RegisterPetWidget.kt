/*
 * Custom view that offers pet registration with two buttons. It slides in on showWidget and out on
 * hideWidget. Each button first starts the slide-down, then runs the callback given to
 * addCallback. addCallback must come before any tap, because both callbacks are lateinit.
 */
package br.com.evvirex.petz.intransit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import br.com.evvirex.petz.R
import br.com.evvirex.petz.commons.setOnSingleClickListener
import br.com.evvirex.petz.databinding.WidgetRegisterPetBinding

class RegisterPetWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: WidgetRegisterPetBinding
    /**
     * Unset until addCallback runs, so a tap before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callBackNo: () -> Unit
    lateinit var callBackYes: () -> Unit

    init {
        val inflater = LayoutInflater.from(context)
        binding = WidgetRegisterPetBinding.inflate(inflater, this, true)
        binding.btNotNow.setOnSingleClickListener {
            // hideWidget only starts the animation, so the callback runs while the widget is still
            // sliding out.
            hideWidget()
            callBackNo()
        }

        binding.btIWant.setOnSingleClickListener {
            hideWidget()
            callBackYes()
        }
    }

    fun addCallback(onClickNo: () -> Unit, onClickYes: () -> Unit) {
        callBackNo = onClickNo
        callBackYes = onClickYes
    }

    fun showWidget() {
        // The whole widget becomes visible, but the animation runs only on the wrapper.
        visibility = View.VISIBLE
        binding.wrapper.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.slide_up_pet_register
            )
        )
    }

    fun hideWidget() {
        AnimationUtils.loadAnimation(context, R.anim.slide_down).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // The whole widget is hidden only after the slide-down ends, so it stays
                    // visible during the animation.
                    visibility = View.GONE
                }
            })
            binding.wrapper.startAnimation(this)
        }
    }
}

/*
 * Runs the add-to-cart animation chain once a spring animation ends. First it starts the two
 * shrink springs it was given and plays a resize/translate tween on the product animation layout.
 * When the tween ends, it updates the cart badge and springs the cart icon and badge up. When that
 * finishes, it springs them back down, hides the product image and navigates to the product-added
 * tab. Each stage starts from the end callback of the one before, so callbacks, not timing, fix
 * the order.
 */
package br.com.evvirex.petz.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.model.variation.Variation
import br.com.evvirex.petz.presenter.utils.NavigationUtils
import timber.log.Timber

internal class AddProductToCartAnimationEndListener(
    private val activity: MainActivity,
    private val decreaseX: SpringAnimation,
    private val decreaseY: SpringAnimation,
    private val product: Product,
    private val variation: Variation
) : DynamicAnimation.OnAnimationEndListener {

    override fun onAnimationEnd(
        animation: DynamicAnimation<out DynamicAnimation<*>>,
        canceled: Boolean,
        value: Float,
        velocity: Float
    ) {
        // The two shrink springs come from the caller and run alongside the tween started below;
        // they are not awaited.
        decreaseX.start()
        decreaseY.start()

        val transAnim: Animation =
            AnimationUtils.loadAnimation(activity.context, R.anim.add_product_resize_translate)

        transAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Any exception in this stage is logged at debug level and swallowed, so a missing
                // view stops the chain quietly and navigation never happens.
                try {

                    // The badge shows the cart count plus the added quantity. For example, a null
                    // cart counts as 0, so adding 2 gives "2", and a cart holding 3 gives "5".
                    activity.tv_cart_badge
                        ?.setText(
                            ((activity.shoppingCartDi.sc?.qtyOfItems ?: 0) + product.quantity).toString()
                        )
                    activity.tv_cart_badge
                        ?.isVisible = true
                    // The names are swapped against the axes: upY drives SCALE_X and upX drives
                    // SCALE_Y, and the same holds for the badge and shrink springs.
                    val upY = activity.createSpringAnim(
                        activity.findViewById<ImageView>(R.id.iv_cart_view), DynamicAnimation.SCALE_X, 1.5f
                    )

                    val upX = activity.createSpringAnim(
                        activity.findViewById<ImageView>(R.id.iv_cart_view), DynamicAnimation.SCALE_Y, 1.5f
                    )

                    val upBadgeY = activity.createSpringAnim(
                        activity.tv_cart_badge, DynamicAnimation.SCALE_X, 1.2f
                    )

                    val upBadgeX = activity.createSpringAnim(
                        activity.tv_cart_badge, DynamicAnimation.SCALE_Y, 1.2f
                    )

                    // Only upY's end starts the shrink stage; the other three grow springs are not
                    // waited on.
                    upY.addEndListener { _, _, _, _ ->
                        // Springs the cart icon and badge back to their normal size
                        val downY = activity.createSpringAnim(
                            activity.findViewById<ImageView>(R.id.iv_cart_view), DynamicAnimation.SCALE_X, 1f
                        )

                        val downX = activity.createSpringAnim(
                            activity.findViewById<ImageView>(R.id.iv_cart_view), DynamicAnimation.SCALE_Y, 1f
                        )

                        val downBadgeY = activity.createSpringAnim(
                            activity.tv_cart_badge, DynamicAnimation.SCALE_X, 1f
                        )

                        val downBadgeX = activity.createSpringAnim(
                            activity.tv_cart_badge, DynamicAnimation.SCALE_Y, 1f
                        )

                        // Navigation hangs on the badge's SCALE_Y shrink alone, so this listener
                        // must be added before downBadgeX starts.
                        downBadgeX.addEndListener { _, _, _, _ ->
                            val productImageView =
                                activity.findViewById<ImageView>(R.id.iv_product_animation)
                            productImageView.visibility = View.GONE

                            // The product and variation travel as extras on the activity's own
                            // intent, not as fragment arguments, and must be set before
                            // animateToFragment is called.
                            activity.intent.putExtra("product", product)
                            activity.intent.putExtra("variation", variation)
                            activity.navigationDi.navigationUtils.animateToFragment(NavigationUtils.TAB_PRODUCT_ADDED);
                        }

                        downY.start()
                        downX.start()
                        downBadgeY.start()
                        downBadgeX.start()
                    }

                    upY.start()
                    upX.start()
                    upBadgeY.start()
                    upBadgeX.start()


                } catch (e: Exception) {
                    Timber.d("animateAddProductToCart: " + e.localizedMessage)
                }
            }


            override fun onAnimationRepeat(animation: Animation) {}
        })

        val rlProductAnimation: RelativeLayout =
            activity.findViewById<RelativeLayout>(R.id.rl_product_animation)

        // The tween listener is attached above, before the start, so its end callback drives the
        // rest of the chain.
        rlProductAnimation.startAnimation(transAnim)

    }
}

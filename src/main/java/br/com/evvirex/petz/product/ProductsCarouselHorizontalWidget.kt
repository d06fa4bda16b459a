/*
 * Horizontal product carousel view. Construction inflates its layout into the view itself; init
 * must then be called to style the title, list and shimmer and to create the adapter. After that,
 * resetProducts feeds products to the adapter and showShimmer swaps between the placeholder and
 * the list.
 */
package br.com.evvirex.petz.product

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.toPx
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.product.adapter.ProductsCarouselCallBack
import br.com.evvirex.petz.product.adapter.ProductsCarouselHorizontalAdapter

import kotlinx.android.synthetic.main.widget_products_carousel_horizontal.view.*

class ProductsCarouselHorizontalWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Set only by init; calling resetProducts before init throws, because this lateinit field is
    // still unset.
    private lateinit var adapterCarousel: ProductsCarouselHorizontalAdapter

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.widget_products_carousel_horizontal,
            this
        )
    }

    // Null colors fall back to fixed color resources, and a null titleSize leaves the text size
    // unchanged; every margin goes through toPx.
    fun init(
        callBack: ProductsCarouselCallBack,
        showInstallments: Boolean = true,
        showSubscriberDiscount: Boolean = true,
        showRating: Boolean = true,
        widgetMarginHorizontal: Int = 0,
        productsMarginBottom: Int = 0,
        productsMarginTop: Int = 0,
        widgetTitle: String? = null,
        widgetBackground: Int? = null,
        showShimmer: Boolean = true,
        titleMarginTop: Int = 0,
        titleMarginBottom: Int = 0,
        titleBackground: Int? = null,
        listBackground: Int? = null,
        titleColor: Int? = null,
        titleSize: Int? = null,
    ) {

        titleSize?.let {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
        }

        // Margins are set only when the params support them; the params are changed in place, so
        // requestLayout is needed for the new margins to take effect.
        if (title.layoutParams is ViewGroup.MarginLayoutParams) {
            (title.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                toPx(widgetMarginHorizontal),
                toPx(titleMarginTop),
                toPx(widgetMarginHorizontal),
                toPx(titleMarginBottom)
            )
            title.requestLayout()
        }

        // The list gets no horizontal margin here; that margin goes to the adapter as
        // marginHorizontal instead.
        if (products.layoutParams is ViewGroup.MarginLayoutParams) {
            (products.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                toPx(productsMarginTop),
                0,
                toPx(productsMarginBottom)
            )
            products.requestLayout()
        }

        // The shimmer takes the title's horizontal margin and the list's vertical margins; for
        // example, 16 and 8 give toPx(16) on the sides and toPx(8) on top.
        if (shimmerLayout.layoutParams is ViewGroup.MarginLayoutParams) {
            (shimmerLayout.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                toPx(widgetMarginHorizontal),
                toPx(productsMarginTop),
                toPx(widgetMarginHorizontal),
                toPx(productsMarginBottom)
            )
            shimmerLayout.requestLayout()
        }

        // setBackgroundColor returns Unit, so the let result is never null and the white fallback
        // runs only when widgetBackground is null.
        widgetBackground?.let {
            wrapper.setBackgroundColor(resources.getColor(it, null))
        } ?: wrapper.setBackgroundColor(
            resources.getColor(
                R.color.white,
                null
            )
        )

        titleColor?.let {
            title.setTextColor(resources.getColor(it, null))
        } ?: title.setTextColor(
            resources.getColor(
                R.color.gray_text,
                null
            )
        )

        titleBackground?.let {
            titleWrapper.setBackgroundColor(resources.getColor(it, null))
        } ?: titleWrapper.setBackgroundColor(
            resources.getColor(
                R.color.white,
                null
            )
        )

        listBackground?.let {
            products.setBackgroundColor(resources.getColor(it, null))
        } ?: products.setBackgroundColor(
            resources.getColor(
                R.color.white,
                null
            )
        )

        // A null title sets the view to GONE, so it takes no space.
        if (widgetTitle != null) {
            title.text = widgetTitle
            title.visibility = VISIBLE
        } else {
            title.visibility = GONE
        }

        // The caller's callback is wrapped in an object that forwards both click and scroll events
        // unchanged.
        adapterCarousel = ProductsCarouselHorizontalAdapter(
            productsCarouselCallBack = object :
                ProductsCarouselCallBack {
                override fun onProductClicked(product: Product) {
                    callBack.onProductClicked(product)
                }

                override fun onScrolling(isScrolling: Boolean) {
                    callBack.onScrolling(isScrolling)
                }

            },
            showInstallments = showInstallments,
            showSubscriberDiscount = showSubscriberDiscount,
            marginHorizontal = widgetMarginHorizontal
        )

        products.adapter = adapterCarousel

        // This calls the showShimmer function with the Boolean parameter of the same name; with
        // the default true, the widget starts in the loading state.
        showShimmer(showShimmer)

    }

    fun resetProducts(products: List<Product>) {
        adapterCarousel.resetList(products)
    }

    // Loading

    fun showShimmer(show: Boolean) {
        // Exactly one of the list and the shimmer is visible at a time.
        products.visibility = if (show) GONE else VISIBLE
        shimmerLayout.visibility = if (show) VISIBLE else GONE
    }
}

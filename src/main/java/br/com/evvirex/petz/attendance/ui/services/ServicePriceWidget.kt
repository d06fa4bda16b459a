/*
 * Shows a service price in one of three layouts chosen by the `ServicePrice` variant: a discounted
 * value beside the struck-through original, a single plain value, or a package label beside the
 * struck-through original. The text and icon colour is read once from the styled attributes at
 * construction. Each assignment to `servicePrice` redraws the view. Every redraw first hides all
 * three groups and reapplies the colour, so at most one group is visible at a time.
 */
package br.com.evvirex.petz.attendance.ui.services

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.ServicePrice
import br.com.evvirex.petz.commons.extensions.asReal
import br.com.evvirex.petz.databinding.WidgetServicePriceBinding
import br.com.evvirex.petz.extensions.getDrawableWithTint
import br.com.evvirex.petz.extensions.textStrikeThrough

class ServicePriceWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = WidgetServicePriceBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var servicePrice: ServicePrice? = null
        set(value) {
            field = value
            renderPrice()
        }

    /**
     * This is a `val`, so the `init` block must assign it before construction finishes; it never
     * changes afterwards.
     */
    val color: Int

    init {
        // The `TypedArray` must be recycled after use, and the `finally` block recycles it even if
        // the colour lookup throws.
        val array: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ServicePriceWidget)
        try {
            // Index 0 is the first attribute of the `ServicePriceWidget` styleable; when that
            // attribute is unset, the black colour resource is used.
            color = ContextCompat.getColor(context, array.getResourceId(0, R.color.black))
        } finally {
            array.recycle()
        }

        // `servicePrice` is null at this point, so this call only hides the groups and applies the
        // colour.
        renderPrice()
    }

    private fun renderPrice() {
        // All groups are hidden first, so switching from one variant to another does not leave the
        // earlier group showing.
        binding.discountedPrice.visibility = View.GONE
        binding.defaultPrice.visibility = View.GONE
        binding.packagePrice.visibility = View.GONE
        binding.tvDiscountedValue.setTextColor(color)
        binding.tvOriginalValue.setTextColor(color)
        binding.tvDefaultValue.setTextColor(color)
        binding.tvOriginalValuePackage.setTextColor(color)
        binding.tvPackageLabel.setTextColor(color)
        // The package icon is tinted with the same colour as the texts.
        binding.tvPackageLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
            context.getDrawableWithTint(R.drawable.ic_service_package, color),
            null,
            null,
            null
        )

        // Binding the value to a local lets the mutable property be smart-cast in each branch.
        when (val  currentServicePrice = servicePrice) {
            is ServicePrice.Discounted -> {
                binding.discountedPrice.visibility = View.VISIBLE
                binding.tvDiscountedValue.text = currentServicePrice.discountedValue.toString()
                binding.tvOriginalValue.textStrikeThrough(currentServicePrice.originalValue.toString())
            }
            is ServicePrice.Price -> {
                binding.defaultPrice.visibility = View.VISIBLE
                binding.tvDefaultValue.text = currentServicePrice.value.toString()
            }
            is ServicePrice.UsePackage -> {
                binding.packagePrice.visibility = View.VISIBLE
                binding.tvOriginalValuePackage.textStrikeThrough(currentServicePrice.originalValue.toString())
            }
            // With a null price, all three groups stay hidden.
            null -> { /* Ignore */ }
        }
    }

    companion object {
        /**
         * A sample package price whose struck-through original value is 123.78.
         */
        val DEBUG_VALUE = ServicePrice.UsePackage(
            originalValue = 123.78.asReal()
        )
    }
}

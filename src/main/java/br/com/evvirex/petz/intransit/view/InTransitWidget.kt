/*
 * Custom view that shows how many orders are active and fades in once it gets a count. setQuantity
 * sets the number and a plural label, makes the wrapper visible, and makes a tap report that same
 * count.
 */
package br.com.evvirex.petz.intransit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import br.com.evvirex.petz.R
import br.com.evvirex.petz.databinding.WidgetInTransitBinding

class InTransitWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: WidgetInTransitBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = WidgetInTransitBinding.inflate(inflater, this, true)
    }

    fun setQuantity(quantity: Int, onClick: (qty: Int) -> Unit) {
        binding.qty.text = quantity.toString()

        // quantity is passed twice: once to choose the plural form and once to fill the format
        // argument.
        binding.activeOrders.text =
            resources.getQuantityString(R.plurals.x_pedidos_ativos, quantity, quantity)

        binding.wrapper.apply {
            // Alpha goes back to 0 first, so each call replays the 400 ms fade from fully
            // transparent.
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(400)
                .setListener(null)
        }
        // This replaces any earlier listener, so only the latest callback and count are used.
        binding.wrapper.setOnClickListener { onClick(quantity) }
    }
}

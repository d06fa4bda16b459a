/*
 * Lists shipping options in a RecyclerView and marks one as chosen, picking one of four row
 * layouts per item from the item's name and the current selection. The host fragment also serves
 * as the IShippingOption callback, which every holder receives so unselected rows can report taps.
 * updateList and setShipping each store the pickup discount first, then the list or selection,
 * then call notifyDataSetChanged, so getItemViewType and onBindViewHolder rerun against the new
 * state. Pickup holders get the discount again on every bind instead of keeping the value from
 * creation.
 */
package br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.model.ShippingOption
import br.com.evvirex.petz.subscription.ui.subscription_shipping.IShippingOption
import br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.viewholder.ShippingOptionEconomicSelectedViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.viewholder.ShippingOptionEconomicViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.viewholder.ShippingOptionPickupSelectedViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.viewholder.ShippingOptionPickupViewHolder

import timber.log.Timber

class ShippingOptionsAdapter(fragment: Fragment) :
    RecyclerView.Adapter<ShippingOptionsAdapter.BaseViewHolder<*>>() {

    /**
     * Read once when the adapter is built, then used as the inflater's context for every row.
     */
    private val mContext: Context? = fragment.context
    private var items = emptyList<ShippingOption>()
    /**
     * The cast throws ClassCastException at construction if the fragment does not implement
     * IShippingOption; the same instance goes to every holder.
     */
    private var shippingOptionInterface: IShippingOption = fragment as IShippingOption
    /**
     * Only the value "pickup" is tested, so any other value, including this default, means the
     * economic option is the chosen one.
     */
    private var shippingSelected: String = "economic"
    /**
     * Null when no discount was supplied; a later update with null clears an earlier value.
     */
    private var possiblePickupDiscountPercentage: Double? = null

    /**
     * Each view type pairs an option kind with whether it is the chosen one, so selected and
     * unselected rows are inflated from different layouts.
     */
    companion object {
        private const val TYPE_ECONOMIC = 0
        private const val TYPE_ECONOMIC_SELECTED = 1
        private const val TYPE_PICKUP = 2
        private const val TYPE_PICKUP_SELECTED = 3
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShippingOptionsAdapter.BaseViewHolder<*> {
        // Rows are inflated with attachToRoot false because RecyclerView attaches them itself; the
        // else branch only runs for a type that getItemViewType never returns.
        return when (viewType) {
            TYPE_ECONOMIC -> {
                val view =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.item_shipping_option_economic, parent, false)
                return ShippingOptionEconomicViewHolder(view, shippingOptionInterface)
            }

            TYPE_ECONOMIC_SELECTED -> {
                val view =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.item_shipping_option_economic_selected, parent, false)
                return ShippingOptionEconomicSelectedViewHolder(view, shippingOptionInterface)
            }

            TYPE_PICKUP -> {
                val view =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.item_shipping_option_pickup, parent, false)
                // The percentage given here is only the first one; onBindViewHolder hands the
                // adapter's current value to the holder before each bind.
                return ShippingOptionPickupViewHolder(
                    view,
                    shippingOptionInterface,
                    possiblePickupDiscountPercentage
                )
            }

            TYPE_PICKUP_SELECTED -> {
                val view =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.item_shipping_option_pickup_selected, parent, false)
                return ShippingOptionPickupSelectedViewHolder(
                    view,
                    shippingOptionInterface,
                    possiblePickupDiscountPercentage
                )
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every item whose name is not "pickup" is treated as economic. Example: items named
        // economic and pickup give types 0 and 3 when shippingSelected is "pickup", and 1 and 2
        // when it is "economic".
        return when (shippingSelected) {
            "pickup" -> {
                when (items[position].name) {
                    "pickup" -> TYPE_PICKUP_SELECTED
                    else -> TYPE_ECONOMIC
                }
            }

            else -> {
                when (items[position].name) {
                    "pickup" -> TYPE_PICKUP
                    else -> TYPE_ECONOMIC_SELECTED
                }
            }
        }
    }

    inline fun <reified T> Any.cast() = this as T

    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int
    ) {
        // Dispatch is by holder class. Pickup holders get the adapter's current discount written
        // just before bind, and a holder of any other class is not bound.
        if (holder is ShippingOptionEconomicViewHolder) {
            holder.bind(items[position])
        } else if (holder is ShippingOptionEconomicSelectedViewHolder) {
            holder.bind(items[position])
        } else if (holder is ShippingOptionPickupViewHolder) {
            holder.possiblePickupDiscountPercentage = possiblePickupDiscountPercentage
            holder.bind(items[position])
        } else if (holder is ShippingOptionPickupSelectedViewHolder) {
            holder.possiblePickupDiscountPercentage = possiblePickupDiscountPercentage
            holder.bind(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The discount is stored before the full refresh so that every pickup row bound during it shows
     * the new value.
     */
    fun updateList(items: List<ShippingOption>, possiblePickupDiscountPercentage: Double?) {
        Timber.d("updateList: ")
        setupPickupDiscount(possiblePickupDiscountPercentage)
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * A new selection changes the view types, so the full refresh makes RecyclerView rebuild the
     * rows with the layouts for the new choice.
     */
    fun setShipping(shipping: String, possiblePickupDiscountPercentage: Double?) {
        setupPickupDiscount(possiblePickupDiscountPercentage)
        shippingSelected = shipping
        notifyDataSetChanged()
    }

    /**
     * Resets to null first, so a null argument clears the earlier discount instead of keeping it.
     */
    private fun setupPickupDiscount(possiblePickupDiscountPercentage: Double?) {
        this.possiblePickupDiscountPercentage = null

        possiblePickupDiscountPercentage?.let {
            this.possiblePickupDiscountPercentage = it
        }
    }

    /**
     * Typed by the bound item so bind receives it directly; every holder in this package binds
     * ShippingOption.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

}

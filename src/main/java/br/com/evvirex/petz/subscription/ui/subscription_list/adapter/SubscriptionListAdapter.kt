/*
 * Shows a list of Subscription objects in a RecyclerView, picking a different row layout and view
 * holder for each status string. getItemViewType turns the status into an integer id, and
 * onCreateViewHolder inflates the matching layout and builds the holder. onBindViewHolder then
 * smart-casts the holder to its concrete class so it can call bind with that row's Subscription.
 * The ISubscriptionViewHolder given to the constructor is handed to every holder created.
 * updateList swaps the whole backing list and redraws all rows.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.ISubscriptionViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.SubscriptionDiscontinuedViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.SubscriptionErrorViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.SubscriptionNoBillingDateViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.SubscriptionNoBillingFrequencyViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.SubscriptionNoItemsViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.SubscriptionNoPaymentMethodViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.SubscriptionNoShippingAddressViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.SubscriptionNoShippingTypeViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.SubscriptionOkViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.SubscriptionPausedViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.SubscriptionUnauthorizedViewHolder

/**
 * The ArrayList passed in is kept by reference, not copied, until updateList replaces it.
 */
class SubscriptionListAdapter(
    private val iSubscriptionViewHolder: ISubscriptionViewHolder,
    subscriptions: ArrayList<Subscription>
) : RecyclerView.Adapter<SubscriptionListAdapter.BaseViewHolder<*>>() {

    /**
     * Typed as a read-only List so updateList can accept any List; getItemCount, getItemViewType
     * and every bind read from it.
     */
    private var subscriptions: List<Subscription> = subscriptions

    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder; each must stay distinct,
     * since onCreateViewHolder chooses the layout from this number alone.
     */
    companion object {
        private const val TYPE_OK = 0
        private const val TYPE_PAUSED = 1
        private const val TYPE_DISCONTINUED = 2
        private const val TYPE_UNAUTHORIZED = 3
        private const val TYPE_NO_ITEMS = 4
        private const val TYPE_NO_BILLING_FREQUENCY = 5
        private const val TYPE_NO_BILLING_DATE = 6
        private const val TYPE_NO_SHIPPING_TYPE = 7
        private const val TYPE_NO_SHIPPING_ADDRESS = 8
        private const val TYPE_NO_PAYMENT_METHOD = 9
        private const val TYPE_ERROR = 10
        private const val TYPE_IN_TRANSIT = 11
    }


    /**
     * TYPE_ERROR and any other id fall to the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Declared once and assigned in every branch; each inflate passes attachToRoot false
        // because RecyclerView attaches the row itself.
        val view: View?
        return when (viewType) {
            TYPE_OK -> {
                view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subscription_ok, parent, false)
                SubscriptionOkViewHolder(view, iSubscriptionViewHolder)
            }

            // For example, status "paused" gives id 1 in getItemViewType, which lands here,
            // inflates item_subscription_pause and creates SubscriptionPausedViewHolder.
            TYPE_PAUSED -> {
                view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subscription_pause, parent, false)
                SubscriptionPausedViewHolder(view, iSubscriptionViewHolder)
            }

            TYPE_DISCONTINUED -> {
                view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subscription_discontinued, parent, false)
                SubscriptionDiscontinuedViewHolder(view, iSubscriptionViewHolder)
            }

            TYPE_UNAUTHORIZED -> {
                view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subscription_unauthorized, parent, false)
                SubscriptionUnauthorizedViewHolder(view, iSubscriptionViewHolder)
            }

            TYPE_NO_ITEMS -> {
                view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subscription_no_items, parent, false)
                SubscriptionNoItemsViewHolder(view, iSubscriptionViewHolder)
            }

            TYPE_NO_BILLING_FREQUENCY -> {
                view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subscription_no_billing_frequency, parent, false)
                SubscriptionNoBillingFrequencyViewHolder(view, iSubscriptionViewHolder)
            }

            TYPE_NO_BILLING_DATE -> {
                view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subscription_no_billing_date, parent, false)
                SubscriptionNoBillingDateViewHolder(view, iSubscriptionViewHolder)
            }

            TYPE_NO_SHIPPING_TYPE -> {
                view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subscription_no_shipping_type, parent, false)
                SubscriptionNoShippingTypeViewHolder(view, iSubscriptionViewHolder)
            }

            TYPE_NO_SHIPPING_ADDRESS -> {
                view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subscription_no_shipping_address, parent, false)
                SubscriptionNoShippingAddressViewHolder(view, iSubscriptionViewHolder)
            }

            TYPE_NO_PAYMENT_METHOD -> {
                view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subscription_no_payment_method, parent, false)
                SubscriptionNoPaymentMethodViewHolder(view, iSubscriptionViewHolder)
            }

            else -> {
                view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subscription_error, parent, false)
                SubscriptionErrorViewHolder(view, iSubscriptionViewHolder)
            }
        }
    }

    /**
     * Maps the raw status text to a view-type id. Matching is exact, so a status that differs in
     * case or spacing, or any status not listed, falls to TYPE_ERROR and the error layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (subscriptions[position].status) {
            "paused" -> TYPE_PAUSED
            "no items" -> TYPE_NO_ITEMS
            "discontinued item" -> TYPE_DISCONTINUED
            "ok" -> TYPE_OK
            "no billing date" -> TYPE_NO_BILLING_DATE
            "no shipping type" -> TYPE_NO_SHIPPING_TYPE
            "no shipping address" -> TYPE_NO_SHIPPING_ADDRESS
            "no billing frequency" -> TYPE_NO_BILLING_FREQUENCY
            "no payment method" -> TYPE_NO_PAYMENT_METHOD
            "unauthorized card" -> TYPE_UNAUTHORIZED
            else -> TYPE_ERROR
        }
    }

    /**
     * A BaseViewHolder<*> cannot take a Subscription directly, so each branch smart-casts to the
     * concrete holder before calling bind; a holder type not listed here gets no bind call.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is SubscriptionOkViewHolder -> holder.bind(subscriptions[position])
            is SubscriptionPausedViewHolder -> holder.bind(subscriptions[position])
            is SubscriptionDiscontinuedViewHolder -> holder.bind(subscriptions[position])
            is SubscriptionUnauthorizedViewHolder -> holder.bind(subscriptions[position])
            is SubscriptionNoItemsViewHolder -> holder.bind(subscriptions[position])
            is SubscriptionNoBillingFrequencyViewHolder -> holder.bind(subscriptions[position])
            is SubscriptionNoBillingDateViewHolder -> holder.bind(subscriptions[position])
            is SubscriptionNoShippingTypeViewHolder -> holder.bind(subscriptions[position])
            is SubscriptionNoShippingAddressViewHolder -> holder.bind(subscriptions[position])
            is SubscriptionNoPaymentMethodViewHolder -> holder.bind(subscriptions[position])
            is SubscriptionErrorViewHolder -> holder.bind(subscriptions[position])
        }
    }

    override fun getItemCount(): Int = subscriptions.size

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so view types are recomputed and
     * every visible row is rebound, with no per-item change animations.
     */
    fun updateList(subscriptions: List<Subscription>) {
        this.subscriptions = subscriptions
        notifyDataSetChanged()
    }

    /**
     * Common parent for every row holder; T is the item type that bind receives, and
     * onBindViewHolder passes each holder a Subscription.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }
}

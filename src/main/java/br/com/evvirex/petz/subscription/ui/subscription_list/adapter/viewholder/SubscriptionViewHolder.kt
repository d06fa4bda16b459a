/*
 * Abstract RecyclerView holder that stores a subscription callback and requires subclasses to bind
 * one Subscription into their row. The holders in this package extend
 * SubscriptionListAdapter.BaseViewHolder instead.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.subscription.model.Subscription

abstract class SubscriptionViewHolder(itemView: View,
                              private val subscriptionsInterfaceIViewHolder: ISubscriptionViewHolder)
    : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: Subscription)
}

/*
 * Two no-argument callbacks for a filter header: one for a click and one for expansion.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder

interface SubscriptionFilterHeaderInterface {
    fun onFilterHeaderClick()
    fun onFilterHeaderExpanded()

}

/*
 * Callback a filter option row uses to report that its checkbox changed.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder

import br.com.evvirex.petz.model.filter.CustomFilterContent

interface SubscriptionFilterContentInterface {
    fun onFilterContentClick(content: CustomFilterContent)
}

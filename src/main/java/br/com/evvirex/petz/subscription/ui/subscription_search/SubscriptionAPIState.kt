/*
 * Three states of a subscription frequency request: Loading, NoFrequencyAvailable, or
 * AvailableFrequencies, whose frequencies may still be null.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import br.com.evvirex.petz.subscription.model.SubscriptionFrequencies

sealed class SubscriptionAPIState {
    object Loading : SubscriptionAPIState()
    object NoFrequencyAvailable : SubscriptionAPIState()
    data class AvailableFrequencies(val frequencies: SubscriptionFrequencies?) : SubscriptionAPIState()
}

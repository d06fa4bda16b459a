package br.com.evvirex.petz.subscription.model

import br.com.evvirex.petz.model.json.ResultJson

/**
 * The billing frequencies (in days) a subscription may take.
 */
class SubscriptionFrequenciesResponse : ResultJson() {
    var frequencies: SubscriptionFrequencies? = null
}

data class SubscriptionFrequencies(var frequency: List<Frequency> = emptyList())

data class Frequency(var qty: Int = 0)

/*
 * Wraps the list payload in result; subscriptionListResult reads and writes that same field rather
 * than a separate value.
 */
package br.com.evvirex.petz.subscription.model

import br.com.evvirex.petz.model.json.ResultJson

class SubscriptionListResponse: ResultJson() {

    var result: SubscriptionListResult? = null

    var subscriptionListResult: SubscriptionListResult?
        get() {
            return result
        }
        set(value) {
            this.result = value
        }
}

/*
 * Turns a cancel result into the final state: Cancelled when the status is OK, or otherwise Error
 * carrying the result's message.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.SubscriptionResult

internal fun SubscriptionDetailViewModel.updateCancelResult(
    result: SubscriptionResult
) {
    if (result.status == Status.STATUS_OK) {
        // This sets value directly, so it needs the main thread, which cancelSubscriptionFlow
        // provides.
        subscriptionLiveData.value = SubscriptionState.Cancelled
    } else {
        val msg: String = result.message
        subscriptionLiveData.value = SubscriptionState.Error(msg)
    }

}

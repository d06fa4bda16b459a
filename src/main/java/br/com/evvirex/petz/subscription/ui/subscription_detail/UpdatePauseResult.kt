/*
 * Republishes the stored subscription with its product list and sets value, so it must run on the
 * main thread.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import br.com.evvirex.petz.subscription.SubscriptionState

internal fun SubscriptionDetailViewModel.updatePauseResult() {
    subscriptionLiveData.value = SubscriptionState.OnSubscriptionLoaded(subscription, createProductsList())
}

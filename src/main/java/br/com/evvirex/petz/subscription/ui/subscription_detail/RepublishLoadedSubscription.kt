/*
 * Re-emits the currently held subscription with a freshly built product list on the view model's
 * subscription LiveData.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import br.com.evvirex.petz.subscription.SubscriptionState

internal fun republishLoadedSubscription(model: SubscriptionDetailViewModel) {
    model.subscriptionLiveData.value =
        SubscriptionState.OnSubscriptionLoaded(
            model.subscription, model.createProductsList()
        )
}

/*
 * Assigns a card to the loaded subscription through the repository and reports progress into the
 * LiveData scope as Loading, then a card-set, error or HTTP-error state. On success it also stores
 * the returned subscription in the view model and publishes it on the model's own LiveData.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import androidx.lifecycle.LiveDataScope

import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.CardPayload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Try to set given card ID to the loaded subscription
 *
 * @param cardId id of the card to set
 */
internal suspend fun LiveDataScope<SubscriptionState>.setCardFlow(
    model: SubscriptionDetailViewModel,
    cardId: Int
) {
    try {
        emit(SubscriptionState.Loading)

        val request = CardPayload.Builder()
            .cardId(cardId)
            .installments(model.subscription.selectedInstallments)
            .build()

        // A null result ends the flow silently, so Loading stays the last emitted state.
        val response = model.repository.setCard(request, model.subscription.subscriptionId).result
            ?: return

        if (response.status == Status.STATUS_OK) {
            val subscription = response.subscription
            val products = model.createProductsList()

            emit(SubscriptionState.OnCardSetToSubscription(subscription, products))
        } else {
            emit(SubscriptionState.Error(response.message))
            return
        }

        // LiveData.value must be set on the main thread, and storing the response lets later
        // republishes see the updated subscription.
        withContext(Dispatchers.Main) {
            model.subscription = response.subscription

            model.subscriptionLiveData.value =
                SubscriptionState.OnCardSetToSubscription(
                    response.subscription, model.createProductsList()
                )
        }
    } catch (e: HttpException) {
        // Only Retrofit's HttpException is caught here, so any other exception propagates out of
        // the scope.
        emit(SubscriptionState.HttpError(e))
    }
}

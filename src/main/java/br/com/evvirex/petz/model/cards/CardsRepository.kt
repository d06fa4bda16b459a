/*
 * Each suspend method forwards exactly one call to the interface returned by api.getApi() and
 * returns its response unchanged. No errors are caught here, so callers run these from a coroutine
 * and handle any failure themselves.
 */
package br.com.evvirex.petz.model.cards

import br.com.evvirex.petz.model.cards.pojo.Card
import br.com.evvirex.petz.model.cards.response.CardsResponse
import br.com.evvirex.petz.subscription.model.CardPayload
import br.com.evvirex.petz.subscription.model.SubscriptionResponse
import br.com.evvirex.petz.subscription.model.pojo.NewCreditCard

class CardsRepository {
    private val api = CardsClient()

    suspend fun loadCards(subscriptionId: Int):CardsResponse {
        return api.getApi().getCards(subscriptionId)
    }

    suspend fun saveCard(card: NewCreditCard): CardsResponse {
        return api.getApi().saveCard(card)
    }

    /**
     * Only the card's id reaches the delete endpoint.
     */
    suspend fun deleteCard(card: Card): CardsResponse {
        return api.getApi().deleteCard(card.id)
    }

    suspend fun setCard(payload: CardPayload, subscriptionId: Int): SubscriptionResponse {
        return api.getApi().setCard(payload, subscriptionId)
    }
}

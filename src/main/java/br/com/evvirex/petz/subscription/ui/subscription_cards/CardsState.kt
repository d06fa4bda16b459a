/*
 * Sealed set of states for the cards screen: progress, save and delete results, installment
 * updates carrying the subscription, the loaded cards, and errors. A when over it can cover every
 * case without an else branch.
 */
package br.com.evvirex.petz.subscription.ui.subscription_cards

import br.com.evvirex.petz.model.cards.pojo.Card
import br.com.evvirex.petz.subscription.model.Subscription
import retrofit2.HttpException

sealed class CardsState {
        object Loading : CardsState()
        object CardSaved : CardsState()
        object CardDeleted : CardsState()
        data class InstallmentSaved(val subscription: Subscription) : CardsState()
        data class OnInstallmentChanged(val subscription: Subscription) : CardsState()
        data class Error(val errorMessage: String) : CardsState()
        data class OnCardsListLoaded(val cards: ArrayList<Card>) : CardsState()
        /**
         * Keeps the whole HttpException, unlike Error, which carries only a message.
         */
        data class HttpError(val httpException: HttpException) : CardsState()
    }

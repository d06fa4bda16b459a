/*
 * Runs the card screen of a subscription. Each public operation returns a new LiveData that works
 * on the IO dispatcher, first emits Loading, then emits one outcome state built from the
 * repository response. getCardsList stores the subscription, then marks, fills and sorts the
 * loaded cards. setInstallment reads that stored subscription and replaces it with the server's
 * copy, so it needs getCardsList to have run first. A response whose result is null emits nothing
 * after Loading.
 */
package br.com.evvirex.petz.subscription.ui.subscription_cards

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.model.cards.CardsRepository
import br.com.evvirex.petz.model.cards.pojo.Card
import br.com.evvirex.petz.model.installmentoption.InstallmentOption
import br.com.evvirex.petz.subscription.model.CardPayload
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.model.pojo.NewCreditCard

import kotlinx.coroutines.Dispatchers

import retrofit2.HttpException

class CardsViewModel(val repository: CardsRepository) : ViewModel(), LifecycleObserver {

    private var cardsStateLiveData: MutableLiveData<CardsState> = MutableLiveData()
    private var lastDigits: String? = null
    private var installments: Array<InstallmentOption>? = null
    /**
     * Set in getCardsList and setInstallment. Reading it before getCardsList has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscription: Subscription

    fun saveCard(newCreditCard: NewCreditCard, successMessage: String): LiveData<CardsState> {
        return liveData(Dispatchers.IO) {
            try {
                this.emit(CardsState.Loading)
                val response = repository.saveCard(newCreditCard)
                response.result?.let {
                    if (it.status != Status.STATUS_OK) {
                        // Any status other than STATUS_OK becomes Error with the server's message.
                        // Only HttpException is caught, so other exceptions escape the liveData
                        // block.
                        this.emit(CardsState.Error(it.message))
                    } else {
                        this.emit(CardsState.CardSaved)
                    }
                }
            } catch (e: HttpException) {
                this.emit(CardsState.HttpError(e))
            }
        }
    }

    // Selected cards come first
    private fun sortCards(arrayList: ArrayList<Card>): ArrayList<Card> {
        val sortArrayList = ArrayList<Card>()
        // compareBy on !isSelected puts false before true, so selected cards sort first.
        // sortedWith is stable, so cards keep the server's order within each group.
        sortArrayList.addAll(arrayList.sortedWith(compareBy { !it.isSelected }))
        return sortArrayList
    }


    fun deleteCard(card: Card): LiveData<CardsState> {
        return liveData(Dispatchers.IO) {
            try {
                this.emit(CardsState.Loading)
                val response = repository.deleteCard(card)
                response.result?.let {
                    if (it.status != Status.STATUS_OK) {
                        this.emit(CardsState.Error(it.message))
                    } else {
                        this.emit(CardsState.CardDeleted)
                    }
                }
            } catch (e: HttpException) {
                this.emit(CardsState.HttpError(e))
            }
        }
    }

    /**
     * Only stores the values; nothing in this class reads lastDigits or installments.
     */
    fun setSelected(lastDigits: String, installments: Array<InstallmentOption>?) {
        this.lastDigits = lastDigits
        this.installments = installments
    }

    fun getCardsList(subscription: Subscription): LiveData<CardsState> = liveData(Dispatchers.IO) {
        try {
            // Stored before the request, so setInstallment can use it even if this load later
            // fails.
            this@CardsViewModel.subscription = subscription
            this.emit(CardsState.Loading)
            val response = repository.loadCards(subscription.subscriptionId)
            response.result?.let {
                if (it.status != Status.STATUS_OK) {
                    this.emit(CardsState.Error(it.message))
                } else {
                    var cardArrayList = ArrayList<Card>()
                    it.cards.forEach { creditCard ->
                        creditCard.isSelected =
                            creditCard.lastDigits.takeLast(4) == subscription.creditCard?.takeLast(
                                4
                            )
                        // Every card gets the same subscription installment options appended and
                        // the same selectedInstallments value.
                        subscription.installmentOptions?.let { it1 ->
                            creditCard.installmentOptions.addAll(
                                it1
                            )
                        }
                        creditCard.selectedInstallments = subscription.selectedInstallments
                        cardArrayList.add(creditCard)
                    }
                    val mSortedArray = sortCards(cardArrayList)
                    this.emit(CardsState.OnCardsListLoaded(mSortedArray))
                }
            }
        } catch (e: HttpException) {
            this.emit(CardsState.HttpError(e))
        }
    }

    fun setInstallment(item: Int): LiveData<CardsState> {
        return liveData(Dispatchers.IO) {
            try {
                this.emit(CardsState.Loading)
                val response = repository.setCard(
                    CardPayload.Builder()
                        .installments(item)
                        .cardId(subscription.creditCardId ?: 0)
                        .build(), subscription.subscriptionId
                )
                response.result?.let {
                    if (it.status != Status.STATUS_OK) {
                        this.emit(CardsState.Error(it.message))
                    } else {
                        // Keeps the server's updated subscription, so the next setInstallment uses
                        // its current card id.
                        this@CardsViewModel.subscription = it.subscription
                        this.emit(CardsState.OnInstallmentChanged(it.subscription))
                    }
                }
            } catch (e: HttpException) {
                this.emit(CardsState.HttpError(e))
            }
        }
    }
}

package br.com.evvirex.petz.subscription.model.pojo

import br.com.evvirex.petz.model.cards.pojo.Card

/**
 * Body of a card registration: the card, its brand, the installments and whether it becomes the
 * default card.
 */
class NewCreditCard(
    val brand: String?,
    method: Card,
    val installmentsNumber: Int,
    val setAsDefault: Boolean
) {
    val card: Card = method
}

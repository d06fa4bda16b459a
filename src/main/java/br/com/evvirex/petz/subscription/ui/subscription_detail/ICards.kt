/*
 * Callbacks that report a card selection, requests to set or delete a card, and installment
 * changes.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import br.com.evvirex.petz.model.cards.pojo.Card

interface ICards {
    fun setCardSelectedCallback(item: Int)
    fun showSetCardPopup(card: Card)
    fun showDeleteCardPopup(card: Card)
    fun onInstallmentChangeCallback(installment: Int)
}

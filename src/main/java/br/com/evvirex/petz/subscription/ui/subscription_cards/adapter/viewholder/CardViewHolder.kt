/*
 * Binds a valid card that is not selected, showing the brand, an unselected icon and the masked
 * number. It sets up the installments spinner from the card's options and current choice, with
 * ICards passed along. A tap on the wrapper asks ICards for the set-card popup, and the delete
 * control asks for the delete popup. Unlike the selected holders, this holder never calls
 * showDelete(false).
 */
package br.com.evvirex.petz.subscription.ui.subscription_cards.adapter.viewholder

import android.view.View
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.cards.pojo.Card
import br.com.evvirex.petz.subscription.ui.subscription_cards.adapter.CardsAdapter
import br.com.evvirex.petz.subscription.ui.subscription_detail.ICards
import br.com.evvirex.petz.view.modules.CreditCardModule

class CardViewHolder(itemView: View, private val iCards: ICards) : CardsAdapter.BaseViewHolder<Card>(itemView) {

    override fun bind(item: Card) {
        with(itemView.findViewById<CreditCardModule>(R.id.creditCardModule)) {
            setInnerTitle(item.brand.orEmpty(), false)
            showCardSelectedIcon(true, false)
            setCardNumber(String.format("**** **** **** %s", item.lastDigits))
            showCurrentCreditCardTitle(false)
            setupSpinner(item.installmentOptions, item.selectedInstallments, iCards)
            showInnerBottomButton(false)
            showInstallments(false)
            // Each lambda captures this bind's item. Rebinding a recycled row replaces both
            // listeners, so popups get the card that is currently shown.
            getWrapper().setOnClickListener {
                iCards.showSetCardPopup(item)
            }
            getDelete().setOnClickListener {
                iCards.showDeleteCardPopup(item)
            }
        }
    }
}

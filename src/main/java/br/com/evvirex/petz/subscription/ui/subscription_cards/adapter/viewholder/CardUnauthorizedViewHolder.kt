/*
 * Binds an invalid card that is not selected, showing invalid styling, the brand, an unselected
 * icon and the masked number, with installments hidden. A tap on the card wrapper asks ICards to
 * show the set-card popup for this card. The delete control asks it to show the delete popup, so
 * choosing or removing the card goes through the host's dialogs.
 */
package br.com.evvirex.petz.subscription.ui.subscription_cards.adapter.viewholder

import android.view.View
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.cards.pojo.Card
import br.com.evvirex.petz.subscription.ui.subscription_cards.adapter.CardsAdapter
import br.com.evvirex.petz.subscription.ui.subscription_detail.ICards
import br.com.evvirex.petz.view.modules.CreditCardModule

class CardUnauthorizedViewHolder(itemView: View, private val iCards: ICards) : CardsAdapter.BaseViewHolder<Card>(itemView) {

    override fun bind(item: Card) {
        with(itemView.findViewById<CreditCardModule>(R.id.invalidCreditCardModule)) {
            setCardInvalid()
            setInnerTitle(item.brand.orEmpty(), false)
            showCardSelectedIcon(true, false)
            setCardNumber(String.format("**** **** **** %s", item.lastDigits))
            showCurrentCreditCardTitle(false)
            showInnerBottomButton(false)
            showInstallments(false)
            // setOnClickListener replaces the earlier listener on each bind, so a recycled view
            // always acts on the card bound last.
            getWrapper().setOnClickListener {
                iCards.showSetCardPopup(item)
            }
            getDelete().setOnClickListener {
                iCards.showDeleteCardPopup(item)
            }
        }
    }
}

/*
 * Binds a card that is both invalid and selected. setCardInvalid runs before the other calls, and
 * then the brand, selected icon and masked number are set. Installments, delete and the bottom
 * button are hidden, and no spinner is set up. The holder attaches no click listeners, so this row
 * offers no choose or delete action here.
 */
package br.com.evvirex.petz.subscription.ui.subscription_cards.adapter.viewholder

import android.view.View
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.cards.pojo.Card
import br.com.evvirex.petz.subscription.ui.subscription_cards.adapter.CardsAdapter
import br.com.evvirex.petz.subscription.ui.subscription_detail.ICards
import br.com.evvirex.petz.view.modules.CreditCardModule

class CardUnauthorizedSelectedViewHolder(itemView: View, private val iCards: ICards)
    : CardsAdapter.BaseViewHolder<Card>(itemView) {

    override fun bind(item: Card) {
        with(itemView.findViewById<CreditCardModule>(R.id.invalidSelectedCreditCardModule)) {
            setCardInvalid()
            setInnerTitle(item.brand.orEmpty(), false)
            showCardSelectedIcon(true, true)
            setCardNumber(String.format("**** **** **** %s", item.lastDigits))
            showCurrentCreditCardTitle(false)
            showInnerBottomButton(false)
            showInstallments(false)
            showDelete(false)
        }
    }
}

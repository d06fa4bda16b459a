/*
 * Binds a valid, selected card into its row's CreditCardModule, showing the brand title, a
 * selected icon and a masked number made of the last digits. It also sets up an installments
 * spinner from the card's options and current choice, passing ICards to it. Installments are
 * shown, while delete and the bottom button are hidden. No click listeners are attached.
 */
package br.com.evvirex.petz.subscription.ui.subscription_cards.adapter.viewholder

import android.view.View
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.cards.pojo.Card
import br.com.evvirex.petz.subscription.ui.subscription_cards.adapter.CardsAdapter
import br.com.evvirex.petz.subscription.ui.subscription_detail.ICards
import br.com.evvirex.petz.view.modules.CreditCardModule

class CardSelectedViewHolder(itemView: View, private val iCards: ICards)
    : CardsAdapter.BaseViewHolder<Card>(itemView) {

    override fun bind(item: Card) {
        with(itemView.findViewById<CreditCardModule>(R.id.selectedCreditCardModule)) {
            setInnerTitle(item.brand.orEmpty(), false)
            showCardSelectedIcon(true, true)
            setCardNumber(String.format("**** **** **** %s", item.lastDigits))
            showCurrentCreditCardTitle(false)
            setupSpinner(item.installmentOptions, item.selectedInstallments, iCards)
            showInnerBottomButton(false)
            showInstallments(true)
            showDelete(false)
        }
    }
}

/*
 * Shows a list of Card objects in a RecyclerView and picks one of four row layouts for each card
 * from two flags: whether the card is invalid and whether it is selected. getItemViewType turns
 * each card into a type constant. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder hands the card at that position to the holder. Every holder receives the same
 * ICards callback, taken from the hosting fragment. updateList swaps the whole backing list and
 * redraws it.
 */
package br.com.evvirex.petz.subscription.ui.subscription_cards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.cards.pojo.Card
import br.com.evvirex.petz.subscription.ui.subscription_cards.adapter.viewholder.CardSelectedViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_cards.adapter.viewholder.CardUnauthorizedSelectedViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_cards.adapter.viewholder.CardUnauthorizedViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_cards.adapter.viewholder.CardViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_detail.ICards

class CardsAdapter(fragment: Fragment, private var cards: ArrayList<Card>)
    : RecyclerView.Adapter<CardsAdapter.BaseViewHolder<*>>() {

    /**
     * The hosting fragment must implement ICards, or this cast throws ClassCastException when the
     * adapter is built.
     */
    private var iCards: ICards = fragment as ICards

    /**
     * A shared generic base lets the adapter declare a single holder type for all four row kinds;
     * each subclass binds a Card.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    /**
     * viewType comes from getItemViewType, so it is one of the four constants; any other value
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_NORMAL -> CardViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_credit_card, parent, false), iCards)
            TYPE_SELECTED -> CardSelectedViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_credit_card_selected, parent, false), iCards)
            TYPE_UNAUTHORIZED -> CardUnauthorizedViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_credit_card_unauthorized, parent, false), iCards)
            TYPE_UNAUTHORIZED_SELECTED -> CardUnauthorizedSelectedViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_credit_card_unauthorized_selected, parent, false), iCards)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Invalid is checked before selected. A card that is invalid and selected gives 3, invalid and
     * unselected gives 2, valid and selected gives 1, and valid and unselected gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            cards[position].isinvalid() -> if (cards[position].isSelected) TYPE_UNAUTHORIZED_SELECTED else TYPE_UNAUTHORIZED
            cards[position].isSelected -> TYPE_SELECTED
            else -> TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Each branch binds the card at the given position; a holder of any other class is left
        // unbound.
        when (holder) {
            is CardViewHolder -> {
                with(holder) {
                    bind(cards[position])
                }
            }
            is CardSelectedViewHolder -> {
                with(holder) {
                    bind(cards[position])
                }
            }
            is CardUnauthorizedViewHolder -> {
                with(holder) {
                    bind(cards[position])
                }
            }
            is CardUnauthorizedSelectedViewHolder -> {
                with(holder) {
                    bind(cards[position])
                }
            }
        }
    }

    override fun getItemCount(): Int = cards.size

    /**
     * getItemViewType and onCreateViewHolder must use the same values for the same layouts.
     */
    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_SELECTED = 1
        private const val TYPE_UNAUTHORIZED = 2
        private const val TYPE_UNAUTHORIZED_SELECTED = 3
    }

    inline fun <reified T> Any.cast() = this as T

    /**
     * The adapter keeps the caller's list itself, not a copy. Every row is redrawn because no
     * per-item change is worked out.
     */
    fun updateList(cards: ArrayList<Card>) {
        this.cards = cards
        notifyDataSetChanged()
    }
}

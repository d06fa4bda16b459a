/*
 * Binds the register row: it applies optional start or end margins to the wrapper view, and a tap
 * on the wrapper passes the bound Pet to the callback.
 */
package br.com.evvirex.petz.pets.pets_widget.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import br.com.evvirex.petz.extensions.toPx
import br.com.evvirex.petz.pets.model.Pet
import br.com.evvirex.petz.pets.pets_widget.adapter.PetsWidgetAdapter
import kotlinx.android.synthetic.main.item_pet_widget_register.view.*

class PetsWidgetRegisterViewHolder(
    itemView: View,
    private val callBack: (pet: Pet) -> Unit,
    private val marginStart: Int? = null,
    private val marginEnd: Int? = null

) : PetsWidgetAdapter.BaseViewHolder<Pet>(itemView) {

    // When both margins are set, the second setMargins call replaces the first. For example,
    // marginStart=16 and marginEnd=8 end with left 4.toPx() and right 8.
    override fun bind(item: Pet) {
        marginStart?.let {
            if (itemView.wrapper.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = itemView.wrapper.layoutParams as ViewGroup.MarginLayoutParams
                p.setMargins(it, 0, 4.toPx(), 0)
                itemView.wrapper.requestLayout()
            }
        }

        marginEnd?.let {
            if (itemView.wrapper.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = itemView.wrapper.layoutParams as ViewGroup.MarginLayoutParams
                p.setMargins(4.toPx(), 0, it, 0)
                itemView.wrapper.requestLayout()
            }
        }

        // The listener is reset on every bind so a recycled row reports its current item.
        itemView.wrapper.setOnClickListener { callBack(item) }
    }
}

/*
 * Binds one pet type string to a row. It shows the string in the text view and, when the wrapper
 * is clicked, passes the string to the callback.
 */
package br.com.evvirex.petz.pets.pets_dialogs.pet_type.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.commons.setOnSingleClickListener

class PetTypeViewHolder(
    itemView: View,
    private val callBackPet: (String) -> Unit
) : PetTypeAdapter.BaseViewHolder<String>(itemView) {


    override fun bind(item: String) {
        with(itemView.findViewById<TextView>(R.id.tvPetType)) {
            text = item
        }

        with(itemView.findViewById<FrameLayout>(R.id.wrapper)) {
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            setOnSingleClickListener {
                callBackPet(item)
            }
        }
    }
}

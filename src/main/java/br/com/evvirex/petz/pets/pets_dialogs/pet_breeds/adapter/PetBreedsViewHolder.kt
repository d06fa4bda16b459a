/*
 * Fills one breed row with the breed's name and makes its wrapper frame send that Breed to the
 * callback when tapped.
 */
package br.com.evvirex.petz.pets.pets_dialogs.pet_breeds.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.commons.setOnSingleClickListener
import br.com.evvirex.petz.pets.model.Breed

class PetBreedsViewHolder(
    itemView: View,
    private val callBackPet: ((Breed) -> Unit)
) : PetBreedsAdapter.BaseViewHolder<Breed>(itemView) {

    override fun bind(item: Breed) {

        val tvPetBreed = itemView.findViewById<TextView>(R.id.tvPetBreed)
        tvPetBreed.text = item.name

        val wrapper = itemView.findViewById<FrameLayout>(R.id.wrapper)
        // The listener is set again on every bind, so a recycled row reports the breed it now
        // shows.
        wrapper.setOnSingleClickListener {
            callBackPet(item)
        }
    }
}

/*
 * Binds one pet row by showing the name and wiring row, edit and delete taps to the callbacks with
 * the bound pet. It also loads the pet photo with Picasso behind a shimmer placeholder. The
 * shimmer is shown at the start of each bind and hidden once the load succeeds or fails.
 */
package br.com.evvirex.petz.pets.pets_list.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import br.com.evvirex.petz.R
import br.com.evvirex.petz.commons.setOnSingleClickListener
import br.com.evvirex.petz.commons.utils.ImageUtilsKotlin
import br.com.evvirex.petz.pets.model.Pet
import br.com.evvirex.petz.presenter.utils.CircleTransformation

import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

class PetsListViewHolder(
    itemView: View,
    private val callBackPet: (Pet) -> Unit,
    private val callBackEdit: (Pet) -> Unit,
    private val callBackDelete: (Pet) -> Unit,
) : PetsListAdapter.BaseViewHolder<Pet>(itemView) {
    override fun bind(item: Pet) {
        itemView.findViewById<TextView>(R.id.tVPetName).text = item.name
        // Listeners are set again on every bind so a recycled row calls back with its current pet,
        // not an earlier one.
        itemView.findViewById<ConstraintLayout>(R.id.wrapper).setOnSingleClickListener {
            callBackPet.invoke(item)
        }
        itemView.findViewById<ImageView>(R.id.ivDelete).setOnSingleClickListener {
            callBackDelete.invoke(item)
        }
        itemView.findViewById<ImageView>(R.id.ivEdit).setOnSingleClickListener {
            callBackEdit.invoke(item)
        }
        itemView.findViewById<View>(R.id.shimmerPet).visibility = View.VISIBLE
        // MemoryPolicy.NO_CACHE skips Picasso's memory cache lookup, so each bind requests the
        // photo again rather than reusing an in-memory copy.
        Picasso.get()
            .load(ImageUtilsKotlin.getPetPhotoUrl(item))
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .transform(CircleTransformation())
            .into(itemView.findViewById<ImageView>(R.id.ivPet), object : Callback {
                override fun onSuccess() {
                    itemView.findViewById<View>(R.id.shimmerPet).visibility = View.GONE
                }

                // On a failed load the fallback drawable replaces the image, and the shimmer is
                // hidden just as on success.
                override fun onError(e: Exception?) {
                    itemView.findViewById<ImageView>(R.id.ivPet).setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_pet_no_picture
                        )
                    )
                    itemView.findViewById<View>(R.id.shimmerPet).visibility = View.GONE
                }

            })
    }
}

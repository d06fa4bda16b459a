/*
 * Binds one pet row: optional margins on the wrapper, the pet's name, a tap handler on the photo
 * surface and a circular photo loaded by Picasso. A shimmer stays visible while the photo loads,
 * and the load callback hides it on success or failure.
 */
package br.com.evvirex.petz.pets.pets_widget.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.evvirex.petz.R
import br.com.evvirex.petz.commons.utils.ImageUtilsKotlin
import br.com.evvirex.petz.extensions.toPx
import br.com.evvirex.petz.pets.model.Pet
import br.com.evvirex.petz.pets.pets_widget.adapter.PetsWidgetAdapter
import br.com.evvirex.petz.presenter.utils.CircleTransformation
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.item_pet_widget.view.*

class PetsWidgetViewHolder(
    itemView: View,
    private val callBack: (pet: Pet) -> Unit,
    private val marginStart: Int? = null,
    private val marginEnd: Int? = null
) : PetsWidgetAdapter.BaseViewHolder<Pet>(itemView) {


    // Both margins default to null and the adapter passes neither, so the margin blocks run only
    // when a caller supplies them. If both are given, the later setMargins call wins.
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

            itemView.tVPetName.text = item.name

            itemView.ivPetSurface.setOnClickListener {
                callBack(item)
            }

            // The shimmer is shown again on every bind because a recycled row may have hidden it
            // after an earlier load.
            itemView.shimmerPet.visibility = View.VISIBLE

            Picasso.get()
                .load(ImageUtilsKotlin.getPetPhotoUrl(item))
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .transform(
                    CircleTransformation()
                ).into(itemView.ivPet, object : Callback {
                    override fun onSuccess() {
                        itemView.shimmerPet.visibility = View.GONE
                    }

                    override fun onError(e: Exception?) {
                        // A failed load, for example from a bad URL, falls back to the no-picture
                        // drawable before the shimmer is hidden.
                        itemView.ivPet.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_pet_no_picture))
                        itemView.shimmerPet.visibility = View.GONE
                    }
                })
    }
}

/*
 * Shows one pet card with its name, a mask when the pet is selected, and a round photo loaded by
 * Picasso. Each bind replaces the click handler and starts a new image load. The shared callback
 * hides the loading spinner whether the load succeeds or fails.
 */
package br.com.evvirex.petz.attendance.ui.custom.pets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.databinding.RowMyPetBinding
import br.com.evvirex.petz.presenter.utils.CircleTransformation
import br.com.evvirex.petz.presenter.utils.ImageUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import timber.log.Timber

class MyPetViewHolder(
    parent: ViewGroup,
    val onListener: ((PetUiModel.ShowPet) -> Unit)?,
    private val binding: RowMyPetBinding = RowMyPetBinding.inflate(LayoutInflater.from(parent.context))
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The holder creates this callback once and reuses it for every load.
     */
    private val picassoCallback: Callback = object : Callback {
        override fun onSuccess() {
            binding.pbPetImageLoading.visibility = View.GONE
        }

        override fun onError(e: Exception) {
            binding.pbPetImageLoading.visibility = View.GONE
        }
    }

    fun bind(showPet: PetUiModel.ShowPet) {
        binding.etPetName.text = showPet.pet.name
        binding.selectedMask.visibility = if (showPet.isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // A tap shows the spinner, then passes the bound model to the listener fixed at holder
        // creation.
        itemView.setOnClickListener {
            binding.pbPetImageLoading.visibility = View.VISIBLE
            onListener?.invoke(showPet)
        }
        // A pet with no id requests the photo URL for id 0. The placeholder and the error image
        // are both the no-picture drawable. An exception thrown while building the request is
        // logged, not rethrown.
        try {
            Picasso.get()
                .load(ImageUtils.getPetPhotoUrl(showPet.pet.id?.toInt() ?: 0))
                .placeholder(R.drawable.ic_pet_no_picture)
                .transform(CircleTransformation())
                .error(R.drawable.ic_pet_no_picture)
                .into(binding.ivPetPhoto, picassoCallback)
        } catch (e: Exception) {
            Timber.e(e, "Some error when trying load pet image")
        }
    }
}

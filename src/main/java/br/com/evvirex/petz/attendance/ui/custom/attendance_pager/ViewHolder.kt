/*
 * Displays one attendance card: a label, the pet's name and round photo, and the attendance date
 * when there is one. create inflates the row layout without attaching it and leaves attachment to
 * the RecyclerView. bind sets every view on each call, so a recycled row never keeps values from
 * its previous attendance. Photos load asynchronously through Picasso, and a callback hides the
 * progress indicator whether the load succeeds or fails.
 */
package br.com.evvirex.petz.attendance.ui.custom.attendance_pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.commons.extensions.format
import br.com.evvirex.petz.commons.utils.ImageUtils
import br.com.evvirex.petz.databinding.RowSelectedPetItemBinding
import br.com.evvirex.petz.presenter.utils.CircleTransformation
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import timber.log.Timber

class ViewHolder(
    @StringRes private val labelRes: Int,
    private val binding: RowSelectedPetItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(labelRes: Int, parent: ViewGroup): ViewHolder {
            val binding = RowSelectedPetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(labelRes, binding)
        }
    }

    fun bind(attendance: Attendance) {
        binding.tvSelectedPetTitle.setText(labelRes)

        // Attendances that are not being edited are dimmed to 40% opacity.
        val alphaValue = (if (attendance.isEditing) 1f else 0.4f)
        binding.rlPetImage.alpha = alphaValue

        binding.tvPetName.text = attendance.pet?.name
        attendance.pet?.let {
            loadImage(it)
        } ?: run {
            // Cancelling first stops an earlier load started for this recycled view from replacing
            // the no-picture image.
            Picasso.get().cancelRequest(binding.ivPetPhoto)
            binding.ivPetPhoto.setImageResource(R.drawable.ic_pet_no_picture)
        }

        // The pattern gives day/month/year, then 24-hour hours:minutes. Without a date the view is
        // GONE, so it takes no space.
        attendance.date?.let {
            binding.tvPetDate.text = it.format("dd/MM/yyyy - HH:mm")
            binding.tvPetDate.visibility = View.VISIBLE
        } ?: run { binding.tvPetDate.visibility = View.GONE }
    }

    private fun loadImage(pet: Pet) {
        // A missing pet id falls back to 0 when the URL is built.
        val imageUrl = ImageUtils.getPetPhotoUrl(pet.id?.toInt() ?: 0)

        val callback = object : Callback {
            override fun onSuccess() {
                binding.pbPetImageLoading.visibility = View.GONE
            }

            // When a load fails, the no-picture image replaces whatever the view showed before.
            override fun onError(e: Exception) {
                binding.ivPetPhoto.setImageResource(R.drawable.ic_pet_no_picture)
                binding.pbPetImageLoading.visibility = View.GONE
            }
        }

        // Exceptions thrown while the request is built or started are logged and not rethrown, so
        // bind still completes.
        try {
            Picasso.get()
                .load(imageUrl)
                .transform(CircleTransformation())
                .into(binding.ivPetPhoto, callback)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

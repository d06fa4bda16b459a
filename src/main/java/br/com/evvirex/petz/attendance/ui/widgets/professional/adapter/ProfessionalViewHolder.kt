/*
 * Binds one professional row. Clicks on the whole row and on the favorite icon each pass the bound
 * item to their own nullable callback. The name, check mark, favorite icon tint and unavailable
 * tag are all set from the item, and a red border is shown only in error state.
 */
package br.com.evvirex.petz.attendance.ui.widgets.professional.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.databinding.RowProfessionalItemBinding

class ProfessionalViewHolder(
    val binding: RowProfessionalItemBinding,
    private val onProfessionalListener: ((ProfessionalItem) -> Unit)?,
    private val onFavoriteClickListener: ((ProfessionalItem) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProfessionalItem, isErrorLayout: Boolean = false) {
        // Listeners are reassigned on each bind, so a recycled holder always reports the item it
        // was last bound to.
        binding.root.setOnClickListener {
            onProfessionalListener?.invoke(item)
        }

        binding.ivFavorite.setOnClickListener {
            onFavoriteClickListener?.invoke(item)
        }

        binding.tvProfessionalName.text = item.professional.name

        binding.ivCheck.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
        // Comparing with == true treats a null available as unavailable, which hides the favorite
        // icon and shows the unavailable tag below.
        binding.ivFavorite.visibility = if (item.professional.available == true) View.VISIBLE else View.INVISIBLE

        ContextCompat.getColor(itemView.context, if (item.professional.favorite) R.color.colorAccentRed else R.color.gray)
            .let { color ->
                DrawableCompat.setTint(
                    binding.ivFavorite.drawable.mutate(),
                    color
                )
            }

        binding.tvUnavailableTag.visibility = if (item.professional.available == true) View.INVISIBLE else View.VISIBLE

        binding.rlContainer.background = if (isErrorLayout) {
            ContextCompat.getDrawable(itemView.context, R.drawable.bg_white_rounded_border_red)
        } else {
            // Outside error state the background is cleared to null, not replaced with a neutral
            // drawable.
            null
        }
    }
}

/*
 * Binds the row for the "no professional" choice. A click anywhere on the row calls the nullable
 * callback with no argument, and the checkbox mirrors item.isChecked. The container gets a
 * red-bordered background when isErrorLayout is true and a gray-bordered one otherwise.
 */
package br.com.evvirex.petz.attendance.ui.widgets.professional.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.databinding.RowNoProfessionalBinding

class NoProfessionalViewHolder(
    val binding: RowNoProfessionalBinding,
    private val onNoProfessionalClickListener: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProfessionalItem, isErrorLayout: Boolean = false) {
        // The click listener is set again on every bind, so a recycled holder always reports
        // through the current callback.
        binding.root.setOnClickListener {
            onNoProfessionalClickListener?.invoke()
        }

        binding.checkBox.isChecked = item.isChecked
        binding.tvUnitName.text = item.unitName
        binding.rlContainer.background = if (isErrorLayout) {
            ContextCompat.getDrawable(itemView.context, R.drawable.bg_white_rounded_border_red)
        } else {
            ContextCompat.getDrawable(itemView.context, R.drawable.bg_transparent_gray_rounded_borders)
        }
    }
}

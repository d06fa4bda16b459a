/*
 * Holds the add-pet tile. Once bound, a tap calls the listener given at creation, and a null
 * listener makes the tap do nothing.
 */
package br.com.evvirex.petz.attendance.ui.custom.pets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.databinding.RowMapsPetItemRegisterBinding

class AddPetViewHolder(
    val parent: ViewGroup,
    private val addPetClickListener: (() -> Unit)?,
    private val binding: RowMapsPetItemRegisterBinding = RowMapsPetItemRegisterBinding.inflate(LayoutInflater.from(parent.context))
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.root.setOnClickListener {
            addPetClickListener?.invoke()
        }
    }
}

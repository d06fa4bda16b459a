/*
 * Shows a list of pet type strings in a RecyclerView, one row per string, and passes the tapped
 * string to a callback. resetList replaces the backing list and redraws every row.
 * onCreateViewHolder builds a PetTypeViewHolder that holds the callback, and onBindViewHolder
 * hands it the string at that row's position.
 */
package br.com.evvirex.petz.pets.pets_dialogs.pet_type.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R

import timber.log.Timber

class PetTypeAdapter(
    private val callbackPet: (String) -> Unit
) : RecyclerView.Adapter<PetTypeAdapter.BaseViewHolder<*>>() {

    /**
     * The adapter owns this list: resetList copies the caller's items into it instead of keeping
     * the caller's list.
     */
    private var types = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Only TYPE_DEFAULT is accepted, which getItemViewType returns for every position; any
        // other view type throws.
        return when (viewType) {
            TYPE_DEFAULT -> {
                val view: View = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_pet_type, parent, false)
                PetTypeViewHolder(view, callbackPet)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is PetTypeViewHolder -> holder.bind(types[position])
        }
    }

    override fun getItemCount(): Int {
        return types.size
    }

    fun resetList(types: List<String>) {
        Timber.d("updateList: ")
        this.types.clear()
        this.types.addAll(types)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_DEFAULT
    }

    abstract class BaseViewHolder<T>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    companion object {
        private const val TYPE_DEFAULT = 0
    }
}

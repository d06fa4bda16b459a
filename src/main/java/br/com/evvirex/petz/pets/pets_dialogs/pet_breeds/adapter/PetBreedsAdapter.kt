/*
 * Shows a list of Breed items in a RecyclerView. Each row is inflated from item_pet_breed and
 * bound by PetBreedsViewHolder, which passes a row tap to the callback given to the constructor.
 * The adapter keeps its own list, which only resetList replaces, and then it redraws every row.
 */
package br.com.evvirex.petz.pets.pets_dialogs.pet_breeds.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.pets.model.Breed

import timber.log.Timber

class PetBreedsAdapter(
    private val callback: (Breed) -> Unit
) :
    RecyclerView.Adapter<PetBreedsAdapter.BaseViewHolder<*>>() {

    private var breeds = arrayListOf<Breed>()

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    companion object {
        private const val TYPE_DEFAULT = 0
    }

    /**
     * getItemViewType only returns TYPE_DEFAULT, so every row gets a PetBreedsViewHolder and the
     * throw is reached only for an unknown view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_DEFAULT -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pet_breed, parent, false)
                PetBreedsViewHolder(view, callback)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {

        when (holder) {
            is PetBreedsViewHolder -> {
                holder.bind(item = breeds[position])
            }
        }
    }

    override fun getItemViewType(position: Int) = TYPE_DEFAULT

    override fun getItemCount(): Int {
        return breeds.size
    }

    /**
     * Clears the list and copies the given items into the adapter's own list, so later changes to
     * the caller's list show only after the next call.
     */
    fun resetList(breeds: List<Breed>) {
        Timber.d("updateList: ")
        this.breeds.clear()
        this.breeds.addAll(breeds)
        // No per-item diff is computed, so every row is rebound.
        this.notifyDataSetChanged()
    }
}

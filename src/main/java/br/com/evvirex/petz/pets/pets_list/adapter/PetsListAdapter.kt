/*
 * Feeds a RecyclerView from a private list of pets, creating a PetsListViewHolder per row that
 * carries the three click callbacks given to the constructor. resetList replaces the whole list
 * and redraws every row.
 */
package br.com.evvirex.petz.pets.pets_list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.pets.model.Pet

import timber.log.Timber

class PetsListAdapter(
    private val callbackPet: (Pet) -> Unit,
    private val callbackEdit: (Pet) -> Unit,
    private val callbackDelete: (Pet) -> Unit,
) :
    RecyclerView.Adapter<PetsListAdapter.BaseViewHolder<*>>() {

    private var pets = ArrayList<Pet>()

    /**
     * Both branches yield TYPE_DEFAULT, so every position uses the same row layout.
     */
    public override fun getItemViewType(position: Int): Int {
        return when (pets.isEmpty()) {
            true -> TYPE_DEFAULT
            false -> when (position) {
                else -> TYPE_DEFAULT
            }
        }
    }

    /**
     * Any view type other than TYPE_DEFAULT throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_DEFAULT -> PetsListViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_pet, parent, false),
                callbackPet,
                callbackEdit,
                callbackDelete
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is PetsListViewHolder -> holder.bind(pets[position])
        }
    }

    override fun getItemCount(): Int {
        return pets.size
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * appear until the next call.
     */
    fun resetList(pets: List<Pet>) {
        Timber.d("updateList: ")
        this.pets.clear()
        this.pets.addAll(pets)
        notifyDataSetChanged()
    }

    /**
     * The in modifier lets a holder for a broader type bind a narrower item.
     */
    abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    companion object {
        private const val TYPE_DEFAULT = 0
    }
}

/*
 * Feeds a RecyclerView with pets followed by one register row, sending taps from either row kind
 * to the single callback. resetList fills the list and appends the placeholder; getItemViewType
 * picks a layout from each Pet's type, and the create and bind methods build and fill the matching
 * holder.
 */
package br.com.evvirex.petz.pets.pets_widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.pets.model.Pet
import br.com.evvirex.petz.pets.pets_widget.adapter.viewholder.PetsWidgetRegisterViewHolder
import br.com.evvirex.petz.pets.pets_widget.adapter.viewholder.PetsWidgetViewHolder
import timber.log.Timber

class PetsWidgetAdapter(private val callback: (pet: Pet) -> Unit) : RecyclerView.Adapter<PetsWidgetAdapter.BaseViewHolder<*>>() {

    /**
     * The adapter's own copy of the shown items. Only resetList changes it, so the list stays
     * empty until resetList is first called.
     */
    private var pets: ArrayList<Pet> = ArrayList()

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        when (viewType) {
            TYPE_DEFAULT ->
                PetsWidgetViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_pet_widget, parent, false),
                    callback
                )
            TYPE_REGISTER ->
                PetsWidgetRegisterViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_pet_widget_register, parent, false),
                    callback
                )
            else -> throw IllegalArgumentException("Invalid view type")
        }


    override fun getItemCount(): Int = pets.size

    /**
     * Any Pet whose type equals 1 gets the register layout, not only the appended placeholder.
     */
    override fun getItemViewType(position: Int): Int =
        if (pets[position].type == TYPE_REGISTER) {
            TYPE_REGISTER
        } else {
            TYPE_DEFAULT
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) =
        when (holder) {
            is PetsWidgetViewHolder -> holder.bind(pets[position])
            is PetsWidgetRegisterViewHolder -> holder.bind(pets[position])
            else -> {}
        }

    fun resetList(pets: List<Pet>) {
        Timber.d("updateList: ")
        this.pets.clear()
        this.pets.addAll(pets)
        // This placeholder keeps the register row last. For example, two pets give an item count
        // of 3.
        this.pets.add(Pet(type = TYPE_REGISTER))
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_DEFAULT = 0
        private const val TYPE_REGISTER = 1
    }
}

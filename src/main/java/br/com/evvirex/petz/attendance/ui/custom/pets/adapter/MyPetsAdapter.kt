/*
 * Adapts a mixed list of PetUiModel to two kinds of row. Each model's layout resource id also
 * serves as its view type. getItemViewType maps a model to that id, onCreateViewHolder maps the id
 * back to a holder, and onBindViewHolder binds by holder class. update swaps in the whole list and
 * redraws every row.
 */
package br.com.evvirex.petz.attendance.ui.custom.pets.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R

class MyPetsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var myPets: List<PetUiModel> = emptyList()
    var onAddPetClickListener: (() -> Unit)? = null
    var onPetClickListener: ((PetUiModel.ShowPet) -> Unit)? = null

    fun update(pets: List<PetUiModel>) {
        myPets = pets
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return myPets.size
    }

    /**
     * Listeners are captured here, so a change made later does not reach a holder that already
     * exists. Any other view type throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.row_maps_pet_item_register -> AddPetViewHolder(parent, onAddPetClickListener)
            R.layout.row_my_pet -> MyPetViewHolder(parent, onPetClickListener)
            else -> error("viewType $viewType is not correct")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val model = myPets[position]
        return when (model) {
            is PetUiModel.ShowPet -> R.layout.row_my_pet
            is PetUiModel.AddPet -> R.layout.row_maps_pet_item_register
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddPetViewHolder -> holder.bind()
            is MyPetViewHolder -> holder.bind(myPets[position] as PetUiModel.ShowPet)
        }
    }
}

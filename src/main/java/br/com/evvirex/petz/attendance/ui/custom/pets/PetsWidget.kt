/*
 * Hosts a horizontally scrolling list of pet cards that can end with an add-pet tile. The layout
 * is inflated into this view, and the RecyclerView is wired to one MyPetsAdapter at construction.
 * After that the widget only forwards calls: the listeners go into the adapter's fields, and
 * update hands the adapter a new list.
 */
package br.com.evvirex.petz.attendance.ui.custom.pets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.ui.custom.pets.adapter.MyPetsAdapter
import br.com.evvirex.petz.attendance.ui.custom.pets.adapter.PetUiModel
import br.com.evvirex.petz.attendance.ui.custom.recyclerview.VerticalMarginDecorator
import br.com.evvirex.petz.databinding.PetsWidgetBinding

class PetsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToParent set to true, the inflated layout becomes a child of this view.
     */
    private val binding: PetsWidgetBinding = PetsWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    private val petsAdapter = MyPetsAdapter()

    init {
        val separaWidth = VerticalMarginDecorator(context)
        val divider = ContextCompat.getDrawable(context, R.drawable.schedule_divider)!!
        separaWidth.setDrawable(divider)
        binding.rvPets.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(separaWidth)
            setHasFixedSize(true)
            adapter = petsAdapter
        }
    }

    /**
     * The adapter reads its listeners only when it creates holders, so set them before the first
     * update. Holders that already exist keep the listener they were created with.
     */
    fun setOnPetClickListener(listener: (PetUiModel.ShowPet) -> Unit) {
        petsAdapter.onPetClickListener = listener
    }

    fun setOnAddPetClickListener(listener: () -> Unit) {
        petsAdapter.onAddPetClickListener = listener
    }

    fun update(uiModels: List<PetUiModel>) {
        petsAdapter.update(uiModels)
    }
}

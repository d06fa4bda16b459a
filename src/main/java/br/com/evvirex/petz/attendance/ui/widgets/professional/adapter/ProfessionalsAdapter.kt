/*
 * A RecyclerView adapter shows a list of professional items, each drawn with one of two layouts
 * picked by the item's noProfessional flag. setProfessionals swaps in a new list and redraws every
 * row, and binding passes each item together with isErrorLayout to its holder. Clicks on either
 * row kind go through one shared debounce before they reach the matching listener property.
 */
package br.com.evvirex.petz.attendance.ui.widgets.professional.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.databinding.RowNoProfessionalBinding
import br.com.evvirex.petz.databinding.RowProfessionalItemBinding

class ProfessionalsAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var professionals: List<ProfessionalItem> = emptyList()

    /**
     * The given list reference is stored as is, and every row is rebound with no diffing.
     */
    fun setProfessionals(professionals: List<ProfessionalItem>) {
        this.professionals = professionals
        notifyDataSetChanged()
    }

    var onProfessionalClickListener: ((ProfessionalItem) -> Unit)? = null
    var onFavoriteClickListener: ((ProfessionalItem) -> Unit)? = null
    var onNoProfessionalClickListener: (() -> Unit)? = null
    /**
     * This is read only when rows bind, so a change shows after a rebind, for example through
     * setProfessionals.
     */
    var isErrorLayout: Boolean = false

    companion object {
        private const val NO_PROFESSIONAL_ITEM = 0
        private const val PROFESSIONAL_ITEM = 1
    }

    override fun getItemCount() = professionals.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val infla = LayoutInflater.from(parent.context)

        return when (viewType) {
            NO_PROFESSIONAL_ITEM -> {
                val view = RowNoProfessionalBinding.inflate(
                    infla,
                    parent,
                    false
                )
                // The holder gets the debounced private handler, so onNoProfessionalClickListener
                // can be set or changed at any time.
                NoProfessionalViewHolder(view, ::onNoProfessionalClick)
            }
            PROFESSIONAL_ITEM -> {
                val view = RowProfessionalItemBinding.inflate(
                    infla,
                    parent,
                    false
                )
                // The favorite listener is passed by value here, with no debounce, so it must be
                // set before rows are created to reach them.
                ProfessionalViewHolder(
                    view,
                    ::onProfessionalClick,
                    onFavoriteClickListener
                )
            }
            else -> error("viewType $viewType is not correct")
        }
    }

    /**
     * One timestamp serves both row kinds. Starting at 0, the first click passes. With a click
     * accepted at 5000 ms, a click at 5600 is dropped and one at 6000 is accepted.
     */
    private var lastClick: Long = 0
    private val interval: Int = 1000

    // Accepts a click only when the interval has passed since the last accepted one
    private fun preventDoubleClick() = System.currentTimeMillis().let {
        (it - lastClick >= interval).also { click ->
            if (click) lastClick = it

        }
    }

    private fun onNoProfessionalClick() {
        if (preventDoubleClick()) {
            onNoProfessionalClickListener?.invoke()
        }
    }

    private fun onProfessionalClick(item: ProfessionalItem) {
        if (preventDoubleClick()) {
            onProfessionalClickListener?.invoke(item)
        }
    }

    /**
     * The type comes from the item's flag, so one list can mix both layouts.
     */
    override fun getItemViewType(position: Int) =
        if (professionals[position].noProfessional)
            NO_PROFESSIONAL_ITEM
        else
            PROFESSIONAL_ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfessionalViewHolder -> holder.bind(professionals[position], isErrorLayout)
            is NoProfessionalViewHolder -> holder.bind(professionals[position], isErrorLayout)
        }
    }


}

/*
 * Shows the selected CustomFilterContent items, each in a SelectedFilterViewHolder that is handed
 * selectedFilterInterface. The adapter keeps its own list: updateList replaces its contents,
 * addProducts appends to it, and both then redraw every row.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.filter.CustomFilterContent
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder.SelectedFilterViewHolder
import timber.log.Timber

class SelectedFilterAdapter(context: Context,
                            val selectedFilterInterface: SelectedFilterInterface) :
    RecyclerView.Adapter<SelectedFilterAdapter.BaseViewHolder<*>>() {

    companion object {
        private const val TYPE_FILTER_SELECTED = 0
    }

    abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    private val mContext = context
    /**
     * The list object belongs to the adapter, so later changes to a caller's list don't reach it.
     * The elements are shared with the caller.
     */
    private var filtersSelected: ArrayList<CustomFilterContent> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_FILTER_SELECTED -> {
                // Inflates with the constructor's context. attachToRoot is false because
                // RecyclerView attaches the row itself.
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.row_filter_content, parent, false)
                SelectedFilterViewHolder(view, selectedFilterInterface)
            }
            else -> throw  IllegalArgumentException("Invalid view type")
        }


    }

    inline fun <reified T : Any> Any.cast() = this as T

    /**
     * The position indexes filtersSelected directly. Holders of any other type stay unbound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is SelectedFilterViewHolder
            -> holder.bind(filtersSelected[position])
        }
    }

    /**
     * A single view type matches the only branch onCreateViewHolder accepts.
     */
    override fun getItemViewType(position: Int)= TYPE_FILTER_SELECTED

    override fun getItemCount(): Int {
        return filtersSelected.size
    }



    fun updateList(
        filtersSelected: List<CustomFilterContent>
    ) {
        Timber.d("updateList: ")
        // Clears the list and refills it from the argument before redrawing.
        this.filtersSelected.clear()
        this.filtersSelected.addAll(filtersSelected)
        notifyDataSetChanged()
    }

    fun addProducts(filtersSelected: List<CustomFilterContent>) {
        // Appends after the existing selections without removing duplicates.
        this.filtersSelected.addAll(filtersSelected)
        notifyDataSetChanged()
    }

}

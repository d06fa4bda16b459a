/*
 * Feeds a RecyclerView with subcategories, one row layout per item. There is one view type:
 * onCreateViewHolder inflates the row and hands every holder the same callback, and
 * onBindViewHolder binds the item at the given position. resetList replaces the whole list at
 * once.
 */
package br.com.evvirex.petz.categories.ui.subcategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.categories.model.pojo.SubCategory
import br.com.evvirex.petz.categories.ui.adapter.viewholder.SubcategoriesViewHolder

import timber.log.Timber

class SubcategoriesAdapter(private val subcategoriesCallBack: SubcategoriesCallBack) : RecyclerView.Adapter<SubcategoriesAdapter.BaseViewHolder<*>>() {

    /**
     * Filled by copying in resetList, so later changes to the caller's list do not reach the
     * adapter.
     */
    private var subcategories: ArrayList<SubCategory> = ArrayList()

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    companion object {
        private const val TYPE_DEFAULT = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_DEFAULT -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.row_subcategory, parent, false)
                SubcategoriesViewHolder(view, subcategoriesCallBack)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as? SubcategoriesViewHolder)?.bind(subcategories[position])
    }

    override fun getItemCount(): Int = subcategories.size

    fun resetList(subcategories: List<SubCategory>) {
        Timber.d("updateList: ")

        this.subcategories.clear()
        this.subcategories.addAll(subcategories)

        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_DEFAULT
    }
}

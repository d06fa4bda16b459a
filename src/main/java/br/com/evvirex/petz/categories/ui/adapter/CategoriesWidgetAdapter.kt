/*
 * Shows a list of categories in a RecyclerView and adds extra horizontal margin to the first and
 * last rows. getItemViewType picks a type from the position, onCreateViewHolder turns that type
 * into a CategoriesWidgetViewHolder with a start or end margin run through toPx, and
 * onBindViewHolder binds the category at that position.
 */
package br.com.evvirex.petz.categories.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.categories.model.pojo.Category
import br.com.evvirex.petz.categories.ui.CategoriesWidgetCallBack
import br.com.evvirex.petz.categories.ui.adapter.viewholder.CategoriesWidgetViewHolder
import br.com.evvirex.petz.extensions.toPx

class CategoriesWidgetAdapter(
    private val categoriesWidgetCallBack : CategoriesWidgetCallBack,
    private val marginHorizontal: Int? = null
): RecyclerView.Adapter<CategoriesWidgetAdapter.BaseViewHolder<*>>() {

    /**
     * Starts empty, so getItemCount is 0 until updateList is called.
     */
    private var mCategories = listOf<Category>()

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_FIRST_POSITION = 1
        private const val TYPE_LAST_POSITION = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_NORMAL -> {
                CategoriesWidgetViewHolder(parent, categoriesWidgetCallBack)
            }
            TYPE_FIRST_POSITION -> {
                // Only the start margin is passed here; if marginHorizontal is null, the holder
                // adds no margin.
                CategoriesWidgetViewHolder(parent,categoriesWidgetCallBack, marginHorizontal?.toPx())
            }
            TYPE_LAST_POSITION -> {
                CategoriesWidgetViewHolder(parent,categoriesWidgetCallBack, null, marginHorizontal?.toPx());
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * Position 0 is tested first. With one category, that row is the first type and gets no end
     * margin. With three, rows 0, 1 and 2 map to first, normal and last.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> TYPE_FIRST_POSITION
            position == mCategories.size - 1 -> TYPE_LAST_POSITION
            else -> TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if(holder is CategoriesWidgetViewHolder) {
            holder.bind(mCategories[position])
        }
    }

    override fun getItemCount(): Int = mCategories.size

    abstract class BaseViewHolder<T>(itemView: View): RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    fun updateList(categories: List<Category>) {
        mCategories = categories
        // Redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged()
    }
}

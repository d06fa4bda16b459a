/*
 * Lists filter groups (FilterBase) as header rows, each bound by a
 * SubscriptionFilterHeaderViewHolder that receives both the header and the content callbacks.
 * updateList replaces the groups through a posted Handler callback, while addProducts appends at
 * once. removeFilters and addFilter leave the list's size alone: they flip isSelected on matching
 * options inside the groups, matching each group's id to the option's parentId and each option's
 * id to its id. Both then redraw everything.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.filter.CustomFilterContent
import br.com.evvirex.petz.model.filter.FilterBase
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder.SubscriptionFilterContentInterface
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder.SubscriptionFilterHeaderInterface
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder.SubscriptionFilterHeaderViewHolder

class FiltersAdapter(
    var subscriptionFilterContentInterface: SubscriptionFilterContentInterface,var subscriptionFilterHeaderInterface: SubscriptionFilterHeaderInterface) :
    RecyclerView.Adapter<FiltersAdapter.BaseViewHolder<*>>() {

    companion object {
        /**
         * Returned by getItemViewType for every position.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_CONTENT = 1
    }

    abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    /**
     * removeFilters and addFilter change the options of these same FilterBase objects in place.
     */
    private var filters: ArrayList<FilterBase> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_HEADER -> {
                val headerView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_filter_header, parent, false)
                SubscriptionFilterHeaderViewHolder(
                    headerView,
                    subscriptionFilterHeaderInterface,
                    subscriptionFilterContentInterface
                )
            }
            else -> throw  IllegalArgumentException("Invalid view type")
        }


    }

    inline fun <reified T : Any> Any.cast() = this as T

    /**
     * Only header holders are bound, with the group at the same index.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is SubscriptionFilterHeaderViewHolder
            -> holder.bind(filters[position])
        }
    }

    override fun getItemViewType(position: Int)= TYPE_HEADER

    override fun getItemCount(): Int {
        return filters.size
    }



    fun updateList(
        filters: List<FilterBase>
    ) {
        // Handler() attaches to the calling thread's Looper, so the clear, add and notify run
        // later as one step. An addProducts call made right after updateList therefore runs first,
        // and its items are then cleared.
        Handler().post {
            this.filters.clear()
            this.filters.addAll(filters)
            notifyDataSetChanged()
        }
    }

    /**
     * Appends at once, without the posting that updateList does.
     */
    fun addProducts(products: List<FilterBase>) {
        filters.addAll(products)
        notifyDataSetChanged()
    }



    /**
     * For each group and each removal, the group's id must be non-null and equal to the removal's
     * parentId. Then every option in that group with the removal's id is deselected. For example,
     * {parentId=5, id=12} clears option 12 of group 5 only, not an option 12 in group 7. Removals
     * that match no group have no effect.
     */
    fun removeFilters(removeList:List<CustomFilterContent>) {
        for (item in filters) {
            for (removeFilterEach in removeList) {
                if (item?.id!= null && item.id == removeFilterEach.parentId) {
                    // Groups with null content are skipped.
                    if (item.content != null) {
                        for (contentInside in item.content!!) {
                            if (contentInside.id == removeFilterEach.id) {
                                contentInside.isSelected = false
                            }
                        }
                    }
                }
            }
        }
        // Refreshes once after all removals instead of once per item.
        notifyDataSetChanged()
    }

    /**
     * Uses the same group and option matching as removeFilters, but for one option, and sets
     * isSelected to true. Every option in the group with that id is marked.
     */
    fun addFilter(content: CustomFilterContent) {
        for (item in filters) {
            if (item?.id != null && item.id == content.parentId) {
                if (item.content != null) {
                    for (contentInside in item.content!!) {
                        if(contentInside.id == content.id) {
                            contentInside.isSelected = true
                        }
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

}

/*
 * Shows a flat list of CustomFilterContent rows, each bound by a
 * SubscriptionFilterContentViewHolder that is handed the caller's
 * SubscriptionFilterContentInterface. The adapter keeps its own list: updateList replaces its
 * contents and addProducts appends to it, and both then redraw every row. Every position reports
 * the same view type, so onCreateViewHolder only takes its content branch.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.filter.CustomFilterContent
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder.SubscriptionFilterContentInterface
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder.SubscriptionFilterContentViewHolder
import timber.log.Timber

class FilterContentAdapter(context: Context,
                           var subscriptionFilterContentInterface: SubscriptionFilterContentInterface) :
    RecyclerView.Adapter<FilterContentAdapter.BaseViewHolder<*>>() {

    companion object {
        private const val TYPE_CONTENT = 0
    }

    abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    private val mContext = context
    /**
     * The list object belongs to the adapter, so later changes to a list passed to updateList do
     * not change the rows. The elements themselves are shared with the caller.
     */
    private var customFilterContent: ArrayList<CustomFilterContent> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_CONTENT -> {
                // Inflates with the constructor's context rather than parent.context. attachToRoot
                // is false because RecyclerView attaches the row itself.
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_content, parent, false)
                SubscriptionFilterContentViewHolder(
                    view,
                    subscriptionFilterContentInterface
                )
            }
            else -> throw  IllegalArgumentException("Invalid view type")
        }


    }

    inline fun <reified T : Any> Any.cast() = this as T

    /**
     * Holders of any other type are left unbound. The position indexes customFilterContent
     * directly, so it must be below getItemCount.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is SubscriptionFilterContentViewHolder
            -> holder.bind(customFilterContent[position])
        }
    }

    /**
     * Each position is TYPE_CONTENT, which is the only type onCreateViewHolder accepts.
     */
    override fun getItemViewType(position: Int)= TYPE_CONTENT

    override fun getItemCount(): Int {
        return customFilterContent.size
    }

    fun updateList(
        filterContentList: List<CustomFilterContent>
    ) {
        Timber.d("updateList: ")
        customFilterContent.clear()
        customFilterContent.addAll(filterContentList)
        // No per-item change is reported, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun addProducts(customFilterContent: List<CustomFilterContent>) {
        // New items go after the existing ones. For example, 3 rows plus 2 new items gives 5 rows,
        // and positions 3 and 4 are the new ones.
        this.customFilterContent.addAll(customFilterContent)
        notifyDataSetChanged()
    }

}

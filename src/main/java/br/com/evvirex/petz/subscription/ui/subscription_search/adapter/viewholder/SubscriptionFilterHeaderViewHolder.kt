/*
 * Binds one filter group in the subscription search filter list. The header row shows the group
 * name with its entry count, and a nested RecyclerView lists the group's entries. Tapping the
 * header notifies the header interface. A posted Handler callback then flips the nested list
 * between GONE and VISIBLE, swaps the arrow icon and reports the expansion. Each bind builds a new
 * FilterContentAdapter wired to the content interface, tags every entry with the group id and
 * opens the list when any entry is selected.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.filter.FilterBase
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.FilterContentAdapter
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.FiltersAdapter

import java.util.Locale

import timber.log.Timber

class SubscriptionFilterHeaderViewHolder(
    itemView: View,
    var subscriptionFilterHeaderInterface: SubscriptionFilterHeaderInterface,
    var subscriptionFilterContentInterface: SubscriptionFilterContentInterface
) : FiltersAdapter.BaseViewHolder<FilterBase>(itemView) {

    /**
     * Reassigned on every bind, so it refers to the adapter of the item most recently bound to
     * this holder.
     */
    lateinit var filterContentAdapter: FilterContentAdapter

    override fun bind(item: FilterBase) {
        Timber.d("bind: $item")

        // For a group named Raça with three entries this reads "Raça  (3)". A null content list
        // prints null as the count.
        itemView.findViewById<TextView>(R.id.headerName).text =
            "${item.name}  (${item.content?.size})"

        itemView.findViewById<ConstraintLayout>(R.id.header).setOnClickListener {

            // Fires synchronously before the posted toggle, so the listener sees the list in its
            // pre-click state.
            subscriptionFilterHeaderInterface.onFilterHeaderClick()

            val timeStart = System.currentTimeMillis()

            // Toggles the content list and swaps the arrow icon accordingly
            Handler().post {

                // Only GONE and VISIBLE are matched. An INVISIBLE list keeps its state, but
                // onFilterHeaderExpanded is still called.
                when (itemView.findViewById<RecyclerView>(R.id.content).visibility) {
                    View.GONE -> {
                        itemView.findViewById<RecyclerView>(R.id.content).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.arrow).setImageDrawable(
                            itemView.findViewById<ImageView>(R.id.arrow).context.getDrawable(
                                R.drawable.ic_arrow_blue_up
                            )
                        )
                    }
                    View.VISIBLE -> {
                        itemView.findViewById<RecyclerView>(R.id.content).visibility = View.GONE
                        itemView.findViewById<ImageView>(R.id.arrow).setImageDrawable(itemView.findViewById<ImageView>(R.id.arrow).context.getDrawable(R.drawable.ic_arrow_blue_down))
                    }
                }

                // Runs after the toggle inside the posted block, for a collapse as well as an
                // expand.
                subscriptionFilterHeaderInterface.onFilterHeaderExpanded()
            }

            val timeFinish = System.currentTimeMillis()
        }


        itemView.findViewById<RecyclerView>(R.id.content).context?.let {

            val timeStartInit = System.currentTimeMillis()
            filterContentAdapter =
                FilterContentAdapter(
                    it,
                    subscriptionFilterContentInterface
                )

            itemView.findViewById<RecyclerView>(R.id.content).layoutManager = LinearLayoutManager(it)
            itemView.findViewById<RecyclerView>(R.id.content).adapter = filterContentAdapter

            item.content?.filter { it.name?.lowercase(Locale("pt", "BR")) == "categorias" }

            item.content?.forEach { content ->
                if (item.name?.lowercase(Locale("pt", "BR")) == "categorias") {
                    content.isCategory = true
                }
                // A selected entry forces the list open
                if (content.isSelected) {
                    // The list is only ever opened here, and bind has no step that collapses it.
                    if (itemView.findViewById<RecyclerView>(R.id.content).visibility == View.GONE) {
                        itemView.findViewById<RecyclerView>(R.id.content).visibility = View.VISIBLE
                    }
                }
                // Throws if the group has no id. Otherwise every entry records its group's id as
                // parentId.
                content.parentId = item.id!!
            }

            // item.content must be non-null here, because the safe calls above skip a null list
            // but this !! throws.
            filterContentAdapter.updateList(item.content!!)
            filterContentAdapter.notifyDataSetChanged()
            val timeFinishInit = System.currentTimeMillis()
        }
    }
}

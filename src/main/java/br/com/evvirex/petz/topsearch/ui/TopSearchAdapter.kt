/*
 * Shows a list of suggestions in a RecyclerView, one TopSearchViewHolder per row. Every holder
 * gets the same TopSearchCallBack, and resetList swaps the whole list.
 */
package br.com.evvirex.petz.topsearch.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.model.Suggestion

open class TopSearchAdapter(
    private val topSearchCallBack: TopSearchCallBack
) : RecyclerView.Adapter<TopSearchAdapter.BaseViewHolder<*>>() {

    private var mSuggestions: List<Suggestion> = emptyList()

    /**
     * viewType is ignored: every row uses the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        TopSearchViewHolder(parent, topSearchCallBack)

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    override fun getItemCount() = mSuggestions.size

    /**
     * The cast holds because onCreateViewHolder creates only TopSearchViewHolder instances.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as TopSearchViewHolder).bind(mSuggestions[position])
    }

    /**
     * The given list is kept by reference, and notifyDataSetChanged rebinds every visible row. An
     * empty list shows no rows.
     */
    fun resetList(suggestions: List<Suggestion>) {
        mSuggestions = suggestions
        notifyDataSetChanged()
    }
}

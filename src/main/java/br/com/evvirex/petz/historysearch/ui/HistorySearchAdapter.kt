/*
 * Feeds the search history to a RecyclerView with a single view type. Each row becomes a
 * HistorySearchViewHolder that shares the adapter's callback. resetList replaces the whole list
 * and redraws it, and history returns that same list.
 */
package br.com.evvirex.petz.historysearch.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.historysearch.model.HistorySearchViewHolder
import br.com.evvirex.petz.model.Suggestion

class HistorySearchAdapter(
	private val historySearchCallBack: HistorySearchCallBack
) : RecyclerView.Adapter<HistorySearchAdapter.BaseViewHolder<*>>() {

	private var mSuggestions: List<Suggestion> = emptyList()

	companion object {
		private const val TYPE_NORMAL = 0
	}

	/**
	 * getItemViewType only ever returns TYPE_NORMAL, so the else branch is reached only if another
	 * type is added.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
		return when (viewType) {
			TYPE_NORMAL -> HistorySearchViewHolder(parent, historySearchCallBack)
			else -> throw IllegalArgumentException("Invalid view type")
		}
	}

	abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
		abstract fun bind(item: T)
	}

	override fun getItemCount() = mSuggestions.size

	override fun getItemViewType(position: Int) = TYPE_NORMAL

	override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
		// Holders of any other class are left unbound.
		when (holder) {
			is HistorySearchViewHolder -> {
				holder.bind(mSuggestions[position])
			}
		}
	}

	fun resetList(suggestions: List<Suggestion>) {
		mSuggestions = suggestions
		// Every row is rebound, because no diff is computed between the old and new lists.
		notifyDataSetChanged()
	}

	val history: List<Suggestion>
		get() = mSuggestions
}

/*
 * Inflates one search-history row and binds a Suggestion to it: the text fills the label, a tap on
 * the row wrapper is reported through the callback's onClick, and a tap on the delete icon through
 * onDelete.
 */
package br.com.evvirex.petz.historysearch.model

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.historysearch.ui.HistorySearchAdapter
import br.com.evvirex.petz.historysearch.ui.HistorySearchCallBack
import br.com.evvirex.petz.model.Suggestion

class HistorySearchViewHolder(
	parent: ViewGroup,
	private val historySearchCallBack: HistorySearchCallBack
) : HistorySearchAdapter.BaseViewHolder<Suggestion>(
	LayoutInflater.from(parent.context).inflate(
		R.layout.item_suggestion_history,
		parent,
		false
	)
) {

	/**
	 * Views are looked up and listeners replaced on every bind, so a recycled holder always
	 * reports the item it currently shows, never the one it showed before.
	 */
	override fun bind(item: Suggestion) {
		val historySearchSuggestion = itemView.findViewById<TextView>(R.id.history_search_suggestion)
		historySearchSuggestion.text = item.suggestion

		itemView.findViewById<RelativeLayout>(R.id.history_search_suggestion_wrapper)
			.setOnClickListener {
				historySearchCallBack.onClick(item)
			}

		itemView.findViewById<ImageView>(R.id.iv_delete_history).setOnClickListener {
			historySearchCallBack.onDelete(item)
		}
	}
}

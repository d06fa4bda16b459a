/*
 * Row shown when the history is empty. Binding ignores the item and makes the whole row report
 * clicks to the adapter as an empty-history click.
 */
package br.com.evvirex.petz.attendance.ui.custom.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.evvirex.petz.R

class EmptyHistoryViewHolder(parent: ViewGroup, onListener: HistoryViewHolder.OnListener) :
	HistoryViewHolder(
		LayoutInflater.from(parent.context).inflate(
			R.layout.row_history_empty,
			parent,
			false
		),
		onListener
	) {
	override fun bind(item: HistoryUiModel) {
		itemView.setOnClickListener {
			onListener.onEmptyHistoryClick()
		}
	}
}

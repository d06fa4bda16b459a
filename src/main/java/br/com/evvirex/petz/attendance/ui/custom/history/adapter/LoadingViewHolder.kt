/*
 * Row inflated from the loading layout for LoadingHistoryItem. bind does nothing because the row
 * has no item data to show.
 */
package br.com.evvirex.petz.attendance.ui.custom.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.evvirex.petz.R

class LoadingViewHolder(parent: ViewGroup, onListener: HistoryViewHolder.OnListener) :
	HistoryViewHolder(
		LayoutInflater.from(parent.context).inflate(
			R.layout.row_history_loading_item,
			parent,
			false
		),
		onListener
	) {
	override fun bind(item: HistoryUiModel) {
	}
}

/*
 * Row for an ErrorHistoryItem that shows the exception message with a retry icon and forwards row
 * clicks as retry requests.
 */
package br.com.evvirex.petz.attendance.ui.custom.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.NoMorePageException
import br.com.evvirex.petz.databinding.RowHistoryErrorItemBinding

class ErrorViewHolder(parent: ViewGroup, onListener: HistoryViewHolder.OnListener) : HistoryViewHolder(
	LayoutInflater.from(parent.context).inflate(R.layout.row_history_error_item, parent, false),
	onListener
) {

	private val binding = RowHistoryErrorItemBinding.bind(itemView)

	/**
	 * Each bind resets the click action and icon visibility because holders are recycled. A
	 * NoMorePageException then swaps in the end-of-list text, hides the icon (INVISIBLE keeps its
	 * space) and clears the click action. A null exception leaves the message text untouched.
	 */
	override fun bind(item: HistoryUiModel) {
		itemView.setOnClickListener { onListener.onRetryClick() }
		binding.ivRetry.visibility = View.VISIBLE
		with((item as HistoryUiModel.ErrorHistoryItem).exception) {
			this?.let {
				binding.tvErrorMessage.text = it.message
				if (it is NoMorePageException) {
					itemView.setOnClickListener { }
					binding.tvErrorMessage.text = itemView.context.getString(R.string.end_of_list)
					binding.ivRetry.visibility = View.INVISIBLE
				}
			}
		}
	}
}

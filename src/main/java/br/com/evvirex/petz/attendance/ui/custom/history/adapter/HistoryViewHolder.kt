/*
 * Base for every history row holder. Subclasses render a HistoryUiModel in bind and report user
 * actions through the shared OnListener, which HistoryAdapter implements and passes to each
 * holder.
 */
package br.com.evvirex.petz.attendance.ui.custom.history.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.attendance.domain.model.Attendance

abstract class HistoryViewHolder(itemView: View, val onListener: OnListener) :
	RecyclerView.ViewHolder(itemView) {

	abstract fun bind(item: HistoryUiModel)

	interface OnListener {
		fun loadMoreSchedule()
		fun onEmptyHistoryClick()
		fun onRetryClick()
		fun onClick(item: HistoryUiModel)
		fun onSeeDetailClick(attendance: Attendance)
	}
}

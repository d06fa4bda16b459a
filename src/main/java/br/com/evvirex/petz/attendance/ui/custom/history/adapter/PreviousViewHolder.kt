/*
 * Inflates a history row whose tap asks the listener to load more schedule entries.
 */
package br.com.evvirex.petz.attendance.ui.custom.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.evvirex.petz.R

class PreviousViewHolder(
    parent: ViewGroup,
    onListener: OnListener
) : HistoryViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.row_history_previous_item, parent, false),
    onListener
) {

    /**
     * The bound item's data is never read; binding only attaches the click handler.
     */
    override fun bind(item: HistoryUiModel) {
        itemView.setOnClickListener {
            onListener.loadMoreSchedule()
        }
    }

}

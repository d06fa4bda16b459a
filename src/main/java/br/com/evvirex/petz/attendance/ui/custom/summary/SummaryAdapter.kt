/*
 * Feeds summary rows into a RecyclerView. Each SummaryUiModel picks a row layout, that layout id
 * doubles as the view type that chooses which holder to build, and the holder then binds the item.
 * Delete clicks from attendance rows come back to the adapter, which passes them on to the
 * SummaryListener.
 */
package br.com.evvirex.petz.attendance.ui.custom.summary

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.ui.custom.summary.attendance.AttendanceSummaryViewHolder
import br.com.evvirex.petz.attendance.ui.custom.summary.total.TotalSummaryViewHolder

class SummaryAdapter(
    var enableDeletion: Boolean,
    private val listener: SummaryListener
) : ListAdapter<SummaryUiModel, SummaryViewHolder>(COMPARATOR),
    AttendanceSummaryViewHolder.AttendanceSummaryListener {
    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<SummaryUiModel>() {
            // Rows match through isTheSame: attendance rows match by id, and any two total rows
            // count as the same row.
            override fun areItemsTheSame(oldItem: SummaryUiModel, newItem: SummaryUiModel) =
                oldItem.isTheSame(newItem)

            override fun areContentsTheSame(oldItem: SummaryUiModel, newItem: SummaryUiModel) =
                oldItem == newItem
        }
    }

    interface SummaryListener {
        fun onClickDeleteService(serviceAttendanceId: Long?)
    }

    /**
     * Layout resource ids serve as view types, so onCreateViewHolder can switch on the same
     * values.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SummaryUiModel.AttendanceSummaryUiModel -> R.layout.row_summary_attendance
        is SummaryUiModel.TotalItem -> R.layout.row_summary_total
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder = when (viewType) {
        R.layout.row_summary_attendance -> AttendanceSummaryViewHolder.create(
            parent = parent,
            enableDeletion = enableDeletion,
            listener = this
        )
        R.layout.row_summary_total -> TotalSummaryViewHolder.create(parent = parent)
        else -> throw UnsupportedOperationException("Unknown view")
    }

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onClickDeleteAction(serviceAttendanceId: Long?) {
        listener.onClickDeleteService(serviceAttendanceId)
    }
}

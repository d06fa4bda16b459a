/*
 * Binds a history row for an attendance group. Each attendance in the group becomes an item in a
 * horizontal nested list, and tapping one of its cards goes to onSeeDetailClick. Tapping the row
 * itself passes the whole group to onClick. Instances come from create, which inflates the row
 * binding without attaching it to the parent.
 */
package br.com.evvirex.petz.attendance.ui.custom.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.ui.custom.history.adapter.attendance.HistoryPetScheduleAdapter
import br.com.evvirex.petz.attendance.ui.custom.history.adapter.attendance.HistoryPetScheduleItem
import br.com.evvirex.petz.attendance.ui.custom.recyclerview.VerticalMarginDecorator
import br.com.evvirex.petz.databinding.RowHistoryScheduleItemBinding

class ScheduleViewHolder(
    private val binding: RowHistoryScheduleItemBinding,
    onListener: OnListener
) : HistoryViewHolder(binding.root, onListener) {

    override fun bind(item: HistoryUiModel) {
        // The cast throws ClassCastException if any other HistoryUiModel subtype is bound to this
        // holder.
        val scheduleGroup = (item as HistoryUiModel.AttendanceGroupUiModel)
        with(binding) {

            // A new adapter is built on every bind, so a recycled row never shows the previous
            // group's attendances.
            val adapter = HistoryPetScheduleAdapter(
                scheduleGroup.scheduleGroup.attendances.map { HistoryPetScheduleItem(it) }
            ) { clickedAttendance ->
                onListener.onSeeDetailClick(clickedAttendance)
            }
            with (rvPetSchedule) {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                this.adapter = adapter
                // A recycled holder keeps its decorations, so this count check stops a second
                // divider being added each time the row is rebound.
                if (itemDecorationCount == 0)
                    addItemDecoration(
                        VerticalMarginDecorator(
                            itemView.context
                        ).apply {
                                // The !! throws during bind if the divider drawable cannot be
                                // resolved.
                                setDrawable(
                                    ContextCompat.getDrawable(
                                        itemView.context,
                                        R.drawable.schedule_divider
                                    )!!
                                )
                            }

                    )
            }

            root.setOnClickListener {
                onListener.onClick(scheduleGroup)
            }
        }
    }

    companion object {

        fun create(parent: ViewGroup, listener: OnListener): ScheduleViewHolder {
            val binding =
                RowHistoryScheduleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ScheduleViewHolder(binding, listener)
        }
    }

}

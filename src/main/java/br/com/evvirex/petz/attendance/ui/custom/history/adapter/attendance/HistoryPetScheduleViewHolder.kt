/*
 * Holds one attendance card in the nested list, inflating its layout from the parent and binding
 * the card to the item's attendance.
 */
package br.com.evvirex.petz.attendance.ui.custom.history.adapter.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.databinding.RowHistoryPetScheduleBinding

class HistoryPetScheduleViewHolder(
    parent: ViewGroup,
    private val onClickListener: (attendance: Attendance) -> Unit
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.row_history_pet_schedule, parent, false)
    ) {

    private val binding = RowHistoryPetScheduleBinding.bind(itemView)

    /**
     * The click listener is replaced on each bind, so a recycled card reports the attendance it
     * now shows.
     */
    fun bind(item: HistoryPetScheduleItem) = with(binding) {
        wgtAttendanceCard.setAttendance(item.attendance)
        wgtAttendanceCard.setOnClickListener {
            onClickListener.invoke(item.attendance)
        }
    }

}

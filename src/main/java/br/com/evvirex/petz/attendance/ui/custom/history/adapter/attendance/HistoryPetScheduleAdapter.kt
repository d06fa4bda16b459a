/*
 * Adapter for the nested horizontal list of attendance cards. Every position reports the single
 * view type, so onCreateViewHolder always builds a HistoryPetScheduleViewHolder wired to the
 * detail-click callback. onBindViewHolder then hands that holder the item at its position.
 */
package br.com.evvirex.petz.attendance.ui.custom.history.adapter.attendance

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.attendance.domain.model.Attendance

class HistoryPetScheduleAdapter(
    var items: List<HistoryPetScheduleItem> = arrayListOf(),
    private val onSeeDetailClickListener: (attendance: Attendance) -> Unit
) : RecyclerView.Adapter<HistoryPetScheduleViewHolder>() {

    companion object {
        private const val PET_SCHEDULE = 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): HistoryPetScheduleViewHolder {
        // Any view type other than PET_SCHEDULE throws, though getItemViewType never returns one.
        return when (viewType) {
            PET_SCHEDULE -> HistoryPetScheduleViewHolder(
                parent,
                onSeeDetailClickListener
            )
            else -> throw IllegalStateException("viewType $viewType is not correct")
        }
    }

    override fun onBindViewHolder(holder: HistoryPetScheduleViewHolder, position: Int) =
        holder.bind(items[position])


    override fun getItemViewType(position: Int) = PET_SCHEDULE

}

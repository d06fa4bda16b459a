/*
 * Binds a list of attendances to RecyclerView rows, one per attendance. Every row's ViewHolder
 * gets the single label resource given at construction.
 */
package br.com.evvirex.petz.attendance.ui.custom.attendance_pager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.attendance.domain.model.Attendance

class AttendanceAdapter(
    private val labelRes: Int,
) : RecyclerView.Adapter<ViewHolder>() {

    private var attendances: List<Attendance> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(labelRes, parent)
    }

    /**
     * Replaces the whole list and redraws every row. No per-item diff is computed, so any change
     * rebinds all visible rows.
     */
    fun update(list: List<Attendance>) {
        attendances = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = attendances.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        attendances[position].let { holder.bind(it) }
    }
}

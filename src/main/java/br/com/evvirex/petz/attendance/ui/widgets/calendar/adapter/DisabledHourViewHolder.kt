/*
 * Shows a disabled time slot as white HH:mm text on its own inflated row layout, with no click
 * listener, so tapping it never selects anything.
 */
package br.com.evvirex.petz.attendance.ui.widgets.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.evvirex.petz.R
import br.com.evvirex.petz.commons.extensions.format
import kotlinx.android.synthetic.main.row_timetable_disabled_item.view.*

class DisabledHourViewHolder(parent: ViewGroup, onListener: HourViewHolder.OnListener) :
    HourViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.row_timetable_disabled_item,
            parent,
            false
        ), onListener) {

    override fun bind(item: HourItem) {
        // Unlike the busy and free rows, no background is set here, so whatever background the
        // inflated layout gives is kept.
        if (item is HourItem.DisabledHourItem) {
            itemView.tv_time.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            itemView.tv_time.text = item.hour.format("HH:mm")
        }
    }
}

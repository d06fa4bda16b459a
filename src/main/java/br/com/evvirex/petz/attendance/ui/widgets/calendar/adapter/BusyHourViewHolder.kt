/*
 * Shows a busy time slot as HH:mm text in white over a transparent rounded border, on its own
 * inflated row layout. No click listener is set, so busy rows never reach the adapter's onClick.
 */
package br.com.evvirex.petz.attendance.ui.widgets.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.evvirex.petz.R
import br.com.evvirex.petz.commons.extensions.format
import kotlinx.android.synthetic.main.row_timetable_busy_item.view.*

class BusyHourViewHolder(parent: ViewGroup, onListener: HourViewHolder.OnListener) :
    HourViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.row_timetable_busy_item,
            parent,
            false
        ), onListener) {

    override fun bind(item: HourItem) {

        // Any other item kind is ignored, leaving the row as inflated.
        if (item is HourItem.BusyHourItem) {

            itemView.tv_time.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            itemView.tv_time.text = item.hour.format("HH:mm")

            val rsId = R.drawable.bg_white_rounded_border_transp
            itemView.tv_time.background = ContextCompat.getDrawable(itemView.context, rsId)
        }
    }
}

/*
 * Shows a selectable free time slot as white HH:mm text over a transparent rounded border. Taps go
 * to the OnListener, which HoursAdapter implements to highlight the slots the service covers.
 */
package br.com.evvirex.petz.attendance.ui.widgets.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.evvirex.petz.R
import br.com.evvirex.petz.commons.extensions.format
import kotlinx.android.synthetic.main.row_timetable_free_item.view.*
import timber.log.Timber

class FreeHourViewHolder(parent: ViewGroup, onListener: HourViewHolder.OnListener) :
    HourViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.row_timetable_free_item,
            parent,
            false
        ), onListener) {

    override fun bind(item: HourItem) {

        // Only free items are styled and made clickable; any other item leaves the row untouched.
        if (item is HourItem.FreeHourItem) {

            itemView.tv_time.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            itemView.tv_time.text = item.hour.format("HH:mm")
            Timber.d("TimeZone ${item.hour?.timeZone}")

            val rsId = R.drawable.bg_white_rounded_border_transp
            itemView.tv_time.background = ContextCompat.getDrawable(itemView.context, rsId)

            // The listener is registered again on each bind, so a recycled row always reports the
            // item it currently shows.
            itemView.setOnClickListener {
                onListener.onClick(item)
            }
        }
    }
}

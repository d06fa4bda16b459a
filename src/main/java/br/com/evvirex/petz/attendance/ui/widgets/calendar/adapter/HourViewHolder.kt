/*
 * Base holder for the three hour rows: subclasses inflate a layout and style it in bind, while
 * checkAsSelected gives any row the same highlighted look.
 */
package br.com.evvirex.petz.attendance.ui.widgets.calendar.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import kotlinx.android.synthetic.main.row_timetable_free_item.view.*

abstract class HourViewHolder(itemView: View, val onListener: OnListener) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: HourItem)

    interface OnListener {
        fun onClick(item: HourItem)
    }

    // Styling is changed in place on the view and is not recorded in the adapter's data.
    fun checkAsSelected() {
        itemView.tv_time.background =
            ContextCompat.getDrawable(itemView.context, R.drawable.bg_white_rounded_border_white)
        itemView.tv_time.alpha = 1F
        itemView.tv_time.setTextColor(ContextCompat.getColor(itemView.context, R.color.petzBlue))
    }
}

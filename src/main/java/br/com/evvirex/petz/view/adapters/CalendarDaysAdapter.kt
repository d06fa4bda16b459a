/*
 * Renders each delivery day as a row showing its week day and day of month, and keeps one day
 * highlighted as the selection. A click reads the holder's current position, stores that day in
 * selectedDay and reports it with its index through CalendarDaysAdapterInterface. It then rebinds
 * every row so that only the new choice draws in the blue style.
 */
package br.com.evvirex.petz.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.shoppingcart.DeliveryDay
import br.com.evvirex.petz.presenter.utils.DateUtils

class CalendarDaysAdapter(private val calendarDaysAdapterInterface: CalendarDaysAdapterInterface, private val deliveryDays: List<DeliveryDay>) : RecyclerView.Adapter<CalendarDaysAdapter.ViewHolder>() {

    /**
     * Starts on the first day, so the list must not be empty or construction throws; only clicks
     * change it afterwards.
     */
    var selectedDay = deliveryDays[0]
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_calendar_day, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val day = deliveryDays[position]

        // Equality on DeliveryDay decides the highlight, so any day equal to the selection is
        // drawn blue with white text.
        if (selectedDay == day) {
            holder.background.background = ContextCompat.getDrawable(holder.view.context, R.drawable.bg_blue_rounded_corners)
            holder.weekDay.setTextColor(ContextCompat.getColor(holder.view.context, R.color.white))
            holder.date.setTextColor(ContextCompat.getColor(holder.view.context, R.color.white))
        } else {
            holder.background.background = ContextCompat.getDrawable(holder.view.context, R.drawable.bg_ligth_gray_rounded_border_darker_gray_solid_white)
            holder.weekDay.setTextColor(ContextCompat.getColor(holder.view.context, R.color.gray_text))
            holder.date.setTextColor(ContextCompat.getColor(holder.view.context, R.color.gray_text))
        }

        holder.weekDay.text = day.weekDay
        holder.date.text = DateUtils.getDayFromFormattedCalendar(day.date)

        holder.view.setOnClickListener {
            // The position is read at click time rather than taken from the bind, because a reused
            // holder may now sit elsewhere; NO_POSITION means the row is being removed or laid out
            // again, so the click is ignored.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedDay = deliveryDays[clickedPosition]
            calendarDaysAdapterInterface.onSelectDay(selectedDay, clickedPosition)
            // Rebinding all rows is what clears the old highlight, because styles are only applied
            // during the bind.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return deliveryDays.size
    }

    interface CalendarDaysAdapterInterface {
        fun onSelectDay(day: DeliveryDay, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: View = itemView
        val background: ConstraintLayout = itemView.findViewById(R.id.con_background)
        val weekDay: TextView = itemView.findViewById(R.id.txv_week_day)
        val date: TextView = itemView.findViewById(R.id.txv_month_day)
    }
}

/*
 * Lists the delivery windows of one day as rows, each with a start - end label and a select
 * button. A press stores that window as the selection and reports it together with the day this
 * adapter was built for, then rebinds the list.
 */
package br.com.evvirex.petz.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.shoppingcart.DeliveryDay
import br.com.evvirex.petz.model.shoppingcart.DeliveryWindow

class CalendarTimeAdapter(private val calendarTimesAdapterInterface: CalendarTimesAdapterInterface, private val deliveryTimes: List<DeliveryWindow>, private val day: DeliveryDay, private val selectedDayPosition: Int) : RecyclerView.Adapter<CalendarTimeAdapter.ViewHolder>() {

    /**
     * Defaults to the first window, so an empty list throws at construction; outside code reads it
     * through selectedDay.
     */
    private var selectedTime = deliveryTimes[0]

    val selectedDay: DeliveryWindow
        get() = selectedTime

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_calendar_time, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = deliveryTimes[position]

        // The disclaimer appears only on the first window when selectedDayPosition is 0; for
        // example, position 2 of day 0 hides it, and so does position 0 of day 1.
        holder.disclaimer.visibility = if (selectedDayPosition == 0 && position == 0) View.VISIBLE else View.GONE
        holder.timeRange.text =  "${item.start} - ${item.end}"
        holder.selectButton.setOnClickListener {
            // Uses the holder's current position, not the bound one, because holders are reused;
            // clicks during a relayout give NO_POSITION and are dropped.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedTime = deliveryTimes[clickedPosition]
            calendarTimesAdapterInterface.onSelectTime(selectedTime, day)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return deliveryTimes.size
    }

    interface CalendarTimesAdapterInterface {
        fun onSelectTime(time: DeliveryWindow, day: DeliveryDay)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: View = itemView
        val timeRange = itemView.findViewById<TextView>(R.id.txv_time_range)
        val disclaimer = itemView.findViewById<TextView>(R.id.txt_disclaimer)
        val selectButton = itemView.findViewById<TextView>(R.id.txt_select)
    }
}

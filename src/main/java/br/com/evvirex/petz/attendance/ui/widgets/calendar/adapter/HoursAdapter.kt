/*
 * Feeds a list of hour slots to a RecyclerView, choosing a free, busy or disabled row for each
 * item, and handles selection. A tap on a free row reaches onClick through the OnListener given to
 * every holder. The adapter then highlights that slot and the following ones the service duration
 * covers, and forwards the item to the optional listener callback.
 */
package br.com.evvirex.petz.attendance.ui.widgets.calendar.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HoursAdapter : RecyclerView.Adapter<HourViewHolder>(), HourViewHolder.OnListener {

    var disabled: Boolean = true
    var listener: ((HourItem) -> Unit?)? = null
    private var hours: List<HourItem> = emptyList()
    private lateinit var recyclerView : RecyclerView
    private var serviceDuration = DEFAULT_DURATION

    /**
     * Duration counts slots, not minutes; a null duration falls back to one slot.
     */
    fun updateHourList(timeList: List<HourItem>, duration: Int?) {
        hours = timeList
        serviceDuration = duration ?: DEFAULT_DURATION
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return hours.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourViewHolder {
        return when (viewType) {
            FREE_HOUR -> FreeHourViewHolder(parent, this)
            BUSY_HOUR -> BusyHourViewHolder(parent, this)
            DISABLED_HOUR -> DisabledHourViewHolder(parent, this)
            else -> throw IllegalStateException("viewType $viewType is not correct")
        }
    }

    override fun getItemViewType(position: Int): Int = when (hours[position]) {
        is HourItem.FreeHourItem -> FREE_HOUR
        is HourItem.BusyHourItem -> BUSY_HOUR
        is HourItem.DisabledHourItem -> DISABLED_HOUR
    }

    override fun onBindViewHolder(holder: HourViewHolder, position: Int) {
        val hour = hours[position]
        holder.bind(hour)
    }

    /**
     * Keeps the RecyclerView for checkHoursAsSelected, so clicks must come after attachment or the
     * lateinit access throws.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onClick(item: HourItem) {
        checkHoursAsSelected(item, serviceDuration)
        listener?.invoke(item)
    }

    // Marks the clicked hour and the following slots covered by the service duration
    private fun checkHoursAsSelected(item: HourItem, offSet: Int) {
        // Example: clicking position 4 with a duration of 3 highlights positions 4, 5 and 6.
        var index: Int = hours.indexOf(item)
        val count = index + offSet
        while (index < count) {
            // Returns null for positions that are not currently laid out, so off-screen slots stay
            // unhighlighted.
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(index)
            (viewHolder as HourViewHolder?)?.checkAsSelected()
            index++
        }
    }

    companion object {
        private const val FREE_HOUR = 1
        private const val BUSY_HOUR = 2
        private const val DISABLED_HOUR = 3
        private const val DEFAULT_DURATION = 1
    }
}

/*
 * Splits one day's hours into consecutive runs of equal availability, keeping their order, and
 * reports whether any available run exists. The init block walks hourList once, either extending
 * the last HourRange or starting a new one, so the runs are built before any query.
 */
package br.com.evvirex.petz.attendance.domain.model

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class DayOfWork(
    val data: String,
    val hourList: List<Hour>
) {


    /**
     * Declared above the init block so that it already exists when init fills it.
     */
    private val hourRanges = mutableListOf<HourRange>()

    val calendar by lazy {

        // The time is literal text, so only dates written with midnight as T00:00:00 match this
        // pattern.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault())
        sdf.parse(data)?.let {
            Calendar.getInstance().apply {
                time = it
            }
        }
    }

    init {
        hourList.forEach { hour ->

            hourRanges.lastOrNull()?.let { last ->
                if (last.available == hour.isAvailable) {
                    last.addHour(hour)
                } else {
                    addNewHourRange(hour)
                }
            } ?: run {
                addNewHourRange(hour)
            }

        }
    }

    /**
     * A primeira faixa de horas disponíveis deste dia de trabalho.
     */
    fun firstAvailableRange(): HourRange? {
        return hourRanges.firstOrNull { it.available }
    }

    fun isAvailable(): Boolean {
        return firstAvailableRange() != null
    }

    /**
     * Inicia uma nova faixa de horas
     * @param firstHour A primeira hora da nova faixa de horas.
     */
    private fun addNewHourRange(firstHour: Hour) {
        calendar?.let { calendar ->
            hourRanges.add(
                HourRange(firstHour.isAvailable, calendar).apply {
                    addHour(firstHour)
                }
            )
        }
    }

    override fun toString(): String {
        return "${hourRanges.size} ranges for $data $hourRanges"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is DayOfWork -> data == other.data && hourList == other.hourList
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + hourList.hashCode()
        return result
    }
}

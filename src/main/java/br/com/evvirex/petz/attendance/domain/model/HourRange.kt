/*
 * Holds a run of hours sharing one availability flag and one day, filled in order by addHour.
 * toString draws one "[ ]" per hour when available and "[X]" otherwise, so three busy hours print
 * "[X][X][X]".
 */
package br.com.evvirex.petz.attendance.domain.model

import java.util.Calendar

data class HourRange(
    val available: Boolean,
    val day: Calendar,
    private val hours: MutableList<Hour> = mutableListOf()
) {
    /**
     * Exposes the backing mutable list through a read-only type.
     */
    fun getHours(): List<Hour> = hours

    fun addHour(hour: Hour) {
        hours.add(hour)
    }

    fun size(): Int = hours.size


    override fun toString(): String {
        return if (available) {
            "[ ]".repeat(size())
        } else {
            "[X]".repeat(size())
        }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is HourRange -> available == other.available && day == other.day && hours == other.hours
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = if (available) 1 else 0
        result = 31 * result + day.hashCode()
        result = 31 * result + hours.hashCode()
        return result
    }
}

package br.com.evvirex.petz.attendance.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Calendar

@Parcelize
data class Hours(
    val now: String? = null,
    val systemFirstDay: String? = null,
    val startHour: String? = null,
    val endHour: String? = null,
    val hours: ArrayList<Hour>? = null
) : Parcelable {

    // Mapear lista de datas
    private val days: List<DayOfWork> =
        hours?.groupBy { it.date }
            ?.mapNotNull(::mapDayOfWork)
            ?: emptyList()

    /**
     * @return Uma lista com os dias que possuem horarios disponíveis.
     */
    fun getAvailableDays(): List<DayOfWork> {
        // Days keep the order in which each date first appears in hours.
        return days.filter { it.isAvailable() }
    }

    /**
     * Hours whose date is null are grouped under a null key and dropped here.
     */
    private fun mapDayOfWork(entry: Map.Entry<String?, List<Hour>>): DayOfWork? {
        return entry.key?.let { date ->
            DayOfWork(
                date,
                entry.value
            )
        }
    }

    /**
     * Retorna o dia de trabalho correspondente ao dia [day].
     * @param day O dia a ser procurado.
     */
    fun getDayOfWork(day: Calendar): DayOfWork? {
        // Calendar equality needs the same instant and settings, so day must be local midnight in
        // the default zone.
        return days.firstOrNull { it.calendar == day }
    }
}

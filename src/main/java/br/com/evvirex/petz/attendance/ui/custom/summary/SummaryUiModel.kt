/*
 * Turns an AttendanceGroup into a list of summary rows: one row per attendance, followed by a
 * single total row. Each attendance row holds display text built from the domain model. isTheSame
 * lets the list differ tell whether two rows stand for the same item.
 */
package br.com.evvirex.petz.attendance.ui.custom.summary

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.ScheduleStatus
import br.com.evvirex.petz.attendance.ui.custom.summary.attendance.service.ServiceSummaryUiModel
import br.com.evvirex.petz.commons.extensions.asReal
import br.com.evvirex.petz.commons.extensions.toString
import kotlin.text.prependIndent

sealed class SummaryUiModel {

    data class AttendanceSummaryUiModel(
        val id: Long?,
        val petName: CharSequence,
        val storeName: CharSequence,
        val day: CharSequence,
        val hour: CharSequence,
        val employeeName: CharSequence,
        val showDiscount: Boolean,
        val discount: CharSequence,
        val subTotal: CharSequence,
        val services: List<ServiceSummaryUiModel>,
        val status: ScheduleStatus?
    ) : SummaryUiModel() {
        override fun isTheSame(other: SummaryUiModel): Boolean {
            return other is AttendanceSummaryUiModel && id == other.id
        }

        companion object {
            /**
             * A null attendance gives a null id and status, empty pet, store, date and employee
             * texts, and no services.
             */
            fun fromAttendance(
                attendance: Attendance?
            ): AttendanceSummaryUiModel = AttendanceSummaryUiModel(
                id = attendance?.id,
                petName = attendance?.pet?.name.orEmpty(),
                storeName = attendance?.store?.name.orEmpty(),
                day = attendance?.date?.toString("dd/MM/yyyy").orEmpty(),
                hour = attendance?.date?.toString("HH:mm").orEmpty(),
                employeeName = attendance?.professional?.name.orEmpty(),
                showDiscount = attendance?.calcDiscount()?.asReal()?.isZero() == false,
                discount = attendance?.calcDiscount()?.asReal().toString().prependIndent("-"),
                subTotal = attendance?.calcFinalValue()?.asReal().toString(),
                services = attendance?.allServices()?.mapNotNull {
                    // Null service entries are dropped by mapNotNull instead of producing rows.
                    it?.let { service ->
                        ServiceSummaryUiModel.fromService(
                            service = service
                        )
                    }
                }.orEmpty(),
                status = attendance?.status
            )
        }
    }

    data class TotalItem(
        val total: Double
    ) : SummaryUiModel() {
        // The list holds a single total row
        override fun isTheSame(other: SummaryUiModel): Boolean = other is TotalItem
    }

    /**
     * Identity check used by the adapter's differ, separate from full content equality.
     */
    abstract fun isTheSame(other: SummaryUiModel): Boolean

    companion object {
        /**
         * The total row is always appended, so the list has at least one item even when there are
         * no attendances.
         */
        fun fromAttendanceGroup(attendanceGroup: AttendanceGroup): List<SummaryUiModel> =
            attendanceGroup.attendances.map {
                AttendanceSummaryUiModel.fromAttendance(
                    attendance = it
                )
            } + TotalItem(total = attendanceGroup.calcFinalValue())
    }
}

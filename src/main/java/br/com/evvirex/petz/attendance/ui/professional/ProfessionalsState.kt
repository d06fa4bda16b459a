/*
 * Immutable UI state for the professional screen, built around an AttendanceGroup together with
 * display flags, professional items, an optional total and the selected services. summaryState
 * derives the summary widget's input from these fields on each read.
 */
package br.com.evvirex.petz.attendance.ui.professional

import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.attendance.ui.widgets.professional.adapter.ProfessionalItem
import br.com.evvirex.petz.attendance.ui.widgets.summary.AttendanceSummaryState

data class ProfessionalsState(
    val attendanceGroup: AttendanceGroup,
    val isObsEnable: Boolean = attendanceGroup.attendanceAction != AttendanceAction.CHANGE_DATE,
    val isLoading: Boolean = false,
    val professionalItems: List<ProfessionalItem> = emptyList(),
    val showWhiteFrame: Boolean = false,
    val showEmptyListMsg: Boolean = false,
    val showProfessionals: Boolean = false,
    val showTotal: Boolean = false,
    val totalValue: Double? = null,
    val selectedServices: List<Service> = emptyList(),
) {
    /**
     * Recomputed on each access. first() throws NoSuchElementException when the group has no
     * attendances. A null total becomes 0.0, and the last flag is true once any item is checked,
     * so an empty list gives false.
     */
    val summaryState
        get() = attendanceGroup.attendances.first().let {
            AttendanceSummaryState(
                showTotal,
                it,
                totalValue ?: 0.0,
                professionalItems.any { prof -> prof.isChecked }
            )
        }
}

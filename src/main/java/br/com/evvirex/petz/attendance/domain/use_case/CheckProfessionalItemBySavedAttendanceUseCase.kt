package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.ui.widgets.professional.adapter.ProfessionalItem

/**
 * Checks the item of the attendance's professional, or the "no professional" item when the
 * attendance has none, and unchecks the others.
 */
class CheckProfessionalItemBySavedAttendanceUseCase {
    operator fun invoke(items: List<ProfessionalItem>, attendance: Attendance): List<ProfessionalItem> {
        val professionalId = attendance.professional?.professionalId
        return items.map {
            it.copy(
                isChecked = if (professionalId == null) it.noProfessional
                else !it.noProfessional && it.professional.professionalId == professionalId
            )
        }
    }
}

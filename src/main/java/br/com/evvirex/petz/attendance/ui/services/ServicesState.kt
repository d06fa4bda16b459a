/*
 * Holds the screen's state as an immutable value, with derived properties recomputed on every read
 * from the stored fields.
 */
package br.com.evvirex.petz.attendance.ui.services

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.BreedServices
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.attendance.domain.model.ServiceGroup
import br.com.evvirex.petz.attendance.ui.widgets.summary.AttendanceSummaryState

/**
 * The default selectedPet reads the first attendance's pet with !!, so building a state without
 * passing selectedPet throws when attendances is empty or that pet is null.
 */
data class ServicesState(
    val attendanceGroup: AttendanceGroup,
    val selectedPet: Pet = attendanceGroup.attendances.first().pet!!,
    val isLoading: Boolean = false,
    val showWhiteFrame: Boolean = false,
    val showServices: Boolean = false,
    val showTotal: Boolean = false,
    val breedServices: BreedServices? = null,
    val showEmptyServicesList: Boolean = false,
    val selectedServices: List<Service> = listOf(),
    val totalValue: Double? = null,
    val usePackage: Boolean = true,
    val showSwitchUsePackage: Boolean = false
) {

  /**
   * Built fresh on each access, and a null totalValue is shown as 0.0. It uses first(), so an
   * empty attendance list throws here.
   */
  val summaryState: AttendanceSummaryState
    get() = AttendanceSummaryState(
        showTotal = showTotal,
        attendance = attendanceGroup.attendances.first(),
        totalValue = totalValue ?: 0.0,
        true
    )

  /**
   * Gives an empty list while breedServices is null.
   */
  val serviceGroupList: List<ServiceGroup>
    get() = breedServices?.serviceGroups ?: listOf()

  /**
   * Unlike summaryState, this gives null instead of throwing when there are no attendances.
   */
  val firstAttendance: Attendance?
    get() = attendanceGroup.attendances.firstOrNull()
}

/*
 * Returns a copy of an attendance group in which every attendance has the package flag set to the
 * given value on its default service and on each of its additional services.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Service

class SetUsePackageUseCase {
    operator fun invoke(attendanceGroup: AttendanceGroup, usePackage: Boolean): AttendanceGroup {
        // An attendance with no default service keeps it null, and no service is added or removed.
        return attendanceGroup.copy(
            attendances = attendanceGroup.attendances.map { attendance ->
                attendance.copy(
                    defaultService = attendance.defaultService?.copy(usePackage = usePackage),
                    additionalServices = attendance.additionalServices.map { service ->
                        service.copy(usePackage = usePackage)
                    }
                )
            }
        )
    }
}

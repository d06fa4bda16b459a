/*
 * Computes a group's total price by handing it to AttendanceGroup.calcFinalValue, adding no rule
 * of its own.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup

class CalcServicesTotalPriceUseCase {
    operator fun invoke(attendanceGroup: AttendanceGroup): Double = attendanceGroup.calcFinalValue()
}

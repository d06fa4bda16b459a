/*
 * Maps an AttendanceDto onto the domain Attendance, and JvmName gives Java callers the class name
 * AttendanceDtoKt instead of the default AttendanceDtoKtKt for this file.
 */
@file:JvmName("AttendanceDtoKt")

package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.PaymentType
import br.com.evvirex.petz.attendance.domain.model.ScheduleStatus
import br.com.evvirex.petz.commons.extensions.calendarfromEpochTimestamp

/**
 * A null attendanceHours leaves date null instead of converting, nested DTOs go through to*
 * extensions called on possibly null values, attendanceGroup starts as a new empty group, and
 * payment and status codes pass through fromApiCode.
 */
fun AttendanceDto.toAttendance(): Attendance =
    Attendance(
        id = attendanceId,
        date = attendanceHours?.let { calendarfromEpochTimestamp(it) },
        pet = pet.toPet(),
        store = enterprise.toStore(),
        professional = professional.toProfessional(),
        defaultService = services.toDefaultService(),
        additionalServices = services.toAdditionalServices(),
        observation = scheduleObservation,
        attendanceGroup = AttendanceGroup(),
        paymentType = PaymentType.fromApiCode(paymentType),
        status = ScheduleStatus.fromApiCode(this.status)
    )

package br.com.evvirex.petz.attendance.domain.use_case

/** A package attendance is cancelled in the store only. */
class CannotCancelAttendanceFromPackage : Exception()

/** A package attendance keeps its date. */
class CannotChangeDateOfAttendanceFromPackage : Exception()

/** A package attendance is not booked again from the history. */
class CannotRepeatAttendanceFromPackage : Exception()

/** The first attendance of the group has no attendance before it. */
class HasNoPreviousAttendanceException : Exception()

/*
 * Lists the actions a user can take on an attendance.
 */
package br.com.evvirex.petz.attendance.domain.model

enum class AttendanceAction {
    NEW, REPEAT, CHANGE_DATE, CANCEL
}

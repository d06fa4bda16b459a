/*
 * Names the three kinds of attendance e-mail: confirmation, cancellation and date change.
 */
package br.com.evvirex.petz.attendance.util.email

enum class EmailType {
    CONFIRMATION,
    CANCELLATION,
    CHANGE_DATE
}

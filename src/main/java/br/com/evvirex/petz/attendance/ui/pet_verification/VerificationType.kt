/*
 * Kinds of pet verification failure, and onPositiveBtnClick maps each one to its own dismissal
 * event.
 */
package br.com.evvirex.petz.attendance.ui.pet_verification

enum class VerificationType {
    HAS_ACTIVE_ATTENDANCE, FIVE_FAULTS, INVALID_BREED
}

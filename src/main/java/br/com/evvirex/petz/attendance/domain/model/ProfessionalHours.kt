/*
 * Pairs a Professional with its Hours and holds no logic of its own.
 */
package br.com.evvirex.petz.attendance.domain.model

data class ProfessionalHours(
    val professional: Professional,
    val hours: Hours
)

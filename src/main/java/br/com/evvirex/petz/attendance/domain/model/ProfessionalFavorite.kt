/*
 * Pairs a professional id with whether it is marked as favorite.
 */
package br.com.evvirex.petz.attendance.domain.model

data class ProfessionalFavorite(
    val isFavorite: Boolean = false,
    val professionalId: Long
)

/*
 * Converts a possibly null FavoriteProfessionalDto, using id 0 and false when values are missing.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.ProfessionalFavorite

fun FavoriteProfessionalDto?.map() =
    ProfessionalFavorite(
        professionalId = this?.professionalCode ?: 0,
        isFavorite = this?.favorite ?: false
    )

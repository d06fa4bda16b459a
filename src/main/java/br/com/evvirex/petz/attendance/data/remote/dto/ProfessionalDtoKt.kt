/*
 * Maps a nullable ProfessionalDto to a Professional that keeps only the name, which is null when
 * the receiver is null.
 */
@file:JvmName("ProfessionalDtoKt")

package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.Professional

fun ProfessionalDto?.toProfessional(): Professional {
    return Professional(name = this?.name)
}

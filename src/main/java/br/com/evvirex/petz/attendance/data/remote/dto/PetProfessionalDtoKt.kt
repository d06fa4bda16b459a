/*
 * Converts a PetProfessionalDto into the domain PetProfessional, mapping each nested professional
 * in list order.
 */
@file:JvmName("PetProfessionalDtoKt")

package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.PetProfessional
import br.com.evvirex.petz.attendance.domain.model.Professional

fun PetProfessionalDto.toPetProfessional() = PetProfessional (
    petId = this.petId,
    professionals = this.professionals.map {
        // Only code, name, availability, reason and favorite are carried; nickname, show,
        // services, type and photo are dropped.
        Professional(
            professionalId = it.professionalCode,
            name = it.name,
            available = it.isAvailable,
            unavailableCause = it.unavailableReason,
            favorite = it.favorite
        )
    }
)

/*
 * Reduces a verification response to a single PetScheduleVerification built from its first pet.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.PetScheduleVerification

fun VerifySchedulesTO.map(): PetScheduleVerification {
    // Only the first pet is read. An empty list skips run and yields EMPTY. A missing
    // hasActiveSchedule counts as true, and a missing message becomes an empty string.
    return verifiedPets.firstOrNull()?.run {
        PetScheduleVerification(
            petId = petOnlineId,
            hasActiveSchedule = hasActiveSchedule ?: true,
            message = message ?: "",
            status = verificationStatus
        )
    } ?: PetScheduleVerification.EMPTY
}

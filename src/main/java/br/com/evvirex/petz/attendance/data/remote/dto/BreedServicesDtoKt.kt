/*
 * Maps a breed services payload to the domain model, using -1 for a missing breed id and empty
 * strings for missing offline names.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.BreedServices

fun BreedServicesDto.toBreedServices(): BreedServices {
    return BreedServices(
        breedId = this.id ?: -1,
        serviceDefault = this.defaultServices?.first()?.toService(
            isDefault = true
        )!!,
        serviceGroups = this.serviceGroups!!.map { it.toServicesGroup() },
        breedNameOffline = this.breedNameOffline ?: "",
        typeNameOffline = this.typeNameOffline ?: ""
    )
}

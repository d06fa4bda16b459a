/*
 * Links a breed id to its default service and its service groups, along with offline breed and
 * type names. EMPTY is a placeholder with breedId -1 and blank values.
 */
package br.com.evvirex.petz.attendance.domain.model

data class BreedServices(
    val breedId: Long,
    val serviceDefault: Service,
    val serviceGroups: List<ServiceGroup>,
    val breedNameOffline: String,
    val typeNameOffline: String
) {
    companion object {
        val EMPTY = BreedServices(
            breedId = -1,
            serviceDefault = Service.EMPTY,
            serviceGroups = emptyList(),
            breedNameOffline = "",
            typeNameOffline = ""
        )
    }
}

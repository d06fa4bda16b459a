/*
 * Turns a subgroup DTO into domain objects, either a whole ServiceGroup or just its list of
 * services.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.attendance.domain.model.ServiceGroup

/**
 * A null services list becomes an empty list. Each service is mapped by passing false to
 * toService.
 */
fun ServicesGroupDto.toServicesGroup(): ServiceGroup {
    return ServiceGroup(
        subGroupId = this.subgroupId,
        name = this.name,
        services = this.services?.map { it.toService(false) } ?: emptyList()
    )
}

fun ServicesGroupDto.toServices(): List<Service> =
    this.services?.map { it.toService(false) } ?: emptyList()

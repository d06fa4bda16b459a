/*
 * Converts a ServiceDto into the domain Service, replacing missing values with defaults.
 */
@file:JvmName("ServiceDtoKt")

package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.EMPTY_ID
import br.com.evvirex.petz.attendance.domain.model.Service

fun ServiceDto.toService(isDefault: Boolean): Service {
    // durationMs comes from durationS, not from the DTO's durationMs: durationS 90 gives 90000,
    // and null gives 0. A missing subgroup becomes EMPTY_ID and a missing package becomes 0.
    return Service(
        campaignId = campaignId,
        priceList = priceList,
        id = mouraId,
        serviceAttendanceId = serviceAttendanceId,
        name = name,
        value = value,
        discount = discountValue,
        finalValue = finalValue,
        packageValue = valorPacoteContratado,
        defaultService = isDefault,
        durationMs = (durationS?.toLong() ?: 0)  * 1000,
        durationString = duration.orEmpty(),
        subGroupId = subgroupId ?: EMPTY_ID,
        packageId = contractedPackageId ?: 0
    )
}

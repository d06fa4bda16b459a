@file:JvmName("ServiceDtoKt")

package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.Service

fun ServiceDto.toService(isDefault: Boolean): Service {
    // durationS is seconds, stored as ms: 90 becomes 90000; absent becomes 0. A missing subgroupId
    // maps to -1, a missing package to 0.
    return Service(
        campaignId = campaignId,
        priceList = priceList,
        mouraId = mouraId,
        serviceAttendanceId = serviceAttendanceId,
        name = name,
        price = value,
        discountValue = discountValue,
        valorFinal = finalValue,
        valorPacoteContratado = valorPacoteContratado,
        isDefaultService = isDefault,
        expectedDuration = (durationS?.toLong() ?: 0)  * 1000,
        expectedDurationFormatted = duration.orEmpty(),
        subgroupId = subgroupId ?: -1L,
        contractedPackageId = contractedPackageId ?: 0
    )
}

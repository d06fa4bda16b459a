/*
 * Extracts domain services from a ServicesDto that may itself be null.
 */
@file:JvmName("ServicesDtoKt")

package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.Service

fun ServicesDto?.toDefaultService(): Service? {
    // Only the first default entry is used, and a null or empty list yields null.
    return this?.defaultServices?.firstOrNull()?.toService(true)
}

fun ServicesDto?.toAdditionalServices(): List<Service> {
    // A null DTO or list gives an empty list, never null.
    return this?.servicesGroupTOS?.map { it.toService(false) }.orEmpty()
}

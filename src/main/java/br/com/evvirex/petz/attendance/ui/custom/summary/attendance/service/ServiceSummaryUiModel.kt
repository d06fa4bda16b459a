/*
 * Holds the name, formatted value and ids for one service row, built from a domain Service by
 * fromService, which also decides whether the row belongs to a package.
 */
package br.com.evvirex.petz.attendance.ui.custom.summary.attendance.service

import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.commons.extensions.asReal

data class ServiceSummaryUiModel(
    val name: String? = null,
    val value: String? = null,
    val id: Long? = null,
    val serviceAttendanceId: Long? = null,
    val isFromPackage: Boolean = false
) {

    companion object {
        fun fromService(service: Service): ServiceSummaryUiModel {
            // A packageId of zero or less means no package; for example packageId 3 makes the row
            // use finalValue instead of value.
            val isFromPackage = service.packageId > 0
            val value = if (isFromPackage) service.finalValue else service.value
            return ServiceSummaryUiModel(
                service.name,
                value?.asReal()?.toString(),
                service.id,
                service.serviceAttendanceId,
                isFromPackage
            )
        }
    }
}

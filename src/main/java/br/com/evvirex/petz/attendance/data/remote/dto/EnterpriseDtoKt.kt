/*
 * Turns a possibly null EnterpriseDto into the domain Store, replacing absent values with null,
 * empty strings or false.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.Store

/**
 * Distance truncates the straight-line value, so 3.8 becomes "3". A null receiver yields empty
 * cnpj and distance with both flags false.
 */
fun EnterpriseDto?.toStore() =
    Store(
        name = this?.fantasy,
        fantasyName = this?.fantasy,
        cnpj = this?.cnpj.orEmpty(),
        telephone = this?.storeTelephone,
        distance = this?.straightLineDistance?.toInt()?.toString().orEmpty(),
        address = this?.address,
        photoUrl = this?.photoUrl,
        state = this?.cityState, city = this?.cityName, disponivel = this?.isAvailable,
        hasPackage = this?.contractedPackage == true,
        nearStore = this?.nearStore == true,
    )

package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.Store

/**
 * A null receiver still yields a Store with an empty cnpj and false flags. Distance is truncated,
 * so 2.9 becomes "2".
 */
fun EnterpriseDto?.toStore() =
    Store(
        name = this?.fantasy,
        cnpj = this?.cnpj.orEmpty(),
        descriptionApp = this?.descriptionApp,
        phone = this?.storeTelephone,
        distance = this?.straightLineDistance?.toInt().toString(),
        address = this?.address,
        image = this?.photoUrl,
        state = this?.cityState, district = this?.cityName, isAvailable = this?.isAvailable,
        contractedPackage = this?.contractedPackage == true,
        nearStore = this?.nearStore == true,
    )

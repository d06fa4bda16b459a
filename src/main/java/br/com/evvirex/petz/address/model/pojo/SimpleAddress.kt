package br.com.evvirex.petz.address.model.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a zip code lookup gives: the street, district, city and state of the code.
 */
@Parcelize
data class SimpleAddress(
    var zipCode: String? = null,
    var city: String? = null,
    var addressLine1: String? = null,
    var district: String? = null,
    var state: String? = null
) : Parcelable

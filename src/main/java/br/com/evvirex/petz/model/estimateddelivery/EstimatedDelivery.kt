package br.com.evvirex.petz.model.estimateddelivery

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Dates stay as unparsed strings; either may be null, so check first.
 */
@Parcelize
data class EstimatedDelivery(
    /**
     * Data de expectativa de faturamento, pode ser nula.
     * */
    var billingDate: String? = null,
    /**
     * Data de expectativa de entrega, pode ser nula.
     * */
    var deliveryDate: String? = null
) : Parcelable

package br.com.evvirex.petz.model.installment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * Price is BigDecimal, unlike InstallmentOption's Double; both fields may be null.
 */
@Parcelize
data class Installment(
    /*
    * Campo com a quantidade de parcelas.
    * */
    var count: Int? = null,
    /*
    * Campo com o valor parcelado.
    * */
    var price: BigDecimal? = null
) : Parcelable

package br.com.evvirex.petz.model.installment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Not a data class, so equality compares references, not field values.
 */
@Parcelize
class InstallmentOption(

    /**
     * Número de parcelas
     * */
    var installments: Int? = null,

    /**
     * Valor da parcela
     * */
    var installmentValue: Double? = null

) : Parcelable

package br.com.evvirex.petz.model.installmentoption

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Shares its name with installment.InstallmentOption; importing both needs an alias.
 */
@Parcelize
class InstallmentOption(

    /** Número de parcelas */
    var installments: Int? = null,

    /** Valor da parcela */
    var installmentValue: Double? = null

) : Parcelable

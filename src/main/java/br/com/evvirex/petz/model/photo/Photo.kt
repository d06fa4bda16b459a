package br.com.evvirex.petz.model.photo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Classe com informações da foto
 */
@Parcelize
data class Photo(
    var name: String = "",
    var url: String = ""
) : Parcelable

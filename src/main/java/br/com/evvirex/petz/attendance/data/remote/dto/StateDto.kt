/*
 * Holds a state and its cities as read from JSON. Parcelize lets it travel between Android
 * components as a Parcelable.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StateDto(
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("cidades")
    val cities: List<CityDto> = emptyList()
) : Parcelable

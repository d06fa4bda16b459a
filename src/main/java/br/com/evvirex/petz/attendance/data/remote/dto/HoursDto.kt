/*
 * Wraps the list of slots read from the horarios key.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

data class HoursDto(
    @SerializedName("horarios")
    val hours: List<HourDto>? = null
)

/*
 * Holds a status code and its description as read from JSON. Both are nullable.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

data class StatusTO(
    @SerializedName("codigo")
    val code: String? = null,
    @SerializedName("descricao")
    val description: String? = null
)

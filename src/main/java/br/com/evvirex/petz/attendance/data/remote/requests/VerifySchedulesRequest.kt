/*
 * Gson request body with an excluding flag and optional pet ids. @Expose keeps both fields when
 * Gson is set to serialize only exposed fields.
 */
package br.com.evvirex.petz.attendance.data.remote.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifySchedulesRequest(
    @Expose
    @SerializedName("excluindo")
    val excluding: Boolean,
    @Expose
    @SerializedName("ids_pet_online")
    val petIds: List<Long>? = null,
)

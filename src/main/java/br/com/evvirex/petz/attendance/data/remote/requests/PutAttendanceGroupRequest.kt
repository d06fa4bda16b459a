/*
 * Gson request body that sends an epoch timestamp as data and an optional professional code.
 */
package br.com.evvirex.petz.attendance.data.remote.requests

import com.google.gson.annotations.SerializedName

data class PutAttendanceGroupRequest(
    @SerializedName("data")
    val epochTimeStamp: Long,
    @SerializedName(
        "codigo_profissional",
    )
    val professionalId: Long?,
)

/*
 * Gson request body that sends a list of Breed objects under the key racas.
 */
package br.com.evvirex.petz.attendance.data.remote.requests

import com.google.gson.annotations.SerializedName

data class GetServicesRequest(
    @SerializedName("racas")
    val racas: List<Breed>,
)

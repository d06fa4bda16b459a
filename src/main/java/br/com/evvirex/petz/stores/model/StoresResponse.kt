/*
 * Gson target for the stores endpoint: the JSON key "result" maps into result.
 */
package br.com.evvirex.petz.stores.model

import com.google.gson.annotations.SerializedName

data class StoresResponse(
    @SerializedName("result")
    var result: StoresResult
)

/*
 * Gson model of the response body, whose result object holds the stores.
 */
package br.com.evvirex.petz.neareststore.model

import com.google.gson.annotations.SerializedName

data class NearestStoresResponse(
        @SerializedName("result")
        var result: NearestStoresResult
)

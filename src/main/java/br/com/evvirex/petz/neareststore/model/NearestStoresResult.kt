/*
 * Gson model of the result object: the stores array, empty by default, in a ResultJson that
 * Status.verifyStatus inspects.
 */
package br.com.evvirex.petz.neareststore.model

import br.com.evvirex.petz.model.json.ResultJson
import br.com.evvirex.petz.model.store.NearestStore
import com.google.gson.annotations.SerializedName

data class NearestStoresResult(
        @SerializedName("stores")
        var stores: ArrayList<NearestStore> = arrayListOf()
) : ResultJson()

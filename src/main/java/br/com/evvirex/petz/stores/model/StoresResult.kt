/*
 * Holds the nearest stores that Gson reads from a "stores" JSON field, alongside the fields of
 * ResultJson.
 */
package br.com.evvirex.petz.stores.model

import br.com.evvirex.petz.model.json.ResultJson
import br.com.evvirex.petz.model.store.NearestStore
import com.google.gson.annotations.SerializedName

data class StoresResult(
    @SerializedName("stores")
    var stores: ArrayList<NearestStore> = arrayListOf()
) : ResultJson()

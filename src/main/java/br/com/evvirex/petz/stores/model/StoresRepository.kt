/*
 * Fetches nearby stores through StoresClient, wraps the outcome in Resource and keeps the last
 * successful list in nearestStores.
 */
package br.com.evvirex.petz.stores.model

import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.model.store.NearestStore

class StoresRepository(private val api: StoresClient) {

    var nearestStores: ArrayList<NearestStore> = arrayListOf()

    suspend fun fetchStores(params: Map<String, String>): Resource<Exception, ArrayList<NearestStore>> {

        return try {

            // Status.verifyStatus checks the result before its stores are kept. An exception there
            // or from the request skips the assignment, so nearestStores keeps its previous list
            // and Resource.Error carries the exception.
            api.api.fetchStores(params).result.also {
                Status.verifyStatus(it)
                nearestStores = it.stores
            }.let {
                // Wraps the same list instance held in nearestStores, not a copy.
                Resource.Value(nearestStores)
            }

        } catch (ex: Exception) {
            Resource.Error(ex)
        }

    }

}

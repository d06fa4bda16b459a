/*
 * Fetches nearest stores through NearestStoresClient and wraps the outcome in a Resource: the
 * store list on success, or the caught exception otherwise. Both fetch methods run identical
 * steps. Each success replaces the cached nearestStores list.
 */
package br.com.evvirex.petz.neareststore.model

import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.model.store.NearestStore

class NearestStoresRepository(private val api: NearestStoresClient) {

    var nearestStores = arrayListOf<NearestStore>()

    suspend fun fetchNearestStores(params: Map<String, String>): Resource<Exception, ArrayList<NearestStore>> {
        return try {
            val response = api.getApi().fetchNearestStores(params)
            // If this throws, the catch returns Resource.Error and nearestStores keeps its
            // previous list.
            Status.verifyStatus(response.result)
            nearestStores = response.result.stores
            Resource.Value(nearestStores)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    suspend fun fetchHomeNearestStores(params: Map<String, String>): Resource<Exception, ArrayList<NearestStore>> {
        return try {
            val response = api.getApi().fetchNearestStores(params)
            Status.verifyStatus(response.result)
            nearestStores = response.result.stores
            Resource.Value(nearestStores)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}

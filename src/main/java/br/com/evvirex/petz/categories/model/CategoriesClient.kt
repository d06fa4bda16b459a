/*
 * Hands out a CategoriesApi built on BaseRestClient's retrofit, running setupRestClient first on
 * every read of api.
 */
package br.com.evvirex.petz.categories.model

import br.com.evvirex.petz.model.BaseRestClient
import timber.log.Timber

class CategoriesClient : BaseRestClient() {

    val api: CategoriesApi
        get() {
            Timber.d("getApi: ")
            setupRestClient()
            return retrofit.create(CategoriesApi::class.java)
        }

}

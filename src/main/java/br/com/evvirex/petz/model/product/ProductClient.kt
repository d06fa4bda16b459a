/*
 * Creates a fresh ProductApi on each call, after the inherited setupRestClient prepares retrofit.
 */
package br.com.evvirex.petz.model.product

import br.com.evvirex.petz.model.BaseRestClient
import timber.log.Timber

class ProductClient : BaseRestClient() {

    fun getApi(): ProductApi {
        Timber.d("getApi: ")
        setupRestClient()
        return retrofit.create(ProductApi::class.java)
    }
}

/*
 * Each read of api logs, reruns setupRestClient and builds a fresh PurchasedProductsApi proxy from
 * the inherited retrofit instance.
 */
package br.com.evvirex.petz.purchased.model

import br.com.evvirex.petz.model.BaseRestClient

import timber.log.Timber

class PurchasedProductsClient : BaseRestClient() {

    val api: PurchasedProductsApi
        get() {
            Timber.d("getApi: ")
            setupRestClient()
            return retrofit.create(PurchasedProductsApi::class.java)
        }
}

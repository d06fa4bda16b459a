/*
 * Hands out the Retrofit ShippingOptionsApi, running BaseRestClient's setupRestClient before each
 * create call.
 */
package br.com.evvirex.petz.shippingoptions

import br.com.evvirex.petz.model.BaseRestClient

class ShippingOptionsClient : BaseRestClient() {

    fun getApi(): ShippingOptionsApi {
        setupRestClient()
        return retrofit.create(ShippingOptionsApi::class.java)
    }
}

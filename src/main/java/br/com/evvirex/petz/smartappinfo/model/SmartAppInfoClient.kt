/*
 * Builds the SmartAppInfoApi proxy; getApi must call setupRestClient before reading the inherited
 * retrofit field.
 */
package br.com.evvirex.petz.smartappinfo.model

import br.com.evvirex.petz.model.BaseRestClient

import timber.log.Timber

class SmartAppInfoClient : BaseRestClient() {

    fun getApi(): SmartAppInfoApi {
        Timber.d("getApi: ")
        setupRestClient()
        return retrofit.create(SmartAppInfoApi::class.java)
    }

}

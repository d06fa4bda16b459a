/*
 * Builds a BarcodeSearchApi from the retrofit instance of BaseRestClient, logging and calling
 * setupRestClient again on every read of api.
 */
package br.com.evvirex.petz.barcode.model

import br.com.evvirex.petz.model.BaseRestClient
import timber.log.Timber

class BarcodeSearchClient : BaseRestClient() {

    val api: BarcodeSearchApi
        get() {
            Timber.d("getApi: ")
            setupRestClient()
            return retrofit.run {
                create(BarcodeSearchApi::class.java)
            }
        }

}

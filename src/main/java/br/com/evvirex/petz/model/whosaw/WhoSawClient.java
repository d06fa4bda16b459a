/*
 * Each getApi call runs setupRestClient, then has the inherited retrofit create a WhoSawApi proxy.
 */
package br.com.evvirex.petz.model.whosaw;

import br.com.evvirex.petz.model.BaseRestClient;

import timber.log.Timber;

public class WhoSawClient extends BaseRestClient {

    public WhoSawApi getApi() {
        Timber.d("getApi: ");
        setupRestClient();
        return retrofit.create(WhoSawApi.class);
    }
}

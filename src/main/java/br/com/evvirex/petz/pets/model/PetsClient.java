/*
 * Each getApi call runs setupRestClient before the inherited retrofit creates a PetsApi proxy.
 */
package br.com.evvirex.petz.pets.model;

import br.com.evvirex.petz.model.BaseRestClient;

import timber.log.Timber;

public class PetsClient extends BaseRestClient {
    public PetsApi getApi() {
        Timber.d("getApi: ");
        setupRestClient();
        return retrofit.create(PetsApi.class);
    }
}

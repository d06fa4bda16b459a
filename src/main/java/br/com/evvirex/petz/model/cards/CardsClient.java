package br.com.evvirex.petz.model.cards;

import br.com.evvirex.petz.model.BaseRestClient;

import timber.log.Timber;

/**
 * CardsApi api client.
 */

public class CardsClient extends BaseRestClient {
    /**
     * Get an implementation of CardsApi.
     *
     * @return CardsApi instance.
     */
    public CardsApi getApi() {
        Timber.d("getApi: ");

        // Runs before retrofit is read on the next line, and every call to getApi repeats it.
        setupRestClient();
        return retrofit.create(CardsApi.class);
    }
}

package br.com.evvirex.petz.model;

/**
 * Client of the shop's REST API used by MyRepository.
 */
public class RestClient extends BaseRestClient {

    public RestApi getApi() {
        setupRestClient();
        return retrofit.create(RestApi.class);
    }
}

/*
 * Fetches feature flags through ClientApi, checks the response status, and returns a Resource
 * holding either the flags or the caught exception instead of throwing.
 */
package br.com.evvirex.petz.model.client.repository

import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.model.client.ClientApi
import br.com.evvirex.petz.model.client.pojo.Features

import timber.log.Timber

class ClientRepositoryImpl(private val clientApi: ClientApi) : IClientRepository {

    override suspend fun getFeatures(): Resource<Exception, Features> {
	    try {
		    val response = clientApi.getFeatures()
		    // A status other than 1 or 0 throws here, which the catch turns into Resource.Error.
		    Status.verifyStatus(response)
		    Timber.d(response.features.toString())
		    return Resource.Value(response.features)
	    } catch (exception: Exception) {
		    Timber.e(exception)
		    return Resource.Error(exception)
	    }
    }

}

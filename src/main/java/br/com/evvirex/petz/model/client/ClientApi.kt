/*
 * Retrofit interface with one suspending GET that returns the feature-flags response.
 */
package br.com.evvirex.petz.model.client

import br.com.evvirex.petz.model.client.response.ClientFeaturesResponse

import retrofit2.http.GET

interface ClientApi {

	@GET("/mcows/rest/petz/features/validate")
	suspend fun getFeatures(): ClientFeaturesResponse
}

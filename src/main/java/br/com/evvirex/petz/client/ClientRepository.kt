/*
 * Fetches the client through ClientClient, keeps the last one in a field, and wraps the outcome in
 * a Resource. resetClient clears that field.
 */
package br.com.evvirex.petz.client

import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.model.json.ResultJson

class ClientRepository(private val api: ClientClient) {

    private var client: Client? = null

    suspend fun fetchClient(): Resource<Exception, Client> {
        try {
            val response = api.api.fetchClient()

            // The field is set before the status check, so a failing check still leaves this value
            // stored.
            client = response.result?.client

            Status.verifyStatus(response as ResultJson)

            // The client is null when result or client is absent, and then !! throws inside the
            // lambda.
            return Resource.Factory.of { this.client!! }
        } catch (e: Exception) {
            // Any failure, including from the status check, is rethrown inside the lambda instead
            // of here.
            return Resource.Factory.of { throw e }
        }
    }

    fun resetClient() {
        client = null
    }
}

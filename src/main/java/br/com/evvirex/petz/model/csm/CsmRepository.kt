/*
 * Sends an Email through CsmApi as a CommunicationRequest and wraps the outcome in a Resource
 * instead of throwing.
 */
package br.com.evvirex.petz.model.csm

import br.com.evvirex.petz.commons.Resource

class CsmRepository(private val api: CsmApi) : ICsmRepository {
    override suspend fun communication(email: Email): Resource<Exception, Unit> {
        return try {
            CommunicationRequest(
                recipient = email.to,
                subject = email.subject,
                message = email.message
            ).run { api.communication(this) }
            Resource.Value(Unit)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}

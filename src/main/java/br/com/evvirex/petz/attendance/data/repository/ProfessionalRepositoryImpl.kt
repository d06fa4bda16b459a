/*
 * Marks or unmarks a professional as a favorite through the remote API and returns the outcome as
 * a Resource. The professional's current favorite flag decides which endpoint is called. The
 * response is checked with verify and then mapped, and any exception along the way becomes
 * Resource.Error instead of propagating.
 */
package br.com.evvirex.petz.attendance.data.repository

import br.com.evvirex.petz.attendance.data.remote.ProfessionalApi
import br.com.evvirex.petz.attendance.data.remote.dto.map
import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.domain.model.ProfessionalFavorite
import br.com.evvirex.petz.attendance.domain.repository.ProfessionalRepository

class ProfessionalRepositoryImpl(
    private val professionalApi: ProfessionalApi
) : ProfessionalRepository {
    override suspend fun favorite(professional: Professional): Resource<ProfessionalFavorite> =
        try {
            // A null id throws here, so the catch below turns it into an Error before any request
            // is sent.
            val id = professional.professionalId ?: throw Exception("Codigo do profissional não pode ser nulo")

            // Toggles the current state: a favorite gets removed, otherwise it gets added
            val response = when (professional.favorite) {
                true -> professionalApi.disfavor(id)
                false -> professionalApi.favorite(id)
            }
            response.verify()

            Resource.Success(response.data.map())
        } catch (error: Exception) {
            Resource.Error(error)
        }
}

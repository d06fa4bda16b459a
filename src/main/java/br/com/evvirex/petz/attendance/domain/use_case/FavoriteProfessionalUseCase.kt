/*
 * Marks a professional as favorite and drops the returned ProfessionalFavorite, keeping only the
 * outcome. Success becomes Success(Unit) and Loading stays Loading. An Error without an exception
 * gets a plain Exception, so callers always have one.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.domain.repository.ProfessionalRepository

class FavoriteProfessionalUseCase(private val professionalRepository: ProfessionalRepository) {
    suspend operator fun invoke(professional: Professional): Resource<Unit> =
        when (val result = professionalRepository.favorite(professional)) {
            is Resource.Success -> Resource.Success(Unit)
            is Resource.Loading -> Resource.Loading()
            is Resource.Error -> Resource.Error(result.exception ?: Exception())
        }
}

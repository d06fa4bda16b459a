/*
 * Declares one suspending call that marks a professional as a favorite and answers the stored
 * favorite inside a Resource.
 */
package br.com.evvirex.petz.attendance.domain.repository

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.domain.model.ProfessionalFavorite

interface ProfessionalRepository {
    suspend fun favorite(professional: Professional): Resource<ProfessionalFavorite>
}

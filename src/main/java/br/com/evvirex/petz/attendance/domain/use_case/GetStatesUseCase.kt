/*
 * Exposes the repository's states LiveData as is. GetCitiesUseCase maps the same source to one
 * state's cities.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import androidx.lifecycle.LiveData
import br.com.evvirex.petz.attendance.domain.model.State
import br.com.evvirex.petz.attendance.domain.repository.StoresRepository

class GetStatesUseCase(private val storesRepository: StoresRepository) {
    operator fun invoke(): LiveData<List<State>> = storesRepository.states
}

package br.com.evvirex.petz.attendance.domain.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import br.com.evvirex.petz.attendance.domain.model.City
import br.com.evvirex.petz.attendance.domain.repository.StoresRepository

/**
 * Cities of the state with this name; none for an unknown state.
 */
class GetCitiesUseCase(private val storesRepository: StoresRepository) {
    operator fun invoke(state: String): LiveData<List<City>> =
        Transformations.map(storesRepository.states) { states ->
            states.firstOrNull { it.name == state }?.cities.orEmpty()
        }
}

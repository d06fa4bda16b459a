/*
 * Returns the repository's LiveData of stores matching the filter, with no fetch of its own.
 * FetchStoresUseCase is the call that fetches.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import androidx.lifecycle.LiveData
import br.com.evvirex.petz.attendance.domain.model.Store
import br.com.evvirex.petz.attendance.domain.repository.StoresRepository
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter

class GetStoresUseCase(private val storesRepository: StoresRepository) {
    operator fun invoke(filter: StoresFilter): LiveData<List<Store>> = storesRepository.getStores(filter)
}

/*
 * Forwards a store search to the repository, reordering the arguments to filter, location, group.
 * A null location is passed through, and the Resource comes back as is.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import android.location.Location
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.repository.StoresRepository
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter
import br.com.evvirex.petz.commons.Resource

class FetchStoresUseCase(private val storesRepository: StoresRepository) {
    suspend operator fun invoke(
        attendanceGroup: AttendanceGroup,
        filter: StoresFilter,
        location: Location?
    ): Resource<Exception, Unit> = storesRepository.fetchStores(filter, location, attendanceGroup)
}

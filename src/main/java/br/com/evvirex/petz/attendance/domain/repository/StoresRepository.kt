package br.com.evvirex.petz.attendance.domain.repository

import android.location.Location
import androidx.lifecycle.LiveData
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.State
import br.com.evvirex.petz.attendance.domain.model.Store
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter
import br.com.evvirex.petz.commons.Resource

/**
 * Stores that serve the pets of an attendance group, cached locally, plus the states and cities
 * of the filter.
 */
interface StoresRepository {
    val states: LiveData<List<State>>

    suspend fun fetchStores(
        filterFields: StoresFilter,
        location: Location?,
        attendanceGroup: AttendanceGroup
    ): Resource<Exception, Unit>

    fun getStores(filter: StoresFilter): LiveData<List<Store>>
}

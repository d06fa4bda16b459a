/*
 * Loads states and stores from the remote API for the UI. States live in memory as LiveData and
 * are fetched once, blocking, during construction. Stores are cached in the DAO, and fetchStores
 * replaces the whole cache on each success. getStores reads back from that cache, so it reflects
 * the latest successful fetch; fetch failures come back as Resource.Error.
 */
package br.com.evvirex.petz.attendance.data.repository

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.evvirex.petz.attendance.data.local.database.StoresDao
import br.com.evvirex.petz.attendance.data.remote.StoresApi
import br.com.evvirex.petz.attendance.data.remote.dto.toState
import br.com.evvirex.petz.attendance.data.remote.dto.toStore
import br.com.evvirex.petz.attendance.data.remote.requests.EnterpriseRequestBuilder
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.State
import br.com.evvirex.petz.attendance.domain.model.Store
import br.com.evvirex.petz.attendance.domain.repository.StoresRepository
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter
import br.com.evvirex.petz.commons.Resource

import kotlinx.coroutines.runBlocking

import timber.log.Timber

class StoresRepositoryImpl(
    private val api: StoresApi,
    private val dao: StoresDao
) : StoresRepository {

    /**
     * Starts as an empty list, so observers see no states until fetchStates posts the loaded ones.
     */
    private val _states = MutableLiveData<List<State>>(listOf())
    override val states: LiveData<List<State>> = _states

    init {
        // Blocks the constructing thread until the state request ends; a failure is returned
        // rather than thrown, so the list stays empty.
        runBlocking {
            fetchStates()
        }
    }

    suspend fun fetchStates(): Resource<Exception, Unit> =
        try {
            val response = api.getStates()
            response.verify()

            response.stateDtos.map { it.toState() }.also {
                _states.postValue(it)
            }

            Resource.Value(Unit)
        } catch (error: Exception) {
            Resource.Error(error)
        }

    override suspend fun fetchStores(
        filterFields: StoresFilter,
        location: Location?,
        attendanceGroup: AttendanceGroup
    ): Resource<Exception, Unit> = try {

        val requests = EnterpriseRequestBuilder.create(attendanceGroup)

        val response = api.getStores(
            location?.latitude ?: 1.0,
            location?.longitude ?: 1.0,
            filterFields.cep,
            filterFields.state.orEmpty(),
            filterFields.city.orEmpty(),
            filterFields.onlyStoresWithPackage,
            requests
        )
        response.verify()

        response.empresas.map { it.toStore() }.also {
            // This runs only after a verified response has been mapped, so a failed request leaves
            // the previously cached stores in place.
            dao.deleteAllStores()
            dao.insertStores(it)
        }

        Resource.Value(Unit)
    } catch (error: Exception) {
        Resource.Error(error)
    }

    override fun getStores(filter: StoresFilter): LiveData<List<Store>> {
        // "%%" matches any value when no city or state is selected
        val city = filter.city ?: "%%"
        val state = filter.state ?: "%%"
        Timber.d("Filtering stores $city && $state")
        return dao.getStoresLike(city, state, filter.onlyStoresWithPackage)
    }
}

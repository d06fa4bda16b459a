/*
 * Builds the store list rows from the stores source and the nearest-only flag, and reruns
 * buildUiModels whenever stores, the flag or location emits. In nearest-only mode it keeps just
 * the first store and appends a MoreStores entry. Otherwise every store becomes a row.
 */
package br.com.evvirex.petz.attendance.ui.stores.livedata

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import br.com.evvirex.petz.attendance.domain.model.Store
import br.com.evvirex.petz.attendance.ui.stores.adapter.StoreUiModel
import br.com.evvirex.petz.attendance.ui.stores.adapter.StoreUiModel.MoreStores
import br.com.evvirex.petz.attendance.ui.stores.adapter.StoreUiModel.NearestStore

class StoresLiveData(
        private val stores: LiveData<List<Store>>,
        private val showOnlyNearest: LiveData<Boolean>,
        private val location: LiveData<Location?>
) : MediatorLiveData<List<StoreUiModel>>() {

    init {

        addSource(stores) {
            value = buildUiModels()
        }

        addSource(showOnlyNearest) {
            value = buildUiModels()
        }

        addSource(location) {
            value = buildUiModels()
        }

    }

    private fun buildUiModels(): List<StoreUiModel> {

        // firstOrNull treats the list's first store as the nearest, so the order of the stores
        // list decides which one is shown. An empty or null list gives null.
        val storesLocal = if (showOnlyNearest.value == true) {
            stores.value?.firstOrNull()?.let { listOf(it) }
        } else {
            stores.value
        }

        // For example, nearest-only with stores [A, B] gives [NearestStore(A), MoreStores]. With
        // no stores it gives an empty list, so MoreStores never appears on its own.
        return (storesLocal ?: emptyList())
                .let(this::convertStores)
                .let {

                    if (showOnlyNearest.value == true) {

                        if (it.isNotEmpty()) {

                            it + MoreStores
                        } else {

                            it
                        }

                    } else {

                        it
                    }
                }

    }

    /**
     * Every store maps to NearestStore, in the full list as well as in nearest-only mode.
     */
    private fun convertStores(stores: List<Store>): List<StoreUiModel> {

        return stores.map {
            NearestStore(store = it)
        }
    }
}

/*
 * Derives the screen title from the active stores filter, and recomputes it whenever the stores
 * list or the filter emits.
 */
package br.com.evvirex.petz.attendance.ui.stores.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Store
import br.com.evvirex.petz.attendance.ui.stores.StoresViewModel.Title
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter
import kotlin.text.isNullOrBlank

class TitleLiveData(
        private val stores: LiveData<List<Store>>,
        private val filter: LiveData<StoresFilter?>
) : MediatorLiveData<Title>() {

    init {
        addSource(stores) {
            value = createTitle()
        }

        addSource(filter) {
            value = createTitle()
        }
    }

    private fun createTitle(): Title {

        // City takes precedence over state. A null city falls back to state, but a blank non-null
        // city does not, and then the generic title is used.
        val titleString = filter.value?.city ?: filter.value?.state
        return if (titleString.isNullOrBlank()) {
            Title.SimpleTitle(R.string.selecione_o_local_de_atendimento)
        } else {
            // The count comes from the stores list, or 0 when it has no value, and selects the
            // plural form. For example, 3 stores with city set gives the plural for 3 together
            // with the city name.
            Title.OnFilterTitle(R.plurals.total_x_lojas, stores.value?.count() ?: 0, titleString)
        }
    }
}

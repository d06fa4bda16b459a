/*
 * Loads attendance history one page at a time from the API and adds each page to a shared
 * pagination cache. A refresh clears the cache before the next page number is read. The response
 * is verified before its page is added, so a failed status throws and leaves the cache unchanged.
 */
package br.com.evvirex.petz.attendance.data.repository

import br.com.evvirex.petz.attendance.data.local.PaginationCache
import br.com.evvirex.petz.attendance.data.remote.AttendanceApi
import br.com.evvirex.petz.attendance.data.remote.dto.map
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.repository.HistoryRepository
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter

public class HistoryRepositoryImpl (private val api: AttendanceApi, private val paginationCache: PaginationCache<AttendanceGroup>) : HistoryRepository {
    override suspend fun loadHistory(refresh: Boolean, filter: HistoryFilter): List<AttendanceGroup> {
        if (refresh) {
            paginationCache.clear()
        }
        val nextPage = paginationCache.nextPage()
        //TODO: Use all selected filters
        val storeCnpj = filter.selectedStores.firstOrNull()?.cnpj
        val petId = filter.selectedPets.firstOrNull()?.id
        val sortType: Int = filter.sortType.type
        val limit: Int = filter.limit
        val response = api.loadHistoryPage(limit, sortType, nextPage, storeCnpj, petId)
        response.verify()
        // TODO: Remover o data nullable
        paginationCache.addPage(response.data?.map())
        // Returns the cache's contents rather than only the page just fetched.
        return paginationCache.cache
    }

}

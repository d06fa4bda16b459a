/*
 * Gathers the items of each added page into one list and keeps the last page added, and that
 * page's nextPage() decides what loads next. clear() resets both the list and the last page.
 */
package br.com.evvirex.petz.attendance.data.local

import br.com.evvirex.petz.attendance.domain.model.Page

class PaginationCache<T> {

    private var lastLoadedPage: br.com.evvirex.petz.attendance.domain.model.Page<T> = Page()
    private val _cache: MutableList<T> = mutableListOf()

    /**
     * Returns a copy made by toList, so callers cannot change the internal list.
     */
    val cache: List<T>
        get() = _cache.toList()

    fun addPage(page: Page<T>?) {
        page?.let {
            _cache.addAll(it.pageItems)
            lastLoadedPage = it
        }
    }

    fun clear() {
        lastLoadedPage = Page()
        _cache.clear()
    }

    fun nextPage() = lastLoadedPage.nextPage()
}

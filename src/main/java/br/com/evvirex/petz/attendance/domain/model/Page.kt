/*
 * Holds one page of results and computes the next page number to request.
 */
package br.com.evvirex.petz.attendance.domain.model

data class Page<T>(val pageItems: List<T> = emptyList(),
                   val pageNumber: Int = 0,
                   val totalPage: Int = 0,
                   val totalItems: Int = 0) {

    fun nextPage(): Int {
        val nextNumber = pageNumber + 1

        // With items, page 3 of a totalPage of 3 throws, but an empty page never throws.
        if (pageItems.isNotEmpty() && nextNumber > totalPage) {
            throw NoMorePageException()
        }

        return nextNumber
    }
}

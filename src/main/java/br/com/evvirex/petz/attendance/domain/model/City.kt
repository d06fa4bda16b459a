/*
 * Pairs an optional city name and id. toString returns the name, or an empty string when the name
 * is null.
 */
package br.com.evvirex.petz.attendance.domain.model

data class City(
    val name: String?,
    val id: Int?
) {
    override fun toString(): String {
        return name ?: ""
    }
}

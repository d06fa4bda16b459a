/*
 * A named state with its cities; toString gives the name, or empty text when null.
 */
package br.com.evvirex.petz.attendance.domain.model

data class State(
    val name: String?,
    val cities: List<City>
) {
    override fun toString(): String {
        return name.orEmpty()
    }
}

/*
 * Maps a state DTO to the domain State, converting each city with toCity.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.State

fun StateDto.toState() = State(
    name = this.name,
    cities = this.cities.map { it.toCity() }
)

/*
 * Copies the name and id unchanged into the domain City, keeping any nulls.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.City

fun CityDto.toCity() = City(
    name = this.name,
    id = this.id
)

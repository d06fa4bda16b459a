/*
 * Holds a unit's Hours as its single immutable field.
 */
package br.com.evvirex.petz.attendance.domain.model

data class UnitCalendar(
    val hours: Hours
)

/*
 * Wraps the schedule calendar result under a single result field.
 */
package br.com.evvirex.petz.model.shoppingcart.response

import br.com.evvirex.petz.model.shoppingcart.ScheduleCalendarResult

data class ScheduleCalendarResponse(
    val result: ScheduleCalendarResult
)

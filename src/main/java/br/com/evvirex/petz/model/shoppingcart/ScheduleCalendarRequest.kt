/*
 * Carries the chosen date and time-window bounds for scheduling, as strings.
 */
package br.com.evvirex.petz.model.shoppingcart

data class ScheduleCalendarRequest(
    val dateScheduled: String,
    val windowStart: String,
    val windowEnd: String
)

/*
 * Lists the offered delivery days and time windows as a ResultJson subtype.
 */
package br.com.evvirex.petz.model.shoppingcart

import br.com.evvirex.petz.model.json.ResultJson

data class ScheduleCalendarResult(
    val deliveryDays: List<DeliveryDay>,
    val deliveryWindows: List<DeliveryWindow>
) : ResultJson()

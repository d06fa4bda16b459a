/*
 * Weekday label and date of one delivery day, both plain strings.
 */
package br.com.evvirex.petz.model.shoppingcart

data class DeliveryDay(
    val weekDay: String,
    val date: String
)

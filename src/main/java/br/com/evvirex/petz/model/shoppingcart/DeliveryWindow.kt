/*
 * Start and end of one delivery time span, kept as strings.
 */
package br.com.evvirex.petz.model.shoppingcart

data class DeliveryWindow(
    val start: String,
    val end: String
)

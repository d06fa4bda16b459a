/*
 * Mutable holder for a status, message, timestamp and nullable shipping-option list, all defaulted
 * so it can start empty.
 */
package br.com.evvirex.petz.shippingoptions.model.result

import br.com.evvirex.petz.subscription.model.ShippingOption

data class ShippingOptionResult(
    var status: Int = 0,
    var message: String = "",
    var systemTimeMillis: Long = 0L,
    var shippingOptions: List<ShippingOption>? = null
)

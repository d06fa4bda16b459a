/*
 * Returns the price of the first option named exactly shipping. No match, a null price or any
 * exception gives 0.0.
 */
package br.com.evvirex.petz.extensions

import br.com.evvirex.petz.subscription.model.ShippingOption

fun List<ShippingOption>.getPrice(shipping: String): Double {

    val price = this.filter { item ->
        item.name.equals(shipping)
    }

    return try {

        price[0].price?.toDouble() ?: 0.0

    } catch (exception: Exception) {
        0.0
    }
}

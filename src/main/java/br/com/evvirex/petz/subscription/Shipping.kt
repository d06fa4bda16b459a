/*
 * Shared string constants that name shipping types, so callers use one spelling of each.
 */
package br.com.evvirex.petz.subscription

object Shipping {

    const val ECONOMIC = "economic"
    const val PICKUP = "pickup"
    const val EXPRESS = "express"
    const val SCHEDULED = "scheduled"

}

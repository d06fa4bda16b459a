/*
 * Lowercase category strings kept as compile-time constants, covering login, product, cart,
 * checkout, offers, confirmation, home and other.
 */
package br.com.evvirex.petz.analytics

object Type {
    const val LOGIN = "login"
    const val PRODUCT = "product"
    const val CART = "cart"
    const val OTHER = "other"
    const val CATEGORY = "category"
    const val CHECKOUT = "checkout"
    const val OFFERS = "offers"
    const val CONFIRMATION = "confirmation"
    const val Home = "home"
}

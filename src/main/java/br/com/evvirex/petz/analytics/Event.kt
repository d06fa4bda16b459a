/*
 * Fixed event-name strings grouped into account and catalog or cart actions, checkout steps, and
 * sign-in or sign-out. Being const, each value is inlined where it is used, so editing one changes
 * every caller's name on rebuild.
 */
package br.com.evvirex.petz.analytics

object Event {
    const val SIGNED_UP = "Signed Up"
    const val PRODUCT_ADDED = "Product Added"
    const val PRODUCT_REMOVED = "Product Removed"
    const val CART_VIEWED = "Cart Viewed"
    const val PRODUCT_VIEWED = "Product Viewed"
    const val PRODUCTS_SEARCHED = "Products Searched"

    const val CHECKOUT_STARTED = "Checkout Started"
    const val PAYMENT_INFO_ENTERED = "Payment Info Entered"
    const val ORDER_PLACED = "Order Placed"

    const val SIGNED_IN = "Signed In"
    const val SIGNED_OUT = "Signed Out"
}

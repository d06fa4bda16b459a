/*
 * Compile-time screen-name constants, one per screen or step, covering home and search through
 * cart, order and login flows.
 */
package br.com.evvirex.petz.analytics

object Screen {
    const val HOME = "Home"
    const val PRODUCT_SEARCH = "Product Search"
    const val CART = "Cart"
    const val CATEGORIES = "Categories"
    const val TICKET = "Ticket"
    const val STORE_DETAIL = "Store detail"
    const val CHANGE_PASSWORD = "Change Password"
    const val STORES = "Stores"
    const val MENU = "Menu"
    const val FEED = "Feed"
    const val OFFERS_1 = "Offers 1"
    const val OFFERS_2 = "Offers 2"
    const val CONTACT = "Contact"
    const val PRODUCT_DETAIL = "Product Detail"
    /**
     * Same text as Event.PRODUCT_ADDED, so the two compare equal as plain strings.
     */
    const val PRODUCT_ADDED = "Product Added"
    const val FILTER = "Filter"
    const val CART_OVERVIEW = "Cart Overview"
    const val CART_ORDER = "Cart Order"
    const val ORDER_DETAIL = "Order Detail"
    const val LOGIN_CART_OVERVIEW = "Login From Cart Overview"
}

/*
 * Sends the app's analytics events to Firebase Analytics from a single shared object. Every public
 * method except logPurchaseVersion first reads isLoggable, which asks remote config on each call,
 * and returns without logging when that switch is off. Simple click, screen and error events build
 * a small parameter Bundle, usually with a NAME entry that repeats the event name. E-commerce
 * events turn Product, CartItemModel, ShoppingCart and Order data into Firebase's standard item
 * bundles through getPrice, getVariant and the two getBundleItem overloads. No setup or call order
 * is required of callers, since each method builds and sends its own event independently.
 */
package br.com.evvirex.petz.analytics

import android.os.Bundle

import br.com.evvirex.petz.model.ShoppingCart
import br.com.evvirex.petz.model.actionlink.ActionLink
import br.com.evvirex.petz.model.cart.CartItemModel
import br.com.evvirex.petz.model.order.pojo.Order
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.model.variation.Variation
import br.com.evvirex.petz.remoteconfig.FirebaseRemoteConfigManager
import br.com.evvirex.petz.view.CheckoutFragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.ktx.Firebase

import timber.log.Timber

object FirebaseAnalyticsManager {

    /**
     * These strings serve two roles: some are event names passed to logEvent, and others (NAME,
     * QUERY, TYPE, URL, SKU, FRAGMENT, ACTION_LINK, ACTION_TYPE, VARIATION_NAME) are parameter
     * keys inside the event Bundle. Renaming a value changes what appears in the analytics
     * console, so existing reports stop matching.
     */
    object EVENTS {
        const val NAME = "name"

        const val MENU_SHOPPING_CART_CLICKED = "menu_shopping_cart_clicked"
        const val HOME_SUBSCRIPTION_BANNER_CLICKED =
            "home_subscription_banner_clicked"
        const val HOME_SUBSCRIBER_BANNER_CLICKED = "home_subscriber_banner_clicked"

        const val TOOLTIP_RECEIVE = "tooltip_receive"
        const val TOOLTIP_PICKUP = "tooltip_pickup"
        const val TOOLTIP_FREE_SHIPPING = "tooltip_free_shipping"
        const val TOOLTIP_INSTALLMENT = "tooltip_installment"

        const val ACTION_LINK = "action_link"
        const val ACTION_TYPE = "action_type"
        const val ACTION_LINK_EVENT = "action_link_event"

        const val TOKEN_LOGOUT = "token_logout"
        const val LOGOUT = "logout"

        const val QUERY = "query"
        const val TYPE = "type"

        const val CHECKOUT = "checkout"
        const val CHECKOUT_START = "checkout_start"
        const val CHECKOUT_SUCCESS = "checkout_success"

        const val MORE_PROFILE_CLICKED = "more_profile_clicked"
        const val MORE_ADDRESSES_CLICKED = "more_addresses_clicked"
        const val MORE_PETS_CLICKED = "more_pets_clicked"
        const val MORE_CHANGE_PASSWORD_CLICKED = "more_change_password_clicked"
        const val MORE_TRACK_ORDERS_CLICKED = "more_track_orders_clicked"
        const val MORE_SUBSCRIPTIONS_CLICKED = "more_subscriptions_clicked"
        const val PET_CLICKED = "pet_clicked"

        const val CATEGORY_IMAGE_EMPTY = "error_category_image_empty"
        const val SUBCATEGORY_NAME_EMPTY = "error_subcategory_name_empty"
        const val SUBCATEGORIES_EMPTY = "error_subcategories_empty"
        const val CATEGORY_BREADCRUMB_EMPTY = "error_category_breadcrumb_empty"
        const val CATEGORIES_EMPTY = "error_categories_empty"
        const val SEARCH_EMPTY = "error_search_term_empty"

        const val SHOPPING_CART_NULL = "error_shopping_cart_null"

        const val FRAGMENT = "fragment"
        const val HOME_FRAGMENT_VIEWED = "home_fragment_viewed"

        const val URL = "url"
        const val PRODUCT_IMAGE_ZOOM = "product_image_zoom"

        const val SKU = "sku"
        const val VARIATION_NAME = "variation_name"
        const val PRODUCT_FRAGMENT_VIEWED = "product_fragment_viewed"

        const val PRODUCT_SUBSCRIPTION_BANNER = "product_subscription_banner"
        const val PRODUCT_DESCRIPTION = "product_description"
        const val PRODUCT_SPECIFICATION = "product_specification"
        const val PRODUCT_DELIVERY = "product_delivery"
        const val PRODUCT_WHO_SAW_ALSO_SAW = "product_who_saw_also_saw"
        const val PRODUCT_WHO_BOUGHT_ALSO_BOUGHT = "product_bought_saw_also_bought"
        const val PRODUCT_CHANGE_VARIATION = "product_change_variation"
        const val PRODUCT_CHANGE_QUANTITY = "product_change_quantity"

        const val GO_TO_SHOPPING_CART = "go_to_shopping_cart"
        const val CONTINUE_SHOPPING = "continue_shopping"
        const val NULL_PRODUCT_SETUP_UI_PRODUCT_ADDED_FRAGMENT =
            "error_null_product_setup_ui_product_added_fragment"

        const val ON_BACK_PRESSED = "on_back_pressed"
        const val ORDER_NULL = "error_order_null"
        const val UNKNOWN_LOGIN_STATUS = "error_unknown_login_status"
        const val FRAGMENT_NULL = "error_fragment_null"
    }

    /**
     * Obtained once, when the object is first touched, and shared by every method below.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * The event name is fixed, and the caller's version string travels as the NAME parameter. This
     * differs from logPurchaseVersion, which folds the version into the event name itself.
     */
    @JvmStatic
    fun logCheckoutSuccess(version: String) {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, version)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.CHECKOUT_SUCCESS, bundle)
        }
    }

    /**
     * Shape shared by the parameterless click, tooltip, logout, More-menu and error methods that
     * follow: check isLoggable, put the event's own constant under NAME, and log under that same
     * constant. A new event of this kind needs an EVENTS constant and a copy of this pattern.
     */
    @JvmStatic
    fun logMenuShoppingCartClickedEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.MENU_SHOPPING_CART_CLICKED)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.MENU_SHOPPING_CART_CLICKED, bundle)
        }
    }

    @JvmStatic
    fun logHomeSubscriptionBannerClickedEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.HOME_SUBSCRIPTION_BANNER_CLICKED)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.HOME_SUBSCRIPTION_BANNER_CLICKED, bundle)
        }
    }

    @JvmStatic
    fun logHomeSubscriberBannerClickedEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.HOME_SUBSCRIBER_BANNER_CLICKED)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.HOME_SUBSCRIBER_BANNER_CLICKED, bundle)
        }
    }

    @JvmStatic
    fun logTooltipReceiveEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.TOOLTIP_RECEIVE)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.TOOLTIP_RECEIVE, bundle)
        }
    }

    @JvmStatic
    fun logTooltipPickupEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.TOOLTIP_PICKUP)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.TOOLTIP_PICKUP, bundle)
        }
    }

    @JvmStatic
    fun logTooltipFreeShippingEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.TOOLTIP_FREE_SHIPPING)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.TOOLTIP_FREE_SHIPPING, bundle)
        }
    }

    @JvmStatic
    fun logTooltipInstallmentsEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.TOOLTIP_INSTALLMENT)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.TOOLTIP_INSTALLMENT, bundle)
        }
    }

    /**
     * The caller's string becomes both the event name and the NAME value, so it must already be a
     * valid Firebase event name.
     */
    @JvmStatic
    fun logBottomMenuClickedEvent(name: String) {
        if (isLoggable)
            firebaseAnalytics.logEvent(name, ParametersBuilder().apply { param(EVENTS.NAME, name) }.bundle)
    }

    /**
     * All action links share one event name. Individual links are told apart only by the name,
     * link and type parameters read from the ActionLink.
     */
    @JvmStatic
    fun logActionLinkEvent(actionLink: ActionLink) {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, actionLink.name)
                param(EVENTS.ACTION_LINK, actionLink.actionLink)
                param(EVENTS.ACTION_TYPE, actionLink.actionType)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.ACTION_LINK_EVENT, bundle)
        }
    }

    @JvmStatic
    fun logTokenLogoutEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.TOKEN_LOGOUT)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.TOKEN_LOGOUT, bundle)
        }
    }

    @JvmStatic
    fun logDoLogoutEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.LOGOUT)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.LOGOUT, bundle)
        }
    }

    /**
     * Uses Firebase's standard search event but attaches the custom "query" and "type" keys rather
     * than a standard search parameter.
     */
    @JvmStatic
    fun logSearchEvent(query: String, type: String) {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.QUERY, query)
                param(EVENTS.TYPE, type)
            }.bundle

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)
        }
    }

    /**
     * Builds one item Bundle per product, in list order, and reports them under the standard
     * view_item_list event. The list name fills both ITEM_LIST_ID and ITEM_LIST_NAME. An empty
     * list sends an empty ITEMS array.
     */
    @JvmStatic
    fun logViewItemList(listName: String, products: List<Product>) {
        if (isLoggable) {
            // Any exception thrown while building or sending is caught and written to Timber, so
            // that impression is lost but the caller keeps running.
            try {
                // Pre-sizes the array to the product count. Each slot is then overwritten by index
                // in the loop.
                val bundleProducts = products.map { Bundle() }.toTypedArray()

                for (i in products.indices) {
                    val product = products[i]

                    val price = getPrice(product)

                    val item = Bundle(getBundleItem(product, price))
                    // INDEX is the product's position in the list, so for three products the
                    // bundles carry 0, 1 and 2.
                    item.putLong(FirebaseAnalytics.Param.INDEX, i.toLong())
                    bundleProducts[i] = item
                }

                val builder = ParametersBuilder().apply {
                    param(FirebaseAnalytics.Param.ITEM_LIST_ID, listName)
                    param(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                    param(FirebaseAnalytics.Param.ITEMS, bundleProducts)
                }
                firebaseAnalytics
                    .logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, builder.bundle)

            } catch (e: Exception) {
                Timber.e(e, "logViewItemList:")
            }
        }
    }

    /**
     * Reports a single tapped product as a one-element ITEMS array. Unlike the list events, it
     * adds no INDEX.
     */
    @JvmStatic
    fun logSelectedItem(listName: String, product: Product) {
        if (isLoggable) {
            val price = getPrice(product)

            val builder = ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEM_LIST_ID, listName)
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(
                    getBundleItem(product, price)
                ))
            }

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, builder.bundle)
        }
    }

    /**
     * VALUE here is the unit price from getPrice, not multiplied by any quantity. The local
     * currency variable holds the parameter key, while "BRL" is the value sent.
     */
    @JvmStatic
    fun logViewProduct(product: Product) {
        if (isLoggable) {
            val currency = FirebaseAnalytics.Param.CURRENCY

            val price = getPrice(product)

            val builder = ParametersBuilder().apply {
                param(currency, "BRL")
                param(FirebaseAnalytics.Param.VALUE, price)
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(
                    getBundleItem(product, price)
                ))
            }

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, builder.bundle)
        }
    }

    /**
     * VALUE is the unit price times product.quantity. For example, a promotional price of 10.0
     * with quantity 3 gives 30.0. The item bundle itself still carries the unit price.
     */
    @JvmStatic
    fun logAddProductToCart(product: Product) {
        if (isLoggable) {
            val currency = FirebaseAnalytics.Param.CURRENCY

            val price = getPrice(product)

            val builder = ParametersBuilder().apply {
                param(currency, "BRL")
                param(FirebaseAnalytics.Param.VALUE, price * product.quantity)
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(
                    getBundleItem(product, price)
                ))
            }

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART,
                builder.bundle)
        }
    }

    /**
     * Reports the cart with VALUE taken from the cart's own total, not summed from item prices,
     * and one indexed item Bundle per cart item.
     */
    @JvmStatic
    fun logViewCart(shoppingCart: ShoppingCart) {
        if (isLoggable) {
            val currency = FirebaseAnalytics.Param.CURRENCY

            // A null total is reported as 0.0.
            var total = shoppingCart.total?.toDouble() ?: 0.0

            // When items is null, this default is what gets sent: an ITEMS array holding one empty
            // Bundle, not an empty array.
            var bundleItems = arrayOf(Bundle())

            if (null != shoppingCart.items) {
                bundleItems = shoppingCart.items!!.map { Bundle() }.toTypedArray()

                for (i in shoppingCart.items!!.indices) {
                    val item = shoppingCart.items!![i]

                    // A cart item without a price is sent with PRICE 0.0.
                    val price = item.price ?: 0.0

                    val bundle = Bundle(getBundleItem(item, price))
                    bundle.putLong(FirebaseAnalytics.Param.INDEX, i.toLong())
                    bundleItems[i] = bundle
                }
            }

            val builder = ParametersBuilder().apply {
                param(currency, "BRL")
                param(FirebaseAnalytics.Param.VALUE, total)
                param(FirebaseAnalytics.Param.ITEMS, bundleItems)
            }

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_CART,
                builder.bundle)
        }
    }

    /**
     * VALUE is quantity times unit price; for example, quantity 2 at 15.5 gives 31.0. A null price
     * counts as 0.0, so VALUE is 0.0 as well.
     */
    @JvmStatic
    fun logRemoveFromCart(cartItemModel: CartItemModel) {
        if (isLoggable) {
            val currency = FirebaseAnalytics.Param.CURRENCY

            val price = cartItemModel.price ?: 0.0

            val builder = ParametersBuilder().apply {
                param(currency, "BRL")
                param(
                    FirebaseAnalytics.Param.VALUE,
                    cartItemModel.quantity.times(price)
                )
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(
                    getBundleItem(cartItemModel, price)
                ))
            }

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART,
                builder.bundle)
        }
    }

    /**
     * The More-menu methods from here on each log a fixed event with its name repeated under NAME.
     */
    @JvmStatic
    fun logMoreProfileClicked() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.MORE_PROFILE_CLICKED)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.MORE_PROFILE_CLICKED, bundle)
        }
    }

    @JvmStatic
    fun logMoreAddressesClicked() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.MORE_ADDRESSES_CLICKED)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.MORE_ADDRESSES_CLICKED, bundle)
        }
    }

    @JvmStatic
    fun logMorePetsClicked() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.MORE_PETS_CLICKED)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.MORE_PETS_CLICKED, bundle)
        }
    }

    @JvmStatic
    fun logMoreChangePasswordClicked() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.MORE_CHANGE_PASSWORD_CLICKED)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.MORE_CHANGE_PASSWORD_CLICKED, bundle)
        }
    }

    @JvmStatic
    fun logMoreTrackOrdersClicked() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.MORE_TRACK_ORDERS_CLICKED)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.MORE_TRACK_ORDERS_CLICKED, bundle)
        }
    }

    @JvmStatic
    fun logMoreSubscriptionsClicked() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.MORE_SUBSCRIPTIONS_CLICKED)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.MORE_SUBSCRIPTIONS_CLICKED, bundle)
        }
    }

    @JvmStatic
    fun logPetClicked() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.PET_CLICKED)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.PET_CLICKED, bundle)
        }
    }

    /**
     * Data-error events: the constants they use start with "error_", which keeps them grouped
     * apart from user-action events in reports.
     */
    @JvmStatic
    fun logCategoryImageEmptyEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.CATEGORY_IMAGE_EMPTY)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.CATEGORY_IMAGE_EMPTY, bundle)
        }
    }

    @JvmStatic
    fun logSubcategoryNameEmptyEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.SUBCATEGORY_NAME_EMPTY)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.SUBCATEGORY_NAME_EMPTY, bundle)
        }
    }

    @JvmStatic
    fun logSubcategoriesEmptyEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.SUBCATEGORIES_EMPTY)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.SUBCATEGORIES_EMPTY, bundle)
        }
    }

    @JvmStatic
    fun logCategoryBreadcrumbEmptyEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.CATEGORY_BREADCRUMB_EMPTY)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.CATEGORY_BREADCRUMB_EMPTY, bundle)
        }
    }

    @JvmStatic
    fun logCategoriesEmptyEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.CATEGORIES_EMPTY)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.CATEGORIES_EMPTY, bundle)
        }
    }

    @JvmStatic
    fun logShoppingCartNullEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.SHOPPING_CART_NULL)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.SHOPPING_CART_NULL, bundle)
        }
    }

    /**
     * Builds items exactly as logViewCart does, then adds COUPON. A cart with no coupon sends an
     * empty string rather than omitting the key.
     */
    @JvmStatic
    fun logCheckoutStartEvent(shoppingCart: ShoppingCart) {
        if (isLoggable) {
            val currency = FirebaseAnalytics.Param.CURRENCY

            var total = shoppingCart.total?.toDouble() ?: 0.0

            var bundleItems = arrayOf(Bundle())

            if (null != shoppingCart.items) {
                bundleItems = shoppingCart.items!!.map { Bundle() }.toTypedArray()

                for (i in shoppingCart.items!!.indices) {
                    val item = shoppingCart.items!![i]

                    val price = item.price ?: 0.0

                    val bundle = Bundle(getBundleItem(item, price))
                    bundle.putLong(FirebaseAnalytics.Param.INDEX, i.toLong())
                    bundleItems[i] = bundle
                }
            }

            val builder = ParametersBuilder().apply {
                param(currency, "BRL")
                param(FirebaseAnalytics.Param.VALUE, total)
                param(FirebaseAnalytics.Param.COUPON, shoppingCart.coupon ?: "")
                param(FirebaseAnalytics.Param.ITEMS, bundleItems)
            }

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT,
                builder.bundle)
        }
    }

    /**
     * Same cart mapping as logCheckoutStartEvent plus SHIPPING_TIER, taken from the cart's
     * shipping field, or an empty string when that is null.
     */
    @JvmStatic
    fun logAddShippingInfo(shoppingCart: ShoppingCart) {
        if (isLoggable) {
            val currency = FirebaseAnalytics.Param.CURRENCY

            var total = shoppingCart.total?.toDouble() ?: 0.0

            var bundleItems = arrayOf(Bundle())

            if (null != shoppingCart.items) {
                bundleItems = shoppingCart.items!!.map { Bundle() }.toTypedArray()

                for (i in shoppingCart.items!!.indices) {
                    val item = shoppingCart.items!![i]

                    val price = item.price ?: 0.0

                    val bundle = Bundle(getBundleItem(item, price))
                    bundle.putLong(FirebaseAnalytics.Param.INDEX, i.toLong())
                    bundleItems[i] = bundle
                }
            }

            val builder = ParametersBuilder().apply {
                param(currency, "BRL")
                param(FirebaseAnalytics.Param.VALUE, total)
                param(FirebaseAnalytics.Param.COUPON, shoppingCart.coupon ?: "")
                param(FirebaseAnalytics.Param.SHIPPING_TIER, shoppingCart.shipping ?: "")
                param(FirebaseAnalytics.Param.ITEMS, bundleItems)
            }

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO,
                builder.bundle)
        }
    }

    /**
     * Same cart mapping as the other checkout steps, with PAYMENT_TYPE derived from the checkout
     * screen's selected PaymentMethod.
     */
    @JvmStatic
    fun logAddPaymentInfo(
        shoppingCart: ShoppingCart,
        mPaymentMethod: CheckoutFragment.PaymentMethod
    ) {
        if (isLoggable) {
            // This when is used as an expression with no else branch, so adding a constant to
            // CheckoutFragment.PaymentMethod will not compile until a label is added here. BILL is
            // sent as "boleto".
            val paymentType = when (mPaymentMethod) {
                CheckoutFragment.PaymentMethod.BILL -> "boleto"
                CheckoutFragment.PaymentMethod.SAVED_CREDIT_CARD -> "saved_credit_card"
                CheckoutFragment.PaymentMethod.NEW_CREDIT_CARD -> "new_credit_card"
                CheckoutFragment.PaymentMethod.VOUCHER -> "voucher"
            }

            val currency = FirebaseAnalytics.Param.CURRENCY

            var total = shoppingCart.total?.toDouble() ?: 0.0

            var bundleItems = arrayOf(Bundle())

            if (null != shoppingCart.items) {
                bundleItems = shoppingCart.items!!.map { Bundle() }.toTypedArray()

                for (i in shoppingCart.items!!.indices) {
                    val item = shoppingCart.items!![i]

                    val price = item.price ?: 0.0

                    val bundle = Bundle(getBundleItem(item, price))
                    bundle.putLong(FirebaseAnalytics.Param.INDEX, i.toLong())
                    bundleItems[i] = bundle
                }
            }

            val builder = ParametersBuilder().apply {
                param(currency, "BRL")
                param(FirebaseAnalytics.Param.VALUE, total)
                param(FirebaseAnalytics.Param.COUPON, shoppingCart.coupon ?: "")
                param(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
                param(FirebaseAnalytics.Param.ITEMS, bundleItems)
            }

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO,
                builder.bundle)
        }
    }

    /**
     * Reports a completed order: items come from order.items mapped like cart items, VALUE is the
     * order total (0.0 when null), and shipping cost is sent as a separate SHIPPING parameter.
     */
    @JvmStatic
    fun logPurchase(order: Order) {
        if (isLoggable) {
            val currency = FirebaseAnalytics.Param.CURRENCY

            val total = order.total?.toDouble() ?: 0.0
            // Remains 0.0 unless the order is not a pickup.
            var shippingCost = 0.0

            var bundleItems = arrayOf(Bundle())

            if (null != order.items) {
                bundleItems = order.items!!.map { Bundle() }.toTypedArray()

                for (i in order.items!!.indices) {
                    val item = order.items!![i]

                    val price = item.price ?: 0.0

                    val bundle = Bundle(getBundleItem(item, price))
                    bundle.putLong(FirebaseAnalytics.Param.INDEX, i.toLong())
                    bundleItems[i] = bundle
                }
            }

            // Pickup orders carry no shipping cost
            if (order.shippingType != "pickup") {
                // The comparison is exact and case-sensitive, so any other shippingType, null
                // included, reaches this line. Such orders must have a non-null shipping, or the
                // !! throws and no purchase event is sent.
                shippingCost = order.shipping!!.price.toDouble()
            }

            val builder = ParametersBuilder().apply {
                // The order id becomes the TRANSACTION_ID parameter on the event.
                param(FirebaseAnalytics.Param.TRANSACTION_ID, order.id)
                param(currency, "BRL")
                param(FirebaseAnalytics.Param.VALUE, total)
                param(FirebaseAnalytics.Param.COUPON, order.coupon ?: "")
                param(FirebaseAnalytics.Param.SHIPPING, shippingCost)
                param(FirebaseAnalytics.Param.ITEMS, bundleItems)
            }

            firebaseAnalytics
                .logEvent(FirebaseAnalytics.Event.PURCHASE, builder.bundle)
        }
    }

    /**
     * Sends a purchase event whose name carries a version suffix. It skips the isLoggable check,
     * so it logs even when remote config disables the other events.
     */
    @JvmStatic
    fun logPurchaseVersion(version: String) {
        // The standard purchase constant joined with an underscore to the version: a version of
        // "v2" gives "purchase_v2". The same string is repeated under the "name" key.
        val event = FirebaseAnalytics.Event.PURCHASE + "_" + version
        val builder = ParametersBuilder().apply {
            param("name", FirebaseAnalytics.Event.PURCHASE + "_" + version)
        }
        firebaseAnalytics
            .logEvent(event, builder.bundle)
    }

    /**
     * Custom "checkout" event whose only parameter is the caller's payment type string, placed
     * under the standard PAYMENT_TYPE key.
     */
    @JvmStatic
    fun logCheckoutEvent(paymentType: String) {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
            }.bundle

            firebaseAnalytics.logEvent(EVENTS.CHECKOUT, bundle)
        }
    }

    /**
     * A null product name or sku is sent as an empty string, so both keys are always present.
     */
    @JvmStatic
    fun logProductFragmentViewedEvent(product: Product) {
        if (isLoggable) {
            val builder = ParametersBuilder().apply {
                param(EVENTS.NAME, product.name ?: "")
                param(EVENTS.SKU, product.sku ?: "")
            }
            firebaseAnalytics.logEvent(EVENTS.PRODUCT_FRAGMENT_VIEWED, builder.bundle)
        }
    }

    @JvmStatic
    fun logHomeFragmentViewedEvent() {
        if (isLoggable) {
            val builder = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.HOME_FRAGMENT_VIEWED)
            }
            firebaseAnalytics.logEvent(EVENTS.HOME_FRAGMENT_VIEWED, builder.bundle)
        }
    }

    /**
     * A null url is sent as the literal text "null" rather than an empty string.
     */
    @JvmStatic
    fun logProductImageZoomEvent(url: String?) {
        if (isLoggable) {
            val builder = ParametersBuilder().apply {
                param(EVENTS.URL, url ?: "null")
            }
            firebaseAnalytics.logEvent(EVENTS.PRODUCT_IMAGE_ZOOM, builder.bundle)
        }
    }

    /**
     * Identifies the product by name and sku and the chosen variation by name, each falling back
     * to an empty string.
     */
    @JvmStatic
    fun logProductChangeVariationEvent(product: Product, variation: Variation) {
        if (isLoggable) {
            val builder = ParametersBuilder().apply {
                param(EVENTS.NAME, product.name ?: "")
                param(EVENTS.SKU, product.sku ?: "")
                param(EVENTS.VARIATION_NAME, variation.name ?: "")
            }

            firebaseAnalytics
                .logEvent(EVENTS.PRODUCT_CHANGE_VARIATION, builder.bundle)
        }
    }

    /**
     * The new quantity is widened to Long before being stored under the standard QUANTITY key.
     */
    @JvmStatic
    fun logProductChangeQuantityEvent(product: Product, qty: Int) {
        if (isLoggable) {
            val builder = ParametersBuilder().apply {
                param(EVENTS.NAME, product.name ?: "")
                param(EVENTS.SKU, product.sku ?: "")
                param(FirebaseAnalytics.Param.QUANTITY, qty.toLong())
            }

            firebaseAnalytics
                .logEvent(EVENTS.PRODUCT_CHANGE_QUANTITY, builder.bundle)
        }
    }

    /**
     * Product-screen section events: each logs a fixed event with its own name under NAME and
     * carries no product data.
     */
    @JvmStatic
    fun logProductSubscriptionBannerEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.PRODUCT_SUBSCRIPTION_BANNER)
            }.bundle

            firebaseAnalytics
                .logEvent(EVENTS.PRODUCT_SUBSCRIPTION_BANNER, bundle)
        }
    }

    @JvmStatic
    fun logProductDescriptionEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.PRODUCT_DESCRIPTION)
            }.bundle

            firebaseAnalytics
                .logEvent(EVENTS.PRODUCT_DESCRIPTION, bundle)
        }
    }

    @JvmStatic
    fun logProductSpecificationEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.PRODUCT_SPECIFICATION)
            }.bundle

            firebaseAnalytics
                .logEvent(EVENTS.PRODUCT_SPECIFICATION, bundle)
        }
    }

    @JvmStatic
    fun logProductDeliveryEvent() {
        if (isLoggable) {
            val bundle = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.PRODUCT_DELIVERY)
            }.bundle

            firebaseAnalytics
                .logEvent(EVENTS.PRODUCT_DELIVERY, bundle)
        }
    }

    /**
     * Recommendation-carousel taps carry only the tapped product's name and sku, with empty
     * strings for nulls.
     */
    @JvmStatic
    fun logWhoSawAlsoSawProductClickedEvent(product: Product) {
        if (isLoggable) {
            val builder = ParametersBuilder().apply {
                param(EVENTS.NAME, product.name ?: "")
                param(EVENTS.SKU, product.sku ?: "")
            }
            firebaseAnalytics.logEvent(EVENTS.PRODUCT_WHO_SAW_ALSO_SAW, builder.bundle)
        }
    }

    /**
     * Same parameters as the who-saw-also-saw event, sent under a different event constant.
     */
    @JvmStatic
    fun logWhoBoughtAlsoBoughtProductClickedEvent(product: Product) {
        if (isLoggable) {
            val builder = ParametersBuilder().apply {
                param(EVENTS.NAME, product.name ?: "")
                param(EVENTS.SKU, product.sku ?: "")
            }
            firebaseAnalytics
                .logEvent(EVENTS.PRODUCT_WHO_BOUGHT_ALSO_BOUGHT, builder.bundle)
        }
    }

    /**
     * The continue-shopping and go-to-cart events below are plain named events with no product
     * data attached.
     */
    @JvmStatic
    fun logContinueShoppingEvent() {
        if (isLoggable) {
            val builder = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.CONTINUE_SHOPPING)
            }
            firebaseAnalytics.logEvent(EVENTS.CONTINUE_SHOPPING, builder.bundle)
        }
    }

    @JvmStatic
    fun logGoToShoppingCartEvent() {
        if (isLoggable) {
            val builder = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.GO_TO_SHOPPING_CART)
            }
            firebaseAnalytics.logEvent(EVENTS.GO_TO_SHOPPING_CART, builder.bundle)
        }
    }

    /**
     * Logged when the product-added screen has no product to show. Only the fixed name is sent.
     */
    @JvmStatic
    fun logNullProductSetupUiProductAddedEvent() {
        if (isLoggable) {
            val builder = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.NULL_PRODUCT_SETUP_UI_PRODUCT_ADDED_FRAGMENT)
            }
            firebaseAnalytics.logEvent(EVENTS.NULL_PRODUCT_SETUP_UI_PRODUCT_ADDED_FRAGMENT,
                builder.bundle)
        }
    }

    /**
     * The fragment string supplied by the caller says which screen handled the back press.
     */
    @JvmStatic
    fun logOnBackPressedEvent(fragment: String) {
        if (isLoggable) {
            val builder = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.ON_BACK_PRESSED)
                param(EVENTS.FRAGMENT, fragment)
            }
            firebaseAnalytics.logEvent(EVENTS.ON_BACK_PRESSED, builder.bundle)
        }
    }

    /**
     * Plain error event with no detail beyond its own name.
     */
    @JvmStatic
    fun logOrderNullEvent() {
        if (isLoggable) {
            val builder = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.ORDER_NULL)
            }
            firebaseAnalytics.logEvent(EVENTS.ORDER_NULL, builder.bundle)
        }
    }

    /**
     * Plain error event with no detail beyond its own name.
     */
    @JvmStatic
    fun logUnknownLoginStatusEvent() {
        if (isLoggable) {
            val builder = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.UNKNOWN_LOGIN_STATUS)
            }
            firebaseAnalytics.logEvent(EVENTS.UNKNOWN_LOGIN_STATUS, builder.bundle)
        }
    }

    /**
     * Like logOnBackPressedEvent, this adds the caller's fragment string beside the fixed error
     * name.
     */
    @JvmStatic
    fun logFragmentNullEvent(fragment: String) {
        if (isLoggable) {
            val builder = ParametersBuilder().apply {
                param(EVENTS.NAME, EVENTS.FRAGMENT_NULL)
                param(EVENTS.FRAGMENT, fragment)
            }
            firebaseAnalytics.logEvent(EVENTS.FRAGMENT_NULL, builder.bundle)
        }
    }

    // Events are only sent when enabled through remote config
    private val isLoggable: Boolean
        get() = FirebaseRemoteConfigManager.isEnableFirebaseEvents()

    /**
     * Maps a Product to Firebase's standard item keys, with the variant chosen by getVariant. Null
     * strings are stored as null entries. Callers that need an INDEX wrap the result in a new
     * Bundle and add it there.
     */
    private fun getBundleItem(product: Product, price: Double): Bundle {
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.sku)
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.category)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, getVariant(product))
            putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
            putDouble(FirebaseAnalytics.Param.PRICE, price)
        }
    }

    /**
     * Cart-item counterpart: the variant comes straight from variationName, and no ITEM_BRAND is
     * set.
     */
    private fun getBundleItem(cartItemModel: CartItemModel, price: Double): Bundle {
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, cartItemModel.sku)
            putString(FirebaseAnalytics.Param.ITEM_NAME, cartItemModel.name)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, cartItemModel.category)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, cartItemModel.variationName)
            putDouble(FirebaseAnalytics.Param.PRICE, price)
        }
    }

    // Name of the single variation, or of the variation whose sku matches the product's
    private fun getVariant(product: Product): String? {
        // Requires has_variations to be true and a non-null variations list. With three variations
        // where only the second has the product's sku, the second's name is returned. If no sku
        // matches, or the list is empty, the result is null.
        if (product.has_variations != null &&
            product.has_variations!! &&
            product.variations != null)
        {
            if (product.variations!!.size == 1) {
                return product.variations!![0].name
            } else if (product.variations!!.size > 1) {
                for (variation in product.variations!!) {
                    if (variation.sku == product.sku) {
                        return variation.name
                    }
                }
            }
        }

        return null
    }

    /**
     * The promotional price wins whenever it is present: promotional 89.9 with regular 99.9 gives
     * 89.9. Only when both are null does the result fall back to 0.0.
     */
    private fun getPrice(product: Product): Double {
        return when {
            null != product.promotional_price -> product.promotional_price!!.toDouble()
            null != product.price -> product.price!!.toDouble()
            else -> 0.0
        }
    }
}

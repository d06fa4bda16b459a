/*
 * Turns app user, product, cart and checkout data into Segment identify, screen and track calls
 * and event Properties, and handles AppsFlyer install and deep link attribution. Each public get*
 * builder hands its inputs to a private getJson* helper. The helper wraps them in a Segment*
 * object and serializes it with Gson, and the builder parses that JSON back into a HashMap and
 * copies it into a new Properties. Events that carry a user id take it from getEncodedCpf, which
 * reads the stored user through PreferenceHelper at call time. registerConversionListener passes
 * deep link actions on to a ConversionListenerCallBack.
 */
package br.com.evvirex.petz.analytics

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Base64

import br.com.evvirex.petz.model.ShoppingCart
import br.com.evvirex.petz.model.cart.CartItemModel
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.model.user.User
import br.com.evvirex.petz.model.variation.Variation
import br.com.evvirex.petz.presenter.utils.PreferenceHelper

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import timber.log.Timber

/**
 * Builds and sends Segment analytics events, keeps the Firebase analytics instance
 * and handles AppsFlyer conversion and deep link attribution.
 */
object AnalyticsManager {

    /** LOG TAGS  */
    private const val DL_ATTRS = "dl_attrs"
    private const val LOG_TAG = "AppsFlyerDeeplink"
    /**
     * Null until logFirebaseCustomEvent has run; each later call replaces it with the current
     * Firebase.analytics instance.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Despite its name, this only fetches Firebase.analytics into firebaseAnalytics and logs no
     * event itself.
     */
    @JvmStatic
    fun logFirebaseCustomEvent() {
        firebaseAnalytics = Firebase.analytics
    }

    // Screen view
    @JvmStatic
    fun trackScreen(context: Context, name: String, type: String) {
        // Sends a Segment screen call whose only property is type: trackScreen(ctx, "Cart",
        // "list") sends screen "Cart" with {type: "list"}.
        Analytics.with(context).screen(name, Properties().putValue("type", type))
    }


    /**
     * Pairs with the get* builders below: the Properties they return can be passed here unchanged,
     * together with the event name, which is sent as given.
     */
    @JvmStatic
    fun track(context: Context, event: String, properties: Properties) {
        Analytics.with(context).track(event, properties)
    }

    // Identify Sing UP User
    @JvmStatic
    fun signUp(context: Context, user: User) {
        try {
            // Two-digit-year pattern: "07/04/90" parses to 7 April 1990, and SimpleDateFormat
            // picks the century relative to the current time. A birthday in another shape, such as
            // the yyyy-MM-dd form read by signIn, throws ParseException, so none of the Segment
            // calls below are made.
            val simpleDateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
            val date = simpleDateFormat.parse(user.smartUserJsonData.birthday)
            val signedUpProperties = Properties()
            val signedInProperties = Properties()
            val traits = Traits()
            // The same id goes to identify and to the user_id property of both events, so all
            // three calls name the user the same way; it is the text "null" when no CPF can be
            // read.
            val user_id = getEncodedCpf(context)
            signedUpProperties.putValue("user_id", user_id)
            signedInProperties.putValue("user_id", user_id)
            traits.putGender(user.smartUserJsonData.gender).putValue("user_type", "pessoa fisica")
                .putEmail(user.smartUserJsonData.email).putBirthday(date)
                .putName(user.smartUserJsonData.name)
                .putPhone(user.smartUserJsonData.cellphone)
            // identify is sent first, then Signed Up and then Signed In, so a sign-up also records
            // a sign-in event for the same id.
            Analytics.with(context).identify(user_id, traits, null)
            Analytics.with(context).track("Signed Up", signedUpProperties)
            Analytics.with(context).track("Signed In", signedInProperties)
        } catch (e: Exception) {
            // Every exception is caught and logged here, so a bad birthday or missing user data
            // never leaves this method. When the failure is in parsing or building the traits,
            // none of the three calls has been made.
            Timber.e(e, "signUp: ")
        }
    }

    // Identify Sing IN User
    @JvmStatic
    fun signIn(context: Context, user: User) {
        try {
            @SuppressLint("SimpleDateFormat") val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Keeps only the first 10 characters, the length of the sample date, so
            // "1990-04-07T00:00:00" parses as 7 April 1990. A birthday shorter than 10 characters
            // makes substring throw, and the catch logs it without any identify or track being
            // sent.
            val date = simpleDateFormat.parse(
                user.smartUserJsonData.birthday.substring(
                    0,
                    "1990-04-07".length
                )
            )
            val properties = Properties()
            val traits = Traits()
            val user_id = getEncodedCpf(context)
            properties.putValue("user_id", user_id)
            traits.putGender(user.smartUserJsonData.gender).putValue("user_type", "pessoa fisica")
                .putEmail(user.smartUserJsonData.email).putBirthday(date)
                .putName(user.smartUserJsonData.name)
                .putPhone(user.smartUserJsonData.cellphone)
            // Unlike signUp, this sends a single Signed In event after identify, with one
            // Properties holding only user_id.
            Analytics.with(context).identify(user_id, traits, null)
            Analytics.with(context).track("Signed In", properties)
        } catch (e: Exception) {
            Timber.e(e, "signIn: ")
        }
    }

    //Update User Identified
    @JvmStatic
    fun updateUser(context: Context, user: User) {
        try {
            val simpleDateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
            // Uses the same dd/MM/yy format as signUp, not signIn's yyyy-MM-dd, so the birthday
            // must be in that shape or the catch skips the identify.
            val date = simpleDateFormat.parse(user.smartUserJsonData.birthday)
            val traits = Traits()
            val user_id = getEncodedCpf(context)
            traits.putGender(user.smartUserJsonData.gender).putValue("user_type", "pessoa fisica")
                .putEmail(user.smartUserJsonData.email).putBirthday(date)
                .putName(user.smartUserJsonData.name)
                .putPhone(user.smartUserJsonData.cellphone)
            // Only re-identifies; no track event is sent, so the traits are updated without
            // recording an action.
            Analytics.with(context).identify(user_id, traits, null)
        } catch (e: Exception) {
            Timber.e(e, "updateUser: ")
        }
    }

    // Create object properties with event parameters
    @JvmStatic
    fun getVariationViewed(
        context: Context,
        product: Product,
        position: Int,
        variation: Variation,
    ): Properties {
        val gson = Gson()
        val properties = Properties()
        val variationViewed =
            getJsonVariationViewed(getEncodedCpf(context), product, variation, position)
        // The object is turned into JSON and read back as an untyped HashMap so its fields become
        // flat Properties entries. Gson reads every JSON number in such a map as a Double, so
        // position 3 arrives as 3.0. Fields that were null are left out when serializing, so they
        // are absent keys, not null values. The other builders below repeat this same round trip.
        properties.putAll(
            gson.fromJson(
                variationViewed,
                HashMap::class.java
            ) as HashMap<String, Any>
        )
        return properties
    }

    // Create object properties with event parameters
    @JvmStatic
    fun getProductViewed(context: Context, product: Product, position: Int): Properties {
        val gson = Gson()
        val properties = Properties()
        // The variation name comes from getCurrentVariation, not from a caller-given Variation. It
        // is the current variation's name, the product name when has_variations is false, or an
        // empty string otherwise.
        val productViewed =
            getJsonProductViewed(getEncodedCpf(context), product, getCurrentVariation(product),
                position)
        properties.putAll(
            gson.fromJson(
                productViewed,
                HashMap::class.java
            ) as HashMap<String, Any>
        )
        return properties
    }

    // Create object properties with event parameters
    @JvmStatic
    fun getCartViewed(context: Context, cart: ShoppingCart): Properties {
        val gson = Gson()
        val properties = Properties()
        // cartViewed is an empty string when shoppingCart.items is null; a non-null list always
        // produces JSON.
        val cartViewed = getJsonCartViewed(getEncodedCpf(context), cart)

        properties.putAll(
            gson.fromJson(
                cartViewed,
                HashMap::class.java
            ) as HashMap<String, Any>
        )
        return properties
    }

    // Create object properties with event parameters
    @JvmStatic
    fun getProductAdded(
        context: Context,
        cartId: Long,
        product: Product,
        variation: Variation,
        quantity: Int,
    ): Properties {
        val gson = Gson()
        val properties = Properties()
        // Of the Variation only its name is used; cartId is passed through as the event's cart id.
        val productViewed =
            getJsonProductAdded(getEncodedCpf(context), cartId, product, variation, quantity)
        properties.putAll(
            gson.fromJson(
                productViewed,
                HashMap::class.java
            ) as HashMap<String, Any>
        )
        return properties
    }

    /**
     * Cart-item counterpart of getProductAdded: it takes a CartItemModel and a nullable Variation,
     * and a missing variation or a null name is sent as an empty string.
     */
    @JvmStatic
    fun getItemAdded(
        context: Context,
        cartId: Long,
        item: CartItemModel,
        variation: Variation?,
        quantity: Int,
    ): Properties {
        val gson = Gson()
        val properties = Properties()
        val productViewed =
            getJsonItemAdded(getEncodedCpf(context), cartId, item, variation, quantity)
        properties.putAll(
            gson.fromJson(
                productViewed,
                HashMap::class.java
            ) as HashMap<String, Any>
        )
        return properties
    }

    // Create object properties with event parameters
    @JvmStatic
    fun getSignedIn(context: Context): Properties {
        val gson = Gson()
        val properties = Properties()
        // Unlike the other builders, the user id is read inside getJsonSignedIn from the context
        // rather than passed in.
        val sigIn = getJsonSignedIn(context)
        properties.putAll(
            gson.fromJson(
                sigIn,
                HashMap::class.java
            ) as HashMap<String, Any>
        )
        return properties
    }

    // Create object properties with event parameters
    @JvmStatic
    fun getSignedOut(context: Context): Properties {
        val gson = Gson()
        val properties = Properties()
        // The id reflects whatever user PreferenceHelper holds when this runs; once no user is
        // stored it is the text "null".
        val sigOut = getJsonSignedOut(context)
        properties.putAll(
            gson.fromJson(
                sigOut,
                HashMap::class.java
            ) as HashMap<String, Any>
        )
        return properties
    }

    // Create object properties with event parameters
    @JvmStatic
    fun getOrderPlaced(
        context: Context,
        cart: ShoppingCart,
        paymentMethod: String,
        orderId: Long,
    ): Properties {
        val gson = Gson()
        val properties = Properties()
        // orderId is sent as a string order number, while the shopping cart id is taken from the
        // cart itself.
        val orderPlaced =
            getJsonOrderPlaced(getEncodedCpf(context), cart, paymentMethod, orderId)
        properties.putAll(
            gson.fromJson(
                orderPlaced,
                HashMap::class.java
            ) as HashMap<String, Any>
        )
        return properties
    }

    // Create object properties with event parameters
    @JvmStatic
    fun getPaymentInfoEntered(
        context: Context,
        checkoutId: Long,
        paymentMethod: String,
        shippingMethod: String,
    ): Properties {
        val gson = Gson()
        val properties = Properties()
        // checkoutId fills the cart id argument and shippingMethod fills the checkout argument of
        // getJsonPaymentInfoEntered.
        val paymentInfoEntered = getJsonPaymentInfoEntered(getEncodedCpf(context),
            checkoutId,
            paymentMethod,
            shippingMethod)
        properties.putAll(
            gson.fromJson(
                paymentInfoEntered,
                HashMap::class.java
            ) as HashMap<String, Any>
        )
        return properties
    }

    // Create object properties with event parameters
    @JvmStatic
    fun getCheckoutStarted(context: Context, cart: ShoppingCart): Properties {
        val gson = Gson()
        val properties = Properties()
        val checkoutStarted = getJsonCheckoutStarted(getEncodedCpf(context), cart)
        properties.putAll(
            gson.fromJson(
                checkoutStarted,
                HashMap::class.java
            ) as HashMap<String, Any>
        )
        return properties
    }

    // Create object properties with event parameters
    @JvmStatic
    fun getProductsSearch(context: Context, query: String): Properties {
        val gson = Gson()
        val properties = Properties()
        // The query text is passed as given, including an empty query.
        val productsSearch = getJsonProductsSearch(getEncodedCpf(context), query)
        properties.putAll(
            gson.fromJson(
                productsSearch,
                HashMap::class.java
            ) as HashMap<String, Any>
        )
        return properties
    }

    // Create object properties with event parameters
    @JvmStatic
    fun getProductRemoved(
        context: Context,
        item: CartItemModel,
        position: Int,
        quantity: Int,
    ): Properties {
        val gson = Gson()
        val properties = Properties()
        // position and quantity are passed through unchanged; the item index is whatever the
        // caller supplies.
        val productRemoved =
            getJsonProductRemoved(getEncodedCpf(context), item, position, quantity)
        properties.putAll(
            gson.fromJson(
                productRemoved,
                HashMap::class.java
            ) as HashMap<String, Any>
        )
        return properties
    }

    //Create object properties with event parameters
    @JvmStatic
    fun getProductDiminishQty(
        product: Product,
        position: Int,
        quantity: Int,
        variationName: String,
    ): Properties {
        // Takes no context, so getEncodedCpf is never called and no user id is handed to
        // SegmentProductDiminishQty.
        val gson = Gson()
        val properties = Properties()
        val productDiminishQtyJson =
            getJsonProductDiminishQty(product, position, quantity, variationName)
        properties.putAll(
            gson.fromJson(
                productDiminishQtyJson,
                HashMap::class.java
            ) as HashMap<String, Any>
        )
        return properties
    }

    // Event VARIATION VIEWED
    // Called by method getVariationViewed
    private fun getJsonVariationViewed(
        userId: String,
        product: Product,
        variation: Variation,
        position: Int,
    ): String {
        // Arguments are reordered here: userId first, then product, variation and position.
        val variationViewed = SegmentVariationViewed(userId, product, variation, position)
        val gson = Gson()
        return gson.toJson(variationViewed)
    }

    // Event PRODUCT VIEWED
    // Called by method getProductViewed
    private fun getJsonProductViewed(
        userId: String, product: Product, productVariation: String, position: Int,
    ): String {
        val productViewed = SegmentProductViewed(userId, product, productVariation, position)
        val gson = Gson()
        return gson.toJson(productViewed)
    }

    // Event CART VIEWED
    // Called by method getCartViewed
    private fun getJsonCartViewed(userId: String, shoppingCart: ShoppingCart): String {
        val gson = Gson()
        val products: MutableList<SegmentProductItem> = ArrayList()
        val cartItems = shoppingCart.items
        if (cartItems != null) {
            for (i in cartItems.indices) {
                val productItem = cartItems[i]
                // Each item's position is its index in shoppingCart.items, starting at 0, so a
                // three-item cart yields positions 0, 1 and 2.
                products.add(SegmentProductItem(productItem, i))
            }
            val cartViewed = SegmentCartViewed(
                userId,
                shoppingCart.shoppingCartId.toString(),
                products
            )
            return gson.toJson(cartViewed)
        }
        // Reached only when shoppingCart.items is null; an empty but non-null list still builds an
        // event with no products.
        return ""

    }

    //Event PRODUCT ADED
    //Called by method get ProductAdded
    private fun getJsonProductAdded(
        userId: String,
        ID: Long,
        product: Product,
        variation: Variation,
        quantity: Int,
    ): String {
        val gson = Gson()
        val productAdded = SegmentProductAdded(userId, ID, product, variation.name, quantity)
        return gson.toJson(productAdded)
    }

    //Event ITEM ADDED
    //Called by method getItemAdded
    private fun getJsonItemAdded(
        userId: String,
        ID: Long,
        cartItemModel: CartItemModel,
        variation: Variation?,
        quantity: Int,
    ): String {
        val gson = Gson()

        val productAdded = if (variation != null) {
            // The elvis guards a null name on a present variation; both branches build the same
            // event shape.
            SegmentItemAdded(userId, ID, cartItemModel, variation.name ?: "", quantity)
        } else {
            SegmentItemAdded(userId, ID, cartItemModel, "", quantity)
        }
        return gson.toJson(productAdded)

    }

    //Event SIGNED IN
    //Called by method getSignedIn
    private fun getJsonSignedIn(context: Context): String {
        val gson = Gson()
        // The user id is looked up here at call time instead of being passed in as the other
        // helpers' userId is.
        return gson.toJson(SegmentSignedIn(getEncodedCpf(context)))
    }

    //Event SIGNED OUT
    //Called by method getSignedOutt
    private fun getJsonSignedOut(context: Context): String {
        val gson = Gson()
        return gson.toJson(SegmentSignedOut(getEncodedCpf(context)))
    }

    //Event ORDER PLACED
    //Called by method getOrderPlaced
    private fun getJsonOrderPlaced(
        userId: String,
        shoppingCart: ShoppingCart,
        paymentMethod: String,
        orderNumber: Long,
    ): String {
        val gson = Gson()
        val products: MutableList<SegmentProductItem> = ArrayList()
        val cartItems = shoppingCart.items
        if (cartItems != null) {
            for (i in cartItems.indices) {
                val productItem = cartItems[i]
                products.add(SegmentProductItem(productItem, i))
            }
            // Null money fields fall back to 0.0 so the subtraction below never sees null.
            val discount =
                if (shoppingCart.discount != null) shoppingCart.discount!!
                    .toDouble() else 0.0
            val subTotal =
                if (shoppingCart.itemsSubtotal != null) shoppingCart.itemsSubtotal!!
                    .toDouble() else 0.0
            val total =
                if (shoppingCart.total != null) shoppingCart.total!!.toDouble() else 0.0
            // A null shipping method is sent as an empty string.
            val shippingMethod =
                if (shoppingCart.shipping != null) shoppingCart.shipping!! else ""
            // The value after the cart id is subtotal minus discount, followed by the raw
            // subtotal: itemsSubtotal 120.0 with discount 20.0 sends 100.0 then 120.0. total is
            // taken from the cart, not recomputed, and shippingPrice is passed without a fallback.
            val orderPlaced = SegmentOrderPlaced(
                "App/android",
                shoppingCart.coupon,
                "BRL",
                discount,
                orderNumber.toString(),
                shoppingCart.shoppingCartId.toString(),
                subTotal - discount,
                subTotal,
                shoppingCart.shippingPrice,
                shippingMethod,
                paymentMethod,
                userId,
                products,
                total)
            return gson.toJson(orderPlaced)
        }
        // Reached only when shoppingCart.items is null.
        return ""

    }

    //Event PAYMENT INFO ENTERED
    //Called by method getPaymentInfoEntered
    private fun getJsonPaymentInfoEntered(
        userId: String,
        shoppingCartId: Long,
        paymentMethod: String,
        checkout: String,
    ): String {
        val gson = Gson()
        // The cart id is sent as a string; checkout holds whatever the caller passed, which
        // getPaymentInfoEntered fills with its shippingMethod.
        val paymentInfoEntered = SegmentPaymentInfoEntered(userId,
            shoppingCartId.toString(),
            paymentMethod,
            checkout)
        return gson.toJson(paymentInfoEntered)
    }

    //Event PRODUCTS SEARCH
    //Called by method getProductsSearch
    private fun getJsonProductsSearch(userId: String, query: String): String {
        val gson = Gson()
        val productsSearch = SegmentProductsSearch(userId, query)
        return gson.toJson(productsSearch)
    }

    //Event CHECKOUT STARTED
    //Called by method getCheckoutStarted
    private fun getJsonCheckoutStarted(userId: String, shoppingCart: ShoppingCart): String {
        val gson = Gson()
        val products: MutableList<SegmentProductItem> = ArrayList()
        val cartItems = shoppingCart.items
        if (cartItems != null) {
            for (i in cartItems.indices) {
                val productItem = cartItems[i]
                products.add(SegmentProductItem(productItem, i))
            }
            val discount =
                if (shoppingCart.discount != null) shoppingCart.discount!!
                    .toDouble() else 0.0
            val subTotal =
                if (shoppingCart.itemsSubtotal != null) shoppingCart.itemsSubtotal!!
                    .toDouble() else 0.0
            val total =
                if (shoppingCart.total != null) shoppingCart.total!!.toDouble() else 0.0
            // Uses the same figures as the order event in a different argument order: subtotal
            // minus discount comes after the product list, then shippingPrice, then the raw
            // subtotal and total. For example, itemsSubtotal 50.0 with discount 5.0 sends 45.0 and
            // then 50.0.
            val checkoutStarted = SegmentCheckoutStarted(
                userId,
                "App/android",
                shoppingCart.coupon,
                "BRL",
                discount,
                shoppingCart.shoppingCartId.toString(),
                products,
                subTotal - discount,
                shoppingCart.shippingPrice,
                subTotal,
                total)
            return gson.toJson(checkoutStarted)
        }
        // Reached only when shoppingCart.items is null.
        return ""

    }

    //Event Product Diminish Quantity
    //Called by method getProductDiminishQty
    private fun getJsonProductDiminishQty(
        product: Product,
        position: Int,
        quantityNew: Int,
        productName: String,
    ): String {
        val gson = Gson()
        val productDiminishQuantity =
            SegmentProductDiminishQty(product, position, quantityNew, productName)
        return gson.toJson(productDiminishQuantity)
    }

    //Event Product Removed
    //Called by method getProductRemoved
    private fun getJsonProductRemoved(
        userId: String,
        cartItemModel: CartItemModel,
        position: Int,
        quantity: Int,
    ): String {
        val gson = Gson()
        val productRemoved = SegmentProductRemoved(userId, cartItemModel, position, quantity)
        return gson.toJson(productRemoved)
    }

    /**
     * Base64 of the stored user's CPF without dots, or "null" when there is none
     */
    private fun getEncodedCpf(context: Context): String {
        // Any exception, whether from reading preferences or from encoding, is logged and also
        // yields "null", so callers always get a string.
        return try {
            val smartUser = PreferenceHelper.getInstance().getUser(context)
            if (smartUser != null) {
                // Dots are stripped before encoding, so "1.2.3" is encoded as "123".
                // Base64.DEFAULT inserts line breaks, which the replace removes so the id stays on
                // one line.
                smartUser.smartUserJsonData.cpf?.replace(".", "")?.let {
                    Base64.encodeToString(it
                        .toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
                        ?.replace("\n", "")
                } ?: "null"
            } else "null"
        } catch (e: Exception) {
            Timber.e(e, "getEncodedCpf: ")
            "null"
        }
    }

    /** Name of the current variation, or the product name when it has no variations  */
    private fun getCurrentVariation(mProduct: Product): String {
        // A null has_variations makes both branches below false, so the result is an empty string
        // even if variations exist.
        val hasVariation = mProduct.has_variations ?: false
        val variationList = mProduct.variations ?: emptyList()
        var mDefault = ""
        // Setting Variation Type
        // Has variations        = true
        //  TEMOS VARIAÇÃO
        if (mProduct.has_variations != null && hasVariation) {
            for (i in variationList.indices) {
                val mVariation = variationList[i]
                // The first variation marked current wins; if none is marked, the result stays
                // empty.
                if (mVariation.isCurrent) {
                    mDefault = mVariation.name
                    break
                }
            }
            // Has variations        = false
            // Tem variationList      = false
            // NÃO temos VARIAÇÃO
        } else if (mProduct.has_variations != null && !hasVariation) {
            // A null product name gives an empty string.
            mDefault = mProduct.name ?: ""
        }
        return mDefault
    }

    /**
     * Register APPSFLYER conversion listener
     * AppsFlyerConversionListener implementation
     */
    fun registerConversionListener(activity: Activity, callBack: ConversionListenerCallBack) {
        // Deep link and push data from the activity are handed to AppsFlyer before the listener is
        // registered. Each call to this method registers a new anonymous listener bound to
        // callBack.
        AppsFlyerLib.getInstance().sendDeepLinkData(activity)
        AppsFlyerLib.getInstance().sendPushNotificationData(activity)
        AppsFlyerLib.getInstance()
            .registerConversionListener(activity, object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                    Timber.tag(LOG_TAG).d("onConversionDataSuccess:")
                    for (attrName in conversionData.keys) {
                        Timber.tag(LOG_TAG)
                            .d("Conversion attribute: $conversionData")
                    }

                    // toString on a missing key gives "null", so a missing af_status or
                    // is_first_launch falls into the organic or not-first-launch branch. Only a
                    // non-organic first launch whose data holds the key ToBeDefined goes on to
                    // deep link handling.
                    if (conversionData["af_status"].toString() == "Non-organic") {
                        if (conversionData["is_first_launch"].toString() == "true") {
                            Timber.tag(LOG_TAG).d("Conversion: First Launch")
                            if (conversionData.containsKey("ToBeDefined")) {
                                Timber.tag(LOG_TAG)
                                    .d("Conversion: This is deferred deep linking.")
                                // Values are turned into strings in a new map so that
                                // onAppOpenAttribution, which takes Map<String, String>, can be
                                // called directly; null values become "null".
                                val map = HashMap<String, String>()
                                for (key in conversionData.entries) {
                                    map[key.key] = key.value.toString()
                                }
                                // Calls this listener's own onAppOpenAttribution, so deferred
                                // links reach callBack by the same path as direct ones.
                                onAppOpenAttribution(map)
                            }
                        } else {
                            Timber.tag(LOG_TAG).d("Conversion: Not First Launch")
                        }
                    } else {
                        Timber.tag(LOG_TAG)
                            .d("Conversion: This is an organic install.")
                    }
                }

                // The failure is only logged; callBack is not called.
                override fun onConversionDataFail(errorMessage: String) {
                    Timber.tag(LOG_TAG).d("onConversionDataFail:")
                    Timber.tag(LOG_TAG)
                        .d("error getting conversion data: $errorMessage")
                }

                override fun onAppOpenAttribution(attributionData: Map<String, String>) {
                    Timber.tag(LOG_TAG).d("onAppOpenAttribution:")

                    // A missing is_first_launch only changes the log; processing continues either
                    // way.
                    if (!attributionData.containsKey("is_first_launch")) {
                        Timber.tag(LOG_TAG)
                            .d("onAppOpenAttribution: This is NOT deferred deep linking")
                    }
                    // print the raw data to logs:
                    for (attrName in attributionData.keys) {
                        val message = "$attrName = ${attributionData[attrName]}"
                        Timber.tag(LOG_TAG)
                            .d("Deeplink attribute: $message")
                    }
                    // callBack is called only when action_type is present and non-null. Its text
                    // must be a plain integer such as "2", since toInt throws
                    // NumberFormatException otherwise and nothing here catches it.
                    if (attributionData.containsKey("action_type")) {
                        if (attributionData["action_type"] != null) {
                            callBack.onActionType(attributionData["action_type"]!!.toInt(),
                                attributionData["af_dp"]?.replace("petz://", "")
                                    ?.replace("https://", "")
                                    ?: "")

                        }
                    }

                }

                // The failure is only logged; callBack is not called.
                override fun onAttributionFailure(errorMessage: String) {
                    Timber.tag(LOG_TAG)
                        .d("error onAttributionFailure : $errorMessage")
                }
            })
    }
}

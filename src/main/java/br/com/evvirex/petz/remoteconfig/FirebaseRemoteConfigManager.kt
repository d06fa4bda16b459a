/*
 * Wraps Firebase Remote Config in a process-wide singleton that exposes feature flags and one
 * string setting, each read by its key. The first access to the object runs init, which sets a
 * zero minimum fetch interval, loads in-app defaults from an XML resource and starts
 * fetchAndActivate. None of those Tasks is awaited, so init returns before defaults or fetched
 * values are in place. Every getter reads the currently active value, so calls made before the
 * fetch completes see defaults or values activated earlier.
 */
package br.com.evvirex.petz.remoteconfig

import br.com.evvirex.petz.R

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object FirebaseRemoteConfigManager {

    /**
     * Each string must equal the parameter key used by Remote Config; a key absent from both the
     * server and the defaults reads as false, or as an empty string for getString.
     */
    object EVENTS {
        const val SHOW_SUBSCRIPTION_DISCOUNT_PURCHASED_PRODUCTS =
            "show_subscription_discount_purchased_products"
        const val SHOW_SUBSCRIPTION_DISCOUNT_CATEGORY_RECOMMENDED_PRODUCTS =
            "show_subscription_discount_category_recommended_products"
        const val SHOW_SUBSCRIPTION_DISCOUNT_SUBCATEGORY_RECOMMENDED_PRODUCTS =
            "show_subscription_discount_subcategory_recommended_products"

        const val SHOW_SUBSCRIPTION_DISCOUNT_WHO_SAW_PRODUCTS =
            "show_subscription_discount_who_saw_products"

        const val SHOW_SUBSCRIPTION_DISCOUNT_WHO_BOUGHT_PRODUCTS =
            "show_subscription_discount_who_bought_products"

        const val SHOW_SCHEDULES_ITEM_MENU = "show_schedules_item_menu"
        const val BT_BANNER = "BT_BANNER"
        const val ENABLE_FIREBASE_EVENTS = "enable_firebase_events"
        const val UNDER_MAINTENANCE = "under_maintenance"
    }

    private var remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    init {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // Zero means each fetch skips the fetch cache and asks the server.
                minimumFetchIntervalInSeconds = 0
            }
        )

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Fetched values replace the active ones only when this task completes, which can happen
        // after some getters have already been called.
        remoteConfig.fetchAndActivate()
    }

    @JvmStatic
    fun isShowSubscriptionDiscountPurchasedProducts(): Boolean =
        remoteConfig.getBoolean(EVENTS.SHOW_SUBSCRIPTION_DISCOUNT_PURCHASED_PRODUCTS)

    @JvmStatic
    fun isShowSubscriptionDiscountCategoryRecommendedProducts(): Boolean =
        remoteConfig.getBoolean(EVENTS.SHOW_SUBSCRIPTION_DISCOUNT_CATEGORY_RECOMMENDED_PRODUCTS)

    @JvmStatic
    fun isShowSubscriptionDiscountSubcategoryRecommendedProducts(): Boolean =
        remoteConfig.getBoolean(EVENTS.SHOW_SUBSCRIPTION_DISCOUNT_SUBCATEGORY_RECOMMENDED_PRODUCTS)

    @JvmStatic
    fun isShowSubscriptionDiscountWhoSawProducts(): Boolean =
        remoteConfig.getBoolean(EVENTS.SHOW_SUBSCRIPTION_DISCOUNT_WHO_SAW_PRODUCTS)

    @JvmStatic
    fun isShowSubscriptionDiscountWhoBoughtProducts(): Boolean =
        remoteConfig.getBoolean(EVENTS.SHOW_SUBSCRIPTION_DISCOUNT_WHO_BOUGHT_PRODUCTS)

    @JvmStatic
    fun isShowSchedulesItemMenu(): Boolean =
        remoteConfig.getBoolean(EVENTS.SHOW_SCHEDULES_ITEM_MENU)

    /**
     * Returns the raw string, which is empty when neither the server nor the defaults define the
     * key.
     */
    @JvmStatic
    fun btBanner(): String = remoteConfig.getString(EVENTS.BT_BANNER)

    @JvmStatic
    fun isEnableFirebaseEvents() = remoteConfig.getBoolean(EVENTS.ENABLE_FIREBASE_EVENTS)

    @JvmStatic
    fun isUnderMaintenance() = remoteConfig.getBoolean(EVENTS.UNDER_MAINTENANCE)
}

/*
 * Carries the filter screen's single argument, isValidFilter, in a Bundle under the key
 * "isValidFilter". toBundle writes it and fromBundle reads it back.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubscriptionFilterFragmentArgs(
    val isValidFilter: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isValidFilter", this.isValidFilter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionFilterFragmentArgs {
            bundle.setClassLoader(SubscriptionFilterFragmentArgs::class.java.classLoader)
            val __isValidFilter : Boolean
            // A missing key, as when the screen is opened without arguments, yields true, the same
            // as the constructor default.
            if (bundle.containsKey("isValidFilter")) {
                __isValidFilter = bundle.getBoolean("isValidFilter")
            } else {
                __isValidFilter = true
            }
            return SubscriptionFilterFragmentArgs(__isValidFilter)
        }
    }
}

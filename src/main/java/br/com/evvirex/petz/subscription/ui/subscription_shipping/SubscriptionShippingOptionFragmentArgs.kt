/*
 * Carries the one required subscription argument of a navigation destination to and from an
 * Android Bundle under the key "subscription". toBundle and fromBundle mirror each other, and
 * whether Subscription implements Parcelable or Serializable decides how it is stored and read
 * back. Both throw UnsupportedOperationException if Subscription implements neither.
 */
package br.com.evvirex.petz.subscription.ui.subscription_shipping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.evvirex.petz.subscription.model.Subscription
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class SubscriptionShippingOptionFragmentArgs(
    val subscription: Subscription
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Subscription::class.java)) {
            result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
            result.putSerializable("subscription", this.subscription as Serializable)
        } else {
            throw UnsupportedOperationException(
                Subscription::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionShippingOptionFragmentArgs {
            // The bundle needs this class loader to rebuild the Subscription class when it reads
            // the stored value.
            bundle.classLoader = SubscriptionShippingOptionFragmentArgs::class.java.classLoader
            val __subscription : Subscription?
            if (bundle.containsKey("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(Subscription::class.java) ||
                    Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
                    // The untyped get reads either storage form, and the nullable cast lets a
                    // stored null reach the check below instead of failing in the cast.
                    __subscription = bundle.get("subscription") as Subscription?
                    if (__subscription == null) {
                        throw IllegalArgumentException(
                            "Argument \"subscription\" is marked as non-null but was " +
                                "passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        Subscription::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key is an error because the argument has no default value.
                throw IllegalArgumentException("Required argument \"subscription\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return SubscriptionShippingOptionFragmentArgs(__subscription)
        }
    }
}

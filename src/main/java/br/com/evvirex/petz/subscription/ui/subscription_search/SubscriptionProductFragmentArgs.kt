/*
 * Carries the product screen's one required argument, a Product, in a Bundle under the key
 * "product". toBundle stores it as a Parcelable or a Serializable, depending on what the Product
 * class implements, and fromBundle reads it back. fromBundle throws when the key is missing or
 * holds null.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.evvirex.petz.model.product.pojo.Product
import java.io.Serializable

data class SubscriptionProductFragmentArgs(
    val product: Product
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the Product class, not on the instance, so every product takes the
        // same branch. Parcelable wins when the class implements both.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
            result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
            result.putSerializable("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(Product::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionProductFragmentArgs {
            // The class loader is set first so that the Bundle can rebuild the stored Product from
            // parceled data.
            bundle.setClassLoader(SubscriptionProductFragmentArgs::class.java.classLoader)
            val __product : Product?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
                    Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    // get returns whichever form toBundle stored, so one cast covers both the
                    // Parcelable and the Serializable case.
                    __product = bundle.get("product") as Product?
                } else {
                    throw UnsupportedOperationException(Product::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a Bundle without "product" is rejected rather
                // than yielding an empty product.
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            return SubscriptionProductFragmentArgs(__product)
        }
    }
}

/*
 * Builds the NavDirections for the two actions that leave the search result screen. One opens the
 * filter screen with isValidFilter, which defaults to true. The other opens the product screen
 * with a Product. The action classes are private, so callers get them only through the companion
 * functions. Each one pairs its action id with a Bundle written under the same keys that the
 * matching Args class reads.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.product.pojo.Product
import java.io.Serializable

class SubscriptionSearchResultFragmentDirections private constructor() {
  private data class ActionSubscriptionSearchResultFragmentToSubscriptionFilterFragment(
    val isValidFilter: Boolean = true
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key must stay "isValidFilter", the key SubscriptionFilterFragmentArgs.fromBundle looks
      // up.
      result.putBoolean("isValidFilter", this.isValidFilter)
      return result
    }

    override fun getActionId(): Int =
      R.id.action_subscriptionSearchResultFragment_to_subscriptionFilterFragment
  }

  private data class ActionSubscriptionSearchResultFragmentToSubscriptionProductFragment(
    val product: Product
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Same Parcelable-first choice as SubscriptionProductFragmentArgs.toBundle, so that
      // fromBundle on the receiving side can read the product back.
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

    override fun getActionId(): Int =
      R.id.action_subscriptionSearchResultFragment_to_subscriptionProductFragment
  }

  companion object {
    /**
     * Being data classes, two directions with equal arguments compare equal.
     */
    fun actionSubscriptionSearchResultFragmentToSubscriptionFilterFragment(isValidFilter: Boolean =
        true): NavDirections =
        ActionSubscriptionSearchResultFragmentToSubscriptionFilterFragment(isValidFilter)

    fun actionSubscriptionSearchResultFragmentToSubscriptionProductFragment(product: Product):
        NavDirections = ActionSubscriptionSearchResultFragmentToSubscriptionProductFragment(product)
  }
}

/*
 * Builds the NavDirections for the two actions that leave the top-search subscription screen. The
 * action to the search result screen carries no arguments, so ActionOnlyNavDirections gives it an
 * empty Bundle. The action to the product screen carries the chosen Product.
 */
package br.com.evvirex.petz.topsearch.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.product.pojo.Product
import java.io.Serializable

class TopSearchSubscriptionFragmentDirections private constructor() {
  private data class ActionTopSearchSubscriptionFragmentToSubscriptionProductFragment(
    val product: Product
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable, the same order SubscriptionProductFragmentArgs
      // uses. The "product" key is the one its fromBundle requires.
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
      R.id.action_topSearchSubscriptionFragment_to_subscriptionProductFragment
  }

  companion object {
    /**
     * Returns a new directions object on each call. It holds only the action id.
     */
    fun actionTopSearchSubscriptionFragmentToSubscriptionSearchResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topSearchSubscriptionFragment_to_subscriptionSearchResultFragment)

    fun actionTopSearchSubscriptionFragmentToSubscriptionProductFragment(product: Product):
        NavDirections = ActionTopSearchSubscriptionFragmentToSubscriptionProductFragment(product)
  }
}

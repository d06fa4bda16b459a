/*
 * Builds the NavDirections for each navigation action that leaves the subscription detail screen,
 * pairing an action id with an argument Bundle. Two actions carry arguments and are modelled as
 * private data classes, which pack their fields into a fresh Bundle on every getArguments call.
 * The rest use ActionOnlyNavDirections, which hold only the id. Callers reach all of them through
 * the companion's factory functions.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.installmentoption.InstallmentOption
import br.com.evvirex.petz.subscription.model.Subscription
import java.io.Serializable

/**
 * The private constructor prevents instances, so only the companion factories are used.
 */
class SubscriptionDetailFragmentDirections private constructor() {
  private data class ActionSubscriptionDetailFragmentToSubscriptionShippingOptionFragment(
    val subscription: Subscription
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type test checks the declared Subscription class, so every call takes the same branch.
      // Parcelable is chosen first if both interfaces apply.
      if (Parcelable::class.java.isAssignableFrom(Subscription::class.java)) {
        result.putParcelable("subscription", this.subscription as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
        result.putSerializable("subscription", this.subscription as Serializable)
      } else {
        // This is reached only when Subscription is neither Parcelable nor Serializable, so
        // building the arguments fails before navigation.
        throw UnsupportedOperationException(Subscription::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun getActionId(): Int =
      R.id.action_subscriptionDetailFragment_to_subscriptionShippingOptionFragment
  }

  /**
   * Data class equality compares the installments array by reference, so two directions holding
   * equal-content but separate arrays are not equal.
   */
  private data class ActionSubscriptionDetailFragmentToSubscriptionCardListFragment(
    val installments: Array<InstallmentOption>?,
    val lastDigits: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null installments array is stored as a null entry under the key rather than left out.
      result.putParcelableArray("installments", this.installments)
      result.putString("lastDigits", this.lastDigits)
      return result
    }

    override fun getActionId(): Int =
      R.id.action_subscriptionDetailFragment_to_subscriptionCardListFragment
  }

  /**
   * There is one factory per action. The argument-free actions wrap just their id, while the
   * shipping-option and card-list actions build the data classes above.
   */
  companion object {
    fun actionSubscriptionDetailFragmentToSubscriptionPauseDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionDetailFragment_to_subscriptionPauseDialog)

    fun actionSubscriptionDetailFragmentToSubscriptionUnpauseDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionDetailFragment_to_subscriptionUnpauseDialog)

    fun actionSubscriptionDetailFragmentToSubscriptionDeliveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionDetailFragment_to_subscriptionDeliveryFragment)

    fun actionSubscriptionDetailFragmentToSubscriptionShippingOptionFragment(subscription: Subscription):
        NavDirections = ActionSubscriptionDetailFragmentToSubscriptionShippingOptionFragment(subscription)

    fun actionSubscriptionDetailFragmentToSubscriptionAddProductDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionDetailFragment_to_subscriptionAddProductDialog)

    fun actionSubscriptionDetailFragmentToSubscriptionCardListFragment(installments:
        Array<InstallmentOption>?, lastDigits: String): NavDirections =
        ActionSubscriptionDetailFragmentToSubscriptionCardListFragment(installments, lastDigits)

    fun actionSubscriptionDetailFragmentToSubscriptionCancelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionDetailFragment_to_subscriptionCancelFragment)

    fun actionSubscriptionDetailFragmentToSubscriptionRenameDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionDetailFragment_to_subscriptionRenameDialog)

    fun actionSubscriptionDetailFragmentToTopSearchSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionDetailFragment_to_topSearchSubscriptionFragment)
  }
}

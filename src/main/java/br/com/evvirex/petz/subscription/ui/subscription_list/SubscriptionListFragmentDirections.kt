/*
 * Builds the two navigation actions that lead out of the subscription list, one to the detail
 * screen and one to the unpause dialog.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.evvirex.petz.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class SubscriptionListFragmentDirections private constructor() {
  companion object {
    fun actionSubscriptionListFragmentToSubscriptionDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionListFragment_to_subscriptionDetailFragment)

    fun actionSubscriptionListFragmentToSubscriptionUnpauseDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionListFragment_to_subscriptionUnpauseDialog)
  }
}

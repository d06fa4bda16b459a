/*
 * Supplies the navigation action from the cancel screen to the cancel-reason screen, as an
 * ActionOnlyNavDirections that carries an action id and no arguments.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail.dialogs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.evvirex.petz.R

class SubscriptionCancelFragmentDirections private constructor() {
  companion object {
    fun actionSubscriptionCancelFragmentToSubscriptionCancelReasonFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionCancelFragment_to_subscriptionCancelReasonFragment)
  }
}

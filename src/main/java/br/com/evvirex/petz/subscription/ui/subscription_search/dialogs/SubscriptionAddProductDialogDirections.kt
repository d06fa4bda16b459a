/*
 * Holds the one navigation action out of the add-product dialog. The private constructor leaves
 * only the companion factory, which returns argument-free NavDirections for that action id.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.dialogs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.evvirex.petz.R

class SubscriptionAddProductDialogDirections private constructor() {
  companion object {
    fun actionSubscriptionAddProductDialogToTopSearchSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionAddProductDialog_to_topSearchSubscriptionFragment)
  }
}

/*
 * Supplies the NavDirections for the argument-free action from the card list to the add-card
 * screen. The private constructor leaves the companion as the only entry point.
 */
package br.com.evvirex.petz.subscription.ui.subscription_cards

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.evvirex.petz.R

class SubscriptionCardListFragmentDirections private constructor() {
    companion object {
        fun actionSubscriptionCardListFragmentToSubscriptionAddCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_subscriptionCardListFragment_to_subscriptionAddCardFragment)
    }
}

/*
 * Supplies the argument-free NavDirections for the action from the pause dialog to the pause
 * period dialog, which SubscriptionPauseDialog passes to safeNavigate.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail.dialogs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.evvirex.petz.R

class SubscriptionPauseDialogDirections private constructor() {
  companion object {
    fun actionSubscriptionPauseDialogToSubscriptionPausePeriodDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionPauseDialog_to_subscriptionPausePeriodDialog)
  }
}

/*
 * Stateless singleton observer for subscription list HTTP error states. Each emitted error only
 * writes a Timber debug line.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import androidx.lifecycle.Observer
import br.com.evvirex.petz.subscription.ui.subscription_list.SubscriptionListState
import timber.log.Timber

internal object SubscriptionListReloadObserver : Observer<SubscriptionListState.HttpError> {
	override fun onChanged(e: SubscriptionListState.HttpError) {
		Timber.d("reloading subscription list...")
	}

}

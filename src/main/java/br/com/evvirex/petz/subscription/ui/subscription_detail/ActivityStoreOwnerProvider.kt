/*
 * Returns the fragment's host activity as its ViewModelStoreOwner. The cast throws if the fragment
 * is detached.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityStoreOwnerProvider(private val fragment: Fragment) :
	Function0<ViewModelStoreOwner> {

	override fun invoke(): ViewModelStoreOwner {
		return fragment.activity as ViewModelStoreOwner
	}

}

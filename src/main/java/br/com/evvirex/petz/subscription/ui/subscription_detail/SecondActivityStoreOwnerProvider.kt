/*
 * Supplies the fragment's host activity as a ViewModelStoreOwner. The cast fails when no activity
 * is attached.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class SecondActivityStoreOwnerProvider(private val fragment: Fragment) :
	Function0<ViewModelStoreOwner> {

	override fun invoke(): ViewModelStoreOwner {
		return fragment.activity as ViewModelStoreOwner
	}

}

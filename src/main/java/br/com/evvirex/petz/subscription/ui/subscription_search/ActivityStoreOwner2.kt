/*
 * Returns the fragment's activity as a ViewModelStoreOwner; a detached fragment has a null
 * activity, so the cast throws.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityStoreOwner2(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}

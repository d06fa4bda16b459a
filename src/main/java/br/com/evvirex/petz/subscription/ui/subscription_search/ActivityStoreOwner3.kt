/*
 * Gives the host activity as the ViewModelStoreOwner on each call; it throws if no activity is
 * attached.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityStoreOwner3(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}

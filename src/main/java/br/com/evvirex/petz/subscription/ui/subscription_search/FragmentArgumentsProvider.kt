/*
 * Supplies the fragment's arguments on demand and fails with an IllegalStateException naming the
 * fragment when none were set.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) { "Fragment $fragment has null arguments" }
    }
}

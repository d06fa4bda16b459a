/*
 * Handles a back press on the product screen. If the zoomed photo layout is visible, the press
 * only hides it. Otherwise the product view model decides what to do, and BackPressedStateObserver
 * sends its states to the fragment.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import android.view.View
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback

import br.com.evvirex.petz.R

internal class OnBackPressedHandler(val fragment: SubscriptionProductFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // A visible zoomed photo is closed first; otherwise the view model handles back navigation
        val zoomedPhotoWebView = fragment.view!!.findViewById<RelativeLayout>(R.id.zoomedPhotoWebView)
        if (zoomedPhotoWebView.visibility == View.VISIBLE) {
            fragment.showWebView(false)
            return
        }

        fragment.viewModelProduct.onBackPressed()
            .observe(fragment.viewLifecycleOwner, BackPressedStateObserver(this))
    }
}

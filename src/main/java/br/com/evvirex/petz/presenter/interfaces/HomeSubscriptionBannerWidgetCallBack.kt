/*
 * Callback fired when the home subscription banner is clicked.
 */
package br.com.evvirex.petz.presenter.interfaces

interface HomeSubscriptionBannerWidgetCallBack {

    fun onHomeSubscriptionBannerClicked()
}

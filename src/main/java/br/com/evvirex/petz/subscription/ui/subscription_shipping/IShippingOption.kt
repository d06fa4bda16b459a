/*
 * Callbacks for a chosen shipping option and for three help actions.
 */
package br.com.evvirex.petz.subscription.ui.subscription_shipping

interface IShippingOption {
    fun onShippingOptionClickedCallback(shipping: String)
    fun onHelpClickedPickup()
    fun onHelpClickedExpress()
    fun onHelpClickedEconomic()
}

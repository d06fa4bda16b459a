/*
 * Callback for taps on the discount widget's question-mark icon.
 */
package br.com.evvirex.petz.view.modules

interface SubscriptionDiscountWidgetCallback {
    fun onClick()
}

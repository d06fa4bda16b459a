/*
 * Callback that receives an integer action type together with an action link string.
 */
package br.com.evvirex.petz.analytics

interface ConversionListenerCallBack {
    fun onActionType(actionType: Int, actionLink: String)
}

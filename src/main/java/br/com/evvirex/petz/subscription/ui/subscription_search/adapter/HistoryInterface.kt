/*
 * Callback for tapping or deleting a history entry, given as a string.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter

interface HistoryInterface {
    fun onClickHistory(item: String)
    fun onDeleteHistory(item: String)
}

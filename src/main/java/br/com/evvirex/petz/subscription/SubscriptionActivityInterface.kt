/*
 * Lets hosted screens ask the activity to replace its toolbar title.
 */
package br.com.evvirex.petz.subscription

interface SubscriptionActivityInterface {

    fun onTitleChanged(title: String)

}

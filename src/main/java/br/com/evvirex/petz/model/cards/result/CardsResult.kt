/*
 * Holds a card list with a status, message and timestamp, all defaulting to empty or zero.
 */
package br.com.evvirex.petz.model.cards.result

import br.com.evvirex.petz.model.cards.pojo.Card

data class CardsResult(var status: Int = 0,
					   var message : String = "",
					   var systemTimeMillis: Long = 0,
					   var cards: ArrayList<Card> = ArrayList()){

}

/*
 * Serializable choice of card id and installment count, built only through the Builder because the
 * constructor is private; any unset field stays null.
 */
package br.com.evvirex.petz.subscription.model

import java.io.Serializable

class CardPayload private constructor(
    val cardId: Int?,
    val installments: Int?
) : Serializable {

    data class Builder(
        var cardId: Int? = null,
        var installments: Int? = null
    ) {

        fun cardId(cardId: Int) = apply { this.cardId = cardId }

        fun installments(installments: Int) = apply { this.installments = installments }

        fun build() = CardPayload(cardId, installments)
    }
}

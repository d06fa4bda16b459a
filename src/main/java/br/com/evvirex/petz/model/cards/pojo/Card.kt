package br.com.evvirex.petz.model.cards.pojo

import br.com.evvirex.petz.model.installmentoption.InstallmentOption
import java.util.Calendar

/**
 * A payment card: a saved one (id, brand, last digits) or a new one typed in at checkout.
 * isSelected, installmentOptions and selectedInstallments are screen state, not sent.
 */
class Card {
    var id: Int = 0
    var brand: String? = null
    var lastDigits: String = ""
    var cardHolderName: String? = null
    var cardNumber: String? = null
    var expirationMonth: Int? = null
    var expirationYear: Int? = null
    var securityCode: String? = null
    var installments: Int? = null
    var save: Boolean? = null
    var saveCard: Boolean? = null

    @Transient
    var isSelected: Boolean = false

    @Transient
    var installmentOptions: MutableList<InstallmentOption> = mutableListOf()

    @Transient
    var selectedInstallments: Int = 0

    /**
     * A card whose expiration month has passed can no longer be charged.
     */
    fun isinvalid(): Boolean {
        val year = expirationYear ?: return false
        val month = expirationMonth ?: return false
        val now = Calendar.getInstance()
        val fullYear = if (year < 100) 2000 + year else year
        return fullYear * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
    }
}

package br.com.evvirex.petz.commons.extensions

import br.com.evvirex.petz.utils.ptBr
import java.text.NumberFormat

/**
 * An amount of money in reais; toString gives the pt-BR text, e.g. "R$ 123,78".
 */
data class Real(val value: Double) {

    fun isZero(): Boolean = value == 0.0

    override fun toString(): String = NumberFormat.getCurrencyInstance(ptBr).format(value)
}

/*
 * Represents how a service is priced: a single price, an original and discounted pair, or
 * UsePackage carrying only the original value.
 */
package br.com.evvirex.petz.attendance.domain.model

import br.com.evvirex.petz.commons.extensions.Real

sealed class ServicePrice {
    data class Price(val value: Real) : ServicePrice()
    data class Discounted(val originalValue: Real, val discountedValue: Real) : ServicePrice()
    data class UsePackage(val originalValue: Real) : ServicePrice()
}

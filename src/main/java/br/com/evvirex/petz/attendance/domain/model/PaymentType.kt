/*
 * Maps integer API payment codes to payment types, and null or unmatched codes become UNKNOWN.
 */
package br.com.evvirex.petz.attendance.domain.model

enum class PaymentType constructor(val type: Int) {

    UNKNOWN(-1), CREDIT_CARD(1), STORE(2);

    companion object {

        @JvmStatic
        fun fromApiCode(apiCode: Int?): PaymentType {
            return values().firstOrNull { it.type == apiCode } ?: UNKNOWN
        }
    }
}

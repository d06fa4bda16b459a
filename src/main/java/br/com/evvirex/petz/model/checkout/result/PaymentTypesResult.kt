/*
 * List under "paymentTypes"; as a ResultJson it also carries the status and message
 * Status.verifyStatus checks.
 */
package br.com.evvirex.petz.model.checkout.result

import br.com.evvirex.petz.model.checkout.PaymentType
import br.com.evvirex.petz.model.json.ResultJson

import com.google.gson.annotations.SerializedName

data class PaymentTypesResult(

	@SerializedName("paymentTypes") val paymentTypes: List<PaymentType>

) : ResultJson() {
}

/*
 * Gson wrapper whose "result" key holds the payment types result.
 */
package br.com.evvirex.petz.model.checkout.response

import br.com.evvirex.petz.model.checkout.result.PaymentTypesResult

import com.google.gson.annotations.SerializedName

data class PaymentTypesResponse(

	@SerializedName("result") val result: PaymentTypesResult
)

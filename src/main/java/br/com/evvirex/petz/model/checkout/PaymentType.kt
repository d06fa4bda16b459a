/*
 * Gson model of one payment type: its name and active flag.
 */
package br.com.evvirex.petz.model.checkout

import com.google.gson.annotations.SerializedName

data class PaymentType(

	@SerializedName("type") val type: String,
	@SerializedName("active") val active: Boolean
)

/*
 * Two nullable feature flags mapped from JSON by Gson.
 */
package br.com.evvirex.petz.model.client.pojo

import com.google.gson.annotations.SerializedName

data class Features(
	@SerializedName("agendamento") val agendamento: Boolean? = null,
	@SerializedName("ofertas") val ofertas: Boolean? = null
)
{
	companion object {
		/**
		 * Both flags false, unlike the constructor defaults, which leave them null.
		 */
		val EMPTY = Features(false, false)
	}
}

/*
 * Gson-serialized body carrying an optional SKU, client name and email, each defaulting to null.
 */
package br.com.evvirex.petz.model.product

import com.google.gson.annotations.SerializedName

data class LetMeKnowRequest(
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("clientName") val clientName: String? = null,
    @SerializedName("email") val email: String? = null,
)

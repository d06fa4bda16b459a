/*
 * Holds one pet as read from JSON by Gson, with each SerializedName mapping a wire key onto a
 * property; toPet turns it into the domain Pet.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON simply leaves
 * that property null.
 */
@Suppress("PropertyName")
data class PetDto (
    @SerializedName("codPetCadPetzOffline") val codPetCadPetzOffline: Long? = null,
    @SerializedName("codPetCadPetzOnline") val codPetCadPetzOnline: Long? = null,
    @SerializedName("codigoEspecie") val speciesCode: Long? = null,
    @SerializedName("codigoProprietario") val ownerCode: Long? = null,
    @SerializedName("codigoRaca") val breedCode: Long? = null,
    @SerializedName("especie") val species: String? = null,
    @SerializedName("idade") val age: Int? = null,
    @SerializedName("nomeAnimal") val animalName: String? = null,
    @SerializedName("raca") val breed: String? = null,
    @SerializedName("sexo") val gender: String? = null,
)

/*
 * Holds one client's profile as Gson decodes it, with each property bound to its JSON key by
 * @SerializedName. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor. Gson can build the object through it, and any key missing from the JSON keeps its
 * default: 0, an empty string, false or an empty list. The mainAddress, addresses and pets
 * properties hold Long ids, not nested objects.
 */
package br.com.evvirex.petz.client

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the class can be
 * passed between Android components, for example in a Bundle.
 */
@Parcelize
data class Client(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("email")
    val email: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("cellphoneAreaCode")
    val cellphoneAreaCode: String = "",
    @SerializedName("cellphone")
    val cellphone: String = "",
    @SerializedName("landlineAreaCode")
    val landlineAreaCode: String = "",
    @SerializedName("landlinePhone")
    val landlinePhone: String = "",
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("birthdate")
    val birthdate: String = "",
    @SerializedName("registryType")
    val registryType: String = "",
    @SerializedName("cpf")
    val cpf: String = "",
    @SerializedName("password")
    val password: String = "",
    @SerializedName("mainAddress")
    val mainAddress: Long = 0,
    @SerializedName("addresses")
    val addresses: List<Long> = listOf(),
    @SerializedName("pets")
    val pets: List<Long> = listOf(),
    @SerializedName("facebookId")
    val facebookId: String = "",
    @SerializedName("sourceCadPetz")
    val sourceCadPetz: Boolean = false,
    @SerializedName("subscriber")
    val subscriber: Boolean = false
) : Parcelable

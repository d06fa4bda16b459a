/*
 * Holds a schedule-verification response read from JSON: a list under "pet" whose entries carry a
 * message, the pet's online id, a numeric verification status and whether a schedule exists. All
 * fields are nullable and marked for Gson with Expose.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifySchedulesTO(
    @Expose
    @SerializedName("pet")
    var verifiedPets: ArrayList<Pet>
) {

    data class Pet(
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("id_online")
        var petOnlineId: Long? = null,
        @Expose
        @SerializedName("status_verificacao")
        var verificationStatus: Long? = null,
        @Expose
        @SerializedName("possui_agendamento")
        var hasActiveSchedule: Boolean? = null
    )
}

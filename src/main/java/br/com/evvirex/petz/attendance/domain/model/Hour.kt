/*
 * Holds one time slot mapped from JSON by Gson and passed between screens as a Parcelable. It
 * lazily builds one Calendar for its instant and one for its day, and neither is parcelled.
 */
package br.com.evvirex.petz.attendance.domain.model

import android.os.Parcelable
import br.com.evvirex.petz.commons.extensions.resetTime
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.util.Calendar
import java.util.TimeZone

@Parcelize
data class Hour(
    @SerializedName("data")
    val date: String? = null,
    @SerializedName("hora")
    val hour: String? = null,
    @SerializedName("horaEpochTimestamp")
    val epochTimestampHour: Long? = null,
    @SerializedName("codigoProfissional")
    val professionalCode: Long? = null,
    @SerializedName("nomeProfissional")
    val professionalName: String? = null,
    @SerializedName("disponivel")
    val isAvailable: Boolean = false
) : Parcelable {

    @IgnoredOnParcel
    val dayHour by lazy {
        epochTimestampHour?.let {
            Calendar.getInstance().apply {
                // The timestamp is taken as seconds, so 1 becomes 1000 ms. The GMT zone is applied
                // after the instant is set.
                timeInMillis = it * 1000
                timeZone = TimeZone.getTimeZone("GMT")
            }
        } ?: Calendar.getInstance()
    }

    @IgnoredOnParcel
    val day by lazy {
        // Cloned so that resetTime changes a copy and not the shared dayHour.
        val tomorrow = (dayHour.clone() as Calendar).apply {
            resetTime()
        }
        return@lazy tomorrow
    }
}

/*
 * Gson response body for a scheduling call, whose top-level "data" array is read into
 * SavedSchedule domain models.
 */
package br.com.evvirex.petz.attendance.data.remote.responses

import br.com.evvirex.petz.attendance.domain.model.SavedSchedule
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor, and a missing "data" key
 * leaves the list empty.
 */
data class AgendarResponse(
    @SerializedName("data")
    @Expose
    var data: List<SavedSchedule> = listOf()
) : ScheduleResponse()

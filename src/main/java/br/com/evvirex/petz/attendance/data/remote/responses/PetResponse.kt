/*
 * Gson response body for pets, nested under a "result" object instead of "data".
 */
package br.com.evvirex.petz.attendance.data.remote.responses

import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.model.json.ResultJson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Does not extend ScheduleResponse, so it carries only the wrapped result.
 */
data class PetResponse(
    @SerializedName("result")
    @Expose
    var result: Result
)  {

    data class Result(
        @Expose
        var pets: ArrayList<Pet> = ArrayList(0)
    ) : ResultJson()

}

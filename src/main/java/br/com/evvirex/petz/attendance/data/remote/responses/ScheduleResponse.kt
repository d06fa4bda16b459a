/*
 * Base class for the schedule API responses. Gson fills the shared "status" and "message" fields,
 * and subclasses add only their own "data" field. Callers run verify() before mapping the payload,
 * so a bad status becomes an exception.
 */
package br.com.evvirex.petz.attendance.data.remote.responses

import br.com.evvirex.petz.commons.exception.EvvirexTimeoutException
import br.com.evvirex.petz.commons.exception.SomeApiException
import br.com.evvirex.petz.commons.exception.TokenExpiredException
import com.google.gson.annotations.SerializedName
import timber.log.Timber

public open class ScheduleResponse {
    @SerializedName("message")
    public var message: String? = null

    @SerializedName("status")
    public var status: Int? = null

    public open fun verify() {
        // A null status falls through to the final else and raises SomeApiException with a null
        // status. A null message is always passed on as an empty string.
        if (status != null && status!! >= 0) {
            Timber.d("Good response, its time to map it")
        } else {
            if (status == -10) {
                throw TokenExpiredException(message ?: "")
            } else if (status == -504) {
                throw EvvirexTimeoutException(message ?: "")
            } else {
                throw SomeApiException(status, message ?: "")
            }
        }
    }
}

/*
 * Turns API calls into Response values. makeApiCall and safeApiCall run the call and cast its
 * result to ResultWrapper. Status 1 maps to Success, -10 to TokenLogout, and any other status to
 * Error with the wrapper's message. A null result or a thrown exception becomes Error -999.
 * makeApiCall is the blocking form; safeApiCall is the suspending form, and sendRequest and the
 * one-argument safeRequest delegate to it. The two-argument safeRequest only catches failures,
 * under a code the caller chooses.
 */
package br.com.evvirex.petz.commons

import br.com.evvirex.petz.commons.network.APIResponse
import br.com.evvirex.petz.commons.network.Response
import br.com.evvirex.petz.commons.network.ResultWrapper
import timber.log.Timber

object NetworkHelper {

    fun <T> makeApiCall(apiCall: () -> APIResponse<T>): Response<T> {

        return try {

            val response = apiCall()
            val result = response.result

            result?.let {
                // A result that is not a ResultWrapper throws ClassCastException here, and the
                // catch below turns it into Error -999.
                val wrapper = it as ResultWrapper
                // -10: token logout, 1: success
                when (wrapper.status) {
                    -10 -> Response.TokenLogout
                    1 -> Response.Success(it)
                    else -> Response.Error(wrapper.message, wrapper.status)
                }
            } ?: Response.Error("Error", -999)
        } catch (e: Throwable) {
            e.printStackTrace()
            // An exception with no message falls back to generic text, so the Error never has a
            // null message.
            return e.localizedMessage?.let {
                Response.Error(it, -999)
            } ?: Response.Error(
                "unexpected error",
                -999
            )
        }
    }

    /**
     * makeApiCall for suspending calls: 1 gives Success, -10 TokenLogout, other statuses and
     * failures Error (-999 when there is no result or the call threw).
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> APIResponse<T>): Response<T> {
        return try {
            val result = apiCall().result ?: return Response.Error("Error", -999)
            val wrapper = result as ResultWrapper
            when (wrapper.status) {
                -10 -> Response.TokenLogout
                1 -> Response.Success(result)
                else -> Response.Error(wrapper.message, wrapper.status)
            }
        } catch (e: Throwable) {
            Timber.e(e)
            Response.Error(e.localizedMessage ?: "unexpected error", -999)
        }
    }

    suspend fun <T> sendRequest(apiCall: suspend () -> APIResponse<T>): Response<T> = safeApiCall(apiCall)

    suspend fun <T> safeRequest(apiCall: suspend () -> APIResponse<T>): Response<T> = safeApiCall(apiCall)

    /**
     * Runs a call that already maps its answer to a Response; a failure becomes Error with
     * errorCode.
     */
    suspend fun <T> safeRequest(call: suspend () -> Response<T>, errorCode: Int): Response<T> {
        return try {
            // The call's own Response is returned unchanged; only a thrown Throwable is replaced
            // by Error with errorCode.
            call()
        } catch (e: Throwable) {
            Timber.e(e)
            Response.Error(e.localizedMessage ?: "unexpected error", errorCode)
        }
    }
}

package br.com.evvirex.petz.commons

import br.com.evvirex.petz.commons.network.APIResponse
import br.com.evvirex.petz.commons.network.Response
import br.com.evvirex.petz.commons.network.ResultWrapper

object NetworkHelper {

    fun <T> makeApiCall(apiCall: () -> APIResponse<T>): Response<T> {

        return try {

            val response = apiCall()
            val result = response.result

            result?.let {
                // A result that isn't a ResultWrapper throws here, and the catch below turns it
                // into Error with status -999.
                val wrapper = it as ResultWrapper
                // -10: token logout, 1: success
                when (wrapper.status) {
                    -10 -> Response.TokenLogout
                    1 -> Response.Success(response.result)
                    else -> Response.Error(wrapper.message, wrapper.status)
                }
            } ?: Response.Error("Error", -999)
        } catch (e: Throwable) {
            e.printStackTrace()
            // Falls back to a fixed message when the throwable has no localized message.
            return e.localizedMessage?.let {
                Response.Error(it, -999)
            } ?: Response.Error(
                "unexpected error",
                -999
            )
        }
    }
}

package br.com.evvirex.petz.utils

import retrofit2.Response

/**
 * Outcome of a Retrofit call as the LiveData call adapter delivers it: a body, an empty 2xx, or
 * an error message.
 */
sealed class GenericApiResponse<T> {

    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(error.message ?: "unknown error")

        fun <T> create(response: Response<T>): GenericApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                return if (body == null || response.code() == 204) ApiEmptyResponse() else ApiSuccessResponse(body)
            }
            val message = response.errorBody()?.string()
            return ApiErrorResponse(if (message.isNullOrEmpty()) response.message() else message)
        }
    }
}

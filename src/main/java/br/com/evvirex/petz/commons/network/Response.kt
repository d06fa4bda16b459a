/*
 * Sealed result type with three outcomes: success carrying data, an error with a message and
 * status code, or a token logout.
 */
package br.com.evvirex.petz.commons.network

sealed class Response<out T> {

    data class Success<out T>(val data: T) : Response<T>()

    data class Error(
        val error: String,
        val status: Int
    ) : Response<Nothing>()

    object TokenLogout : Response<Nothing>()
}

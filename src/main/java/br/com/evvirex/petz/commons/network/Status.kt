/*
 * Checks the status code of a parsed result and turns failure codes into exceptions, so callers
 * must be ready to catch them.
 */
package br.com.evvirex.petz.commons.network

import br.com.evvirex.petz.commons.exception.TokenExpiredException
import br.com.evvirex.petz.model.json.ResultJson

import timber.log.Timber

object Status {

    const val STATUS_OK = 1

    private const val STATUS_TOKEN_EXPIRED = -10

    fun verifyStatus(result: ResultJson) {
        when (result.status) {
            // Both 1 and 0 count as success and are only logged.
            STATUS_OK, 0 -> Timber.d("Good response : ${result.message}")
            // An expired token gets its own exception type, so callers can tell it apart from the
            // generic failure below.
            STATUS_TOKEN_EXPIRED -> throw TokenExpiredException(result.message)
            else -> throw Exception(result.message)
        }
    }
}

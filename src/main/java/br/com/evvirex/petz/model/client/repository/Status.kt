/*
 * Validates a ResultJson status: 1 or 0 pass, -10 throws TokenExpiredException, and any other
 * value throws a plain Exception carrying the message.
 */
package br.com.evvirex.petz.model.client.repository

import br.com.evvirex.petz.commons.exception.TokenExpiredException
import br.com.evvirex.petz.model.json.ResultJson

import timber.log.Timber

object Status {
	const val STATUS_TOKEN_EXPIRED = -10
	const val STATUS_OK = 1
	fun verifyStatus(result: ResultJson) {
		when (result.status) {
			STATUS_OK, 0 -> {
				Timber.d("Good response : ${result.message}")
			}
			STATUS_TOKEN_EXPIRED -> throw TokenExpiredException(result.message)
			else -> throw Exception(result.message)
		}
	}
}

/*
 * Closed set of errors: unexpected text, text with numeric code, or pet-deletion failure.
 */
package br.com.evvirex.petz.base

sealed class ErrorEvent {
    data class OnUnexpectedError(val error: String): ErrorEvent()
    data class OnError(val error: String, val code: Int): ErrorEvent()
    data class OnDeletePetError(val error: String): ErrorEvent()
}

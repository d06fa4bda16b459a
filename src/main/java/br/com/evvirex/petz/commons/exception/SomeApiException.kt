/*
 * Exception with a nullable numeric code; handleError shows its message.
 */
package br.com.evvirex.petz.commons.exception

class SomeApiException(val code: Int?, message: String) : Exception(message)

/*
 * Pairs an optional message with a ResponseType saying how to present it.
 */
package br.com.evvirex.petz.utils

data class Response(val message: String?, val responseType: ResponseType)

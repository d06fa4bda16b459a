/*
 * Generic holder for a response payload; result defaults to null.
 */
package br.com.evvirex.petz.commons.network

open class APIResponse<out T>(
    val result: T? = null
)

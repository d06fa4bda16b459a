/*
 * Defines an Exception subclass whose only data is its message.
 */
package br.com.evvirex.petz.commons.exception

class EvvirexTimeoutException(message: String) : Exception(message)

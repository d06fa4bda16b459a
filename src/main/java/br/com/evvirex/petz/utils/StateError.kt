/*
 * Wraps a Response so it can be carried as an error state.
 */
package br.com.evvirex.petz.utils

data class StateError(val response: Response)

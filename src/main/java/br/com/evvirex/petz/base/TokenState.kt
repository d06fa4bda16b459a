/*
 * Idle or expired token state, both singleton objects compared by identity.
 */
package br.com.evvirex.petz.base

sealed class TokenState {
    object OnIdle: TokenState()
    object TokenExpired: TokenState()
}

/*
 * Idle or loading state; being sealed, a when over it can cover both without else.
 */
package br.com.evvirex.petz.base

sealed class LoadingState {
    object OnIdle: LoadingState()
    object Loading: LoadingState()
}

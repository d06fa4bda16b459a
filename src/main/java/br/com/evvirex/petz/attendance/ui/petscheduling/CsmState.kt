/*
 * States a screen can be in: idle, loading, or failed with the exception that caused it.
 */
package br.com.evvirex.petz.attendance.ui.petscheduling

sealed class CsmState {
    object Init : CsmState()
    object Loading : CsmState()
    class Error(val exception: Exception) : CsmState()

}

package br.com.evvirex.petz.stores.model

import android.location.Location

/**
 * StoresLocationRepository sets Idle after construction and WaitingForLocation while it looks for
 * a fix. It publishes UpdateLocation once it has a fix.
 */
sealed class StoresLocationState {

    /**
     * Nos indica que estamos "esperando" pela Location
     */
    object WaitingForLocation : StoresLocationState()

    /**
     * Estado de espera, onde não estamos realizando nenhuma ação de busca...
     */
    object Idle : StoresLocationState()

    /**
     * Fornece as informações atuais da ultima Location obtida
     */
    data class UpdateLocation(val location: Location) : StoresLocationState()

    /**
     * Aqui deverá nos indicar alguma mensagem de erro
     */
    data class Error(val errorMessage: String) : StoresLocationState()
}

package br.com.evvirex.petz.utils

/**
 * Minimum interface which is used to classes if to be able
 * to deal with some components of the composite ui. Ex. loading ui,
 * hiding keyboard ect.
 */
interface DataStateChangeListener {

    /**
     * Accepts a DataState of any type argument, or null.
     */
    fun onDataStateChange(dataState: DataState<*>?)

    fun hideSoftKeyboard()
}

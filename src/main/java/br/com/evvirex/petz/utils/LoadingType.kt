package br.com.evvirex.petz.utils

/**
 * Kind of progress a state shows: none, or the default progress bar.
 */
sealed class LoadingType {
    class None : LoadingType()
    class Default : LoadingType()
}

data class Loading(val loadingType: LoadingType)

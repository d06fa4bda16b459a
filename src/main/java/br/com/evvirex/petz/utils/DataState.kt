/*
 * Holds an optional error, a loading mode and optional data for the UI; each companion factory
 * builds one shape and sets loading to None except loading().
 */
package br.com.evvirex.petz.utils

/**
 * Represents the combination of various events or data responses
 * that should be propagated back to the UI.
 */
data class DataState<T>(
    var error: Event<StateError>? = null,
    var loading: Loading = Loading(LoadingType.None()),
    var data: Data<T>? = null) {

    companion object {

        /**
         * Data is left null here, so an error state carries no results.
         */
        fun <T> error(response: Response): DataState<T> {
            return DataState(
                error = Event(StateError(response)),
                loading = Loading(LoadingType.None()),
                data = null
            )
        }

        /**
         * cachedData lets the UI keep showing earlier results while loading; it is wrapped with no
         * response event.
         */
        fun <T> loading(loadingType: LoadingType, cachedData: T? = null): DataState<T> {
            return DataState(
                error = null,
                loading = Loading(loadingType),
                data = Data(Event.dataEvent(cachedData), null)
            )
        }

        fun <T> data(data: T? = null, response: Response? = null): DataState<T> {
            return DataState(
                error = null,
                loading = Loading(LoadingType.None()),
                data = Data(Event.dataEvent(data), Event.responseEvent(response))
            )
        }
    }
}

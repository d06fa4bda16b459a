/*
 * A result that is Success with data, Error with an exception, or Loading. toString gives a
 * bracketed form, for example Success[data=5] for Success(5).
 */
package br.com.evvirex.petz.commons

sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}

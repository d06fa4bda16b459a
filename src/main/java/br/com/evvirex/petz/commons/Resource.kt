/*
 * Holds either a value or an Exception. build, and its alias of, runs the function and wraps the
 * returned value as Value or a thrown Exception as Error.
 */
package br.com.evvirex.petz.commons

sealed class Resource<out F, out V> {
    data class Error<out E : Exception>(val error: E) : Resource<E, Nothing>()
    data class Value<out V>(val value: V) : Resource<Exception, V>()

    companion object Factory {
        fun <V> value(value: V): Resource<Exception, V> = Value(value)

        fun error(error: Exception): Resource<Exception, Nothing> = Error(error)

        fun <V> build(function: () -> V): Resource<Exception, V> {
            return try {
                Value(function())
            } catch (e: Exception) {
                Error(e)
            }
        }

        fun <V> of(function: () -> V): Resource<Exception, V> = build(function)
    }
}

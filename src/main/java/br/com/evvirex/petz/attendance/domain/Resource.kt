package br.com.evvirex.petz.attendance.domain

/**
 *  A generic class that contains data and status about loading this data.
 */
sealed class Resource<T>(val data: T?, val exception: Exception?) {

    /**
     * Success always carries data and never an exception.
     */
    class Success<T>(data: T) : Resource<T>(data, null)

    class Loading<T>(data: T? = null) : Resource<T>(data, null)

    /**
     * Error may still carry the last known data alongside the exception.
     */
    class Error<T>(exception: Exception, data: T? = null) : Resource<T>(data, exception)
}

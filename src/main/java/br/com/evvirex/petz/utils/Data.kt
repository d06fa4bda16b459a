package br.com.evvirex.petz.utils

/**
 * This class is used to deliver result data and/or message.
 * If returned response is a success one than data might not
 * be null and contain fetched values, if the server responded
 * with an error then there might also be additional data that
 * should be dispatched.
 *
 * Response can contain a success or error message.
 */
data class Data<T>(val data: Event<T>?, val response: Event<Response>?)

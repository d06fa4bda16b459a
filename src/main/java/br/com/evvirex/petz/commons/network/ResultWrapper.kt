/*
 * Open base class holding a status code, a timestamp in milliseconds and a message, all mutable.
 */
package br.com.evvirex.petz.commons.network

open class ResultWrapper {

    var status: Int = 0

    var systemTimeMillis: Long = 0

    var message: String = ""
}

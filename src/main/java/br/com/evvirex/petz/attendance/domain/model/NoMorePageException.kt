/*
 * Defines an exception type with no message, cause or fields.
 */
package br.com.evvirex.petz.attendance.domain.model

class NoMorePageException : Exception()

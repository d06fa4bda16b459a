/*
 * Presentation kinds for a Response; subclasses are plain classes, so match them with is, not
 * equality.
 */
package br.com.evvirex.petz.utils

sealed class ResponseType {
    class Toast : ResponseType()
    class Dialog : ResponseType()
    class LogoutDialog : ResponseType()
    class None : ResponseType()
}

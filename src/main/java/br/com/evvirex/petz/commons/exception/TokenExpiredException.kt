/*
 * Message-only Exception; handleError answers it by broadcasting logout and finishing.
 */
package br.com.evvirex.petz.commons.exception

class TokenExpiredException(message: String) : Exception(message)

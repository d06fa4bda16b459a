/*
 * Wraps a nullable Double in Real, treating null as zero.
 */
package br.com.evvirex.petz.commons.extensions

fun Double?.asReal() = Real(this ?: 0.00)

/*
 * Shared model constants: a -1 empty-id marker and zero.
 */
package br.com.evvirex.petz.attendance.domain.model

const val EMPTY_ID = -1L
const val ZERO = 0

/*
 * Two-valued flag choosing whether service quantities are shown or hidden.
 */
package br.com.evvirex.petz.attendance.domain.model

enum class ServicesQtyType { SHOW_QUANTITY, HIDE_QUANTITY }

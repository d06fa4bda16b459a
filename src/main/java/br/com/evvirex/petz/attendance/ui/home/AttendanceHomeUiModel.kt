/*
 * Sealed row model for the home list, whose one case is a banner image source.
 */
package br.com.evvirex.petz.attendance.ui.home

sealed class AttendanceHomeUiModel {
    data class BannerUiModel(val imgSrc: String) : AttendanceHomeUiModel()
}

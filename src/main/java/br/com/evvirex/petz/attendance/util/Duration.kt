@file:JvmName("Duration")

package br.com.evvirex.petz.attendance.util

/**
 * "hh:mm:ss" as the services screens show it: "1h", "1h30min", "45min"; "0h" when there is none.
 */
fun FormattDuration(durationString: String): String {
    val parts = durationString.split(":").map { it.trim().toIntOrNull() ?: 0 }
    val hours = parts.getOrElse(0) { 0 }
    val minutes = parts.getOrElse(1) { 0 }
    return when {
        minutes == 0 -> "${hours}h"
        hours == 0 -> "${minutes}min"
        else -> "${hours}h${minutes}min"
    }
}

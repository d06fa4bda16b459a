/*
 * Date and time pattern strings for formatting.
 */
package br.com.evvirex.petz.commons

object DateFormats {
    const val ddMMyyyyHHmm = "dd/MM/yyyy - HH:mm"
    /**
     * The quoted 'h' is printed as a literal letter, so hours look like 14h.
     */
    const val EEEddMMyyyyHH = "(EEE) dd/MM/yyyy HH'h'"
    const val EEEddMMyyyyHHhh = "(EEE) dd/MM/yyyy HH:mm"
    const val ddMMyyyy = "dd/MM/yyyy"
    const val HHmm = "HH:mm"
    const val HH = "HH"
}

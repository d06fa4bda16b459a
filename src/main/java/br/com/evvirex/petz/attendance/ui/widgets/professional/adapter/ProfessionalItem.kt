/*
 * Immutable row data pairing a Professional with display state. By default a row is unchecked and
 * has an empty unit name.
 */
package br.com.evvirex.petz.attendance.ui.widgets.professional.adapter

import br.com.evvirex.petz.attendance.domain.model.Professional

data class ProfessionalItem(
    val professional: Professional,
    val unitName: String = "",
    val isChecked: Boolean = false,
    val noProfessional: Boolean = false
)

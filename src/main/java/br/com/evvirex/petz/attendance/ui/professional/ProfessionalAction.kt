/*
 * Defines the closed set of events the professional screen can send as a sealed hierarchy. Events
 * without data are singletons, while events carrying a professional, an observation text or a
 * saved attendance are classes.
 */
package br.com.evvirex.petz.attendance.ui.professional

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.Professional

sealed class ProfessionalAction {
    object OnHomeClick : ProfessionalAction()
    object OnBackPressed : ProfessionalAction()
    object OnNoProfessionalClick : ProfessionalAction()
    object OnRetryLoadProfessional : ProfessionalAction()
    object OnBtnNextClick : ProfessionalAction()
    /**
     * These are plain classes, not data classes, so two events holding the same professional are
     * different objects and are not equal.
     */
    class OnFavoriteClick(val professional: Professional) : ProfessionalAction()
    class OnChangeObs(val observation: String) : ProfessionalAction()
    class OnProfessionalClick(val professional: Professional) : ProfessionalAction()
    class OnAttendanceSaved(val attendanceSaved: Attendance) : ProfessionalAction()
}

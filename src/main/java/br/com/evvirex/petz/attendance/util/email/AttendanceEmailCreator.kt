/*
 * Subclasses choose only the subject and intro string resources. create resolves the recipient,
 * asks describe for one paragraph per attendance, and packs the subject and an HTML-style body
 * into an Email.
 */
package br.com.evvirex.petz.attendance.util.email

import android.content.Context
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.commons.extensions.format
import br.com.evvirex.petz.model.csm.Email
import br.com.evvirex.petz.presenter.utils.PreferenceHelper

/**
 * An e-mail to the logged user about the attendances of a group: a subject and one paragraph per
 * pet with the store, the date, the professional and the services.
 */
abstract class AttendanceEmailCreator(private val context: Context, private val subjectRes: Int, private val introRes: Int) {

    fun create(attendanceGroup: AttendanceGroup): Email {
        // With no stored user, or no e-mail on it, the recipient is an empty string rather than
        // null.
        val to = PreferenceHelper.getInstance().getUser(context)?.email.orEmpty()
        // The intro is the join prefix: two attendances give intro, <br><br>, first item,
        // <br><br>, second item; an empty group gives just the intro and one <br><br>.
        val body = attendanceGroup.attendances.joinToString("<br><br>", context.getString(introRes) + "<br><br>") {
            describe(it)
        }
        return Email(to, context.getString(subjectRes), body)
    }

    /**
     * Fills the item template with the id, pet, store, date, professional and service names in
     * that order; missing ids and names become empty strings, and null services are skipped.
     */
    private fun describe(attendance: Attendance): String = context.getString(
        R.string.attendance_email_item,
        attendance.id?.toString().orEmpty(),
        attendance.pet?.name.orEmpty(),
        attendance.store?.name.orEmpty(),
        attendance.date.format(DATE_FORMAT),
        attendance.professional?.name.orEmpty(),
        attendance.allServices().mapNotNull { it?.name }.joinToString(", ")
    )

    companion object {
        private const val DATE_FORMAT = "dd/MM/yyyy HH:mm"
    }
}

class ConfirmationEmailCreator(context: Context) :
    AttendanceEmailCreator(context, R.string.attendance_email_confirmation_subject, R.string.attendance_email_confirmation)

class CancellationEmailCreator(context: Context) :
    AttendanceEmailCreator(context, R.string.attendance_email_cancellation_subject, R.string.attendance_email_cancellation)

class ChangeDateEmailCreator(context: Context) :
    AttendanceEmailCreator(context, R.string.attendance_email_change_date_subject, R.string.attendance_email_change_date)

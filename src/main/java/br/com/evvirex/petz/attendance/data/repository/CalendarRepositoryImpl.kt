/*
 * Mirrors attendances into the device calendar through the CalendarContract provider. Each event
 * goes into a local calendar that is found by name or created on first use, gets a reminder one
 * day ahead, and has its event id saved in preferences under a key built from the attendance.
 * Deleting reads that saved id back to find the row, and updating is a delete followed by a
 * create. That preference key is the only link between an attendance and its calendar event.
 */
package br.com.evvirex.petz.attendance.data.repository

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.repository.CalendarRepository
import br.com.evvirex.petz.commons.extensions.toString
import br.com.evvirex.petz.presenter.utils.PreferenceHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

public class CalendarRepositoryImpl (private val context: Context) : CalendarRepository {
    private val btCalendarName: String
    private val accountName: String
    private val sharedPrefs: PreferenceHelper

    /**
     * The calendar name and the account name come from the same string resource, so the lookup by
     * name in getAttendanceCalendarId finds the calendar that createAttendanceCalendar inserts.
     */
    init {
        btCalendarName = context.getString(R.string.banho_e_tosa)
        accountName = btCalendarName
        sharedPrefs = PreferenceHelper.getInstance()
    }

    /**
     * Returns the _id of the first calendar whose name matches, or null when the query yields no
     * rows or no cursor. The cursor is closed on both paths.
     */
    private fun getAttendanceCalendarId(): Long? {
        val projection = arrayOf("_id")
        val selectionArgs = arrayOf(btCalendarName)
        var calCursor = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
                projection,
                "name = ?",
                selectionArgs, null)
        var calendarId: Long? = null
        if (calCursor != null && calCursor.moveToFirst()) {
            calendarId = calCursor.getLong(0)
        }
        calCursor?.close()
        return calendarId
    }

    /**
     * Calendar rows can only be inserted through a sync-adapter URI, so the URI carries
     * caller_is_syncadapter together with the account name and the LOCAL account type.
     */
    private fun createAttendanceCalendar(): Long {
        var calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()

        calendarUri.appendQueryParameter("account_name", accountName)
        calendarUri.appendQueryParameter("account_type", "LOCAL")
        calendarUri.appendQueryParameter("caller_is_syncadapter", "true")

        //creating new Calendar
        var cr = context.contentResolver
        var values = ContentValues()
        values.put("account_name", accountName)
        values.put("account_type", "LOCAL")
        values.put("name", btCalendarName)
        values.put("calendar_displayName", btCalendarName)
        values.put("calendar_color", 0xFFF8C73F)
        values.put("calendar_access_level", 700)
        values.put("ownerAccount", accountName)
        values.put("calendar_timezone", TimeZone.getDefault().id)
        values.put("sync_events", 1)
        val url = cr.insert(calendarUri.build(), values)
        val value = url?.lastPathSegment?.toLong()
        // The new calendar's id is the last path segment of the returned URI. A null URI throws.
        return value ?: throw Exception("Some problem on adding Calendar")

    }

    override fun createEvents(attendanceGroup: br.com.evvirex.petz.attendance.domain.model.AttendanceGroup) {
        attendanceGroup.attendances.forEach {
            createEvent(it)
        }
    }

    private fun createEvent(attendance: br.com.evvirex.petz.attendance.domain.model.Attendance) {
        // The calendar is looked up again for every event, and created only when the lookup
        // returns null.
        val calendarId: Long = getAttendanceCalendarId() ?: createAttendanceCalendar()


        val beginDate: Calendar = attendance.date ?: throw Exception("Can't build event values with null date")
        val attendanceDuration = attendance.durationInHours()
        // The begin date is cloned before the hours are added, so attendance.date itself is not
        // moved. For example, 14:00 plus a duration of 2 gives an end of 16:00.
        val endDate = beginDate.copy()
        endDate.add(Calendar.HOUR_OF_DAY, attendanceDuration)


        // The pattern stops at minutes, so formatting and parsing back drops seconds and
        // milliseconds: 14:30:45.123 becomes 14:30:00.000. A null from parsing is stored as a null
        // dtstart or dtend.
        val formatPattern = "dd/MM/yyyy - HH:mm"
        val begin = beginDate.toString(formatPattern).toCalendar(formatPattern)?.timeInMillis
        val finish = endDate.toString(formatPattern).toCalendar(formatPattern)?.timeInMillis

        ContentValues().run {
            put("calendar_id", calendarId)
            put("dtstart", begin)
            put("dtend", finish)
            put("title", context.getString(R.string.calendar_title))
            put("eventLocation", attendance.store?.address)
            put("description", eventDescription(attendance))
            put("eventTimezone", TimeZone.getDefault().id)

            val cr = context.contentResolver
            val uri = cr.insert(CalendarContract.Events.CONTENT_URI, this)

            // The reminder and the saved preference both need the event id, so both run only after
            // a successful insert. A missing id throws instead.
            val eventId = uri?.lastPathSegment?.toLong()
            if (eventId != null) {
                createReminder(eventId)
                sharedPrefs.storeEventForeignKey(getSharedPrefsKey(attendance), eventId, context)
            } else {
                throw Exception("Some problem on adding Event")
            }
        }

    }

    /**
     * MINUTES gets DAY, which is 24 * 60 = 1440, so the reminder fires one day before the event
     * starts.
     */
    private fun createReminder(eventId: Long) {
        val cr = context.contentResolver
        val uri = CalendarContract.Reminders.CONTENT_URI
        val values = ContentValues()
        values.put(CalendarContract.Reminders.EVENT_ID, eventId)
        values.put(CalendarContract.Reminders.MINUTES, DAY)
        values.put(CalendarContract.Reminders.METHOD, MINUTE)
        cr.insert(uri, values)
    }

    override fun deleteEvents(attendances: List<br.com.evvirex.petz.attendance.domain.model.Attendance>) {
        attendances.forEach { deleteEvent(it) }
    }

    /**
     * If no id was saved for this attendance, nothing is deleted and no error is raised.
     */
    private fun deleteEvent(attendance: br.com.evvirex.petz.attendance.domain.model.Attendance) {
        val eventId = sharedPrefs.getEventIdByForeignKey(getSharedPrefsKey(attendance), context)
        if (eventId != null) {
            val selectionArgs = arrayOf(eventId.toString())
            context.contentResolver
                    .delete(CalendarContract.Events.CONTENT_URI,
                            "${CalendarContract.Events._ID} =? ",
                            selectionArgs)
        }
    }

    /**
     * Delete must run before create. The new event's id is then stored under the same preference
     * key.
     */
    override fun updateEvent(attendance: br.com.evvirex.petz.attendance.domain.model.Attendance) {
        deleteEvent(attendance)
        createEvent(attendance)
    }

    /**
     * The clone is what lets createEvent shift the end date without changing the attendance's own
     * Calendar.
     */
    fun Calendar.copy(): Calendar {
        return clone() as Calendar
    }

    private fun String.toCalendar(pattern: String): Calendar? {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        // SimpleDateFormat.parse throws on text it cannot read, so null is only returned when the
        // parse itself yields null.
        val date = formatter.parse(this) ?: return null
        return Calendar.getInstance().also {
            it.time = date
        }
    }

    private fun eventDescription(attendance: br.com.evvirex.petz.attendance.domain.model.Attendance): String {
        val attendanceId = attendance.id?.toString()
        val petName = attendance.pet?.name
        // Services are joined with "/", and a null service adds an empty segment, so a null
        // between "Banho" and "Tosa" gives "Banho//Tosa".
        val services = attendance.allServices().joinToString("/") { it?.name ?: "" }
        val professional = attendance.professional?.name

        // A telephone is appended as " + number" after the name. The whole value is null when the
        // store or its name is null, even if a telephone exists.
        val storeName = attendance.store?.run {
            val storeTelephone = telephone?.let { " + $it" } ?: ""

            name?.plus(storeTelephone)
        }

        val guidelines = context.resources.getStringArray(R.array.attendance_guidelines).joinToString("\n\n")


        val resource = R.string.calendar_schedule_description
        // The argument order must match the placeholders in calendar_schedule_description. The
        // guidelines are joined with blank lines in between.
        return context.resources.getString(resource, attendanceId, petName, services, professional, storeName, guidelines)

    }


    /**
     * The key is the class name followed by the id, for example the class name plus "42". Every
     * attendance with a null id shares the key ending in "null".
     */
    private fun getSharedPrefsKey(attendance: br.com.evvirex.petz.attendance.domain.model.Attendance): String {
        return attendance.javaClass.name + attendance.id
    }

    /**
     * These values are in minutes: HOUR is 60 and DAY is 1440.
     */
    companion object {
        private val MINUTE = 1
        private val HOUR = 60 * MINUTE
        private val DAY = 24 * HOUR
    }
}

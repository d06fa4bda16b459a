/*
 * Checks that attendances become device calendar events, using a real CalendarRepositoryImpl
 * against an in-memory content provider registered under the calendar authority. Each test
 * registers a fresh CalendarProvider and then reads its tables directly. The first test drives one
 * event through create, update and delete in that order, each step checked against the rows the
 * previous step left. The second checks only the duration of an event that starts late and crosses
 * midnight.
 */
package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.data.repository.CalendarRepositoryImpl;
import br.com.evvirex.petz.attendance.domain.model.Attendance;
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction;
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup;
import br.com.evvirex.petz.attendance.domain.model.PaymentType;
import br.com.evvirex.petz.attendance.domain.model.Pet;
import br.com.evvirex.petz.attendance.domain.model.ScheduleStatus;
import br.com.evvirex.petz.attendance.domain.model.Service;
import br.com.evvirex.petz.attendance.domain.model.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device calendar events of the attendances: created on confirmation, moved on a date change,
 * removed on a cancellation (CalendarRepositoryImpl over a provider that stands for the device's).
 */
// A plain application: the calendar needs no app start.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class AttendanceCalendarTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eventsAreCreatedMovedAndRemoved() {
        // Registering under CalendarContract.AUTHORITY routes the repository's ContentResolver
        // calls to this in-memory provider, so its tables can be read back row by row.
        CalendarProvider provider = Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        CalendarRepositoryImpl calendar = new CalendarRepositoryImpl(app);

        calendar.createEvents(new AttendanceGroup(7L, Collections.singletonList(attendance(10)), AttendanceAction.NEW));

        // createEvents also inserts the app's calendar, and that row's "name" is the one the
        // provider's query matches when the calendar is looked up again.
        assertEquals(app.getString(R.string.banho_e_tosa), provider.rows("calendars").get(0).getAsString("name"));
        ContentValues event = provider.rows("events").get(0);
        assertEquals(app.getString(R.string.calendar_title), event.getAsString("title"));
        assertEquals("Rua Augusta, 100", event.getAsString("eventLocation"));
        // A reminder of 1440 minutes is 24 hours, so it fires a full day before the appointment.
        assertEquals(1440, (int) provider.rows("reminders").get(0).getAsInteger("minutes"));

        // This provider's update changes no row. The assertions below can only pass if the
        // repository deletes the old event and inserts a new one, and if it reuses the calendar it
        // finds by name instead of adding a second one.
        calendar.updateEvent(attendance(15));

        assertEquals(1, provider.rows("calendars").size());
        assertEquals(1, provider.rows("events").size());
        // The new event starts at 15:00 and the old one at 10:00 on the same day, so their dtstart
        // values differ by five hours.
        assertNotEquals(event.getAsLong("dtstart"), provider.rows("events").get(0).getAsLong("dtstart"));

        calendar.deleteEvents(Collections.singletonList(attendance(15)));

        // The event is found by its _id, so deleting it empties the events table while the
        // calendar row stays.
        assertEquals(0, provider.rows("events").size());
    }

    @Test
    public void aLateEveningBathEndsTheNextDay() {
        CalendarProvider provider = Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        // The duration is given twice, as 7,200,000 ms (2 × 3,600,000) and as the text "02:00:00".
        Service bath = new Service(null, null, 1L, 11L, "Banho", 50.0, 0.0, 50.0, 0.0, true, 2 * 3600000L, "02:00:00",
                true, 1L, 0L, false);

        // Starting at 23:00, the two-hour bath ends at 01:00 the next day. dtend minus dtstart
        // must still be exactly 7,200,000 ms.
        new CalendarRepositoryImpl(app).createEvents(new AttendanceGroup(7L, Collections.singletonList(attendance(23, bath)), AttendanceAction.NEW));

        ContentValues event = provider.rows("events").get(0);
        assertEquals(2 * 3600000L, event.getAsLong("dtend") - event.getAsLong("dtstart"));
    }

    private static Attendance attendance(int hour) {
        return attendance(hour, null);
    }

    private static Attendance attendance(int hour, Service service) {
        Calendar date = Calendar.getInstance();
        // Calendar.set leaves the millisecond field at its value from getInstance, so only
        // differences between instants are asserted, never an absolute dtstart.
        date.set(2027, Calendar.JANUARY, 20, hour, 0, 0);
        // The store's address line is the text the test expects in the event's eventLocation.
        Store store = new Store("11.222.333/0001-44", "Petz Augusta", "Petz Augusta", "1133334444",
                "Rua Augusta, 100", "1", null, "SP", "São Paulo", true, false, false);
        Pet pet = new Pet(501L, null, null, null, null, 0, 1, "Thor", "Cachorro", 1L, "Golden Retriever",
                null, null, null, null, true);
        // Attendance 42 belongs to group 7, the same id as the group passed to createEvents.
        return new Attendance(42L, date, pet, store, null, service, Collections.emptyList(), null,
                new AttendanceGroup(7L, Collections.emptyList(), AttendanceAction.NEW), false,
                PaymentType.STORE, ScheduleStatus.SCHEDULED);
    }

    /** The device's calendar provider: rows per table, found by name or _id as CalendarRepositoryImpl asks. */
    public static final class CalendarProvider extends ContentProvider {
        /**
         * Table name, taken from the URI's last path segment, maps to rows keyed by _id. The inner
         * LinkedHashMap keeps insertion order, so rows(...).get(0) is the first row inserted into
         * that table.
         */
        private final Map<String, Map<Long, ContentValues>> tables = new HashMap<>();
        /**
         * One counter serves all tables, so ids start at 1 and are never reused across calendars,
         * events and reminders.
         */
        private long nextId = 1;

        List<ContentValues> rows(String table) {
            // Returns a copy, so a missing table gives an empty list and callers cannot change the
            // stored rows.
            return new ArrayList<>(tables.getOrDefault(table, new HashMap<>()).values());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = nextId++;
            // Stores a copy of the values, so later changes by the caller do not reach the stored
            // row.
            tables.computeIfAbsent(uri.getLastPathSegment(), t -> new LinkedHashMap<>()).put(id, new ContentValues(values));
            // Query parameters the caller added are dropped before the new id is appended, so the
            // returned URI is the plain table URI plus the id.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only _id is ever returned, whatever projection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            tables.getOrDefault(uri.getLastPathSegment(), new HashMap<>()).forEach((id, row) -> {
                // The selection text is ignored. With no arguments every row matches; otherwise
                // the first argument must equal the row's "name", which is how the repository
                // finds its calendar.
                if (args == null || args[0].equals(row.getAsString("name"))) cursor.addRow(new Object[]{id});
            });
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The first argument is taken as the _id. The return value is 1 when that row existed
            // and 0 otherwise.
            return tables.getOrDefault(uri.getLastPathSegment(), new HashMap<>()).remove(Long.parseLong(args[0])) == null ? 0 : 1;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports that no rows changed and stores nothing.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}

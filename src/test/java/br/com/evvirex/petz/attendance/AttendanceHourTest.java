package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.attendance.ui.AttendanceActivity;
import br.com.evvirex.petz.attendance.ui.dialog.CustomDialog;
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalFragment;
import br.com.evvirex.petz.commons.Session;
import br.com.petz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Calendar;

/**
 * Picking the day and hour of the appointment in the professional's calendar: an hour that another
 * client takes meanwhile is refused with the server's message and the calendar reloads; a free hour
 * pre-schedules the appointment and returns to the professionals.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceHourTest {

    @Test
    public void anHourTakenMeanwhileIsRefusedAndAFreeHourIsPreScheduled() {
        String name = "Toby" + System.nanoTime();
        Journey.newPet(name, 1, 12);
        long other = Journey.newPet("Outro" + System.nanoTime(), 1, 12);
        AttendanceActivity activity = Journey.open();
        View calendar = Journey.calendar(activity, name).requireView();

        View taken = firstFreeHour(calendar, null);
        Calendar day = (Calendar) firstFreeDay(calendar).getTag();
        LocalDateTime time = LocalDateTime.of(LocalDate.of(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH)), LocalTime.parse(label(taken)));
        String takenHour = label(taken);
        Journey.book(other, "12.345.678/0001-90", time.toEpochSecond(ZoneOffset.UTC), 9001, 0);
        taken.performClick();

        View refused = Journey.await(activity, CustomDialog.class).requireView();
        assertEquals("Este horário não está mais disponível. Escolha outro.",
                ((TextView) refused.findViewById(R.id.confirmation_text)).getText().toString());
        refused.findViewById(R.id.positiveButton).performClick();
        View free = firstFreeHour(calendar, takenHour);
        free.performClick();

        View professionals = Journey.await(activity, ProfessionalFragment.class).requireView();
        TextView summaryDate = professionals.findViewById(R.id.tv_date);
        String date = String.format("%02d/%02d/%d", time.getDayOfMonth(), time.getMonthValue(), time.getYear());
        Session.waitUntil(() -> date.contentEquals(summaryDate.getText()));
    }

    /** The first day after today that the calendar lets the client pick (today's hours pass while a test runs). */
    private static View firstFreeDay(View calendar) {
        View[] day = new View[1];
        Session.waitUntil(() -> (day[0] = find(calendar.findViewById(R.id.calendar_view), Calendar.getInstance())) != null);
        return day[0];
    }

    private static View find(View view, Calendar after) {
        if (view.getTag() instanceof Calendar && view.isEnabled() && ((Calendar) view.getTag()).after(after)) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), after);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the first free day after today (in the next month, by its arrow, when this month has none) and returns the row of its first free hour but the given one. */
    static View firstFreeHour(View calendar, String except) {
        TextView title = calendar.findViewById(R.id.tv_calendar_title);
        Session.waitUntil(() -> title.getContext().getString(R.string.selected_date).contentEquals(title.getText()));
        ViewGroup month = calendar.findViewById(R.id.calendar_view);
        Session.waitUntil(() -> find(month, new java.util.GregorianCalendar(2000, 0, 1)) != null);
        if (find(month, Calendar.getInstance()) == null) ((ViewGroup) month.getChildAt(0)).getChildAt(2).performClick();
        firstFreeDay(calendar).performClick();
        RecyclerView hours = calendar.findViewById(R.id.rv_timetable);
        View[] free = new View[1];
        // the list lays out only the rows that fit its dialog (later in the day the free hours come after
        // the past ones): each row is scrolled to before it is read
        Session.waitUntil(() -> {
            for (int i = 0; i < hours.getAdapter().getItemCount() && free[0] == null; i++) {
                hours.scrollToPosition(i);
                hours.measure(View.MeasureSpec.makeMeasureSpec(hours.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(hours.getHeight(), View.MeasureSpec.EXACTLY));
                hours.layout(hours.getLeft(), hours.getTop(), hours.getRight(), hours.getBottom());
                RecyclerView.ViewHolder row = hours.findViewHolderForAdapterPosition(i);
                if (row != null && row.itemView.hasOnClickListeners() && !label(row.itemView).equals(except)) free[0] = row.itemView;
            }
            return free[0] != null;
        });
        return free[0];
    }

    private static String label(View hour) {
        return ((TextView) hour.findViewById(R.id.tv_time)).getText().toString();
    }
}

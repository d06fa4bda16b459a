/*
 * Opens an appointment's detail from its card on the appointments screen and exercises cancel,
 * reschedule and repeat. Each test first sets up the backend through Journey: it books an
 * appointment for a new pet and, where needed, cancels it with a DELETE. Only then does it open
 * the activity, so the history screen already shows that state. Outcomes are checked two ways: the
 * backend's copy read through the attendance helper, and which buttons, dialogs or fragments
 * appear. Appointments booked with a nonzero package value must get a refusal dialog for each of
 * the three actions, which the refused helper checks.
 */
package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import br.com.evvirex.petz.attendance.domain.model.AttendanceAction;
import br.com.evvirex.petz.attendance.ui.AttendanceActivity;
import br.com.evvirex.petz.attendance.ui.attendance_detail.AttendanceDetailFragment;
import br.com.evvirex.petz.attendance.ui.calendar.CalendarDialog;
import br.com.evvirex.petz.attendance.ui.dialog.CustomDialog;
import br.com.evvirex.petz.attendance.ui.mypets.MyPetsFragment;
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalFragment;
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalFragmentArgs;
import br.com.evvirex.petz.commons.Session;
import br.com.petz.R;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

/**
 * An appointment's detail, opened from the appointments: a cancellation after its confirmation, a
 * new hour for a scheduled one, a cancelled one repeated; appointments paid by a package refuse
 * all three.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceDetailTest {

    /**
     * Store key passed to every booking in these tests.
     */
    private static final String PAULISTA = "12.345.678/0001-90";

    @Test
    public void cancelAfterConfirming() {
        String name = "Zeca" + System.nanoTime();
        // The last argument of book is 0 for an appointment outside a package. The package test
        // passes 77.
        long group = Journey.book(Journey.newPet(name, 1, 12), PAULISTA, 0);
        AttendanceActivity activity = Journey.open();
        View detail = detail(activity, name);

        detail.findViewById(R.id.btn_cancel).performClick();
        View confirm = Journey.await(activity, CustomDialog.class).requireView();
        assertEquals(activity.getString(R.string.cancel_attendance_confirmation),
                ((TextView) confirm.findViewById(R.id.confirmation_text)).getText().toString());
        confirm.findViewById(R.id.positiveButton).performClick();

        // Waits until the backend reports status 3 for the appointment. The detail must then hide
        // cancel and show repeat.
        Session.waitUntil(() -> attendance(group).get("status").getAsInt() == 3);
        Session.waitUntil(() -> !detail.findViewById(R.id.btn_cancel).isShown() && detail.findViewById(R.id.btn_repeat).isShown());
    }

    @Test
    public void confirmationClosesWhenTheScreenIsRecreated() {
        String name = "Bidu" + System.nanoTime();
        Journey.book(Journey.newPet(name, 1, 12), PAULISTA, 0);
        detail(Journey.open(), name).findViewById(R.id.btn_cancel).performClick();
        // Journey.controller is the activity's Robolectric controller; recreate() rebuilds the
        // activity the way a configuration change would.
        Journey.await(Journey.controller.get(), CustomDialog.class);

        // Rebuilt after a rotation, the dialog has lost its message and its action: the detail is on top again.
        Journey.await(Journey.controller.recreate().get(), AttendanceDetailFragment.class);
    }

    @Test
    public void rescheduleToAnotherHour() {
        String name = "Pipoca" + System.nanoTime();
        long group = Journey.book(Journey.newPet(name, 1, 12), PAULISTA, 0);
        // horario is read in epoch seconds. It is turned into a local time of day below so the
        // current hour can be skipped when picking a new one.
        long before = attendance(group).get("horario").getAsLong();
        AttendanceActivity activity = Journey.open();
        View detail = detail(activity, name);

        detail.findViewById(R.id.btn_reschedule).performClick();
        ProfessionalFragment professionals = Journey.await(activity, ProfessionalFragment.class);
        assertEquals(AttendanceAction.CHANGE_DATE,
                ProfessionalFragmentArgs.fromBundle(professionals.requireArguments()).getAttendanceGroup().getAttendanceAction());
        Journey.professional(professionals.requireView(), "Ana Souza").performClick();
        View calendar = Journey.await(activity, CalendarDialog.class).requireView();
        // Taken as UTC; the resulting text, such as 10:00, is the hour that firstFreeHour must not
        // pick.
        String current = LocalDateTime.ofEpochSecond(before, 0, ZoneOffset.UTC).toLocalTime().toString();
        AttendanceHourTest.firstFreeHour(calendar, current).performClick();
        // Accepts the dialog that asks to confirm the new hour; the flow then returns to the
        // professionals screen.
        Journey.await(activity, CustomDialog.class).requireView().findViewById(R.id.positiveButton).performClick();
        View back = Journey.await(activity, ProfessionalFragment.class).requireView();
        Session.waitForSecondTap();
        back.findViewById(R.id.btn_next).performClick();

        Journey.await(activity, AttendanceDetailFragment.class);
        // The backend now holds a different hour than the one the appointment was booked at.
        assertNotEquals(before, attendance(group).get("horario").getAsLong());
    }

    @Test
    public void repeatACancelledAppointment() {
        String name = "Nino" + System.nanoTime();
        long pet = Journey.newPet(name, 1, 12);
        // The appointment is cancelled on the backend before the app opens, so its detail offers
        // repeat straight away.
        Journey.send("DELETE", "bt/petz/agendamento/" + Journey.book(pet, PAULISTA, 0) + "/pet/" + pet, null);
        AttendanceActivity activity = Journey.open();

        detail(activity, name).findViewById(R.id.btn_repeat).performClick();

        ProfessionalFragment professionals = Journey.await(activity, ProfessionalFragment.class);
        assertEquals(AttendanceAction.REPEAT,
                ProfessionalFragmentArgs.fromBundle(professionals.requireArguments()).getAttendanceGroup().getAttendanceAction());
    }

    @Test
    public void packageAppointmentsRefuseCancelRescheduleAndRepeat() {
        String scheduled = "Tob" + System.nanoTime();
        Journey.book(Journey.newPet(scheduled, 1, 12), PAULISTA, 77);
        String cancelled = "Lulu" + System.nanoTime();
        long pet = Journey.newPet(cancelled, 1, 12);
        // A second appointment from package 77, cancelled before the app opens, so the repeat
        // refusal can also be tested.
        Journey.send("DELETE", "bt/petz/agendamento/" + Journey.book(pet, PAULISTA, 77) + "/pet/" + pet, null);
        AttendanceActivity activity = Journey.open();
        View detail = detail(activity, scheduled);

        detail.findViewById(R.id.btn_cancel).performClick();
        refused(activity, R.string.cannot_cancel_attendance_title);
        detail.findViewById(R.id.btn_reschedule).performClick();
        refused(activity, R.string.reschedule_title);
        // Goes back to the appointments list to open the cancelled appointment's card.
        activity.onSupportNavigateUp();
        View history = Journey.await(activity, br.com.evvirex.petz.attendance.ui.history.HistoryFragment.class).requireView();
        Journey.card(history, cancelled).performClick();
        Journey.await(activity, AttendanceDetailFragment.class).requireView().findViewById(R.id.btn_repeat).performClick();
        // Accepting the repeat refusal leads to the pets screen instead of returning to the
        // detail.
        refused(activity, R.string.cannot_repeat_attendance_title).findViewById(R.id.positiveButton).performClick();
        Journey.await(activity, MyPetsFragment.class);
    }

    /** The refusal dialog with the given title, closed by its "back" unless the caller uses it. */
    private static View refused(AttendanceActivity activity, int title) {
        View dialog = Journey.await(activity, CustomDialog.class).requireView();
        assertEquals(activity.getString(title), ((TextView) dialog.findViewById(R.id.tv_confirmation_name)).getText().toString());
        // Every refusal except the repeat one is dismissed here and must bring the detail back.
        // The repeat dialog is returned so its caller can press it.
        if (title != R.string.cannot_repeat_attendance_title) {
            dialog.findViewById(R.id.positiveButton).performClick();
            Journey.await(activity, AttendanceDetailFragment.class);
        }
        return dialog;
    }

    /** The detail of the named pet's appointment, from its card on the appointments screen. */
    private static View detail(AttendanceActivity activity, String pet) {
        Journey.card(Journey.history(activity), pet).performClick();
        return Journey.await(activity, AttendanceDetailFragment.class).requireView();
    }

    /** The appointment of the group as the backend keeps it. */
    private static JsonObject attendance(long group) {
        // Reads only the first attendance of the group, the one the tests booked.
        return Journey.send("GET", "bt/petz/v2/agendamento/" + group, null).getAsJsonObject("data")
                .getAsJsonArray("atendimentos").get(0).getAsJsonObject();
    }
}

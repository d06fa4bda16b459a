/*
 * Drives the booking screens through to confirmation with the real application running, then
 * checks both the backend's copy and the success screen. The shared payment helper picks a bath,
 * an optional extra service and an optional note, chooses a professional and the first free hour,
 * and waits on the summary screen. The row helper finds a service's deletable row in that summary.
 * After confirming, the tests read the group id or the protocol from SuccessFragment's arguments
 * and compare them with the backend's data or with the success screen's views.
 */
package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.attendance.ui.AttendanceActivity;
import br.com.evvirex.petz.attendance.ui.history.HistoryFragment;
import br.com.evvirex.petz.attendance.ui.payment.PaymentFragment;
import br.com.evvirex.petz.attendance.ui.success.SuccessFragment;
import br.com.evvirex.petz.attendance.ui.success.SuccessFragmentArgs;
import br.com.evvirex.petz.commons.Session;
import br.com.petz.R;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reviewing and confirming the pre-scheduled appointment (paid in the store): an extra service is
 * removed, the terms are required once, the confirmation reaches the backend with the note; the
 * success screen shows the protocol and where the e-mail went, and leads to the appointments.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceConfirmTest {

    @Test
    public void removeAnExtraServiceAcceptTheTermsAndConfirm() {
        // The nanoTime suffix makes the pet name unique, so the cards and rows found by name
        // belong to this run.
        String name = "Fred" + System.nanoTime();
        // The returned pet id is what the backend reports under codPetCadPetzOnline.
        long pet = Journey.newPet(name, 1, 12);
        AttendanceActivity activity = Journey.open();
        View payment = payment(activity, name, "Tosa Higiênica", "Tem medo do secador");

        // Removing the extra must leave the bath row in place, which the wait below checks.
        Journey.shown(row(payment, "Tosa Higiênica"), R.id.delete_action).performClick();
        Session.waitUntil(() -> row(payment, "Banho") != null && row(payment, "Tosa Higiênica") == null);
        // The first tap on next, with the terms unchecked, must show the terms-required message
        // instead of moving on. Only the second tap, after checking the box, confirms.
        payment.findViewById(R.id.btn_next).performClick();
        Journey.shown(payment, R.id.bt_terms_required);
        ((CheckBox) payment.findViewById(R.id.cb_bt_terms)).setChecked(true);
        payment.findViewById(R.id.btn_next).performClick();

        SuccessFragment success = Journey.await(activity, SuccessFragment.class);
        long group = SuccessFragmentArgs.fromBundle(success.requireArguments()).getAttendanceGroup().getId();
        JsonObject booked = Journey.send("GET", "bt/petz/v2/agendamento/" + group, null).getAsJsonObject("data")
                .getAsJsonArray("atendimentos").get(0).getAsJsonObject();
        assertEquals(pet, booked.getAsJsonObject("pet").get("codPetCadPetzOnline").getAsLong());
        assertEquals("Tem medo do secador", booked.get("observacaoAgendamento").getAsString());
        // No service groups are expected besides the bath, so the removed extra must not have been
        // booked.
        assertEquals(0, booked.getAsJsonObject("servicos").getAsJsonArray("servicesGroups").size());
        // Confirmed: the pet now has an active appointment.
        assertEquals(5, Journey.send("POST", "bt/petz/agendamento/verificar", "{\"ids_pet_online\":[" + pet + "]}")
                .getAsJsonObject("data").getAsJsonArray("pet").get(0).getAsJsonObject().get("status_verificacao").getAsInt());
    }

    @Test
    public void theSuccessScreenShowsTheProtocolAndTheMailAndLeadsToTheAppointments() {
        String name = "Bob" + System.nanoTime();
        Journey.newPet(name, 1, 12);
        AttendanceActivity activity = Journey.open();
        // This time the terms are checked before the first tap on next, so confirmation goes
        // through in a single tap.
        View payment = payment(activity, name, null, null);
        ((CheckBox) payment.findViewById(R.id.cb_bt_terms)).setChecked(true);
        payment.findViewById(R.id.btn_next).performClick();

        SuccessFragment success = Journey.await(activity, SuccessFragment.class);
        // The protocol shown is the id of the group's first attendance.
        long protocol = SuccessFragmentArgs.fromBundle(success.requireArguments()).getAttendanceGroup().getAttendances().get(0).getId();
        TextView number = success.requireView().findViewById(R.id.tv_protocol_number);
        Session.waitUntil(() -> String.valueOf(protocol).contentEquals(number.getText()));
        TextView mail = (TextView) Journey.shown(success.requireView(), R.id.tv_email_warning);
        // The warning must name the e-mail address the success screen was given.
        assertEquals(activity.getString(R.string.schedules_sccess_email_warning, "maria.silva@example.com"), mail.getText().toString());
        success.requireView().findViewById(R.id.btn_see_schedules).performClick();
        Journey.await(activity, HistoryFragment.class);
    }

    /** The review screen of a bath (and an extra service, with a note, when given) with Ana Souza at her first free hour. */
    private static View payment(AttendanceActivity activity, String pet, String extra, String note) {
        // Granted as the permission dialog would, so the device calendar gets the events.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Calendar permissions are granted before the screens open, so confirmation can write the
        // device calendar.
        View services = Journey.services(activity, pet).requireView();
        // The extra service is looked up under the "Tosa" category of the services screen.
        if (extra != null) AttendanceServicesTest.service(services, "Tosa", extra).performClick();
        View professionals = Journey.professionals(activity, services).requireView();
        if (note != null) ((TextView) professionals.findViewById(R.id.et_obs)).setText(note);
        Journey.professional(professionals, "Ana Souza").performClick();
        // Passing null as the hour to skip takes the earliest free hour. The reschedule test
        // passes the current hour here instead.
        AttendanceHourTest.firstFreeHour(Journey.await(activity, br.com.evvirex.petz.attendance.ui.calendar.CalendarDialog.class).requireView(), null)
                .performClick();
        Journey.await(activity, br.com.evvirex.petz.attendance.ui.professional.ProfessionalFragment.class);
        // Waits until the chosen date appears on the professionals screen; tapping next before
        // that would leave the schedule without a date.
        Session.waitUntil(() -> ((TextView) professionals.findViewById(R.id.tv_date)).getText().length() > 0);
        professionals.findViewById(R.id.btn_next).performClick();
        View payment = Journey.await(activity, PaymentFragment.class).requireView();
        Session.waitUntil(() -> row(payment, "Banho") != null);
        return payment;
    }

    /** The summary's row of the named service, if shown. */
    private static View row(View view, String service) {
        // Only direct children of a RecyclerView are treated as rows. A row matches when its
        // service name equals the given one and it has a delete action.
        if (view.getParent() instanceof RecyclerView) {
            TextView name = view.findViewById(R.id.tv_service_name);
            if (name != null && service.contentEquals(name.getText()) && view.findViewById(R.id.delete_action) != null) return view;
        }
        // Otherwise the search goes depth-first through every child and returns the first match,
        // or null when there is none.
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), service);
            if (found != null) return found;
        }
        return null;
    }
}

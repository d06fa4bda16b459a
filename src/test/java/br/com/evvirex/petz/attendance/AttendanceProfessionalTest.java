/*
 * Robolectric test of the professional step, reached through Journey.services and
 * Journey.professionals with Tosa Higiênica added to the default bath. A refusal is read from a
 * plain Android alert. The favourite mark is checked against the backend, not the screen, by
 * querying the professional list directly. Last, the note typed in et_obs must reach
 * CalendarDialog's arguments together with the chosen professional.
 */
package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.evvirex.petz.attendance.ui.AttendanceActivity;
import br.com.evvirex.petz.attendance.ui.calendar.CalendarDialog;
import br.com.evvirex.petz.attendance.ui.calendar.CalendarDialogArgs;
import br.com.evvirex.petz.commons.Session;
import br.com.petz.R;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing the professional: one who does not do every chosen service is refused with the server's
 * reason, a professional is made a favourite at the backend, a note is written, and the chosen
 * professional opens the calendar with the note on the appointment.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceProfessionalTest {

    @Test
    public void anUnableProfessionalIsRefusedAFavouriteIsMarkedAndTheChosenOneTakesTheNote() {
        String name = "Luna" + System.nanoTime();
        long pet = Journey.newPet(name, 1, 12);
        AttendanceActivity activity = Journey.open();
        View services = Journey.services(activity, name).requireView();
        // With Tosa Higiênica chosen, the server refuses Bruno Lima as not doing every chosen
        // service.
        AttendanceServicesTest.service(services, "Tosa", "Tosa Higiênica").performClick();
        View screen = Journey.professionals(activity, services).requireView();

        Journey.professional(screen, "Bruno Lima").performClick();
        // The refusal is an ordinary alert outside the navigation graph, so it is read through
        // Journey.dialog and android.R.id.message.
        Dialog refused = Journey.dialog();
        assertEquals("Não realiza todos os serviços escolhidos.",
                ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.dismiss();

        // The backend's current value is read first, so the test passes whichever state Ana Souza
        // starts in; it then waits for the value to flip.
        boolean wasFavourite = favourite(pet);
        Journey.professional(screen, "Ana Souza").findViewById(R.id.iv_favorite).performClick();
        Session.waitUntil(() -> favourite(pet) != wasFavourite);
        EditText note = screen.findViewById(R.id.et_obs);
        // The note field must be editable at this point.
        assertTrue(note.isEnabled());
        note.setText("Tem medo do secador");
        Session.waitForSecondTap();
        Journey.professional(screen, "Ana Souza").performClick();

        // Opening the calendar passes professional 9001 and the attendance carrying the note.
        CalendarDialogArgs args = CalendarDialogArgs.fromBundle(Journey.await(activity, CalendarDialog.class).requireArguments());
        assertEquals(9001L, (long) args.getProfessional().getProfessionalId());
        assertEquals("Tem medo do secador", args.getAttendance().getObservation());
    }

    /** Whether Ana Souza (9001) is the client's favourite, as the backend lists the professionals. */
    private static boolean favourite(long pet) {
        // Asks for the professionals of store 12345678000190 for service 101 on this pet, takes
        // the first entry of data, and scans its profissionais list for codigoProfissional 9001.
        for (JsonElement p : Journey.send("POST", "bt/petz/profissionais/12345678000190?utilizarPacotes=false",
                "{\"servicos_pet\":[{\"ids_servicos\":[101],\"id_pet\":" + pet + "}]}").getAsJsonArray("data")
                .get(0).getAsJsonObject().getAsJsonArray("profissionais")) {
            if (p.getAsJsonObject().get("codigoProfissional").getAsLong() == 9001) return p.getAsJsonObject().get("favorito").getAsBoolean();
        }
        // Reaching here means 9001 was absent from the list, which fails the test instead of
        // returning a default.
        throw new AssertionError("Ana Souza is not listed");
    }
}

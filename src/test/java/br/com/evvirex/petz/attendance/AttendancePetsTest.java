/*
 * Robolectric tests for the pet step of a new appointment, run against the backend replacement.
 * Pets are created there first through Journey.newPet, and a booked appointment through
 * Journey.book, before Journey.open starts the activity. Rows are found by pet name, and every tap
 * is followed by a poll for the next state.
 */
package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup;
import br.com.evvirex.petz.attendance.ui.AttendanceActivity;
import br.com.evvirex.petz.attendance.ui.history.HistoryFragment;
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationDialog;
import br.com.evvirex.petz.attendance.ui.stores.StoresFragment;
import br.com.evvirex.petz.attendance.ui.stores.StoresFragmentArgs;
import br.com.evvirex.petz.commons.Session;
import br.com.petz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking the pets of a new appointment: a pet is required, a chosen pet passes the server's check
 * and goes on to the stores; a pet with an active appointment fails it, and the dialog leads to the
 * appointments.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendancePetsTest {

    @Test
    public void aPetIsRequiredThenTheChosenPetGoesOnToTheStores() {
        // The nanoTime suffix makes the name unique, so petRow finds this test's pet even when the
        // client already has other pets.
        String name = "Bidu" + System.nanoTime();
        long pet = Journey.newPet(name, 1, 12);
        AttendanceActivity activity = Journey.open();
        View screen = Journey.myPets(activity);

        // Select with no pet chosen must show pet_required_msg instead of moving on.
        screen.findViewById(R.id.btn_select).performClick();
        Journey.shown(screen, R.id.pet_required_msg);
        View row = Journey.petRow(screen, name);
        row.performClick();
        // The row is looked up again on each poll, because the list can rebind rows after the tap.
        Session.waitUntil(() -> Journey.petRow(screen, name).findViewById(R.id.selected_mask).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.btn_select).performClick();

        StoresFragment stores = Journey.await(activity, StoresFragment.class);
        // The stores screen gets the group through its navigation arguments: one attendance,
        // holding the pet created above.
        AttendanceGroup group = StoresFragmentArgs.fromBundle(stores.requireArguments()).getAttendanceGroup();
        assertEquals(1, group.getAttendances().size());
        assertEquals(pet, (long) group.getAttendances().get(0).getPet().getId());
    }

    @Test
    public void aPetWithAnActiveAppointmentFailsTheCheckAndTheDialogLeadsToTheAppointments() {
        String name = "Rex" + System.nanoTime();
        // Journey.book books and confirms a bath at the store's first free hour, so the pet has an
        // active appointment before the app opens.
        Journey.book(Journey.newPet(name, 1, 12), "12.345.678/0001-90", 0);
        AttendanceActivity activity = Journey.open();
        View screen = Journey.myPets(activity);

        // Tapping the row alone is enough to run the server check here; the select button is never
        // pressed.
        Journey.petRow(screen, name).performClick();

        PetVerificationDialog dialog = Journey.await(activity, PetVerificationDialog.class);
        TextView message = dialog.requireView().findViewById(R.id.confirmation_text);
        Session.waitUntil(() -> "Este pet tem um agendamento ativo.".contentEquals(message.getText()));
        // The dialog's positive button leads to the appointments screen.
        dialog.requireView().findViewById(R.id.positiveButton).performClick();
        Journey.await(activity, HistoryFragment.class);
    }
}

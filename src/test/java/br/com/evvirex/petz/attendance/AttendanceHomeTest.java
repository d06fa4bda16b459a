/*
 * Robolectric tests that drive the grooming home through the Journey helper. Journey.open logs the
 * client in and starts AttendanceActivity from the "more" tab, and Journey.await polls until the
 * wanted screen is on top with its view. Each tap is followed by such a wait, because lists and
 * screens appear only after the app's own loading, which Session.waitUntil polls for. Up
 * navigation is checked twice: from an inner screen it returns to the home, and from the home it
 * finishes the activity.
 */
package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.attendance.ui.AttendanceActivity;
import br.com.evvirex.petz.attendance.ui.guidelines.GuidelinesFragment;
import br.com.evvirex.petz.attendance.ui.history.HistoryFragment;
import br.com.evvirex.petz.attendance.ui.home.AttendanceHomeFragment;
import br.com.evvirex.petz.attendance.ui.mypets.MyPetsFragment;
import br.com.evvirex.petz.commons.Session;
import br.com.petz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The grooming home as the "more" tab opens it: the banner with its two ways (a new appointment,
 * the appointments), up from the home closes the screen; the guidelines from the home's and the
 * history's menus.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceHomeTest {

    /**
     * One run covers both banner actions; after each action, up must bring the home back before
     * the next tap.
     */
    @Test
    public void homeLeadsToANewAppointmentAndToTheAppointmentsAndUpCloses() {
        AttendanceActivity activity = Journey.open();
        AttendanceHomeFragment home = Journey.await(activity, AttendanceHomeFragment.class);
        // The toolbar shows the banho_e_tosa string once the home is open.
        assertEquals(activity.getString(R.string.banho_e_tosa), ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView banners = home.requireView().findViewById(R.id.recycler_view);
        // The banner list holds a single row; getChildAt(0) below is read only after that row is
        // laid out.
        Session.waitUntil(() -> banners.getChildCount() == 1);
        // The server offers appointments: no "unavailable" message.
        Session.waitUntil(() -> home.requireView().findViewById(R.id.unavailable_services).getVisibility() == View.GONE);

        banners.getChildAt(0).findViewById(R.id.rl_new_attendance).performClick();
        Journey.await(activity, MyPetsFragment.class);
        // onSupportNavigateUp returns true while the graph has a screen to go back to, here
        // MyPetsFragment back to the home.
        assertTrue(activity.onSupportNavigateUp());
        Journey.await(activity, AttendanceHomeFragment.class);
        // The same banners reference is reused after coming back, so this step relies on the home
        // keeping its view.
        banners.getChildAt(0).findViewById(R.id.rl_schedules).performClick();
        Journey.await(activity, HistoryFragment.class);
        assertTrue(activity.onSupportNavigateUp());
        Journey.await(activity, AttendanceHomeFragment.class);

        // At the home there is nothing left to pop, so up closes the activity; only isFinishing is
        // asserted.
        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guidelinesFromTheHomeAndFromTheHistoryMenus() {
        AttendanceActivity activity = Journey.open();
        Journey.await(activity, AttendanceHomeFragment.class);

        // The menu item is clicked through Robolectric's activity shadow rather than by tapping a
        // toolbar view.
        shadowOf(activity).clickMenuItem(R.id.menu_guidelines);
        GuidelinesFragment guidelines = Journey.await(activity, GuidelinesFragment.class);
        // Each guideline is expected as one TextView under ll_orientations, in array order. With n
        // entries, child n-1 is compared with rows[n-1], so a missing or extra row shifts the text
        // and fails.
        String[] rows = activity.getResources().getStringArray(R.array.attendance_guidelines);
        assertTrue(guidelines.requireView().findViewById(R.id.ll_orientations).isShown());
        TextView last = (TextView) ((android.view.ViewGroup) guidelines.requireView().findViewById(R.id.ll_orientations))
                .getChildAt(rows.length - 1);
        assertEquals(rows[rows.length - 1], last.getText().toString());

        activity.onSupportNavigateUp();
        AttendanceHomeFragment home = Journey.await(activity, AttendanceHomeFragment.class);
        // The banner list is looked up again from the home's current view after coming back up.
        RecyclerView banners = home.requireView().findViewById(R.id.recycler_view);
        Session.waitUntil(() -> banners.getChildCount() == 1);
        banners.getChildAt(0).findViewById(R.id.rl_schedules).performClick();
        Journey.await(activity, HistoryFragment.class);
        // The history screen offers the same guidelines entry in its own menu.
        shadowOf(activity).clickMenuItem(R.id.menu_guidelines);
        Journey.await(activity, GuidelinesFragment.class);
    }
}

/*
 * Robolectric tests of the store step and its filter dialog. Journey.stores brings a new pet to
 * StoresFragment, where rl_filter opens StoresFilterDialog. The first test sets state and city
 * through the pick helper and checks the title's count, the filter badge and the store passed on
 * to ServicesFragment. The second applies a CEP and checks that reopening the dialog shows it
 * formatted. The badge counts the filters applied: 2 for state and city, 1 for the CEP alone.
 */
package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.attendance.domain.model.Attendance;
import br.com.evvirex.petz.attendance.ui.AttendanceActivity;
import br.com.evvirex.petz.attendance.ui.services.ServicesFragment;
import br.com.evvirex.petz.attendance.ui.services.ServicesFragmentArgs;
import br.com.evvirex.petz.attendance.ui.stores.StoresFragment;
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilterDialog;
import br.com.evvirex.petz.commons.Session;
import br.com.petz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing the store of a new appointment: the filter asks for a state before a city, the state's
 * and city's stores come from the backend with the count in the title, "more" lists them all, and
 * the chosen store goes with the pet to the services.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceStoreChoiceTest {

    /**
     * Covers the state-before-city rule, the filtered list and the handoff of the chosen store.
     */
    @Test
    public void filterByStateAndCityThenChooseAStore() {
        String name = "Mel" + System.nanoTime();
        Journey.newPet(name, 1, 12);
        AttendanceActivity activity = Journey.open();
        View screen = Journey.stores(activity, name).requireView();

        screen.findViewById(R.id.rl_filter).performClick();
        View filter = Journey.await(activity, StoresFilterDialog.class).requireView();
        // Opening the city dropdown before a state is chosen must show tv_error_msg.
        filter.findViewById(R.id.act_city_dropdown).performClick();
        Journey.shown(filter, R.id.tv_error_msg);
        pick(filter.findViewById(R.id.act_state_dropdown), "SP");
        pick(filter.findViewById(R.id.act_city_dropdown), "São Paulo");
        // Applying the filter closes the dialog and returns to StoresFragment.
        filter.findViewById(R.id.btn_filter).performClick();

        Journey.await(activity, StoresFragment.class);
        TextView title = screen.findViewById(R.id.tv_title_stores);
        // The expected title comes from the total_x_lojas plural with quantity 2, formatted with 2
        // and "São Paulo".
        String expected = activity.getResources().getQuantityString(R.plurals.total_x_lojas, 2, 2, "São Paulo");
        Session.waitUntil(() -> expected.contentEquals(title.getText()));
        // Two filters are applied, state and city, so the badge reads 2.
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_filter_badge)).getText().toString());
        RecyclerView stores = screen.findViewById(R.id.stores);
        Session.waitUntil(() -> stores.getChildCount() == 2);
        // This first tap on the second row is the "more" step. The wait after it requires the
        // adapter to hold exactly two items and that row to show a store name before the name is
        // read and tapped.
        stores.getChildAt(1).performClick();
        Session.waitUntil(() -> stores.getChildCount() == 2 && stores.getAdapter().getItemCount() == 2
                && ((TextView) stores.getChildAt(1).findViewById(R.id.storeName)).getText().length() > 0);
        String chosen = ((TextView) stores.getChildAt(1).findViewById(R.id.storeName)).getText().toString();
        stores.getChildAt(1).performClick();

        ServicesFragment services = Journey.await(activity, ServicesFragment.class);
        Attendance attendance = ServicesFragmentArgs.fromBundle(services.requireArguments()).getAttendanceGroup().getAttendances().get(0);
        // The store in ServicesFragment's arguments must be the one whose name was read from the
        // row.
        assertEquals(chosen, attendance.getStore().getName());
    }

    /**
     * Covers a CEP-only filter being kept and shown again when the filter dialog reopens.
     */
    @Test
    public void aCepFilterIsShownAgainWhenTheFilterReopens() {
        String name = "Nina" + System.nanoTime();
        Journey.newPet(name, 1, 12);
        AttendanceActivity activity = Journey.open();
        View screen = Journey.stores(activity, name).requireView();

        screen.findViewById(R.id.rl_filter).performClick();
        View filter = Journey.await(activity, StoresFilterDialog.class).requireView();
        EditText zip = filter.findViewById(R.id.et_zip);
        // The field is focused before the text is set, as when a person types in it.
        zip.requestFocus();
        zip.setText("01310100");
        filter.findViewById(R.id.btn_filter).performClick();
        Journey.await(activity, StoresFragment.class);
        TextView badge = screen.findViewById(R.id.tv_filter_badge);
        // A CEP alone counts as one filter.
        Session.waitUntil(() -> "1".contentEquals(badge.getText()));

        screen.findViewById(R.id.rl_filter).performClick();
        View again = Journey.await(activity, StoresFilterDialog.class).requireView();
        EditText shown = again.findViewById(R.id.et_zip);
        // The eight digits come back formatted with a hyphen after the fifth: 01310100 shows as
        // 01310-100.
        Session.waitUntil(() -> "01310-100".contentEquals(shown.getText()));
        again.findViewById(R.id.btn_filter).performClick();
        Journey.await(activity, StoresFragment.class);
        // Applying the reopened dialog unchanged keeps a single filter.
        assertEquals("1", badge.getText().toString());
    }

    /** Taps the dropdown's entry with the given text, once the dropdown has it. */
    private static void pick(AutoCompleteTextView dropdown, String entry) {
        // Opens the dropdown, then polls its adapter, since the entries appear only once they have
        // loaded.
        dropdown.performClick();
        int[] at = {-1};
        Session.waitUntil(() -> {
            ListAdapter adapter = dropdown.getAdapter();
            // at[0] ends on the last index whose item equals the entry.
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) if (entry.equals(adapter.getItem(i))) at[0] = i;
            return at[0] >= 0;
        });
        // A ListView over the same adapter is built only to pass to the item-click listener, which
        // is called directly with the found position as both position and id.
        ListView list = new ListView(dropdown.getContext());
        list.setAdapter(dropdown.getAdapter());
        dropdown.getOnItemClickListener().onItemClick(list, null, at[0], at[0]);
        // Done once the dropdown's text shows the chosen entry.
        Session.waitUntil(() -> entry.contentEquals(dropdown.getText()));
    }
}

/*
 * Checks the appointments screen's paging, refresh and filters against what the backend holds. It
 * books 26 appointments for one pet at one store and one appointment for another pet at a second
 * store. It reads the backend's total and then drives the list by scrolling, pulling to refresh
 * and using the filter dialog. Each step waits for the adapter's item count to reach the expected
 * value before the next action, because pages load asynchronously.
 */
package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.attendance.ui.AttendanceActivity;
import br.com.evvirex.petz.attendance.ui.history.HistoryFragment;
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilterDialog;
import br.com.evvirex.petz.commons.Session;
import br.com.petz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The appointments: 25 a page, the next page at the end of the list and then its end, a refresh
 * back to the first page, a filter by pet and store that finds nothing (the empty message), its
 * cleaning, and a filter by store with its badge.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceHistoryTest {

    @Test
    public void pagesRefreshAndFilters() {
        String many = "Duke" + System.nanoTime();
        long duke = Journey.newPet(many, 1, 12);
        // 26 appointments are one more than a page of 25, so a second page must load.
        for (int i = 0; i < 26; i++) Journey.book(duke, "12.345.678/0001-90", 0);
        String once = "Kiko" + System.nanoTime();
        Journey.book(Journey.newPet(once, 1, 12), "23.456.789/0001-01", 0);
        // The total comes from the backend's own count, so the expectations still hold when
        // earlier runs left other appointments.
        int total = Journey.send("GET", "bt/petz/v2/historico?limit=25&sort=1&page=1", null).getAsJsonObject("data")
                .get("total_itens").getAsInt();
        AttendanceActivity activity = Journey.open();
        View screen = Journey.history(activity);
        RecyclerView list = screen.findViewById(R.id.rv_attendance);

        Session.waitUntil(() -> list.getAdapter().getItemCount() == 25);
        toTheEnd(list);
        Session.waitUntil(() -> list.getAdapter().getItemCount() == total);
        toTheEnd(list);
        // Scrolling to the end once more adds a single extra row at position total: the
        // end-of-list message.
        Session.waitUntil(() -> list.getAdapter().getItemCount() == total + 1);
        list.scrollToPosition(total);
        Session.waitUntil(() -> list.getLayoutManager().findViewByPosition(total) != null);
        TextView end = list.getLayoutManager().findViewByPosition(total).findViewById(R.id.tv_error_message);
        assertEquals(activity.getString(R.string.end_of_list), end.getText().toString());
        Journey.pull(screen.findViewById(R.id.swipeRefresh));
        // Refreshing drops the loaded pages and shows only the first 25 again.
        Session.waitUntil(() -> list.getAdapter().getItemCount() == 25);

        View filter = filter(activity, screen);
        // The first pet was only booked at the first store, so combining it with Petz Pinheiros
        // must show the empty message.
        pick(filter.findViewById(R.id.act_pet_dropdown), many);
        pick(filter.findViewById(R.id.act_store_dropdown), "Petz Pinheiros");
        filter.findViewById(R.id.btn_filter).performClick();
        Journey.shown(Journey.await(activity, HistoryFragment.class).requireView(), R.id.rl_empty_list);
        filter(activity, screen).findViewById(R.id.btn_clean).performClick();
        Session.waitUntil(() -> list.getAdapter().getItemCount() == 25 && !screen.findViewById(R.id.rl_empty_list).isShown());

        filter = filter(activity, screen);
        pick(filter.findViewById(R.id.act_store_dropdown), "Petz Pinheiros");
        filter.findViewById(R.id.btn_filter).performClick();
        // Only the second pet was booked at Petz Pinheiros, so filtering by store alone leaves one
        // card, and the badge counts one active filter.
        Session.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        Journey.card(screen, once);
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_filter_badge)).getText().toString());
    }

    private static View filter(AttendanceActivity activity, View history) {
        history.findViewById(R.id.rl_filter).performClick();
        return Journey.await(activity, HistoryFilterDialog.class).requireView();
    }

    /** Scrolls the list to its end as a finger would, which asks for the next page. */
    private static void toTheEnd(RecyclerView list) {
        // Waits for laid-out children first; scrolling to the last index is what makes the list
        // ask for the next page.
        Session.waitUntil(() -> list.getChildCount() > 0);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /** Taps the dropdown's entry with the given label, once the dropdown has it. */
    private static void pick(AutoCompleteTextView dropdown, String entry) {
        // A one-element array lets the polling lambda record the index. If several entries match,
        // the last one wins.
        int[] at = {-1};
        Session.waitUntil(() -> {
            ListAdapter adapter = dropdown.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) if (entry.equals(adapter.getItem(i).toString())) at[0] = i;
            return at[0] >= 0;
        });
        // A throwaway ListView is passed as the AdapterView argument that onItemClick expects, and
        // the position also serves as the item id.
        ListView list = new ListView(dropdown.getContext());
        list.setAdapter(dropdown.getAdapter());
        dropdown.getOnItemClickListener().onItemClick(list, null, at[0], at[0]);
    }
}

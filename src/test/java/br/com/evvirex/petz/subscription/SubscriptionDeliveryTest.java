/*
 * Drives a subscription's delivery screen in Robolectric and checks each change against the
 * backend, which it reads back through subscription(id). The one test logs in, creates a
 * subscription, opens its detail and moves to the delivery destination. It then picks preset
 * intervals, types custom ones and taps dates on the calendar pager. After each step it waits with
 * waitUntil until the backend's billing frequency or nextBillingDate holds the expected value, so
 * the steps depend on running in this order.
 */
package br.com.evvirex.petz.subscription;

import static br.com.evvirex.petz.commons.Session.logIn;
import static br.com.evvirex.petz.commons.Session.waitUntil;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.click;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.nav;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.newSubscription;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.openDetail;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.subscription;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import br.com.evvirex.petz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The delivery screen of a subscription: its billing frequency and its next billing date.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionDeliveryTest {

    /**
     * Reads the billing frequency, in days, from the baseOrder object of the subscription JSON.
     */
    private static int frequency(long id) {
        return subscription(id).getAsJsonObject("baseOrder").get("billingFrequency").getAsInt();
    }

    @Test
    public void changesTheFrequencyAndTheNextBillingDateButNotToAnIntervalOver150Days() {
        logIn();
        long id = newSubscription("GOL-ADU-3");
        SubscriptionActivity activity = openDetail(id);

        click(activity.findViewById(R.id.subscriptionActive).findViewById(R.id.subscriptionSingleButton));
        // The single button on the active subscription's card opens the delivery fragment, and
        // every later tap assumes that screen is showing.
        waitUntil("the delivery screen", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionDeliveryFragment);

        click(activity.findViewById(R.id.rl_interval4_cover));
        // The fourth interval's cover is expected to set 45 days, and the label under it must read
        // the interval_45 string.
        waitUntil("45 days", () -> frequency(id) == 45);
        assertEquals(activity.getString(R.string.interval_45), ((TextView) activity.findViewById(R.id.rl_interval4)).getText().toString());

        // Builds a date in the next month. For example, day 10 of one month becomes day 10 of the
        // next, then day 20. Calendar.add clamps a day 31 to the next month's last day before the
        // 20 is set.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 20);
        tapDay(activity, day);
        // Formats the date the way the backend reports nextBillingDate. Locale.US keeps the digits
        // fixed whatever the device locale.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        waitUntil("the new billing date", () -> date.equals(subscription(id).get("nextBillingDate").getAsString()));

        click(activity.findViewById(R.id.rl_interval8_cover));
        waitUntil("120 days", () -> frequency(id) == 120);
        // The another-interval option brings up the customInterval field that typeInterval fills,
        // and 21 is accepted.
        click(activity.findViewById(R.id.tv_another_interval));
        typeInterval(activity, "21");
        waitUntil("21 days", () -> frequency(id) == 21);
        // 200 days is over the 150-day limit, so a dialog refuses it, and after it is dismissed
        // the frequency must still be the earlier 21.
        typeInterval(activity, "200");
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_text_message)).getText().toString().contains("entre 7 e 150 dias"));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(21, frequency(id));

        // Uses the same month as the first date but day 25. Tapping it shows the calendar still
        // saves after the refusal.
        day.set(Calendar.DAY_OF_MONTH, 25);
        tapDay(activity, day);
        String later = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        waitUntil("the billing date after the refusal", () -> later.equals(subscription(id).get("nextBillingDate").getAsString()));
    }

    private static void typeInterval(SubscriptionActivity activity, String days) {
        EditText field = activity.findViewById(R.id.customInterval);
        field.setText(days);
        // Submits the typed value through the IME done action, as the keyboard's done key would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** Taps that day on its month's page of the calendar (the pager keeps the next month's page ready). */
    private static void tapDay(SubscriptionActivity activity, Calendar day) {
        ViewGroup pager = activity.findViewById(R.id.calendarViewPager);
        Calendar cell = Calendar.getInstance();
        for (int p = 0; p < pager.getChildCount(); p++) {
            GridView grid = (GridView) pager.getChildAt(p);
            // Reads the page's month from cell 15, which is away from the grid's edges, and skips
            // pages of any other month.
            cell.setTime((Date) grid.getAdapter().getItem(15));
            if (cell.get(Calendar.MONTH) != day.get(Calendar.MONTH)) continue;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                cell.setTime((Date) grid.getAdapter().getItem(i));
                // Compares both month and day because a page's grid can also hold days of
                // neighbouring months.
                if (cell.get(Calendar.MONTH) == day.get(Calendar.MONTH) && cell.get(Calendar.DAY_OF_MONTH) == day.get(Calendar.DAY_OF_MONTH)) {
                    // Clicks using a view freshly built by the adapter for that cell, passing i as
                    // both the position and the id.
                    grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                    return;
                }
            }
        }
        // Reached when no loaded page shows that month, for example a date two months ahead.
        throw new AssertionError("no page shows " + day.getTime());
    }
}

/*
 * Covers pausing a subscription and lifting the pause, and cancelling it with a reason, on the
 * detail screen and the list. Each test creates a subscription through the backend, opens its
 * detail and taps through views found by onTop. It then waits until the backend status read by
 * status(id) and the current navigation destination both match. The cancel test also hooks the
 * java.util.logging logger the HTTP client writes to, and searches the captured request bodies for
 * the chosen reason.
 */
package br.com.evvirex.petz.subscription;

import static br.com.evvirex.petz.commons.Session.logIn;
import static br.com.evvirex.petz.commons.Session.waitUntil;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.click;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.nav;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.newSubscription;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.onTop;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.openDetail;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.row;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.subscription;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.EditText;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import br.com.evvirex.petz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Pausing a subscription for a period and taking the pause off; cancelling it with a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionPauseTest {

    private static String status(long id) {
        return subscription(id).get("status").getAsString();
    }

    @Test
    public void pausesForThirtyDaysButNotForAnEmptyPeriodThenUnpausesFromTheList() {
        logIn();
        long id = newSubscription("GOL-ADU-3");
        SubscriptionActivity activity = openDetail(id);

        click(activity.findViewById(R.id.pauseSubscription));
        click(onTop(activity, R.id.cancel));
        // Choosing another period and pausing with no period entered must be refused with the
        // intervalo_invalido toast.
        click(onTop(activity, R.id.anotherPeriod));
        click(onTop(activity, R.id.pause));
        assertEquals(activity.getString(R.string.intervalo_invalido), ShadowToast.getTextOfLatestToast());
        // Returns to the common intervals, where the 30-day option is picked before pausing.
        click(onTop(activity, R.id.showCommonIntervals));
        click(onTop(activity, R.id.interval30));
        click(onTop(activity, R.id.pause));

        // A successful pause returns to the list, where this subscription's row uses the paused
        // layout.
        waitUntil("the paused subscription in the list", () -> "paused".equals(status(id))
                && nav(activity).getCurrentDestination().getId() == R.id.subscriptionListFragment
                && row(activity, id).findViewById(R.id.subscriptionPaused) != null);
        // daysToUnpause is expected to equal the chosen period, 30.
        assertEquals(30, subscription(id).get("daysToUnpause").getAsInt());

        // The right button of the paused row's two-button layout, once confirmed, lifts the pause:
        // the status becomes "ok" and the row switches to the active layout.
        click(row(activity, id).findViewById(R.id.subscriptionDoubleButtonRight));
        click(onTop(activity, R.id.confirm));

        waitUntil("the active subscription in the list", () -> "ok".equals(status(id))
                && row(activity, id).findViewById(R.id.subscriptionActive) != null);
    }

    @Test
    public void cancelsWithAReasonOnlyOnceOneIsChosen() {
        logIn();
        long id = newSubscription("GOL-ADU-3");
        SubscriptionActivity activity = openDetail(id);

        click(activity.findViewById(R.id.cancelSubscription));
        click(onTop(activity, R.id.positiveButton));
        // Two positive taps with no reason chosen must leave the error message showing.
        click(onTop(activity, R.id.positiveButton));
        assertTrue(onTop(activity, R.id.errorMessage).isShown());

        // the request bodies the app's HTTP log (HttpLoggingInterceptor, BODY) writes as they go to the backend
        List<String> sent = new CopyOnWriteArrayList<>();
        // The list is a CopyOnWriteArrayList because records can be published from the thread
        // making the request while the test thread reads the list.
        Logger http = Logger.getLogger("okhttp3.OkHttpClient");
        http.addHandler(new Handler() {
            @Override public void publish(LogRecord record) { sent.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        // Picks the third reason, which must reach the backend as the text of
        // subscription_cancel_reason_3.
        RadioGroup reasons = onTop(activity, R.id.groupradio);
        ((RadioButton) reasons.getChildAt(2)).setChecked(true);
        ((EditText) onTop(activity, R.id.et_suggestion)).setText("Vou comprar na loja");
        click(onTop(activity, R.id.positiveButton));

        // Cancelling returns to the list, with the backend status set to discontinued.
        waitUntil("the cancelled subscription", () -> "discontinued".equals(status(id))
                && nav(activity).getCurrentDestination().getId() == R.id.subscriptionListFragment);
        String reason = activity.getString(R.string.subscription_cancel_reason_3);
        // Looks for the reason as a JSON field in any logged body, so the handler must be added
        // before the confirming tap.
        assertTrue(sent.stream().anyMatch(body -> body.contains("\"reason\":\"" + reason + "\"")));
    }
}

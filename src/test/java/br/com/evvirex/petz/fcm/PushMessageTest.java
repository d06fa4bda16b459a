package br.com.evvirex.petz.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.view.MainActivity;
import br.com.petz.R;

import com.appboy.Appboy;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * A push as FCM hands it to PetzFirebaseMessagingService: Braze's shows its notification and
 * broadcasts it, and BrazeBroadcastReceiver logs a server event's "IAM Trigger" with its campaign;
 * opening the notification routes the user into MainActivity, which opens the screen the push
 * links to, also when it starts the app. A push that is not Braze's is left alone.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Robolectric's spinners call onItemSelected on any setSelection, also on an empty list, as a
     *  device does not: the pet screen the push opens resets its still empty breed list that way. */
    @Before
    public void spinnersSelectAsOnADevice() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    private void receive(String... data) {
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        for (int i = 0; i < data.length; i += 2) message.putExtra(data[i], data[i + 1]);
        Robolectric.buildService(PetzFirebaseMessagingService.class, message).create().startCommand(0, 1);
        Session.waitUntil(() -> true);
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aBrazePushLogsItsCampaignAndItsNotificationOpensTheLinkedScreen() throws Exception {
        Session.logIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Session.waitUntil(() -> "TAB_HOME".equals(top(main.get())));

        receive("_ab", "true", "t", "Seu pet merece", "navigation_register_pet", "navigation_register_pet",
                "extra", "{\"IS_SERVER_EVENT\":\"1\",\"CAMPAIGN_NAME\":\"Cadastro de pets\"}");
        List<Appboy.CustomEvent> events = Appboy.getInstance(app).getLoggedCustomEvents();
        assertEquals("IAM Trigger", events.get(events.size() - 1).name);
        assertEquals("Cadastro de pets", events.get(events.size() - 1).properties.get("campaign_name"));
        assertEquals(1, notifications().size());

        notifications().get(0).contentIntent.send();
        Session.waitUntil(() -> true);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        main.newIntent(opened);
        Session.waitUntil(() -> "TAB_PET".equals(top(main.get())));

        MainActivity started = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        Session.waitUntil(() -> "TAB_PET".equals(top(started)));
    }

    @Test
    public void aPushThatIsNotBrazesShowsAndLogsNothing() {
        int before = Appboy.getInstance(app).getLoggedCustomEvents().size();

        receive("t", "Outro", "extra", "{\"IS_SERVER_EVENT\":\"1\"}");

        assertEquals(before, Appboy.getInstance(app).getLoggedCustomEvents().size());
        assertEquals(0, notifications().size());
    }

    private static String top(MainActivity a) {
        Fragment top = a.getSupportFragmentManager().findFragmentById(R.id.app_container);
        return top == null ? null : top.getTag();
    }
}

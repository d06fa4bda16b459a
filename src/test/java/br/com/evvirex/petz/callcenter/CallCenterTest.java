/*
 * Drives the call-center screen under Robolectric. It logs the client in, builds MainActivity and
 * switches to the call-center tab through the application's navigation utilities. It then taps the
 * e-mail, phone and chat buttons in turn, checking each started intent or loaded page. Each intent
 * is read right after its tap, because getNextStartedActivity takes started intents off a queue in
 * order.
 */
package br.com.evvirex.petz.callcenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.BuildConfig;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The call center (screen 1818 of MainActivity): write an e-mail to the support address, dial the
 * support phone, open the online chat.
 */
@RunWith(RobolectricTestRunner.class)
public class CallCenterTest {

    @Test
    public void writesToSupportDialsItAndOpensTheChat() throws Exception {
        // Logs in first, so the user and its token are already stored in the preferences when the
        // activity is created.
        Session.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppApplication app = (AppApplication) activity.getApplication();
        app.navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_CALLCENTER);
        // The tab's views may appear only after posted work runs. waitUntil pumps the main looper
        // in 50 ms steps until the button exists, and fails after 20 s.
        Session.waitUntil(() -> activity.findViewById(R.id.writeEmail) != null);

        activity.findViewById(R.id.writeEmail).performClick();
        // The e-mail tap starts a chooser, and the actual send intent is wrapped inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // The recipient list must hold exactly one address.
        assertArrayEquals(new String[]{"support@store.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        activity.findViewById(R.id.makeCall).performClick();
        // The dial intent is started directly, not through a chooser. ACTION_DIAL only opens the
        // dialer with the number filled in.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:00000000000", dial.getDataString());

        activity.findViewById(R.id.callcenter_chat).performClick();
        // The wait needs both the WebView and a recorded URL, because the shadow's
        // getLastLoadedUrl stays null until a page is loaded.
        Session.waitUntil("the chat", () -> activity.findViewById(R.id.chatWebView) != null
                && shadowOf((WebView) activity.findViewById(R.id.chatWebView)).getLastLoadedUrl() != null);
        String chat = shadowOf((WebView) activity.findViewById(R.id.chatWebView)).getLastLoadedUrl();
        // The chat page is the content base URL with "chat" appended.
        assertEquals(BuildConfig.CONTENT_URL + "chat", chat);
        // the content host serves that page (the chat service itself is not available here)
        assertEquals(200, ((HttpURLConnection) new URL(chat).openConnection()).getResponseCode());
    }
}

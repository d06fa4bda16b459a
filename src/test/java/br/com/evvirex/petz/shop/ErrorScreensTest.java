/*
 * Drives a login against a server address where nothing listens and checks the screens that
 * follow. The class setup finds a free local port, closes it, and puts its URL in a system
 * property before any test starts the app. The test types the credentials and waits for the
 * offline screen to cover the error screen. It then checks the error cause and that no user was
 * stored. Finally it uses the shadow connectivity manager to make the offline screen's retry fail
 * while offline and succeed once online.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/**
 * The error and offline screens: a login whose server cannot be reached shows the error screen
 * and, over it, the offline screen; its retry stays while the device is offline and, once online,
 * returns to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorScreensTest {

    /** The app's API host (a setting) points at a port of this machine where nothing listens. */
    @BeforeClass
    public static void unreachableServer() throws Exception {
        // Port 0 lets the operating system pick a free port. Try-with-resources closes the socket
        // before the property is read by the app, so connecting to that port is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("petz.api.url", "http://127.0.0.1:" + closed.getLocalPort() + "/mcows/rest/");
        }
    }

    @Test
    public void anUnreachableServerShowsTheOfflineScreenUntilARetryOnline() {
        MainActivity activity = LoginJobTest.start();
        View login = LoginJobTest.shown(activity, NavigationUtils.TAB_LOGIN).requireView();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(LoginJobTest.EMAIL);
        ((EditText) login.findViewById(R.id.et_password)).setText(LoginJobTest.PASSWORD);
        login.findViewById(R.id.rl_do_login).performClick();

        // The offline screen ends up on top, while the error screen stays in the fragment manager
        // and is still found by its tag below.
        Session.waitUntil(() -> "TAB_NO_INTERNET".equals(LoginJobTest.top(activity)));
        TextView cause = LoginJobTest.shown(activity, NavigationUtils.TAB_ERROR).requireView().findViewById(R.id.tv_error_cause);
        assertTrue(cause.getText().toString().toLowerCase().contains("failed to connect to"));
        assertNull(LoginJobTest.storedUser(activity));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be put back later; a null active network is what
        // makes the device read as offline.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        View offline = LoginJobTest.shown(activity, NavigationUtils.TAB_NO_INTERNET).requireView();
        offline.findViewById(R.id.tv_no_internet).performClick();
        // Lets the toast from the refused retry be posted before its text is read.
        LoginJobTest.idleFor(200);
        assertEquals("Sem conexão...", ShadowToast.getTextOfLatestToast());
        assertEquals("TAB_NO_INTERNET", LoginJobTest.top(activity));

        // Putting the saved network back makes the device online again. The looper then runs for
        // over a second before the second retry, which must lead back to the login screen.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        LoginJobTest.idleFor(1100);
        offline.findViewById(R.id.tv_no_internet).performClick();
        Session.waitUntil(() -> "TAB_LOGIN".equals(LoginJobTest.top(activity)));
    }
}

/*
 * Holds the test account and the helpers the other shop tests share. start builds and shows
 * MainActivity, while startLoggedIn and openFromMenu bring it to a given screen. idleFor runs the
 * looper against real time, and top, shown and storedUser read what is on screen and stored.
 * Screens are identified by fragment tags from NavigationUtils.getFragmentTag, and top gives a tag
 * only for a visible fragment in the app container. Its own tests log in with a CPF after one with
 * wrong check digits, log in with an e-mail, and try a wrong password.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Logging in from the app's first screen (MainActivity shows the login screen while no user is
 * stored), with e-mail or CPF, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * The CPF passes the standard check. With weights 10 down to 2, 123456789 sums to 210; the
     * remainder is 1, under 2, which gives 0. With weights 11 down to 2 the sum is 255; the
     * remainder is 2, which gives 9, hence -09.
     */
    static final String CPF = "123.456.789-09";
    static final String EMAIL = "maria.silva@example.com";
    static final String PASSWORD = "petz1234";

    static MainActivity start() {
        // A device always has an ANDROID_ID, which the login sends as device_id; Robolectric has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The main looper is idled after setup() so that work posted while the activity starts has
        // run before the activity is returned.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Starts the app with the seeded client logged in (as a login on this device left it). */
    static MainActivity startLoggedIn() throws Exception {
        // The seeded login and the cleared anonymous flag are both stored before the activity
        // starts, so MainActivity starts from that state.
        Session.logIn();
        PreferenceHelper.getInstance().storeAnonymousLogin(false, RuntimeEnvironment.getApplication());
        MainActivity activity = start();
        Session.waitUntil(() -> "TAB_HOME".equals(top(activity)));
        return activity;
    }

    /** Opens the bottom bar's account menu and then one of its items; returns the screen it opens. */
    static View openFromMenu(MainActivity activity, int item, int screen) {
        activity.findViewById(br.com.petz.R.id.navigation_more).performClick();
        Session.waitUntil(() -> "TAB_MORE".equals(top(activity)));
        shown(activity, NavigationUtils.TAB_MORE).requireView().findViewById(item).performClick();
        Session.waitUntil(() -> NavigationUtils.getFragmentTag(screen).equals(top(activity)));
        return shown(activity, screen).requireView();
    }

    /** Runs the main looper (its clock too) for about the given time, so that pending requests answer. */
    static void idleFor(long millis) {
        // Each round advances the looper clock by 20 ms and sleeps 20 ms of real time. Posted
        // delays thus elapse while background requests get real time to answer; idleFor(200) makes
        // about ten rounds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** The tag of the visible screen on top of the container. */
    static String top(MainActivity activity) {
        Fragment top = activity.getSupportFragmentManager().findFragmentById(br.com.petz.R.id.app_container);
        // Null when the container is empty or its fragment is hidden, so callers write
        // "TAB_X".equals(top(...)) to stay null-safe.
        return top != null && top.isVisible() ? top.getTag() : null;
    }

    static Fragment shown(MainActivity activity, int screen) {
        // Found by its tag even when not on top; null if that screen was never added.
        return activity.getSupportFragmentManager().findFragmentByTag(NavigationUtils.getFragmentTag(screen));
    }

    static User storedUser(MainActivity activity) {
        // Null until a login has stored a user.
        return PreferenceHelper.getInstance().getUser(activity);
    }

    private static void type(Fragment screen, String login, String password) {
        ((EditText) screen.requireView().findViewById(R.id.et_user_name)).setText(login);
        ((EditText) screen.requireView().findViewById(R.id.et_password)).setText(password);
    }

    @Test
    public void logsInWithCpfAfterAnInvalidOne() {
        MainActivity activity = start();
        Fragment login = shown(activity, NavigationUtils.TAB_LOGIN);
        assertNotNull(login);

        // 123.456.789-00 has wrong check digits; the right ones are 09, as worked out at CPF.
        type(login, "123.456.789-00", PASSWORD);
        login.requireView().findViewById(R.id.rl_do_login).performClick();
        // A single idle is enough here: the error must already be on the user field, and nothing
        // is stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((EditText) login.requireView().findViewById(R.id.et_user_name)).getError());
        assertNull(storedUser(activity));

        type(login, CPF, PASSWORD);
        login.requireView().findViewById(R.id.rl_do_login).performClick();
        // A login with the CPF stores the account whose e-mail is EMAIL, and the home screen is
        // added.
        Session.waitUntil(() -> storedUser(activity) != null && shown(activity, NavigationUtils.TAB_HOME) != null);
        assertEquals(EMAIL, storedUser(activity).getEmail());
        assertFalse(PreferenceHelper.getInstance().getAnonymousLogin(activity));
    }

    @Test
    public void logsInWithEmail() {
        MainActivity activity = start();
        Fragment login = shown(activity, NavigationUtils.TAB_LOGIN);
        type(login, EMAIL, PASSWORD);
        login.requireView().findViewById(R.id.rl_do_login).performClick();
        Session.waitUntil(() -> storedUser(activity) != null);
        assertEquals(EMAIL, storedUser(activity).getEmail());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        MainActivity activity = start();
        Fragment login = shown(activity, NavigationUtils.TAB_LOGIN);
        type(login, EMAIL, "errada99");
        login.requireView().findViewById(R.id.rl_do_login).performClick();
        // The dialog must be showing and must be the generic message dialog, not just any earlier
        // one.
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_generic_message) != null);
        assertEquals("E-mail/CPF ou senha inválidos.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_generic_message)).getText().toString());
        assertNull(storedUser(activity));
        // The login screen stays on top after the refusal.
        assertEquals("TAB_LOGIN", top(activity));
    }
}

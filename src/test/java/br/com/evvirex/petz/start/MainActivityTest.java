package br.com.evvirex.petz.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.model.RestClient;
import br.com.evvirex.petz.model.login.response.LoginResponse;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.view.MainActivity;
import br.com.evvirex.petz.view.MainActivityConversionListener;
import br.com.petz.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen as the launcher opens it: its first screen, the bottom bar, back, an expired
 * session and a deep link, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensLoginWhenNoUserIsStored() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        awaitTop(activity, "TAB_LOGIN");
        assertTrue(((AppApplication) activity.getApplication()).isActivityVisible());
    }

    @Test
    public void opensHomeForAStoredUserAndTheBottomBarSwitchesTabsAndBackReturns() throws Exception {
        storeUser(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation_view);
        awaitTop(activity, "TAB_HOME");

        activity.findViewById(R.id.navigation_stores).performClick();
        awaitTop(activity, "TAB_STORES");
        activity.findViewById(R.id.navigation_more).performClick();
        awaitTop(activity, "TAB_MORE");

        activity.onBackPressed();
        awaitTop(activity, "TAB_STORES");
        assertEquals(R.id.navigation_stores, bar.getSelectedItemId());
        activity.onBackPressed();
        awaitTop(activity, "TAB_HOME");
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());
    }

    @Test
    public void anExpiredSessionReturnsToLoginAndForgetsTheUser() throws Exception {
        storeUser("expired-token");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        awaitTop(activity, "TAB_LOGIN");
        assertEquals(null, PreferenceHelper.getInstance().getUser(activity));
        assertNotNull(activity.getIntent().getStringExtra("token_logout"));
    }

    @Test
    public void anAppsFlyerLinkToACategoryOpensItsSearch() throws Exception {
        storeUser(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        awaitTop(activity, "TAB_HOME");

        new MainActivityConversionListener(activity).onActionType(1, "cachorro-racao");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
        awaitTop(activity, "TAB_SEARCH");
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }

    /** Logs the seeded client in on the backend, as the login screen does. */
    static User logIn() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("login", "maria.silva@example.com");
        params.put("password", "petz1234");
        params.put("json_data", "");
        LoginResponse response = new RestClient().getApi().doLogin(params).execute().body();
        return new Gson().fromJson(response.getResult().getJsonData(), User.class);
    }

    /** Stores the logged-in client, with another session token when one is given. */
    private static void storeUser(String token) throws Exception {
        User user = logIn();
        if (token != null) user.setToken(token);
        PreferenceHelper.getInstance().storeUser(user, RuntimeEnvironment.getApplication());
        PreferenceHelper.getInstance().storeAnonymousLogin(false, RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper (its clock too) until the screen on top of the container has the given tag. */
    static void awaitTop(MainActivity activity, String tag) {
        await(() -> {
            Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.app_container);
            return top != null && tag.equals(top.getTag()) && top.isVisible();
        }, "top screen " + tag);
    }

    static void await(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + what + " within 15 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

/*
 * Drives the app through the login screen's start-without-login entry and checks what an anonymous
 * session gets. Home stays on top, the anonymous-login preference is set and a stored user carries
 * a token, notifications show their empty state, and once the home fragment's cart is set to null,
 * the profile and subscription menu entries go to the internal login tab. Each test begins with
 * startAnonymous and reads the screen on top through LoginJobTest's helpers.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.view.BaseFragment;
import br.com.evvirex.petz.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starting without login from the app's first screen: an anonymous session with a new cart, then
 * home, which stays (its client requests accept the anonymous session).
 */
@RunWith(RobolectricTestRunner.class)
public class AnonymousStartTest {

    /** Starts the app and takes the login screen's "start without login" path to home. */
    static MainActivity startAnonymous() {
        MainActivity activity = LoginJobTest.start();
        // The click goes to a view inside the fragment shown for TAB_LOGIN, so the login tab must
        // be the one showing when this runs.
        LoginJobTest.shown(activity, NavigationUtils.TAB_LOGIN).requireView().findViewById(R.id.rl_do_anonymous_login).performClick();
        // Returns only once home is on top, so callers can fetch the home fragment straight away.
        Session.waitUntil(() -> "TAB_HOME".equals(LoginJobTest.top(activity)));
        return activity;
    }

    @Test
    public void startsWithoutLoginAndStaysHome() {
        MainActivity activity = startAnonymous();
        // Lets 1500 ms pass before checking, so the assertion shows home is still on top after
        // that time, not only that it was reached once.
        LoginJobTest.idleFor(1500);

        assertEquals("TAB_HOME", LoginJobTest.top(activity));
        assertTrue(PreferenceHelper.getInstance().getAnonymousLogin(activity));
        // Even without a login, the stored user must hold a token.
        assertNotNull(LoginJobTest.storedUser(activity).getToken());
    }

    @Test
    public void anAnonymousSessionHasNoNotifications() {
        MainActivity activity = startAnonymous();
        View menu = LoginJobTest.openFromMenu(activity, R.id.cl_more_notifications, NavigationUtils.TAB_NOTIFICATIONS);
        // An anonymous session has no notifications, so the screen is expected to show its
        // empty-state view rather than a list.
        Session.waitUntil(() -> menu.findViewById(R.id.rl_notifications_empty).getVisibility() == View.VISIBLE);
        assertEquals("TAB_NOTIFICATIONS", LoginJobTest.top(activity));
    }

    @Test
    public void anAnonymousSessionWithoutACartIsSentToLogin() {
        MainActivity activity = startAnonymous();
        ((BaseFragment) LoginJobTest.shown(activity, NavigationUtils.TAB_HOME)).shoppingCartDi.setSc(null);
        // Setting the home fragment's shopping cart to null leaves the session without a cart, so
        // the profile entry is expected to land on TAB_LOGIN_INTERNAL and not on the profile.
        LoginJobTest.openFromMenu(activity, R.id.cl_more_profile, NavigationUtils.TAB_LOGIN_INTERNAL);
    }

    @Test
    public void anAnonymousSessionWithoutACartLogsInForTheSubscriptions() {
        MainActivity activity = startAnonymous();
        ((BaseFragment) LoginJobTest.shown(activity, NavigationUtils.TAB_HOME)).shoppingCartDi.setSc(null);
        // Same setup as the profile case; the subscriptions entry is expected to lead to the
        // internal login tab as well.
        LoginJobTest.openFromMenu(activity, R.id.cl_more_track_subscriptions, NavigationUtils.TAB_LOGIN_INTERNAL);
    }
}

/*
 * Uses LoginJobTest's helpers to start MainActivity with a logged-in client and open screens from
 * the menu. The profile test switches Robolectric to real spinner selection, and the @After method
 * clears that property again. It checks the read-only profile, enables editing from the toolbar,
 * has a short cellphone refused, then saves and reads the user back. The notifications test
 * watches the unread badge and waits for the backend's unread count to reach zero once the list
 * opens. It then taps a row's title with raw touch events to follow its link to the search
 * results.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.RestClient;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account menu of a logged-in client: the profile, shown read-only until edited from the
 * toolbar (an invalid cellphone refused once) and saved at the backend; the unread badge, the
 * notifications (read once listed) and one's link.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuTest {

    /**
     * Returns the view with that id as an EditText without checking its type; an id not in the
     * screen gives null.
     */
    private static EditText field(View screen, int id) {
        return screen.findViewById(id);
    }

    private static final String REAL_SPINNERS = "robolectric.useRealSpinnerSelection";

    @After
    public void shortcutSpinnersAgain() {
        // Runs after each test, failing ones included, so the system property does not carry into
        // later tests in the same JVM.
        System.clearProperty(REAL_SPINNERS);
    }

    @Test
    public void editsTheProfile() throws Exception {
        // the profile selects the stored gender in its spinner: the spinner tells its listener as Android does, once laid
        // out with the chosen row (Robolectric's shortcut tells it at once, without the row)
        System.setProperty(REAL_SPINNERS, "true");
        MainActivity activity = LoginJobTest.startLoggedIn();
        View profile = LoginJobTest.openFromMenu(activity, R.id.cl_more_profile, NavigationUtils.TAB_UPDATE_USER);
        assertEquals("Maria Silva", field(profile, R.id.et_user_name).getText().toString());
        assertEquals(LoginJobTest.EMAIL, field(profile, R.id.et_user_email).getText().toString());
        assertEquals("12/05/1990", field(profile, R.id.et_user_birth_date).getText().toString());
        assertEquals("Feminino", field(profile, R.id.et_user_gender).getText().toString());
        assertFalse(field(profile, R.id.et_user_name).isEnabled());

        // Triggers the toolbar's edit item directly by id, without opening the menu.
        activity.mToolbar.getMenu().performIdentifierAction(R.id.menu_edit_address, 0);
        assertTrue(field(profile, R.id.et_user_name).isEnabled());
        field(profile, R.id.et_user_name).setText("Maria Souza Silva");
        field(profile, R.id.et_user_cellphone).setText("1234");
        profile.findViewById(R.id.rl_update_user).performClick();
        // Four digits are refused with a field error on the cellphone.
        assertNotNull(field(profile, R.id.et_user_cellphone).getError());

        LoginJobTest.idleFor(1100);
        field(profile, R.id.et_user_cellphone).setText("11912345678");
        profile.findViewById(R.id.rl_update_user).performClick();
        // Waits for both the confirmation dialog and the locally stored user carrying the new
        // name.
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "Maria Souza Silva".equals(LoginJobTest.storedUser(activity).getSmartUserJsonData().getName()));

        // The user returned by a fresh Session.logIn is checked. The gender must come back
        // unchanged, since only the name and cellphone were edited.
        User saved = Session.logIn();
        assertEquals("Maria Souza Silva", saved.getSmartUserJsonData().getName());
        assertEquals("11912345678", saved.getSmartUserJsonData().getCellphone());
        assertEquals("Feminino", saved.getSmartUserJsonData().getGender());
    }

    @Test
    public void readsTheNotificationsAndFollowsALink() throws Exception {
        MainActivity activity = LoginJobTest.startLoggedIn();
        // The menu tab's id comes from the other R class, in the br.com.petz package.
        activity.findViewById(br.com.petz.R.id.navigation_more).performClick();
        Session.waitUntil(() -> "TAB_MORE".equals(LoginJobTest.top(activity)));
        View menu = LoginJobTest.shown(activity, NavigationUtils.TAB_MORE).requireView();
        Session.waitUntil(() -> menu.findViewById(R.id.iv_badge).getVisibility() == View.VISIBLE);

        menu.findViewById(R.id.cl_more_notifications).performClick();
        // The badge is hidden as soon as notifications are tapped, before the list opens.
        assertEquals(View.GONE, menu.findViewById(R.id.iv_badge).getVisibility());
        Session.waitUntil(() -> "TAB_NOTIFICATIONS".equals(LoginJobTest.top(activity)));
        RecyclerView list = LoginJobTest.shown(activity, NavigationUtils.TAB_NOTIFICATIONS).requireView().findViewById(R.id.rv_notifications);
        Session.waitUntil(() -> list.getChildCount() == 2);
        // opening the list marks them read at the backend
        Session.waitUntil(() -> unread() == 0);

        // Finds the row by its title. If no row matches, offer stays null and the next line fails.
        View offer = null;
        for (int i = 0; i < list.getChildCount(); i++)
            if ("Ração com desconto".equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) offer = list.getChildAt(i);
        // a tap on the row's title opens the link
        View title = offer.findViewById(R.id.tv_title);
        // Both locations are in window coordinates, so their difference is the title's offset
        // inside the row.
        int[] at = new int[2], row = new int[2];
        title.getLocationInWindow(at);
        offer.getLocationInWindow(row);
        // Worked: a title at (120, 340) in a row at (16, 300) gives a touch at (105, 41) in the
        // row, one pixel inside the title's corner.
        float x = at[0] - row[0] + 1, y = at[1] - row[1] + 1;
        long now = SystemClock.uptimeMillis();
        // Down and up go to the row itself, at the same point 50 ms apart. The row's own touch
        // handling must then treat this as a tap on the title.
        offer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        offer.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Session.waitUntil(() -> "TAB_SEARCH".equals(LoginJobTest.top(activity)));
        // the category's two dog foods
        RecyclerView found = LoginJobTest.shown(activity, NavigationUtils.TAB_SEARCH).requireView().findViewById(R.id.rv_products_search);
        // The link's category must yield exactly two products.
        Session.waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 2);
    }

    private static int unread() {
        try {
            // Queries the backend synchronously with execute, outside the app's screens, and reads
            // the result's status as the unread count.
            return new RestClient().getApi().getUnreadNotifications(50, 0, 1, "desc").execute().body().getResult().getStatus();
        } catch (java.io.IOException e) {
            // An I/O failure becomes a test failure, because the polling lambda that calls unread
            // cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }
}

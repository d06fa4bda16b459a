/*
 * Starts the app as an anonymous user, fills the cart through the REST client directly, then goes
 * through the account menu to the internal login. An empty password is stopped by a field error
 * and a wrong one by a dialog, while the right one returns to the menu. The cart is then checked
 * in memory, in the preferences and on the backend, to have kept its id and its item. The second
 * test logs in with a CPF from the subscriptions item and checks that SubscriptionActivity is
 * started.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.RestClient;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.subscription.SubscriptionActivity;
import br.com.evvirex.petz.view.BaseFragment;
import br.com.evvirex.petz.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logging in inside a flow: an anonymous user with a product in the cart opens a protected item of
 * the account menu, is refused a wrong password (the message stays up), logs in on the internal
 * login screen and returns to the menu, the cart (same id, same item) now the client's. From the
 * subscriptions item, the login opens the subscriptions.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginInFlowTest {

    @Test
    public void logsInFromTheAccountMenuKeepingTheAnonymousCart() throws Exception {
        MainActivity activity = AnonymousStartTest.startAnonymous();
        // The home fragment's ShoppingCartDi holds the in-memory cart; the same object is read
        // again after the login.
        ShoppingCartDi carts = ((BaseFragment) LoginJobTest.shown(activity, NavigationUtils.TAB_HOME)).shoppingCartDi;
        long id = carts.getSc().getShoppingCartId();
        // a product put in the anonymous cart, as the product screen does
        carts.setSc(new RestClient().getApi().addProductToCart(id, "PRE-FIL-1", 2).execute().body().getResult().getCart());

        activity.findViewById(br.com.petz.R.id.navigation_more).performClick();
        Session.waitUntil(() -> "TAB_MORE".equals(LoginJobTest.top(activity)));
        // The profile item is protected, so for an anonymous user it opens the internal login
        // instead.
        LoginJobTest.shown(activity, NavigationUtils.TAB_MORE).requireView().findViewById(R.id.cl_more_profile).performClick();
        Session.waitUntil(() -> "TAB_LOGIN_INTERNAL".equals(LoginJobTest.top(activity)));
        Fragment login = LoginJobTest.shown(activity, NavigationUtils.TAB_LOGIN_INTERNAL);
        EditText user = login.requireView().findViewById(R.id.et_user_name), password = login.requireView().findViewById(R.id.et_password);

        user.setText(LoginJobTest.EMAIL);
        // With the password field empty, the click only marks that field with an error, and the
        // internal login stays on top.
        login.requireView().findViewById(R.id.rl_do_login).performClick();
        LoginJobTest.idleFor(200);
        assertNotNull(password.getError());
        assertEquals("TAB_LOGIN_INTERNAL", LoginJobTest.top(activity));

        password.setText("errada99");
        login.requireView().findViewById(R.id.rl_do_login).performClick();
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_generic_message) != null);
        // The dialog is still showing after another 300 ms, which checks that the message does not
        // close by itself.
        LoginJobTest.idleFor(300);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("E-mail/CPF ou senha inválidos.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_generic_message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        password.setText(LoginJobTest.PASSWORD);
        login.requireView().findViewById(R.id.rl_do_login).performClick();
        // Both conditions are needed, because the menu can be on top before the anonymous flag in
        // the preferences is cleared.
        Session.waitUntil(() -> "TAB_MORE".equals(LoginJobTest.top(activity)) && !PreferenceHelper.getInstance().getAnonymousLogin(activity));

        assertEquals(LoginJobTest.EMAIL, LoginJobTest.storedUser(activity).getEmail());
        ShoppingCart cart = carts.getSc();
        // The cart id is the same as before the login, so the anonymous cart is taken over rather
        // than replaced.
        assertEquals(id, (long) cart.getShoppingCartId());
        assertEquals("PRE-FIL-1", cart.getItems().get(0).getSku());
        assertEquals(2, cart.getItems().get(0).getQuantity());
        assertEquals(id, PreferenceHelper.getInstance().getShoppingCart(activity).getShoppingCartId().longValue());
        // A fresh RestClient call reads the backend's copy, so the quantity is checked where it is
        // stored and not only in the app.
        ShoppingCart atBackend = new RestClient().getApi().getShoppingCart(id).execute().body().getResult().getCart();
        assertEquals(2, atBackend.getItems().get(0).getQuantity());
    }

    @Test
    public void logsInFromTheSubscriptionsItemAndOpensThem() {
        MainActivity activity = AnonymousStartTest.startAnonymous();
        // openFromMenu clicks the subscriptions item and waits for the internal login to be the
        // visible screen.
        View login = LoginJobTest.openFromMenu(activity, R.id.cl_more_track_subscriptions, NavigationUtils.TAB_LOGIN_INTERNAL);
        ((EditText) login.findViewById(R.id.et_user_name)).setText(LoginJobTest.CPF);
        ((EditText) login.findViewById(R.id.et_password)).setText(LoginJobTest.PASSWORD);
        login.findViewById(R.id.rl_do_login).performClick();

        // peekNextStartedActivity only looks, so the wait does not consume the intent that
        // getNextStartedActivity then reads.
        Session.waitUntil(() -> !PreferenceHelper.getInstance().getAnonymousLogin(activity) && shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

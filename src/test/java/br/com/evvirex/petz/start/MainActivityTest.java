/*
 * Drives MainActivity under Robolectric and checks which tagged fragment ends up on top of
 * R.id.app_container after each user step. Most tests first call storeUser, which logs in through
 * Session and writes the user into PreferenceHelper; the activity is set up only after that,
 * because the first screen depends on what is stored. awaitTop and awaitText then poll through
 * Session.waitUntil until the screen or text appears. Scanner and permission flows are played
 * through Robolectric's shadows: the activity started for a result is read back and answered with
 * a "barcode" extra. What the activity saved is read back through Session.get.
 */
package br.com.evvirex.petz.start;

import static br.com.evvirex.petz.commons.Session.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.actionlink.ActionLink;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.view.MainActivity;
import br.com.evvirex.petz.view.MainActivityConversionListener;
import br.com.evvirex.petz.view.SimpleScannerActivity;
import br.com.petz.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen as the launcher opens it: its first screen, the bottom bar, back, the toolbar's
 * cart, search and barcode scan, a pet's microchip scan, logout, an expired session, banner and
 * deep links, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensLoginWhenNoUserIsStored() {
        // Nothing is stored before setup, so the login tab must come up first, and the application
        // must already report itself visible.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        awaitTop(activity, "TAB_LOGIN");
        assertTrue(((AppApplication) activity.getApplication()).isActivityVisible());
    }

    @Test
    public void opensHomeForAStoredUserAndTheBottomBarSwitchesTabsAndBackReturns() throws Exception {
        // The user is stored before setupActivity so that the first screen chosen at start already
        // sees it and opens home instead of login.
        storeUser(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation_view);
        awaitTop(activity, "TAB_HOME");

        activity.findViewById(R.id.navigation_stores).performClick();
        awaitTop(activity, "TAB_STORES");
        activity.findViewById(R.id.navigation_more).performClick();
        awaitTop(activity, "TAB_MORE");

        // Back is expected to walk the tab history in reverse (more, then stores, then home), and
        // the bottom bar's selected item must follow the fragment on top.
        activity.onBackPressed();
        awaitTop(activity, "TAB_STORES");
        assertEquals(R.id.navigation_stores, bar.getSelectedItemId());
        activity.onBackPressed();
        awaitTop(activity, "TAB_HOME");
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());
    }

    @Test
    public void anExpiredSessionReturnsToLoginAndForgetsTheUser() throws Exception {
        // A token the backend does not accept makes the session expired: the stored user must be
        // cleared and the activity's own intent must carry a "token_logout" extra.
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

        // The conversion listener is called directly with action type 1 and a category slug. The
        // loading view must show at once, then be hidden again once the search tab is on top.
        new MainActivityConversionListener(activity).onActionType(1, "cachorro-racao");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
        awaitTop(activity, "TAB_SEARCH");
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void theToolbarCartAndSearchShowTheirContent() throws Exception {
        storeUser(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        awaitTop(activity, "TAB_HOME");
        // The shopping cart is created only after home appears, so the cart icon is tapped only
        // once PreferenceHelper holds one.
        waitUntil("a new cart", () -> PreferenceHelper.getInstance().getShoppingCart(activity) != null);

        // A new cart is empty: the cart screen offers the categories to shop from.
        activity.mToolbar.getMenu().findItem(R.id.menu_shopping_cart).getActionView().performClick();
        awaitTop(activity, "TAB_EMPTY_SHOPPING_CART");
        awaitText(activity, "Pássaros");

        // Back from the empty cart must return to home before the search icon is tried; the
        // top-search screen is recognised by one of the terms it shows.
        activity.onBackPressed();
        awaitTop(activity, "TAB_HOME");
        activity.findViewById(R.id.toolbar_search).performClick();
        awaitTop(activity, "TAB_TOP_SEARCH");
        awaitText(activity, "areia para gatos");
    }

    @Test
    public void aBarcodeScannedFromTheToolbarOpensItsProductAndAnUnknownOneTheErrorScreen() throws Exception {
        storeUser(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        awaitTop(activity, "TAB_HOME");

        // The first code must match a product the backend knows, and its name must show. The
        // second code matches none and must lead to the error tab.
        scan(activity, "7896200000020");
        awaitTop(activity, "TAB_PRODUCT");
        awaitText(activity, "Ração Golden Fórmula Cães Adultos Frango e Arroz");

        scan(activity, "7896200009999");
        awaitTop(activity, "TAB_ERROR");
    }

    @Test
    public void logoutFromTheAccountMenuAsksThenReturnsToLoginAndForgetsTheUser() throws Exception {
        storeUser(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        awaitTop(activity, "TAB_HOME");
        activity.findViewById(R.id.navigation_more).performClick();
        awaitTop(activity, "TAB_MORE");

        activity.findViewById(R.id.rl_logout).performClick();
        // The first logout is cancelled, which must keep the user. The second is confirmed, which
        // must clear both user and cart and leave exactly one back-stack entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_cancel).performClick();
        awaitTop(activity, "TAB_MORE");
        assertNotNull(PreferenceHelper.getInstance().getUser(activity));

        activity.findViewById(R.id.rl_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok).performClick();
        awaitTop(activity, "TAB_LOGIN");
        assertNull(PreferenceHelper.getInstance().getUser(activity));
        assertNull(PreferenceHelper.getInstance().getShoppingCart(activity));
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void bannerLinksOpenAProductOrATextSearch() throws Exception {
        storeUser(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        awaitTop(activity, "TAB_HOME");

        // In these two calls, ActionLink's fourth argument picks the link kind: 2 opens the
        // product named by the slug, and 0 runs a text search for it.
        activity.onBannerClick(new ActionLink("", "bola-kong", "", 2, null, null, null));
        awaitTop(activity, "TAB_PRODUCT");
        awaitText(activity, "Brinquedo Bola Kong Classic");

        activity.onBannerClick(new ActionLink("", "tapete", "", 0, null, null, null));
        awaitTop(activity, "TAB_SEARCH");
        // The search tab can be on top before its results arrive, so the wait also needs a
        // non-empty adapter and the term shown in searchTerm.
        waitUntil("the results for tapete", () -> {
            RecyclerView results = activity.findViewById(R.id.rv_products_search);
            TextView term = activity.findViewById(R.id.searchTerm);
            return results.getAdapter() != null && results.getAdapter().getItemCount() > 0
                    && term.getText().toString().contains("tapete");
        });
    }

    @Test
    public void aPetSentFromTheBookingGetsItsMicrochipFromTheScannerAndIsSavedAsADog() throws Exception {
        storeUser(null);
        // The controller is kept, not just the activity, because a new intent is later delivered
        // to this same running activity through it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        awaitTop(activity, "TAB_HOME");

        // As the booking's pet check sends a pet to be completed.
        Pet pet = new Pet();
        pet.setId(501);
        pet.setName("Thor");
        pet.setType(3);
        pet.setTypeId(1);
        pet.setTypeName("Cachorro");
        pet.setBreedId(11);
        pet.setBreedName("Golden Retriever");
        pet.setGender("Macho");
        pet.setBirthdate("2019-03-10T00:00:00");
        // newIntent hands the intent to the activity already running. The two extras ask for the
        // pet register screen filled with this pet.
        controller.newIntent(new Intent(activity, MainActivity.class)
                .putExtra("navigation_register_pet", "navigation_register_pet").putExtra("pet", pet));
        awaitTop(activity, "TAB_PET");
        View petScreen = activity.getSupportFragmentManager().findFragmentByTag("TAB_PET").requireView();

        petScreen.findViewById(R.id.barcode).performClick();
        // Tapping barcode must first ask for the camera permission. The grant is set on the
        // application shadow and then reported to the activity by hand, since Robolectric does not
        // answer permission requests itself.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // Only after the grant must SimpleScannerActivity be started for a result. Answering it
        // with a "barcode" extra must fill the microchip field.
        ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SimpleScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("barcode", "985112003456789"));
        assertEquals("985112003456789", ((TextView) petScreen.findViewById(R.id.et_pet_microchip)).getText().toString());

        // Saved from there, the dog stays a dog at the backend.
        activity.mToolbar.getMenu().performIdentifierAction(R.id.menu_edit, 0);
        // Idling the main looper lets the edit mode opened from menu_edit take effect before the
        // update button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        petScreen.findViewById(R.id.btn_pet_update).performClick();
        // The save is checked in the backend data. Pet 501 counts only once it carries the scanned
        // microchip, and the wait then passes only if its typeName is still "Cachorro". Until
        // then, the loop returns false and the wait goes on.
        waitUntil("the pet saved with its microchip", () -> {
            for (JsonElement p : Session.get("client/petz/pet.json").getAsJsonObject("result").getAsJsonArray("pets")) {
                JsonObject thor = p.getAsJsonObject();
                if (thor.get("id").getAsLong() == 501 && "985112003456789".equals(thor.get("microchip").getAsString())) {
                    return "Cachorro".equals(thor.get("typeName").getAsString());
                }
            }
            return false;
        });
    }

    @Test
    public void aPetFormScrolledToABlankFieldStaysWhereTheUserScrollsNext() throws Exception {
        storeUser(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        awaitTop(activity, "TAB_HOME");
        Pet pet = new Pet();
        pet.setId(501);
        pet.setName("Thor");
        pet.setType(3);
        pet.setTypeId(1);
        controller.newIntent(new Intent(activity, MainActivity.class)
                .putExtra("navigation_register_pet", "navigation_register_pet").putExtra("pet", pet));
        awaitTop(activity, "TAB_PET");
        View petScreen = activity.getSupportFragmentManager().findFragmentByTag("TAB_PET").requireView();
        activity.mToolbar.getMenu().performIdentifierAction(R.id.menu_edit, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup form = petScreen.findViewById(R.id.sv_pet_fragment);
        // The largest scroll offset is the content height minus the viewport height. It must be
        // positive, so the form is taller than the screen and scrolling means something.
        int end = form.getChildAt(0).getHeight() - form.getHeight();
        assertTrue(end > 0);

        // Saved from the form's end with a blank name, the form scrolls up to the name once.
        form.scrollTo(0, end);
        ((TextView) petScreen.findViewById(R.id.et_pet_name)).setText("");
        // A save with a blank name must bring the form back to the top, where the name is. The
        // layout request checks that the scroll holds through a layout pass.
        petScreen.findViewById(R.id.btn_pet_update).performClick();
        form.requestLayout();
        waitUntil("the name in view", () -> form.getScrollY() == 0);

        // The user scrolls back to the end; a later layout pass leaves the form there.
        form.scrollTo(0, end);
        // A new layout pass after the user scrolls back must not move the form again. The
        // always-true wait just gives the looper a run for that pass, after which the offset must
        // still be end.
        form.requestLayout();
        waitUntil(() -> true);
        assertEquals(end, form.getScrollY());
    }

    /** Taps the toolbar's barcode icon and answers the scanner it opens with the code. */
    private static void scan(MainActivity activity, String code) {
        activity.findViewById(R.id.barcode_toolbar_icon).performClick();
        // The tap must start SimpleScannerActivity for a result; receiveResult feeds RESULT_OK
        // with the code back into the activity's result handling.
        ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SimpleScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("barcode", code));
    }

    /** Waits until a visible text view of the screen shows the text. */
    static void awaitText(MainActivity activity, String text) {
        // The search starts from the window's decor view, so text anywhere in the activity's
        // window counts.
        waitUntil("text " + text, () -> shows(activity.getWindow().getDecorView(), text));
    }

    private static boolean shows(View view, String text) {
        // A view that is not VISIBLE ends the search for its whole subtree, so text in hidden or
        // gone parents is never counted. contentEquals compares the text's characters, so styled
        // text matches too.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Stores the logged-in client, with another session token when one is given. */
    private static void storeUser(String token) throws Exception {
        // Session.logIn supplies the client; a non-null token replaces its session token. The
        // anonymous-login flag is stored as false alongside the user.
        User user = Session.logIn();
        if (token != null) user.setToken(token);
        PreferenceHelper.getInstance().storeUser(user, RuntimeEnvironment.getApplication());
        PreferenceHelper.getInstance().storeAnonymousLogin(false, RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper (its clock too) until the screen on top of the container has the given tag. */
    static void awaitTop(MainActivity activity, String tag) {
        waitUntil("top screen " + tag, () -> {
            Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.app_container);
            // The fragment must both carry the tag and be visible. A fragment found in the
            // container that is still hidden does not count.
            return top != null && tag.equals(top.getTag()) && top.isVisible();
        });
    }
}

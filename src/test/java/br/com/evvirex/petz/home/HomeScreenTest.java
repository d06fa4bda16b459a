/*
 * Drives MainActivity's home tab under Robolectric after setting up state at the backend through
 * Session: a login, preference flags, a purchase and a saved pet. Each test first reads the
 * expected figures from the backend (FAQ banners, categories, pets, the shipping tooltip texts).
 * It then waits until the widgets have been filled, and only then asserts and clicks, reading
 * started activities and shown dialogs from Robolectric's shadows. The helpers count adapter
 * items, count labelled pet rows, and place an order through the cart endpoints in the order
 * checkout needs them.
 */
package br.com.evvirex.petz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.BackendListener;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.pets.pets_add.PetsAddActivity;
import br.com.evvirex.petz.pets.pets_edit.PetsEditActivity;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.subscription.SubscriptionActivity;
import br.com.evvirex.petz.view.MainActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen as MainActivity shows it to a client who has just signed up and bought once:
 * banners, categories, the subscriber banner, the products bought before, the pets (a pet opens
 * its edit screen) with the register tile last, and the register-pet prompt, shown once, that
 * opens the add-pet screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Returns the adapter's item count, not the laid-out children, and -1 while no adapter is set.
     * A wait comparing it with an expected count therefore keeps waiting until the list is bound,
     * even when the expected count is 0.
     */
    private static int count(View widget, int list) {
        RecyclerView r = widget.findViewById(list);
        return r.getAdapter() == null ? -1 : r.getAdapter().getItemCount();
    }

    /** The number of pet rows, the register tile aside, of which one has the given name. */
    private static int names(RecyclerView list, String name) {
        // Only laid-out children are visited, and a child without a tVPetName label is skipped.
        // For example, rows [Mia, register tile] give 1, while rows [Rex, register tile] give -1
        // because no label matched.
        int pets = 0;
        boolean found = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tVPetName);
            if (label == null) continue;
            pets++;
            // contentEquals compares directly against the CharSequence that getText returns, so no
            // toString is needed.
            found |= name.contentEquals(label.getText());
        }
        // Gives -1 when the name is absent, so comparing the result with the expected pet count
        // fails even when the count happens to match.
        return found ? pets : -1;
    }

    /** Buys one item of the sku, picked up in a store and paid by bank slip. */
    private static void buy(String sku) {
        // The reply's result.cart.shoppingCartId addresses every later step. The steps run in
        // checkout's order: item, address, pickup, then checkout. Their replies are not read, so a
        // refused step shows only as the later wait for one purchased product not being met.
        long cart = Session.post("ec/petz/cart", "{}").getAsJsonObject("result").getAsJsonObject("cart").get("shoppingCartId").getAsLong();
        Session.post("ec/petz/cart/" + cart + "/item", "{\"sku\":\"" + sku + "\",\"quantity\":1}");
        Session.post("ec/petz/cart/" + cart + "/address/1", "{}");
        Session.post("ec/petz/cart/" + cart + "/pickup", "{}");
        Session.post("ec/petz/cart/" + cart + "/checkout", "{\"paymentOptionId\":1}");
    }

    @Test
    public void showsTheHomeOfALoggedClientAndItsRegisterPetPrompt() {
        Application app = RuntimeEnvironment.getApplication();
        Session.logIn();
        // All preferences and backend state are set before the activity is built, so the home sees
        // them on its first load.
        PreferenceHelper.getInstance().storeAnonymousLogin(false, app);
        // Raises the flag that the prompt consumes; after the prompt shows, the flag is asserted
        // to be false again.
        PreferenceHelper.getInstance().setRegisterPet(true, app);
        buy("TAP-SEC-30");
        // The pet is saved before the pet count is read, so pets includes Mia plus any pets the
        // client already had.
        Session.post("client/petz/pet.json", "{\"name\":\"Mia\",\"typeId\":\"2\",\"breedId\":\"21\",\"gender\":\"Fêmea\",\"weight\":\"4\"}");
        // The faq field is itself a JSON string holding an object, so it is parsed a second time
        // with Gson; its banners array gives the expected banner count.
        JsonObject faq = new com.google.gson.Gson().fromJson(Session.get("public/petz/smartAppInfo").getAsJsonObject("result")
                .getAsJsonObject("smartApplicationInfo").get("faq").getAsString(), JsonObject.class);
        int categories = Session.get("public/petz/categories").getAsJsonObject("result").getAsJsonArray("categories").size();
        int pets = Session.get("client/petz/pet.json").getAsJsonObject("result").getAsJsonArray("pets").size();

        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.waitUntil(() -> a.findViewById(R.id.TAB_HOME) != null);
        View home = a.findViewById(R.id.TAB_HOME);
        ViewPager banners = home.findViewById(R.id.vp_product_images);
        View bought = home.findViewById(R.id.purchasedProductsWidget);
        // Each widget loads on its own, so the wait needs all of these at once. The pet list must
        // report pets + 1 items because of the register tile; with 2 pets, the adapter must report
        // 3.
        Session.waitUntil(() -> banners.getAdapter() != null && count(home.findViewById(R.id.categoriesWidget), R.id.categories) == categories
                && count(bought, R.id.products) == 1 && count(home.findViewById(R.id.petsWidget), R.id.rvPets) == pets + 1
                && home.findViewById(R.id.banner_top).getVisibility() == View.VISIBLE);
        assertEquals(faq.getAsJsonArray("banners").size(), banners.getAdapter().getCount());
        assertEquals(View.VISIBLE, bought.getVisibility());
        // The first row of the products list must show the name of the TAP-SEC-30 item bought
        // above.
        assertEquals("Tapete Higiênico Super Secão para Cães 30 unidades",
                ((TextView) ((RecyclerView) bought.findViewById(R.id.products)).getChildAt(0).findViewById(R.id.prodName)).getText().toString());
        RecyclerView petList = home.findViewById(R.id.petsWidget).findViewById(R.id.rvPets);
        // names returns the labelled-row count only when Mia is among the rows, so this checks
        // both that every pet is laid out and that Mia is listed.
        assertEquals(pets, names(petList, "Mia"));
        // Index pets is one past the last pet row, which is the register tile with its tvNewPet
        // view.
        assertNotNull(petList.getChildAt(pets).findViewById(R.id.tvNewPet));
        // Tapping the last pet's ivPetSurface must start PetsEditActivity, carrying the pet as a
        // Parcelable extra named "pet".
        petList.getChildAt(pets - 1).findViewById(R.id.ivPetSurface).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(PetsEditActivity.class.getName(), edit.getComponent().getClassName());
        assertNotNull(edit.getParcelableExtra("pet"));

        View prompt = home.findViewById(R.id.registerPetWidget);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // The flag is already cleared while the prompt is visible, so a later home load would not
        // show the prompt again.
        assertFalse(PreferenceHelper.getInstance().isRegisterPet(app));
        prompt.findViewById(R.id.bt_i_want).performClick();
        assertEquals(PetsAddActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTooltipAndTheSubscriberBannerOpenTheirDialogs() throws Exception {
        Session.logIn();
        PreferenceHelper.getInstance().storeAnonymousLogin(false, RuntimeEnvironment.getApplication());
        // The tooltip JSON is fetched straight from the backend's base URL, so the expected
        // freeShip text comes from the same content the app loads.
        URL tooltips = new URL(BackendListener.start() + "content/smartapps/mco/store/storeShipping.json");
        String freeShip = JsonParser.parseReader(new InputStreamReader(tooltips.openStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("home").get("freeShip").getAsString();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.waitUntil(() -> a.findViewById(R.id.TAB_HOME) != null);
        View home = a.findViewById(R.id.TAB_HOME);
        // Also waits for AppApplication's tooltip to be loaded, so the freeShipping click below
        // has its text available.
        Session.waitUntil(() -> ((ViewPager) home.findViewById(R.id.vp_product_images)).getAdapter() != null
                && ((AppApplication) a.getApplication()).getTooltip() != null
                && home.findViewById(R.id.banner_top).getVisibility() == View.VISIBLE);

        home.findViewById(R.id.freeShipping).performClick();
        Dialog tooltip = ShadowDialog.getLatestDialog();
        assertEquals(freeShip, ((TextView) tooltip.findViewById(R.id.tv_dialog_content)).getText().toString());
        // Dismissed so that the next wait can tell the subscriber dialog apart from this one, by
        // identity and by isShowing.
        tooltip.dismiss();

        home.findViewById(R.id.rl_module_banner_top).performClick();
        // The subscriber dialog may appear only after asynchronous work, hence the wait for a
        // different, showing latest dialog.
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != tooltip && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSetupSubscription).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}

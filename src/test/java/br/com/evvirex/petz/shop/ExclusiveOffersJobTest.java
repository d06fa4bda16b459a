/*
 * Opens the loyalty offers tab and checks it against the offers the backend replacement reports.
 * The test waits until the first showcase list has as many rows as the report gives that showcase.
 * It then activates a row still labelled "Ativar desconto" and waits until the backend marks that
 * offer activated and a popup shows. Next it opens the tutorial from the toolbar menu and pages it
 * once. Finally it clicks the row itself toward the product screen. offer(name) links a visible
 * row to its backend record through the name of the offer's first product.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.MainActivity;
import br.com.petz.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The loyalty offers tab: its showcases as the backend replacement holds them, activating a
 * discount, the tutorial that explains the program, and an offer's product.
 */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveOffersJobTest {

    /** The client's offer of the backend replacement for a product name, as the offers call answers. */
    private static JsonObject offer(String productName) {
        // Walks every showcase and every offer in it, matching on the name of the offer's first
        // product only. Session.get is called on each call, so polling this method reads the
        // offers again each time.
        for (JsonElement sc : Session.get("client/petz/exclusiveOffers").getAsJsonObject("result").getAsJsonArray("showcases")) {
            for (JsonElement of : sc.getAsJsonObject().getAsJsonArray("offers")) {
                JsonObject o = of.getAsJsonObject();
                if (o.getAsJsonArray("products").get(0).getAsJsonObject().get("name").getAsString().equals(productName)) return o;
            }
        }
        // No match in any showcase fails the test instead of returning null.
        throw new AssertionError("no offer for " + productName);
    }

    @Test
    public void showsTheShowcasesActivatesAnOfferAndExplainsTheProgram() {
        MainActivity activity = Shopper.start();
        activity.findViewById(R.id.navigation_exclusive_offers).performClick();
        Fragment offers = Shopper.top(activity, NavigationUtils.TAB_EXCLUSIVE_OFFERS);
        // Number of offers in the first showcase of the backend answer, which the
        // rv_exclusive_offers_1 list must reach.
        int first = Session.get("client/petz/exclusiveOffers").getAsJsonObject("result").getAsJsonArray("showcases")
                .get(0).getAsJsonObject().getAsJsonArray("offers").size();
        Session.waitUntil("the first showcase", () -> Shopper.rows(offers, R.id.rv_exclusive_offers_1) == first);

        RecyclerView showcase = offers.requireView().findViewById(R.id.rv_exclusive_offers_1);
        // A RecyclerView has child views only after a layout pass, so it is measured and laid out
        // by hand over an area wide enough for its rows.
        showcase.measure(0, 0);
        showcase.layout(0, 0, 4000, 1000);
        View row = null;
        // Every child is checked, and a later match overwrites an earlier one, so row ends as the
        // last laid-out row still to activate.
        for (int i = 0; i < showcase.getChildCount(); i++) {
            TextView label = showcase.getChildAt(i).findViewById(R.id.tv_activate_discount);
            if (label.getText().toString().equals("Ativar desconto")) row = showcase.getChildAt(i);
        }
        assertNotNull("an offer still to activate", row);
        String name = ((TextView) row.findViewById(R.id.tv_prod_name)).getText().toString();
        row.findViewById(R.id.rl_activate_discount_wrapper).performClick();
        // The product name read from the row is the key offer() uses to find the same offer on the
        // backend.
        Session.waitUntil("the activation", () -> offer(name).get("activated").getAsBoolean());
        Session.waitUntil("the activated popup", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();

        activity.mToolbar.getMenu().performIdentifierAction(R.id.menu_offers_tut, 0);
        Dialog tutorial = ShadowDialog.getLatestDialog();
        // The tutorial must be a new dialog, not the activation popup that was the latest dialog
        // before the menu action.
        assertTrue(tutorial != popup && tutorial.isShowing());
        ViewPager pages = tutorial.findViewById(R.id.masterViewPager);
        // The tutorial's pager starts on its first page, and tv_next moves it one page on.
        assertEquals(0, pages.getCurrentItem());
        tutorial.findViewById(R.id.tv_next).performClick();
        assertEquals(1, pages.getCurrentItem());
        tutorial.dismiss();

        // Clicking the row's wrapper, not its activation button, opens the offer's product.
        row.findViewById(R.id.cl_row_wrapper).performClick();
        Shopper.top(activity, NavigationUtils.TAB_PRODUCT);
    }
}

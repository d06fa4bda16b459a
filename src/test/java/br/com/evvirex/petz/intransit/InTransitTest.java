/*
 * Places an order at the backend through Session and reads the expected in-transit count. It then
 * starts MainActivity and waits for the in-transit widget's wrapper to be shown, then compares its
 * qty text and taps it. placeOrder follows the cart endpoints in checkout order and asserts a
 * checkout status of 1. top reads the fragment in app_container, whose tag names the open tab.
 */
package br.com.evvirex.petz.intransit;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.view.MainActivity;
import br.com.petz.R;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home's orders in transit: the client's undelivered orders at the backend, counted on the
 * home's widget, whose tap opens the orders screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InTransitTest {

    @Test
    public void theHomeCountsTheOrdersInTransitAndOpensTheOrders() {
        Session.logIn();
        placeOrder();
        // Read after the order is placed and before the activity starts. It is kept as text, so it
        // must match the qty label exactly, for example "1".
        String inTransit = Session.get("ec/petz/ordersInTransit").getAsJsonObject("result").get("totalOrders").getAsString();
        MainActivity a = Robolectric.setupActivity(MainActivity.class);

        // The widget is null until the home is inflated, hence the null check before isShown.
        Session.waitUntil(() -> a.findViewById(R.id.inTransitWidget) != null && a.findViewById(R.id.inTransitWidget).findViewById(R.id.wrapper).isShown());
        assertEquals(inTransit, ((TextView) a.findViewById(R.id.inTransitWidget).findViewById(R.id.qty)).getText().toString());

        a.findViewById(R.id.inTransitWidget).findViewById(R.id.wrapper).performClick();
        Session.waitUntil(() -> top(a) != null && "TAB_ORDERS".equals(top(a).getTag()));
    }

    /** A pickup order paid by boleto, placed at the backend as the checkout places it. */
    private static void placeOrder() {
        JsonObject cart = Session.post("ec/petz/cart", "{}").getAsJsonObject("result").getAsJsonObject("cart");
        String id = cart.get("shoppingCartId").getAsString();
        Session.post("ec/petz/cart/" + id + "/item", "{\"sku\":\"GOL-ADU-3\",\"quantity\":1}");
        // A shipping quote for a zip code is requested before pickup is set, as checkout does.
        Session.get("ec/petz/cart/" + id + "/shipping?zipCode=01310100");
        Session.post("ec/petz/cart/" + id + "/shipping", "{\"method\":\"pickup\"}");
        assertEquals(1, Session.post("ec/petz/cart/" + id + "/checkout", "{\"paymentOptionId\":1}").get("status").getAsInt());
    }

    private static Fragment top(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.app_container);
    }
}

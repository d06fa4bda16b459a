package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.MainActivity;
import br.com.petz.R;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The client's past orders from the account tab: the list, one order's details with its status
 * steps, and its boleto opened in the zoom screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    @Test
    public void listsThePastOrdersAndShowsOneWithItsBoleto() {
        Session.logIn();
        Shopper.placeOrder("PIP-CLA-4", 3);
        JsonObject newest = CheckoutJobTest.newestOrder();
        MainActivity activity = Shopper.start();
        activity.findViewById(R.id.navigation_more).performClick();
        Shopper.click(Shopper.top(activity, NavigationUtils.TAB_MORE), R.id.cl_more_track_orders);

        Fragment orders = Shopper.top(activity, NavigationUtils.TAB_ORDERS);
        Session.waitUntil("the orders", () -> Shopper.rows(orders, R.id.rv_orders) > 0);
        RecyclerView list = orders.requireView().findViewById(R.id.rv_orders);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        assertEquals(Session.get("ec/petz/orders?page=1&limit=10").getAsJsonObject("result").getAsJsonArray("orders").size(),
                list.getAdapter().getItemCount());
        assertEquals(newest.get("number").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_number)).getText().toString());
        list.getChildAt(0).findViewById(R.id.rl_order_wrapper).performClick();

        Fragment details = Shopper.top(activity, NavigationUtils.TAB_ORDER_DETAILS);
        assertEquals(newest.get("number").getAsString(), ((TextView) details.requireView().findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals(newest.getAsJsonArray("status").size(), Shopper.rows(details, R.id.rv_order_status));
        Shopper.click(details, R.id.rl_check_boleto);

        Fragment boleto = Shopper.top(activity, NavigationUtils.TAB_IMAGE_ZOOM);
        WebView page = boleto.requireView().findViewById(R.id.webView);
        assertEquals(newest.getAsJsonObject("payment").get("paymentUrl").getAsString(), shadowOf(page).getLastLoadedUrl());
    }
}

/*
 * Places eleven orders for the seeded client: the oldest with KON-BOL-P, then ten with PIP-CLA-4.
 * It opens the orders list from the account menu and checks that the first page of ten starts with
 * the newest order. Scrolling then loads the second page, whose single order is the oldest. The
 * test opens that order's details and follows its boleto link into the zoom screen's WebView.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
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
 * The client's past orders from the account tab: the list, page by page as it is scrolled, one
 * order's details with its products and status steps, and its boleto opened in the zoom screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    @Test
    public void listsThePastOrdersPageByPageAndShowsOneWithItsBoleto() {
        Session.logIn();
        // Placed first, this order is the oldest of the eleven and the one whose details and
        // boleto are checked.
        Shopper.placeOrder("KON-BOL-P", 1);
        for (int i = 0; i < 10; i++) Shopper.placeOrder("PIP-CLA-4", 3);
        JsonObject newest = CheckoutJobTest.newestOrder();
        // pages count from 0: the eleventh order is the one of the second page
        JsonObject oldest = Session.get("ec/petz/orders?page=1&limit=10").getAsJsonObject("result").getAsJsonArray("orders").get(0).getAsJsonObject();
        MainActivity activity = Shopper.start();
        activity.findViewById(R.id.navigation_more).performClick();
        Shopper.click(Shopper.top(activity, NavigationUtils.TAB_MORE), R.id.cl_more_track_orders);

        Fragment orders = Shopper.top(activity, NavigationUtils.TAB_ORDERS);
        // The first page holds ten rows, so the eleventh order is not shown until the list is
        // scrolled.
        Session.waitUntil("the first page", () -> Shopper.rows(orders, R.id.rv_orders) == 10);
        RecyclerView list = orders.requireView().findViewById(R.id.rv_orders);
        // Laying the list out by hand gives it child views; row 0 must show the newest order's
        // number.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1200);
        assertEquals(newest.get("number").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_number)).getText().toString());
        // Scrolling far past the end brings the list to its end, which loads the next page.
        list.scrollBy(0, 100000);
        Session.waitUntil("the eleventh order", () -> Shopper.rows(orders, R.id.rv_orders) == 11);
        // After scrolling to position 10, a new layout pass is needed before findViewByPosition
        // can return that row.
        list.scrollToPosition(10);
        list.layout(0, 0, 1080, 1200);
        View last = list.getLayoutManager().findViewByPosition(10);
        assertEquals(oldest.get("number").getAsString(), ((TextView) last.findViewById(R.id.tv_order_number)).getText().toString());
        last.findViewById(R.id.rl_order_wrapper).performClick();

        Fragment details = Shopper.top(activity, NavigationUtils.TAB_ORDER_DETAILS);
        assertEquals(oldest.get("number").getAsString(), ((TextView) details.requireView().findViewById(R.id.tv_order_number)).getText().toString());
        // There is one status row per entry in the order's status array.
        assertEquals(oldest.getAsJsonArray("status").size(), Shopper.rows(details, R.id.rv_order_status));
        RecyclerView products = details.requireView().findViewById(R.id.rv_products);
        products.measure(0, 0);
        products.layout(0, 0, 1080, 2000);
        // the line names the product, then its variation
        assertEquals("Brinquedo Bola Kong Classic - P", ((TextView) products.getChildAt(0).findViewById(R.id.tv_prod_name)).getText().toString());
        Shopper.click(details, R.id.rl_check_boleto);

        Fragment boleto = Shopper.top(activity, NavigationUtils.TAB_IMAGE_ZOOM);
        WebView page = boleto.requireView().findViewById(R.id.webView);
        // The WebView's last loaded URL is the payment URL of the backend's order.
        assertEquals(oldest.getAsJsonObject("payment").get("paymentUrl").getAsString(), shadowOf(page).getLastLoadedUrl());
    }
}

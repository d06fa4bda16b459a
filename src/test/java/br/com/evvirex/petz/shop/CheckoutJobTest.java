/*
 * Takes a seeded cart through the cart screen to payment and checks each way of paying against the
 * newest order that the backend replacement returns. toPayment quotes a CEP, sets economic
 * shipping and presses continue, and each test then picks a payment method and reads newestOrder
 * after the order screen appears. One test leaves payment through the subscription flow and
 * expects the cart back on top. Another places a competing order for the same product while
 * payment is open and expects a notice plus a reduced cart.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.MainActivity;
import br.com.petz.R;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Paying for the cart: from the cart's continue button to the payment screen, each way of paying,
 * and the order confirmation, checked against the orders of the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    /** A cart shipped to the client's registered CEP, continued to the payment screen. */
    static Fragment toPayment(MainActivity activity) {
        Shopper.openCart(activity);
        Fragment cart = Shopper.top(activity, NavigationUtils.TAB_SHOPPING_CART);
        Session.waitUntil("the cart's products", () -> Shopper.rows(cart, R.id.rv_products_sc) > 0);
        // Unlike CartJobTest's typeZipCode, the CEP is set in one go here, hyphen included.
        EditText zip = cart.requireView().findViewById(R.id.et_zip_code_shopping_cart);
        zip.requestFocus();
        zip.setText("01310-100");
        Session.waitUntil("the shipping options", () -> cart.requireView().findViewById(R.id.ll_shipping_options).getVisibility() == View.VISIBLE);
        cart.requireView().findViewById(R.id.economic).findViewById(R.id.rl_shipping_option).performClick();
        Session.waitUntil("economic shipping", () -> "economic".equals(Shopper.backendCart(activity).getShipping()));
        // Waits for the loading overlay to clear after economic is set, so that the continue click
        // below is not made while the cart is still updating.
        Session.waitUntil("the cart updated", () -> !cart.requireView().findViewById(R.id.cl_loading).isShown());
        Shopper.click(cart, R.id.rl_btn_continue_to_checkout);
        return Shopper.top(activity, NavigationUtils.TAB_CHECKOUT);
    }

    /** The client's newest order at the backend replacement. */
    static JsonObject newestOrder() {
        // Asks for page 0 with a limit of 1 and takes the first order, which is treated as the
        // newest.
        return Session.get("ec/petz/orders?page=0&limit=1").getAsJsonObject("result").getAsJsonArray("orders").get(0).getAsJsonObject();
    }

    @Test
    public void paysByBoletoAndSeesTheOrderAndItsBoleto() {
        MainActivity activity = Shopper.startWithCart("BIS-DOG-500", 2);
        Fragment payment = toPayment(activity);
        // The saved-card block showing means the payment screen has loaded its data, so the method
        // choice that follows is not lost.
        Session.waitUntil("the saved cards", () -> payment.requireView().findViewById(R.id.layout_saved_credit_card).isShown());
        Shopper.click(payment, R.id.rl_boleto_wrapper);
        Shopper.click(payment, R.id.rl_btn_finish_checkout);

        Fragment order = Shopper.top(activity, NavigationUtils.TAB_ORDER);
        JsonObject placed = newestOrder();
        assertEquals("Boleto", placed.getAsJsonObject("payment").get("method").getAsString());
        // The number on the order screen must match the number of the order the backend just
        // recorded.
        assertEquals(placed.get("number").getAsString(), ((TextView) order.requireView().findViewById(R.id.tv_order_number)).getText().toString());

        Shopper.click(order, R.id.rl_check_boleto);
        WebView boleto = Shopper.top(activity, NavigationUtils.TAB_IMAGE_ZOOM).requireView().findViewById(R.id.webView);
        // The boleto is shown by loading its payment URL into the WebView of the zoom tab.
        assertEquals(placed.getAsJsonObject("payment").get("paymentUrl").getAsString(), shadowOf(boleto).getLastLoadedUrl());
    }

    @Test
    public void paysWithASavedCardInInstallmentsOnceTheSecurityCodeIsTyped() {
        MainActivity activity = Shopper.startWithCart("GOL-ADU-3", 2);
        Fragment payment = toPayment(activity);
        View saved = payment.requireView().findViewById(R.id.layout_saved_credit_card);
        Session.waitUntil("the saved card", saved::isShown);
        // Counts the orders before the attempt, so the test can show that a submission without a
        // security code places no order.
        int before = Session.get("ec/petz/orders?page=0&limit=1").getAsJsonObject("result").get("totalOrders").getAsInt();
        ((Spinner) saved.findViewById(R.id.spinner_installments)).setSelection(2);
        Shopper.click(payment, R.id.rl_btn_finish_checkout);
        // With no security code typed, the finish button shows a dialog instead of placing the
        // order.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(before, Session.get("ec/petz/orders?page=0&limit=1").getAsJsonObject("result").get("totalOrders").getAsInt());

        ((EditText) saved.findViewById(R.id.et_security_code)).setText("123");
        Shopper.click(payment, R.id.rl_btn_finish_checkout);
        Fragment order = Shopper.top(activity, NavigationUtils.TAB_ORDER);
        // a card order offers no boleto
        assertEquals(View.GONE, order.requireView().findViewById(R.id.rl_check_boleto).getVisibility());
        JsonObject card = newestOrder().getAsJsonObject("payment");
        assertEquals(2, card.get("installments").getAsInt());
        // substring(15) keeps the text from index 15 on; with a grouped 19-character number such
        // as 4111 1111 1111 1111, that is the last four digits, which the stored card must end
        // with.
        assertTrue(card.get("card").getAsString().endsWith(((TextView) saved.findViewById(R.id.tv_card_number)).getText().toString().substring(15)));
    }

    @Test
    public void paysWithANewCardAfterAnInvalidNumber() {
        MainActivity activity = Shopper.startWithCart("GOL-ADU-3", 2);
        Fragment payment = toPayment(activity);
        Session.waitUntil("the saved card", () -> payment.requireView().findViewById(R.id.layout_saved_credit_card).isShown());
        Shopper.click(payment, R.id.tv_register_new_card);
        View card = payment.requireView().findViewById(R.id.layout_new_credit_card);
        assertTrue(card.isShown());
        EditText number = card.findViewById(R.id.et_card_number);
        // An invalid number, with every other field filled, must be refused with an error on the
        // number field and not sent.
        number.setText("1234 5678 9012 3456");
        ((Spinner) card.findViewById(R.id.spinner_month)).setSelection(5);
        ((Spinner) card.findViewById(R.id.spinner_year)).setSelection(3);
        ((EditText) card.findViewById(R.id.et_security_code)).setText("321");
        ((EditText) card.findViewById(R.id.et_card_holder)).setText("MARIA SILVA");
        ((Spinner) card.findViewById(R.id.spinner_installments)).setSelection(3);
        Shopper.click(payment, R.id.rl_btn_finish_checkout);
        assertNotNull(number.getError());

        // Only the number changes for the second try; the other fields keep what was typed above.
        number.setText("4111 1111 1111 1111");
        Shopper.click(payment, R.id.rl_btn_finish_checkout);
        Shopper.top(activity, NavigationUtils.TAB_ORDER);
        JsonObject paid = newestOrder().getAsJsonObject("payment");
        assertEquals("Visa", paid.get("method").getAsString());
        // Installments spinner position 3 is expected to show up as 3 installments on the order.
        assertEquals(3, paid.get("installments").getAsInt());
        assertTrue(paid.get("card").getAsString().endsWith("1111"));
    }

    @Test
    public void leavingThePaymentScreenRightAfterSubscribingGoesBackToTheCart() {
        MainActivity activity = Shopper.startWithCart("GOL-ADU-3", 1);
        Fragment payment = toPayment(activity);
        Shopper.click(payment, R.id.becomeSubscriberFloatLayout);
        // The subscription offer leads from its description to the interval screen; the terms box
        // has to be checked before an interval is accepted.
        Shopper.click(Shopper.top(activity, NavigationUtils.TAB_SUBSCRIPTION_DESCRIPTION), R.id.buttonBecomeSubscriber);
        Fragment interval = Shopper.top(activity, NavigationUtils.TAB_SUBSCRIPTION);
        ((CheckBox) interval.requireView().findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        Shopper.click(interval, R.id.tv_another_interval);
        ((EditText) interval.requireView().findViewById(R.id.customInterval)).setText("20");
        Shopper.click(interval, R.id.btn_deliver_on_this_interval);
        Shopper.top(activity, NavigationUtils.TAB_CHECKOUT);

        activity.onBackPressed();
        // Idles the main looper for 1500 ms so the back navigation settles before the top tab is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500));
        Shopper.top(activity, NavigationUtils.TAB_SHOPPING_CART);
    }

    @Test
    public void aProductBoughtOutMeanwhileIsToldAtPaymentAndTheCartKeepsWhatIsLeft() {
        // Five units are put in the cart before a competing order buys one of them.
        MainActivity activity = Shopper.startWithCart("ARR-TOR-60", 5);
        Fragment payment = toPayment(activity);
        Session.waitUntil("the saved cards", () -> payment.requireView().findViewById(R.id.layout_saved_credit_card).isShown());
        // The competing order is placed only once payment has loaded, so the stock changes between
        // the quote and the finish.
        Shopper.placeOrder("ARR-TOR-60", 1);

        Shopper.click(payment, R.id.rl_boleto_wrapper);
        Shopper.click(payment, R.id.rl_btn_finish_checkout);
        Session.waitUntil("the stock notice", () -> Shopper.dialogMessage().contains("mudou"));
        // The cart is expected to keep 4, the 5 in the cart minus the 1 bought meanwhile.
        assertEquals(4, Shopper.backendCart(activity).getItems().get(0).getQuantity());
    }
}

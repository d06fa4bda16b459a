/*
 * Exercises the cart screen end to end by clicking its views and then reading the cart that
 * Shopper.backendCart returns, so each UI action is checked by its effect on the server-side cart
 * and not only on the screen. A test seeds a cart with SKU and quantity pairs, opens the cart from
 * the toolbar, waits for the product rows, and then types a CEP to get shipping options before
 * choosing one. Pickup, scheduled delivery and address changes leave the cart for another fragment
 * or for AddressActivity, and the test then returns to the cart tab. Four private helpers read
 * quantities, lay out the product list, read option labels and type a CEP.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.address.ui.AddressActivity;
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.cart.CartItemModel;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.MainActivity;
import br.com.petz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cart screen as the toolbar's cart icon opens it: quantities, removing a product, coupons,
 * the shipping quote for a CEP, the shipping method, a pickup store, a delivery day and window,
 * the delivery address (a new one, another registered one) and the empty cart, each checked
 * against the cart the backend replacement holds.
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest {

    /**
     * Returns the quantity of the first item whose SKU matches, or 0 when the SKU is absent, so a
     * removed product reads as 0 instead of throwing.
     */
    private static int quantity(ShoppingCart cart, String sku) {
        for (CartItemModel item : cart.getItems()) if (item.getSku().equals(sku)) return item.getQuantity();
        return 0;
    }

    /**
     * Returns the cart's product list after forcing a measure and layout pass. RecyclerView
     * attaches its row views only during layout, so without this getChildAt would return null; the
     * 1080 by 6000 frame is tall enough for every row in these carts to be attached.
     */
    private static RecyclerView products(Fragment cart) {
        RecyclerView list = cart.requireView().findViewById(R.id.rv_products_sc);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private static String optionText(Fragment cart, int option, int text) {
        // Reads one text view inside one shipping option's layout, for example the delivery time
        // text inside R.id.economic; option and text are both view ids.
        return ((TextView) cart.requireView().findViewById(option).findViewById(text)).getText().toString();
    }

    /** Types the CEP's digits one by one, the mask adding the hyphen. */
    private static void typeZipCode(Fragment cart, String zip) {
        EditText field = cart.requireView().findViewById(R.id.et_zip_code_shopping_cart);
        // Focus and clearing come first so the field starts empty and any watcher on it sees the
        // new CEP as fresh input.
        field.requestFocus();
        field.setText("");
        // Strips the hyphen and appends each digit separately, so "01310-100" goes in as eight
        // keystrokes from 0 to 0 and the field's mask, not the test, puts the hyphen back.
        for (char digit : zip.replace("-", "").toCharArray()) field.append(String.valueOf(digit));
    }

    @Test
    public void changesQuantityRemovesAProductAppliesACouponAndChoosesTheShipping() {
        MainActivity activity = Shopper.startWithCart("BIS-DOG-500", 1, "GOL-ADU-3", 1);
        Shopper.openCart(activity);
        Fragment cart = Shopper.top(activity, NavigationUtils.TAB_SHOPPING_CART);
        // Both seeded products must be shown as rows before any row is clicked, because the clicks
        // below pick rows by position.
        Session.waitUntil("the cart's products", () -> Shopper.rows(cart, R.id.rv_products_sc) == 2);

        products(cart).getChildAt(0).findViewById(R.id.rl_qty_plus).performClick();
        // Takes the SKU of the backend's first item, on the assumption that row 0 shows that same
        // item, and then waits for its quantity to go from 1 to 2.
        String first = Shopper.backendCart(activity).getItems().get(0).getSku();
        Session.waitUntil("the new quantity", () -> quantity(Shopper.backendCart(activity), first) == 2);

        // The delete icon opens a confirmation dialog; the product is removed only after the
        // positive button is pressed.
        products(cart).getChildAt(1).findViewById(R.id.iv_product_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Session.waitUntil("the product removed", () -> Shopper.backendCart(activity).getItems().size() == 1);
        // The backend drops to one item first, and the list then has to catch up to one row; the
        // test checks both.
        Session.waitUntil("the list without it", () -> Shopper.rows(cart, R.id.rv_products_sc) == 1);

        typeZipCode(cart, "01310-100");
        // Shipping options appear only after a valid CEP has been quoted.
        Session.waitUntil("the shipping options", () -> cart.requireView().findViewById(R.id.ll_shipping_options).getVisibility() == View.VISIBLE);
        // SP's economic delivery takes up to 2 business days (the app shows its 1 to 4 days for 2 and 3); pickup takes 5% off
        assertEquals("de 1 a 4 dias úteis", optionText(cart, R.id.economic, R.id.tv_shipping_option_delivery_time));
        assertEquals("Grátis + 5% OFF", optionText(cart, R.id.pickup, R.id.tv_shipping_option_price));
        // Choosing express is checked in two parts: the backend cart's shipping becomes "express",
        // and the loading overlay is gone, so the next click does not hit a screen that is still
        // busy.
        cart.requireView().findViewById(R.id.express).findViewById(R.id.rl_shipping_option).performClick();
        Session.waitUntil("express shipping", () -> "express".equals(Shopper.backendCart(activity).getShipping())
                && !cart.requireView().findViewById(R.id.cl_loading).isShown());

        // The label opens the coupon entry; the same field and apply button are then reused for
        // three coupons in turn.
        Shopper.click(cart, R.id.cl_insert_coupon_label);
        EditText coupon = cart.requireView().findViewById(R.id.et_insert_cupom);
        coupon.setText("NAOEXISTE");
        Shopper.click(cart, R.id.rl_apply_coupon_button);
        Session.waitUntil("the refusal", () -> Shopper.dialogMessage().equals("Cupom inválido."));
        // A refused coupon must leave the backend cart's coupon null.
        assertNull(Shopper.backendCart(activity).getCoupon());
        // Each refusal dialog is dismissed so that the next dialogMessage read comes from the next
        // response.
        ShadowDialog.getLatestDialog().dismiss();
        coupon.setText("FRETE20");
        Shopper.click(cart, R.id.rl_apply_coupon_button);
        // This coupon exists but has a minimum order value, so it is refused with that minimum in
        // the message instead of being called invalid.
        Session.waitUntil("the minimum told", () -> Shopper.dialogMessage().equals("Este cupom vale para compras a partir de R$ 100,00."));
        ShadowDialog.getLatestDialog().dismiss();

        coupon.setText("BEMVINDO10");
        Shopper.click(cart, R.id.rl_apply_coupon_button);
        Session.waitUntil("the coupon applied", () -> cart.requireView().findViewById(R.id.cl_coupon_applied).getVisibility() == View.VISIBLE);
        // Only this third coupon is accepted, shown by the applied-coupon view and stored on the
        // backend cart.
        assertEquals("BEMVINDO10", Shopper.backendCart(activity).getCoupon());
    }

    @Test
    public void plusOnOneProductThenOnAnotherWithinASecondRaisesBoth() {
        MainActivity activity = Shopper.startWithCart("BIS-DOG-500", 1, "GOL-ADU-3", 1);
        Shopper.openCart(activity);
        Fragment cart = Shopper.top(activity, NavigationUtils.TAB_SHOPPING_CART);
        Session.waitUntil("the cart's products", () -> Shopper.rows(cart, R.id.rv_products_sc) == 2);

        // The two plus taps follow each other with no wait in between; the test passes only if the
        // backend ends with 2 of each SKU, meaning neither tap's update is lost.
        products(cart).getChildAt(0).findViewById(R.id.rl_qty_plus).performClick();
        products(cart).getChildAt(1).findViewById(R.id.rl_qty_plus).performClick();
        Session.waitUntil("both quantities raised by one", () -> quantity(Shopper.backendCart(activity), "BIS-DOG-500") == 2
                && quantity(Shopper.backendCart(activity), "GOL-ADU-3") == 2);
    }

    @Test
    public void picksAStoreForPickupThenADeliveryDayAndWindowAfterAnUnknownCep() {
        MainActivity activity = Shopper.startWithCart("TAP-SEC-30", 1);
        Shopper.openCart(activity);
        Fragment cart = Shopper.top(activity, NavigationUtils.TAB_SHOPPING_CART);
        Session.waitUntil("the cart's product", () -> Shopper.rows(cart, R.id.rv_products_sc) == 1);
        // An unknown CEP is typed first so the test can check that the error dialog appears and
        // that a valid CEP typed afterwards still gets a quote.
        typeZipCode(cart, "99999-999");
        Session.waitUntil("the unknown CEP told", () -> Shopper.dialogMessage().equals("CEP não encontrado."));
        ShadowDialog.getLatestDialog().dismiss();
        typeZipCode(cart, "01310-100");
        Session.waitUntil("the shipping options", () -> cart.requireView().findViewById(R.id.ll_shipping_options).getVisibility() == View.VISIBLE);

        // Choosing pickup opens the store list instead of setting the shipping at once.
        cart.requireView().findViewById(R.id.pickup).findViewById(R.id.rl_shipping_option).performClick();
        Fragment stores = Shopper.top(activity, NavigationUtils.TAB_PETZ_STORES);
        Session.waitUntil("the stores", () -> Shopper.rows(stores, R.id.stores) > 0);
        RecyclerView list = stores.requireView().findViewById(R.id.stores);
        list.measure(0, 0);
        // Same forced layout as products, so the first store row exists before its name is read.
        list.layout(0, 0, 1080, 6000);
        // The name is captured before the store is chosen so the backend cart's store name can be
        // compared with it.
        String store = ((TextView) list.getChildAt(0).findViewById(R.id.storeName)).getText().toString();
        list.getChildAt(0).findViewById(R.id.selectStore).performClick();
        Session.waitUntil("pickup in the store", () -> "pickup".equals(Shopper.backendCart(activity).getShipping())
                && store.equals(Shopper.backendCart(activity).getStoreName()));
        // After a store is picked, the cart tab is expected to be back on top; it is fetched again
        // as a new fragment reference for the steps that follow.
        Fragment back = Shopper.top(activity, NavigationUtils.TAB_SHOPPING_CART);

        Session.waitUntil("the shipping options", () -> back.requireView().findViewById(R.id.ll_shipping_options).getVisibility() == View.VISIBLE);
        // Scheduled delivery opens a calendar whose first day's time windows fill the rcv_time
        // list.
        back.requireView().findViewById(R.id.schedule_delivery).findViewById(R.id.rl_shipping_option).performClick();
        Fragment calendar = Shopper.top(activity, NavigationUtils.TAB_SCHEDULE_CALENDAR);
        Session.waitUntil("the windows of the first day", () -> Shopper.rows(calendar, R.id.rcv_time) > 0);
        RecyclerView windows = calendar.requireView().findViewById(R.id.rcv_time);
        windows.measure(0, 0);
        windows.layout(0, 0, 1080, 6000);
        // Picks the second window, at index 1; the assertion below expects that window to be
        // stored as "13:00 - 18:00".
        windows.getChildAt(1).findViewById(R.id.txt_select).performClick();
        Session.waitUntil("the scheduled delivery", () -> "scheduled".equals(Shopper.backendCart(activity).getShipping()));
        // Picking a window is expected to bring the cart back on top before the stored window is
        // read.
        Shopper.top(activity, NavigationUtils.TAB_SHOPPING_CART);
        assertEquals("13:00 - 18:00", Shopper.backendCart(activity).getExpectedDeliveryWindow());
    }

    @Test
    public void anEmptyCartOffersTheCategoriesAndGoesBackToShopping() {
        MainActivity activity = Shopper.start();
        Shopper.openCart(activity);
        Fragment empty = Shopper.top(activity, NavigationUtils.TAB_EMPTY_SHOPPING_CART);
        // The expected row count comes from the same categories endpoint the screen uses, so the
        // test does not depend on a fixed number of categories.
        int categories = Session.get("public/petz/categories").getAsJsonObject("result").getAsJsonArray("categories").size();
        Session.waitUntil("the categories", () -> Shopper.rows(empty, R.id.categories) == categories);
        Shopper.click(empty, R.id.rl_continue_shopping);
        Shopper.top(activity, NavigationUtils.TAB_HOME);
    }

    @Test
    public void aCepOfNoRegisteredAddressAsksForTheNewAddressThenGoesToPayment() {
        MainActivity activity = Shopper.startWithCart("BIS-DOG-500", 1);
        Shopper.openCart(activity);
        Fragment cart = Shopper.top(activity, NavigationUtils.TAB_SHOPPING_CART);
        Session.waitUntil("the cart's product", () -> Shopper.rows(cart, R.id.rv_products_sc) == 1);
        // This CEP belongs to none of the client's registered addresses, so continuing to checkout
        // is expected to ask for a new address.
        typeZipCode(cart, "04538-132");
        Session.waitUntil("the shipping options", () -> cart.requireView().findViewById(R.id.ll_shipping_options).getVisibility() == View.VISIBLE);
        cart.requireView().findViewById(R.id.economic).findViewById(R.id.rl_shipping_option).performClick();
        Session.waitUntil("economic shipping", () -> "economic".equals(Shopper.backendCart(activity).getShipping())
                && !cart.requireView().findViewById(R.id.cl_loading).isShown());
        Shopper.click(cart, R.id.rl_btn_continue_to_checkout);

        // Robolectric only records an activity started for result; the test builds AddressActivity
        // itself from the recorded intent so that it receives the same extras.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        AddressActivity form = Robolectric.buildActivity(AddressActivity.class, asked).setup().get();
        // The street is filled in from the CEP; the form is completed only after that, so the
        // lookup does not overwrite what the test types.
        Session.waitUntil("the CEP's street", () -> !((TextView) form.findViewById(R.id.et_address_street)).getText().toString().isEmpty());
        ((EditText) form.findViewById(R.id.et_address_number)).setText("300");
        ((EditText) form.findViewById(R.id.et_address_alias)).setText("Trabalho");
        form.findViewById(R.id.rl_register_address).performClick();
        // The form finishing is the sign that the save went through.
        Session.waitUntil("the address saved", form::isFinishing);
        // The result is handed back to MainActivity by hand, because activities built separately
        // under Robolectric do not deliver results to each other.
        shadowOf(activity).receiveResult(asked, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        Shopper.top(activity, NavigationUtils.TAB_CHECKOUT);
        // The saved address, named by the alias typed above, must be the cart's shipping address.
        assertEquals("Trabalho", Shopper.backendCart(activity).getShippingAddress().getName());
    }

    @Test
    public void anotherRegisteredAddressChosenFromTheCartTakesItsCepAndIsTheDeliveryAddress() {
        Session.logIn();
        // Adds a second address with its own CEP before the app starts, so the list opened from
        // the cart holds more than one address.
        Session.post("ec/petz/client/address", "{\"name\":\"Escritório\",\"zipCode\":\"05425070\",\"addressLine1\":\"Rua Cardeal Arcoverde\","
                + "\"number\":\"3000\",\"district\":\"Pinheiros\",\"city\":\"São Paulo\",\"state\":\"SP\"}");
        MainActivity activity = Shopper.startWithCart("BIS-DOG-500", 1);
        Shopper.openCart(activity);
        Fragment cart = Shopper.top(activity, NavigationUtils.TAB_SHOPPING_CART);
        Session.waitUntil("the cart's product", () -> Shopper.rows(cart, R.id.rv_products_sc) == 1);
        typeZipCode(cart, "01310-100");
        Session.waitUntil("the shipping options", () -> cart.requireView().findViewById(R.id.ll_shipping_options).getVisibility() == View.VISIBLE);
        cart.requireView().findViewById(R.id.economic).findViewById(R.id.rl_shipping_option).performClick();
        // The address widget is expected to show only once economic shipping is set and loading
        // has finished; its link opens the address list.
        Session.waitUntil("the address of that CEP", () -> "economic".equals(Shopper.backendCart(activity).getShipping())
                && !cart.requireView().findViewById(R.id.cl_loading).isShown() && cart.requireView().findViewById(R.id.addressWidget).isShown());
        cart.requireView().findViewById(R.id.addressWidget).findViewById(R.id.link).performClick();

        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, asked).setup().get();
        RecyclerView addresses = list.findViewById(R.id.rv_addresses);
        // More than one address means the one posted above is in the adapter along with the
        // others, and not only the default.
        Session.waitUntil("the addresses", () -> addresses.getAdapter() != null && addresses.getAdapter().getItemCount() > 1);
        addresses.measure(0, 0);
        addresses.layout(0, 0, 1080, 6000);
        for (int i = 0; i < addresses.getChildCount(); i++) {
            AddressWidget card = addresses.getChildAt(i).findViewById(R.id.addressCard);
            // Cards are matched by name and not by position, because the order of the addresses is
            // not fixed by this test.
            if ("Escritório".equals(card.getAddress().getName())) card.findViewById(R.id.wrapper).performClick();
        }
        list.findViewById(R.id.rl_btn_continue).performClick();
        // As in the new-address test, the list's result is passed back to MainActivity by hand.
        shadowOf(activity).receiveResult(asked, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Choosing that address is expected to move the cart's CEP to the address's CEP, which
        // makes a new shipping quote.
        Session.waitUntil("the quote of its CEP", () -> "05425070".equals(Shopper.backendCart(activity).getZipCode())
                && !cart.requireView().findViewById(R.id.cl_loading).isShown());

        // The quote for the new CEP clears the earlier choice, so economic shipping is chosen
        // again before checkout.
        cart.requireView().findViewById(R.id.economic).findViewById(R.id.rl_shipping_option).performClick();
        Session.waitUntil("economic shipping", () -> "economic".equals(Shopper.backendCart(activity).getShipping())
                && !cart.requireView().findViewById(R.id.cl_loading).isShown());
        Shopper.click(cart, R.id.rl_btn_continue_to_checkout);
        Shopper.top(activity, NavigationUtils.TAB_CHECKOUT);
        assertEquals("Escritório", Shopper.backendCart(activity).getShippingAddress().getName());
    }
}

/*
 * Exercises a subscription's detail screen against the backend: the header name, the products
 * list, the quantity buttons, product removal with its confirmation, renaming, and the state with
 * no card. Each test logs in and creates a subscription, either directly or through a cart
 * checkout. It opens the screen through the support helpers, acts on views, and then uses
 * waitUntil until the backend's baseOrder.items and the list agree. items reads those backend
 * items, products finds the list view, and answerDialog taps a button on the latest
 * MaterialDialog.
 */
package br.com.evvirex.petz.subscription;

import static br.com.evvirex.petz.commons.Session.logIn;
import static br.com.evvirex.petz.commons.Session.send;
import static br.com.evvirex.petz.commons.Session.waitUntil;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.click;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.nav;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.newSubscription;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.onTop;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.openDetail;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.openSubscriptions;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.row;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.subscription;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A subscription's detail screen: what it shows, its products' quantities and removal, renaming.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionDetailTest {

    /**
     * Returns the subscription's order lines as the backend gives them, in the order the tests
     * match them against list rows.
     */
    private static JsonArray items(long id) {
        return subscription(id).getAsJsonObject("baseOrder").getAsJsonArray("items");
    }

    private static RecyclerView products(SubscriptionActivity activity) {
        return activity.findViewById(R.id.products);
    }

    /**
     * Acts on whichever dialog was shown last, so it must be called right after the tap that opens
     * the dialog.
     */
    private static void answerDialog(WhichButton button) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        click(DialogActionExtKt.getActionButton(dialog, button));
    }

    @Test
    public void showsTheSubscriptionAndItsProducts() {
        logIn();
        long id = newSubscription("GOL-ADU-3");

        SubscriptionActivity activity = openDetail(id);

        TextView name = activity.findViewById(R.id.subscriptionActive).findViewById(R.id.subscriptionName);
        assertEquals(subscription(id).get("name").getAsString(), name.getText().toString());
        // Passes once the list shows one row per backend item, whatever the count.
        waitUntil("the products", () -> products(activity).getAdapter().getItemCount() == items(id).size());
    }

    @Test
    public void changesAQuantityAndRemovesAProductButNotTheLast() {
        logIn();
        long id = newSubscription("GOL-ADU-3");
        // Adds a second product through the backend before the screen opens, so the list starts
        // with two rows.
        send("POST", "ec/petz/subscription/" + id + "/items", "{\"sku\":\"BIS-DOG-500\",\"quantity\":1,\"nextDeliveryOnly\":false}");
        SubscriptionActivity activity = openDetail(id);
        waitUntil("two products", () -> products(activity).getChildCount() == 2);

        click(products(activity).getChildAt(0).findViewById(R.id.increaseItem));
        // Row 0 is expected to be the backend's item 0, and one tap on increase takes its quantity
        // from 1 to 2.
        waitUntil("quantity 2", () -> items(id).get(0).getAsJsonObject().get("quantity").getAsInt() == 2);

        click(products(activity).getChildAt(1).findViewById(R.id.removeProduct));
        // Kept so the test can later show that tapping remove on the last product opens a dialog
        // other than this confirmation.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        answerDialog(WhichButton.POSITIVE);
        // The positive answer removes the second product, and both the backend and the list must
        // drop to one.
        waitUntil("one product left", () -> items(id).size() == 1 && products(activity).getChildCount() == 1);

        click(products(activity).getChildAt(0).findViewById(R.id.removeProduct));
        // With one product left, the remove tap brings up a different dialog and the backend still
        // holds one item.
        assertNotSame(confirm, ShadowDialog.getLatestDialog());
        assertEquals(1, items(id).size());
    }

    @Test
    public void twoTapsUpAndOneDownRaiseTheQuantityByOne() {
        logIn();
        long id = newSubscription("GOL-ADU-3");
        SubscriptionActivity activity = openDetail(id);
        waitUntil("the product", () -> products(activity).getChildCount() == 1);

        View product = products(activity).getChildAt(0);
        // Three taps in a row with no waits between them. The backend must end at the net result,
        // 2, with the product still present, rather than at the value from any single tap.
        click(product.findViewById(R.id.increaseItem));
        click(product.findViewById(R.id.increaseItem));
        click(product.findViewById(R.id.decreaseItem));
        waitUntil("quantity 2", () -> items(id).size() == 1 && items(id).get(0).getAsJsonObject().get("quantity").getAsInt() == 2);
    }

    @Test
    public void showsASubscriptionWithoutACardAfterItsCardsScreen() {
        logIn();
        // Checks out a cart holding one product subscribed every 30 days. The status assertion
        // then confirms that the resulting subscription has no payment method.
        long cart = send("POST", "ec/petz/cart", "{}").getAsJsonObject("result").getAsJsonObject("cart").get("shoppingCartId").getAsLong();
        send("POST", "ec/petz/cart/" + cart + "/item", "{\"sku\":\"GOL-ADU-3\",\"quantity\":1}");
        send("POST", "ec/petz/cart/" + cart + "/subscription", "{\"billingFrequency\":30}");
        send("POST", "ec/petz/cart/" + cart + "/address/1", "{}");
        send("POST", "ec/petz/cart/" + cart + "/shipping", "{\"method\":\"economic\"}");
        send("POST", "ec/petz/cart/" + cart + "/checkout", "{\"paymentOptionId\":4}");
        JsonArray all = send("GET", "ec/petz/subscriptions", null).getAsJsonObject("result").getAsJsonArray("subscriptions");
        // Takes the newly created subscription to be the last one the backend lists.
        long id = all.get(all.size() - 1).getAsJsonObject().get("subscriptionId").getAsLong();
        assertEquals("no payment method", subscription(id).get("status").getAsString());

        SubscriptionActivity activity = openSubscriptions();
        // For this status, the row's single button opens the card list instead of the detail.
        click(row(activity, id).findViewById(R.id.subscriptionSingleButton));
        waitUntil("the cards", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionCardListFragment);
        // Going back from the cards must land on the detail, which then shows the
        // no-payment-method view.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitUntil("the detail without a card", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionDetailFragment
                && onTop(activity, R.id.subscriptionNoPaymentMethod).isShown());
    }

    @Test
    public void renamesTheSubscriptionButNotToNothing() {
        logIn();
        long id = newSubscription("GOL-ADU-3");
        SubscriptionActivity activity = openDetail(id);

        click(activity.findViewById(R.id.subscriptionActive).findViewById(R.id.rename));
        EditText newName = onTop(activity, R.id.et_rename);
        // Confirming with the field empty must put an error on that field.
        click(onTop(activity, R.id.confirm));
        assertNotNull(newName.getError());

        newName.setText("Ração mensal do Thor");
        click(onTop(activity, R.id.confirm));

        // Passes only when both the backend and the header show the new name.
        waitUntil("the new name", () -> "Ração mensal do Thor".equals(subscription(id).get("name").getAsString())
                && "Ração mensal do Thor".equals(((TextView) activity.findViewById(R.id.subscriptionActive)
                .findViewById(R.id.subscriptionName)).getText().toString()));
    }
}

/*
 * Drives SubscriptionActivity's card screens and checks results both on screen and at the backend
 * through Session.send. Each test logs in, creates a subscription with newSubscription, and stores
 * its id in the static subscriptionId, which saved reads; only then are cards saved and the detail
 * opened. Card rows are found by their last digits through cardRow, which scrolls the list one
 * position at a time. openCards returns only once a row ending in 1111 shows. Confirmation dialogs
 * are answered by pressing a MaterialDialog action button.
 */
package br.com.evvirex.petz.subscription;

import static br.com.evvirex.petz.commons.Session.logIn;
import static br.com.evvirex.petz.commons.Session.send;
import static br.com.evvirex.petz.commons.Session.waitUntil;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.click;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.idle;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.nav;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.newSubscription;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.onTop;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.openDetail;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.subscription;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The cards screen of a subscription: paying with another saved card, deleting a card, adding one.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionCardsTest {

    /**
     * Posts the card and returns the largest card id in the list the backend sends back. That id
     * is taken as the new card's id, for example 2 and 3 for the first two cards saved after card
     * 1.
     */
    private static long saveCard(String number) {
        long newest = 0;
        for (JsonElement card : send("POST", "client/petz/client/card", "{\"card\":{\"cardNumber\":\"" + number
                + "\",\"expirationMonth\":12,\"expirationYear\":2031,\"cardHolderName\":\"MARIA SILVA\",\"securityCode\":\"123\"},"
                + "\"setAsDefault\":false}").getAsJsonObject("result").getAsJsonArray("cards")) {
            newest = Math.max(newest, card.getAsJsonObject().get("id").getAsLong());
        }
        return newest;
    }

    private static boolean saved(long cardId) {
        // Looks the id up among the subscription's cards at the backend. It uses the static
        // subscriptionId, which must be set first.
        for (JsonElement card : send("GET", "ec/petz/subscription/" + subscriptionId + "/cards", null)
                .getAsJsonObject("result").getAsJsonArray("cards")) {
            if (card.getAsJsonObject().get("id").getAsLong() == cardId) return true;
        }
        return false;
    }

    /**
     * Static so the static helpers can read it. Each test assigns it before calling any of them.
     */
    private static long subscriptionId;

    /** The card row whose number ends with these digits (scrolled to; the screen shows one row at a time). */
    private static View cardRow(SubscriptionActivity activity, String lastDigits) {
        RecyclerView cards = onTop(activity, R.id.cards);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition finds only rows that are laid out, so each position
            // is scrolled to and the looper idled first. A row still missing is skipped. When no
            // row matches, the method returns null, which the waits use to detect a removed card.
            cards.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = cards.findViewHolderForAdapterPosition(i);
            if (row != null && ((TextView) row.itemView.findViewById(R.id.lastDigits)).getText().toString().endsWith(lastDigits)) {
                return row.itemView;
            }
        }
        return null;
    }

    private static void openCards(SubscriptionActivity activity) {
        click(activity.findViewById(R.id.cards).findViewById(R.id.innerBottomButton));
        // Besides the destination, a row ending in 1111 must be found. That card is present in
        // every test without the test saving it.
        waitUntil("the cards", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionCardListFragment
                && cardRow(activity, "1111") != null);
    }

    private static void answerYes() {
        // Presses the positive button of the latest dialog. The cast assumes that dialog is a
        // MaterialDialog.
        click(DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE));
    }

    @Test
    public void paysWithAnotherCardAndDeletesOnlyAnUnusedOne() {
        logIn();
        subscriptionId = newSubscription("GOL-ADU-3");
        long other = saveCard("5555666677778884");
        long unused = saveCard("378282246310005");
        SubscriptionActivity activity = openDetail(subscriptionId);

        openCards(activity);
        // Picking the 8884 card and confirming must switch the subscription's creditCardId to that
        // card. The screen must also return to the detail with the changed-card text in the bottom
        // sheet.
        click(cardRow(activity, "8884").findViewById(R.id.cl_credit_card));
        answerYes();
        waitUntil("the other card", () -> subscription(subscriptionId).get("creditCardId").getAsLong() == other
                && nav(activity).getCurrentDestination().getId() == R.id.subscriptionDetailFragment
                && activity.getString(R.string.cartao_de_credito_alterado).equals(
                        ((TextView) activity.findViewById(R.id.bottomSheetText)).getText().toString()));

        openCards(activity);
        // The card nobody uses must disappear both at the backend and from the list.
        click(cardRow(activity, "0005").findViewById(R.id.delete));
        answerYes();
        waitUntil("the deleted card", () -> !saved(unused) && cardRow(activity, "0005") == null);

        // Deleting the 1111 card must be refused: a dialog shows and card 1 stays saved at the
        // backend.
        click(cardRow(activity, "1111").findViewById(R.id.delete));
        answerYes();
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog().isShowing());
        waitUntil("card 1 kept", () -> saved(1));
    }

    /** Deletes the card and runs the main looper with its clock held until the list is reloaded without it. */
    private static void deleteAndHoldTheClock(SubscriptionActivity activity, String lastDigits) throws InterruptedException {
        // idle runs only tasks already due and does not move the looper's clock. While the list
        // reloads, any delayed task, such as hiding the message, stays pending until the caller
        // advances time with idleFor.
        RecyclerView cards = onTop(activity, R.id.cards);
        int before = cards.getAdapter().getItemCount();
        click(cardRow(activity, lastDigits).findViewById(R.id.delete));
        answerYes();
        // A 20-second wall-clock limit keeps the loop from spinning forever if the count never
        // drops by exactly one.
        long end = System.currentTimeMillis() + 20_000;
        while (cards.getAdapter().getItemCount() != before - 1) {
            assertTrue("the list without the card within 20 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void confirmsADeletedCardForSecondsAndLetsTheUserLeaveRightAfterADelete() throws InterruptedException {
        logIn();
        subscriptionId = newSubscription("GOL-ADU-3");
        saveCard("5555666677778884");
        saveCard("378282246310005");
        SubscriptionActivity activity = openDetail(subscriptionId);
        openCards(activity);

        deleteAndHoldTheClock(activity, "0005");
        View sheet = onTop(activity, R.id.bottomSheet);
        TextView message = onTop(activity, R.id.bottomSheetMessage);
        // The clock is read right after the reload. The message must show within 2000 ms of it,
        // still be visible 1500 ms later, and then go away.
        long deleted = SystemClock.uptimeMillis();
        waitUntil("the message", () -> sheet.getVisibility() == View.VISIBLE);
        assertTrue(SystemClock.uptimeMillis() - deleted <= 2000);
        assertEquals(activity.getString(R.string.cartao_removido), message.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, sheet.getVisibility());
        waitUntil("the message gone", () -> sheet.getVisibility() == View.GONE);

        // One second after the second delete, back is pressed. Even after 10 more seconds, the
        // screen must be the detail and the activity must not be finishing, so a back right after
        // a delete leaves only the card list.
        deleteAndHoldTheClock(activity, "8884");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_000));
        assertEquals(R.id.subscriptionDetailFragment, nav(activity).getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void returnsToTheFirstCardAfterADelete() {
        logIn();
        subscriptionId = newSubscription("GOL-ADU-3");
        saveCard("5555666677778884");
        saveCard("378282246310005");
        SubscriptionActivity activity = openDetail(subscriptionId);
        openCards(activity);
        click(cardRow(activity, "0005").findViewById(R.id.delete));
        answerYes();

        // After a delete, the list must be back at its first card: more than one item, and it
        // cannot scroll further up.
        RecyclerView cards = onTop(activity, R.id.cards);
        waitUntil("the message", () -> onTop(activity, R.id.bottomSheet).getVisibility() == View.VISIBLE);
        waitUntil("the list at its top", () -> cards.getAdapter().getItemCount() > 1 && !cards.canScrollVertically(-1));
    }

    @Test
    public void savesANewCardFromTheAddCardScreen() {
        logIn();
        subscriptionId = newSubscription("GOL-ADU-3");
        SubscriptionActivity activity = openDetail(subscriptionId);
        openCards(activity);
        click(onTop(activity, R.id.addCreditCard));
        waitUntil("the card form", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionAddCardFragment
                && onTop(activity, R.id.et_card_number) != null);
        ((EditText) onTop(activity, R.id.et_card_number)).setText("4012888888881881");
        ((Spinner) onTop(activity, R.id.spinner_month)).setSelection(12);
        ((Spinner) onTop(activity, R.id.spinner_year)).setSelection(3);
        ((EditText) onTop(activity, R.id.et_security_code)).setText("123");
        ((EditText) onTop(activity, R.id.et_card_holder)).setText("MARIA SILVA");
        // Idling lets the form take in the typed values and spinner choices before save is
        // pressed.
        idle();

        click(onTop(activity, R.id.saveCard));
        waitUntil("the new card listed", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionCardListFragment
                && cardRow(activity, "1881") != null);
        // The backend's card list must contain the new card's last digits as a quoted string.
        assertTrue(send("GET", "ec/petz/subscription/" + subscriptionId + "/cards", null).toString().contains("\"1881\""));
    }

    @Test
    public void changesTheInstallmentsOnlyOnceConfirmed() {
        logIn();
        subscriptionId = newSubscription("GOL-ADU-3");
        SubscriptionActivity activity = openDetail(subscriptionId);
        Spinner installments = activity.findViewById(R.id.cards).findViewById(R.id.installmentsSpinner);

        // Picking index 1 must ask first; declining must leave selectedInstallments at 1 at the
        // backend.
        installments.setSelection(1);
        waitUntil("the question", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        click(DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.NEGATIVE));
        assertEquals(1, subscription(subscriptionId).get("selectedInstallments").getAsInt());

        // A Spinner does not report a selection it already holds, so index 0 is chosen first to
        // make the next setSelection(1) a real change that asks again.
        installments.setSelection(0);
        idle();
        installments.setSelection(1);
        waitUntil("the question", () -> ShadowDialog.getLatestDialog().isShowing());
        answerYes();
        // Once confirmed, index 1 must be saved at the backend as 2 installments.
        waitUntil("two installments", () -> subscription(subscriptionId).get("selectedInstallments").getAsInt() == 2);
    }
}

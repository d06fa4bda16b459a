/*
 * Checks the subscriptions list screen. When logged in, the first subscription the backend returns
 * must show its name in the row found by its id. Without logIn, the screen must settle on an
 * unavailable notice with the loading spinner hidden.
 */
package br.com.evvirex.petz.subscription;

import static br.com.evvirex.petz.commons.Session.logIn;
import static br.com.evvirex.petz.commons.Session.send;
import static br.com.evvirex.petz.commons.Session.waitUntil;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.openSubscriptions;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.row;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import br.com.evvirex.petz.R;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Subscriptions as the home banner and the account menu open them: the list of the client's
 * recurring deliveries.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionListTest {

    @Test
    public void listsMySubscriptions() {
        logIn();
        JsonObject first = send("GET", "ec/petz/subscriptions", null).getAsJsonObject("result")
                .getAsJsonArray("subscriptions").get(0).getAsJsonObject();

        SubscriptionActivity activity = openSubscriptions();

        TextView name = row(activity, first.get("subscriptionId").getAsLong()).findViewById(R.id.subscriptionName);
        assertEquals(first.get("name").getAsString(), name.getText().toString());
    }

    @Test
    public void withoutLoginTheListSaysItIsUnavailable() {
        // No logIn call comes before this build, unlike every other test here.
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();

        waitUntil("the unavailable notice without the spinner", () -> activity.findViewById(R.id.unavailableSubscriptions).isShown()
                && !activity.findViewById(R.id.loading).isShown());
    }
}

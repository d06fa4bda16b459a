/*
 * Robolectric tests of AddressActivity's address list. Each test logs in, creates an address with
 * its own name at the backend through Session, and drives the screen. Helpers read the backend's
 * stored addresses and find the on-screen row for a name. The pick test opens the activity with a
 * select-by-id action and checks the returned result. The edit and remove tests open the plain
 * list, open the edit form and unlock it through the menu, then poll the backend for the change.
 * The last test recreates the activity and expects the list back.
 */
package br.com.evvirex.petz.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.address.ui.AddressActivity;
import br.com.evvirex.petz.commons.Session;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The client's addresses in AddressActivity: picked for the cart (opened with the cart's address
 * id), and edited or removed from the list the account menu opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListTest {

    /** Creates an address of the client at the backend. */
    private static void add(String name) {
        // Every added address has the number 10; the edit test relies on this when it waits for
        // the stored number to change.
        Session.post("ec/petz/client/address", "{\"name\":\"" + name + "\",\"zipCode\":\"04538132\",\"addressLine1\":"
                + "\"Avenida Brigadeiro Faria Lima\",\"number\":\"10\",\"district\":\"Itaim Bibi\",\"city\":\"São Paulo\",\"state\":\"SP\"}");
    }

    /** The backend's address of that name, or null. */
    private static JsonObject stored(String name) {
        // The full list is fetched on every call, and the first address whose name matches is
        // returned. Each test uses its own name, so one test's leftovers do not match another's
        // lookup.
        for (JsonElement a : Session.get("ec/petz/client/addresses").getAsJsonObject("result").getAsJsonArray("addresses")) {
            if (name.equals(a.getAsJsonObject().get("name").getAsString())) return a.getAsJsonObject();
        }
        return null;
    }

    /** The row of the address of that name, scrolled into view, or null. */
    private static View row(AddressActivity a, String name) {
        RecyclerView list = a.findViewById(R.id.rv_addresses);
        // Returning null while the list or its adapter is not there yet lets waitUntil callers
        // treat it as not ready.
        if (list == null || list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A RecyclerView keeps holders only for laid-out positions. Each position is scrolled
            // to and the main looper is idled for 20 ms, so findViewHolderForAdapterPosition does
            // not return null for an off-screen row.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && name.contentEquals(((TextView) holder.itemView.findViewById(R.id.addressName)).getText())) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static AddressActivity open(Intent intent) {
        return Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
    }

    /** Opens the list as the account menu does, then the edit form of the address, made editable. */
    private static AddressActivity editFromTheList(String name) {
        // A plain intent without an ACTION extra opens the list as the account menu does.
        AddressActivity a = open(new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        Session.waitUntil(() -> row(a, name) != null);
        // nothing to pick here, so no "Continuar"
        assertEquals(View.GONE, a.findViewById(R.id.cl_footer).getVisibility());
        // row is looked up again rather than reused, since a holder found earlier may have been
        // recycled by the scrolling.
        row(a, name).findViewById(R.id.edit).performClick();
        // Waiting until the alias field shows the name ensures the form has loaded this address
        // and not just appeared.
        Session.waitUntil(() -> a.findViewById(R.id.et_address_alias) != null
                && name.contentEquals(((EditText) a.findViewById(R.id.et_address_alias)).getText()));
        // The form opens read-only; the number field stays disabled until menu_edit is clicked on
        // the next line.
        assertFalse(a.findViewById(R.id.et_address_number).isEnabled());
        shadowOf(a).clickMenuItem(R.id.menu_edit);
        return a;
    }

    @Test
    public void picksAnotherAddressForTheCart() {
        Session.logIn();
        add("Trabalho");
        // ListAndSelectById(1) opens the list as the cart does, with address id 1 preselected. In
        // this mode the footer with Continue is visible, and the wait checks for it.
        AddressActivity a = open(new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)
                .putExtra(AddressActivity.ACTION, new AddressActivity.Action.ListAndSelectById(1)));
        Session.waitUntil(() -> row(a, "Trabalho") != null && a.findViewById(R.id.cl_footer).getVisibility() == View.VISIBLE);

        // Clicking the row's wrapper selects that address; Continue then finishes with it as the
        // result.
        row(a, "Trabalho").findViewById(R.id.wrapper).performClick();
        a.findViewById(R.id.rl_btn_continue).performClick();

        assertEquals(AddressActivity.SUCCESSFUL_ACTION, shadowOf(a).getResultCode());
        Address picked = shadowOf(a).getResultIntent().getParcelableExtra(AddressActivity.RESULT_ADDRESS);
        assertEquals("Trabalho", picked.getName());
        // The returned address must carry the backend's id for that name, not only the same name.
        assertEquals(stored("Trabalho").get("id").getAsLong(), (long) picked.getId());
    }

    @Test
    public void editsAnAddressButNotWithoutItsNumber() {
        Session.logIn();
        add("Sítio");
        AddressActivity a = editFromTheList("Sítio");
        ((EditText) a.findViewById(R.id.et_address_number)).setText("");
        a.findViewById(R.id.rl_update_address).performClick();
        // An update with an empty number sets an error on the number field.
        assertNotNull(((MaterialEditText) a.findViewById(R.id.et_address_number)).getError());

        ((EditText) a.findViewById(R.id.et_address_number)).setText("20");
        a.findViewById(R.id.rl_update_address).performClick();
        // the list stands under the form already, so its row alone does not tell that the update was answered
        Session.waitUntil(() -> row(a, "Sítio") != null && !"10".equals(stored("Sítio").get("number").getAsString()));
        assertEquals("20", stored("Sítio").get("number").getAsString());
    }

    @Test
    public void removesAnAddress() {
        Session.logIn();
        add("Chácara");
        AddressActivity a = editFromTheList("Chácara");
        a.findViewById(R.id.rl_remove_address).performClick();
        Session.waitUntil(() -> stored("Chácara") == null);
        // After removal the test waits for the list to come back, recognised by a row named Casa,
        // which it expects the logged-in client to have. Only then does it check that the removed
        // row is gone.
        Session.waitUntil(() -> a.findViewById(R.id.rv_addresses) != null && row(a, "Casa") != null);
        assertEquals(null, row(a, "Chácara"));
    }

    @Test
    public void keepsTheListWhenRecreated() {
        Session.logIn();
        add("Praia");
        // The controller is kept so recreate can be called; screen.get() then returns the new
        // activity instance.
        ActivityController<AddressActivity> screen = Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)).setup();
        Session.waitUntil(() -> row(screen.get(), "Praia") != null);
        // as after a rotation: the fragments come back from their saved state
        screen.recreate();
        Session.waitUntil(() -> row(screen.get(), "Praia") != null);
    }
}

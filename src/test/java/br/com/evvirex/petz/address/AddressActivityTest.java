/*
 * Two Robolectric tests of AddressActivity against the backend reached through Session. The first
 * logs in and opens the list with a plain intent. It taps register and types the CEP one character
 * at a time, then waits for the lookup to fill the street and checks the masked CEP and the state.
 * It enters a number and an alias and saves, then polls the backend's address list for the alias.
 * The second opens the activity with a NewAddress action carrying an unknown CEP. It expects a
 * dialog and an empty street field.
 */
package br.com.evvirex.petz.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.ui.AddressActivity;
import br.com.evvirex.petz.commons.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new address from the list (the account menu's AddressActivity): the CEP typed digit by digit
 * fills the form from its lookup and the saved address stands at the backend. Opened as the cart
 * opens it, with a CEP that does not exist, the form tells so and stays empty.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    /**
     * Builds the intent the cart uses: a NewAddress action with the given CEP and a title.
     */
    private static AddressActivity open(String zip) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)
                .putExtra(AddressActivity.ACTION, new AddressActivity.Action.NewAddress(zip, "Novo endereço"));
        return Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
    }

    private static String text(AddressActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void createsAnAddressFromItsTypedCep() {
        Session.logIn();
        AddressActivity a = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // The list screen loads asynchronously, so the register button is polled for until it
        // exists.
        Session.waitUntil(() -> a.findViewById(R.id.tv_register_new_address) != null);
        a.findViewById(R.id.tv_register_new_address).performClick();
        Session.waitUntil(() -> a.findViewById(R.id.et_address_zip) != null);
        EditText zip = a.findViewById(R.id.et_address_zip);
        // Appending one character at a time mimics typing, so the field's text handling runs on
        // each keystroke. The eight digits are expected to end up as 04538-132.
        for (char digit : "04538132".toCharArray()) zip.append(String.valueOf(digit));
        // A non-empty street is the sign that the CEP lookup has answered and filled the form.
        Session.waitUntil(() -> !text(a, R.id.et_address_street).isEmpty());
        assertEquals("04538-132", zip.getText().toString());
        assertEquals("SP", text(a, R.id.et_address_state));

        ((EditText) a.findViewById(R.id.et_address_number)).setText("2000");
        ((EditText) a.findViewById(R.id.et_address_alias)).setText("Escritório");
        a.findViewById(R.id.rl_register_address).performClick();

        // The save is checked at the backend, not on screen. The test polls the client's addresses
        // JSON until it contains the alias.
        Session.waitUntil(() -> Session.get("ec/petz/client/addresses").toString().contains("Escritório"));
    }

    @Test
    public void aCepThatDoesNotExistIsToldAndLeavesTheFormEmpty() {
        Session.logIn();
        AddressActivity a = open("99999-999");

        // The unknown CEP is reported in a dialog; once the dialog appears, the street must still
        // be empty.
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals("", text(a, R.id.et_address_street));
    }
}

package br.com.evvirex.petz.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.address.ui.AddressActivity;
import br.com.evvirex.petz.commons.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new address as the cart opens AddressActivity with the CEP it quoted: the CEP lookup fills
 * the form, the saved address comes back to the caller and stands at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    private static AddressActivity open(String zip) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)
                .putExtra(AddressActivity.ACTION, new AddressActivity.Action.NewAddress(zip, "Novo endereço"));
        return Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
    }

    private static String text(AddressActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void createsAnAddressFromItsCep() {
        Session.logIn();
        AddressActivity a = open("04538-132");
        Session.waitUntil(() -> !text(a, R.id.et_address_street).isEmpty());
        assertEquals("SP", text(a, R.id.et_address_state));

        ((EditText) a.findViewById(R.id.et_address_number)).setText("2000");
        ((EditText) a.findViewById(R.id.et_address_alias)).setText("Escritório");
        a.findViewById(R.id.rl_register_address).performClick();

        Session.waitUntil(a::isFinishing);
        assertEquals(AddressActivity.SUCCESSFUL_ACTION, shadowOf(a).getResultCode());
        Address saved = shadowOf(a).getResultIntent().getParcelableExtra(AddressActivity.RESULT_ADDRESS);
        assertEquals("Escritório", saved.getName());
        assertTrue(Session.get("ec/petz/client/addresses").toString().contains("Escritório"));
    }

    @Test
    public void aCepThatDoesNotExistIsToldAndLeavesTheFormEmpty() {
        Session.logIn();
        AddressActivity a = open("99999-999");

        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals("", text(a, R.id.et_address_street));
    }
}

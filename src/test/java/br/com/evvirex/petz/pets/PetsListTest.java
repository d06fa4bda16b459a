/*
 * Checks the pets list against the backend. A second pet is posted before launch, and the list
 * must show it next to one the account already has. Removal happens only through the confirmation
 * dialog. row scans only the laid-out children of the RecyclerView. hasPet searches the raw JSON
 * of the pet list for the quoted name.
 */
package br.com.evvirex.petz.pets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.pets.pets_list.PetsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * My pets, as the account menu opens PetsListActivity: the client's pets from the backend, and a
 * pet removed after the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class PetsListTest {

    /**
     * Returns null while a pet's row is not laid out, so waitUntil keeps polling until both rows
     * exist.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tVPetName);
            if (name.contentEquals(label.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean hasPet(String name) {
        // A plain substring test on the serialised response: any quoted value equal to the name
        // counts, not only a name field.
        return Session.get("client/petz/pet.json").toString().contains("\"" + name + "\"");
    }

    @Test
    public void listsThePetsAndRemovesOneOnlyAfterConfirming() {
        Session.logIn();
        Session.post("client/petz/pet.json", "{\"name\":\"Bidu\",\"typeId\":\"1\",\"breedId\":\"13\",\"gender\":\"Macho\",\"weight\":\"4\"}");
        PetsListActivity activity = Robolectric.buildActivity(PetsListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvPets);
        // Thor is not posted here, so it must already be among the logged-in client's pets.
        Session.waitUntil(() -> row(list, "Thor") != null && row(list, "Bidu") != null);

        row(list, "Thor").findViewById(R.id.ivDelete).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so Thor must still be stored at the backend.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Session.waitUntil(() -> true);
        assertTrue(hasPet("Thor"));

        row(list, "Bidu").findViewById(R.id.ivDelete).performClick();
        dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A confirmed removal finishes the screen, and the test waits for that before reading the
        // backend.
        Session.waitUntil(activity::isFinishing);
        assertFalse(hasPet("Bidu"));
        assertTrue(hasPet("Thor"));
    }
}

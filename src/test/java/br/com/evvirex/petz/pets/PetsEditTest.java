/*
 * Checks the edit-pet screen on a pet that each test first creates at the backend. The record is
 * read back and passed in the intent the way the list would pass it. pet looks the stored record
 * up by name, so after a save or delete the test reads the backend's state rather than the screen.
 * One test has a blank name refused, then saves a new weight and expects the breed and birth date
 * unchanged. The other confirms a deletion and expects the record to be gone.
 */
package br.com.evvirex.petz.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.pets.model.Pet;
import br.com.evvirex.petz.pets.pets_edit.PetsEditActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Editing and removing a pet as the pets list and the home carousel open PetsEditActivity with the
 * pet: a blank name refused, a new weight saved with the breed kept; a removal after confirming.
 */
@RunWith(RobolectricTestRunner.class)
public class PetsEditTest {

    /** The client's pet of that name at the backend, or null. */
    private static JsonObject pet(String name) {
        // Fetches the whole pet list on each call. The first pet whose name matches is returned.
        for (JsonElement p : Session.get("client/petz/pet.json").getAsJsonObject("result").getAsJsonArray("pets")) {
            if (name.equals(p.getAsJsonObject().get("name").getAsString())) return p.getAsJsonObject();
        }
        return null;
    }

    /** Creates the pet (a poodle) and opens its edit screen as the list does. */
    private static PetsEditActivity edit(String name) {
        Session.logIn();
        // Created with breed id 13, which the first test later expects to read back as the breed
        // name Poodle.
        Session.post("client/petz/pet.json", "{\"name\":\"" + name + "\",\"typeId\":\"1\",\"breedId\":\"13\",\"gender\":\"Macho\",\"weight\":\"8\",\"birthdate\":\"2018-01-02T00:00:00\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetsEditActivity.class)
                .putExtra("pet", new Gson().fromJson(pet(name), Pet.class));
        PetsEditActivity a = Robolectric.buildActivity(PetsEditActivity.class, intent).setup().get();
        // Waits until the form shows the name taken from the extra, before the test types over it.
        Session.waitUntil(() -> name.contentEquals(((EditText) a.findViewById(R.id.edtPetName)).getText()));
        return a;
    }

    @Test
    public void changesTheWeightKeepingTheBreedButNotWithoutAName() {
        PetsEditActivity a = edit("Rex");
        ((EditText) a.findViewById(R.id.edtPetName)).setText("");
        a.findViewById(R.id.btnUpdatePet).performClick();
        Session.waitUntil(() -> true);
        // A blank name is refused with a field error, and the screen stays open.
        assertNotNull(((TextInputLayout) a.findViewById(R.id.tilPetName)).getError());
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.edtPetName)).setText("Rex");
        ((EditText) a.findViewById(R.id.edtPetWeight)).setText("9");
        Session.waitForSecondTap();
        a.findViewById(R.id.btnUpdatePet).performClick();

        Session.waitUntil(a::isFinishing);
        // Only the weight was changed. The breed and birth date checks show the save sends the
        // untouched fields back as they were.
        assertEquals("9", pet("Rex").get("weight").getAsString());
        assertEquals("Poodle", pet("Rex").get("breedName").getAsString());
        assertEquals("2018-01-02T00:00:00", pet("Rex").get("birthdate").getAsString());
    }

    @Test
    public void removesThePetAfterConfirming() {
        PetsEditActivity a = edit("Nina");
        a.findViewById(R.id.btnDeletePet).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Session.waitUntil(a::isFinishing);
        // Once the deletion is confirmed, the lookup by name finds no pet.
        assertEquals(null, pet("Nina"));
    }
}

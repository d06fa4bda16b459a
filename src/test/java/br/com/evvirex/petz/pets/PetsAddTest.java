/*
 * Walks the add-pet form through one full pass as a user would, then reads the saved pet back from
 * the backend. Type and breed are chosen in dialog fragments held by the first fragment's child
 * manager, which shownDialog reaches. The sex picker is a platform dialog. The microchip scanner,
 * the gallery and the cropper are activities started for a result, and answer replies to them
 * through the activity shadow. The photo is a small JPEG written to the cache and passed through
 * the real cropper activity. After saving, the test finds the pet by name and checks how each
 * field was stored and that its photo URL serves a JPEG.
 */
package br.com.evvirex.petz.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.commons.utils.ImageUtilsKotlin;
import br.com.evvirex.petz.pets.pets_add.PetsAddActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/**
 * Adding a pet as the pets list and the home carousel open PetsAddActivity: an empty form refused,
 * then name, type and breed from their dialogs, sex, birth date, weight, the microchip from the
 * scanner and a photo picked and cropped; the pet saved at the backend and its photo uploaded
 * where the app reads pet photos.
 */
@RunWith(RobolectricTestRunner.class)
public class PetsAddTest {

    /** The view of the dialog fragment the add screen's navigation shows now. */
    private static View shownDialog(FragmentActivity activity) {
        // Takes the activity's first fragment as the navigation host. Its child manager holds the
        // dialogs, and the last one added is the one on screen.
        Fragment host = activity.getSupportFragmentManager().getFragments().get(0);
        java.util.List<Fragment> shown = host.getChildFragmentManager().getFragments();
        // With no dialog shown the list is empty, the index is -1 and get fails.
        return shown.get(shown.size() - 1).requireView();
    }

    private static String text(FragmentActivity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** Answers the activity the screen started for a result, as that activity would. */
    private static void answer(PetsAddActivity a, int resultCode, Intent data) {
        // The start can happen after the click returns, so this polls until a started-for-result
        // intent is queued. It then removes that intent, so the next answer finds the next
        // request.
        Session.waitUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // Delivers the result against the same intent that was started, so it lines up with the
        // request that intent carried.
        shadowOf(a).receiveResult(started.intent, resultCode, data);
    }

    @Test
    public void addsAPetWithTypeBreedMicrochipAndPhoto() throws Exception {
        Session.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PetsAddActivity a = Robolectric.buildActivity(PetsAddActivity.class).setup().get();

        // Saving the empty form only marks the fields.
        a.findViewById(R.id.btnAddPet).performClick();
        Session.waitUntil(() -> true);
        // Saving an empty form marks the name field with an error and leaves the screen open.
        assertNotNull(((TextInputLayout) a.findViewById(R.id.tilPetName)).getError());
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.edtPetName)).setText("Luna");
        a.findViewById(R.id.petTypeSurface).performClick();
        Session.waitUntil(() -> shownDialog(a).findViewById(R.id.lvPetTypes) != null
                && ((RecyclerView) shownDialog(a).findViewById(R.id.lvPetTypes)).getChildCount() > 1);
        ((RecyclerView) shownDialog(a).findViewById(R.id.lvPetTypes)).getChildAt(1).findViewById(R.id.wrapper).performClick();
        Session.waitUntil(() -> "Gato".equals(text(a, R.id.edtPetType)));
        // The outer wait retries: each round clicks the breed surface and checks for the breeds
        // list. A click that does not open the list is simply repeated.
        Session.waitUntil(() -> {
            a.findViewById(R.id.breedSurface).performClick();
            Session.waitUntil(() -> true);
            return shownDialog(a).findViewById(R.id.rvBreeds) != null;
        });
        RecyclerView breeds = shownDialog(a).findViewById(R.id.rvBreeds);
        Session.waitUntil(() -> breeds.getChildCount() > 1);
        breeds.getChildAt(1).findViewById(R.id.wrapper).performClick();
        Session.waitUntil(() -> "Persa".equals(text(a, R.id.edtBreed)));

        a.findViewById(R.id.petSexSurface).performClick();
        // The sex picker is a platform dialog, so it is reached through ShadowDialog rather than
        // the fragment stack.
        ShadowDialog.getLatestDialog().findViewById(R.id.female).performClick();
        ((EditText) a.findViewById(R.id.edtPetWeight)).setText("3");
        ((EditText) a.findViewById(R.id.edtPetDob)).setText("10/05/2020");

        a.findViewById(R.id.ivMicrochip).performClick();
        // The scanner's reply carries the code in the "barcode" extra, and the screen copies it
        // into the microchip field.
        answer(a, Activity.RESULT_OK, new Intent().putExtra("barcode", "982000123456789"));
        assertEquals("982000123456789", text(a, R.id.edtMicrochip));

        // A real 40x30 JPEG on disk gives the cropper an image it can decode.
        File picked = new File(a.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        a.findViewById(R.id.layoutPicture).performClick();
        answer(a, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The crop request is only peeked at, not consumed, so answer below still finds it as the
        // next started activity.
        Intent crop = shadowOf(a).peekNextStartedActivityForResult().intent;
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup();
        // The cropper's OK button is reached by its position in the layout: the content root, then
        // that root's second child, then the second child of that.
        ViewGroup root = (ViewGroup) ((ViewGroup) cropper.get().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick(); // the cropper's OK
        // The cropper's own result intent is handed back as the answer to the crop request.
        answer(a, Activity.RESULT_OK, shadowOf(cropper.get()).getResultIntent());
        // The title switching to the change-photo text shows that the cropped image was accepted.
        Session.waitUntil(() -> a.getString(R.string.alterar_foto).equals(text(a, R.id.tvImageTitle)));

        Session.waitForSecondTap();
        a.findViewById(R.id.btnAddPet).performClick();
        Session.waitUntil(a::isFinishing);
        // The pet is found by name among all the client's pets, because its new id is not known
        // beforehand.
        JsonObject luna = null;
        for (JsonElement p : Session.get("client/petz/pet.json").getAsJsonObject("result").getAsJsonArray("pets")) {
            if ("Luna".equals(p.getAsJsonObject().get("name").getAsString())) luna = p.getAsJsonObject();
        }
        assertNotNull(luna);
        // The type picked from the dialog's second row is stored as id 2.
        assertEquals("2", luna.get("typeId").getAsString());
        assertEquals("Persa", luna.get("breedName").getAsString());
        assertEquals("Fêmea", luna.get("gender").getAsString());
        assertEquals("982000123456789", luna.get("microchip").getAsString());
        // The day-first date typed in the form is stored as an ISO date-time at midnight, with the
        // parts reordered to year-month-day.
        assertEquals("2020-05-10T00:00:00", luna.get("birthdate").getAsString());
        // The photo URL is built from the new pet's id. A JPEG content type there shows the upload
        // reached the place where the app reads pet photos.
        HttpURLConnection photo = (HttpURLConnection) new URL(ImageUtilsKotlin.getPetPhotoUrl(luna.get("id").getAsInt())).openConnection();
        assertEquals("image/jpeg", photo.getContentType());
    }
}

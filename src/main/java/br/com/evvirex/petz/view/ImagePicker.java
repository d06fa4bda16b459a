package br.com.evvirex.petz.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Builds the chooser that takes a photo with the camera or picks one from the gallery, and reads
 * back the image the chosen app returned. The camera writes into one file of the app's cache,
 * shared through the app's FileProvider.
 */
public class ImagePicker {

    private static final String TEMP_IMAGE_NAME = "picked_image.jpg";

    public static Intent getPickImageIntent(Context context) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");

        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, getTempImageUri(context));
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        Intent chooser = Intent.createChooser(pickIntent, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePhotoIntent});
        return chooser;
    }

    /**
     * The gallery answers with the picked image's uri; the camera answers without one, having
     * written the temporary file.
     */
    public static Uri getImageUriFromResult(Context context, int resultCode, Intent imageReturnedIntent) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if (imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
            return imageReturnedIntent.getData();
        }
        return getTempImageUri(context);
    }

    private static Uri getTempImageUri(Context context) {
        File file = new File(context.getCacheDir(), TEMP_IMAGE_NAME);
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }
}

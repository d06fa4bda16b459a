/*
 * Builds a multipart upload part for a JPEG file, and builds the photo-server avatar URL for a pet
 * from the pet id alone.
 */
package br.com.evvirex.petz.commons.utils;

import br.com.evvirex.petz.BuildConfig;
import br.com.evvirex.petz.model.pet.pojo.Pet;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageUtils {
    public static MultipartBody.Part getFileToUpload(final File file,
                                                     final String fileName) {
        // The part's name and filename are both fileName. Its body is a nested form-data multipart
        // that holds the file as image/jpeg under uploaded_file, plus a result field.
        return MultipartBody.Part.createFormData(
                fileName, fileName,
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("uploaded_file", fileName,
                                RequestBody.create(file,
                                        MediaType.parse("image/jpeg")))
                        .addFormDataPart("result",
                                "my_image").build());
    }

    public static String getPetPhotoUrl(final Pet pet) {
        // The % operator binds before +, so id 12345 gives petz/pet/345/12345. A negative id keeps
        // its sign in the remainder.
        final var tail = "petz/pet/" + pet.getId() % 1000 + "/" + pet.getId();
        final var host = BuildConfig.PHOTOS_URL + "smartapps/core/avatar/46";
        return host + "/" + tail;
    }

    public static String getPetPhotoUrl(final int petId) {
        // Wraps the bare id in a throwaway Pet so that both overloads share one URL format.
        final Pet pet = new Pet();
        pet.setId(petId);
        return getPetPhotoUrl(pet);
    }
}

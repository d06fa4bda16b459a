/*
 * Provides the same upload and URL helpers as the other image utility, but for the pets.model Pet
 * type. Here the uploaded part's body is the JPEG file itself rather than a nested multipart.
 */
package br.com.evvirex.petz.commons.utils;

import br.com.evvirex.petz.BuildConfig;
import br.com.evvirex.petz.pets.model.Pet;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageUtilsKotlin {
    public static MultipartBody.Part getFileToUpload(final File file,
                                                     final String fileName) {
        return MultipartBody.Part.createFormData(
                fileName, fileName,
                RequestBody.create(MediaType.parse("image/jpeg"), file));
    }

    public static String getPetPhotoUrl(final Pet pet) {
        // For example, id 2048 yields .../avatar/46/petz/pet/48/2048, where the first segment is
        // id % 1000.
        final var tail = "petz/pet/" + pet.getId() % 1000 + "/" + pet.getId();
        final var host = BuildConfig.PHOTOS_URL + "smartapps/core/avatar/46";
        return host + "/" + tail;
    }

    public static String getPetPhotoUrl(final int petId) {
        // Only the id is set on the temporary Pet, and the id is all the URL needs.
        final Pet pet = new Pet();
        pet.setId(petId);
        return getPetPhotoUrl(pet);
    }
}

/*
 * Builds pet photo URLs from ids and wraps image files as multipart form parts for upload.
 */
package br.com.evvirex.petz.presenter.utils;

import android.content.Context;

import br.com.evvirex.petz.BuildConfig;
import br.com.evvirex.petz.model.pet.pojo.Pet;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageUtils {
    /**
     * The key serves as both the form field name and the file name, and the part is always
     * labelled image/jpeg whatever the file holds.
     */
    public static MultipartBody.Part getFileToUpload(File file, final String key, Context context) {
        return MultipartBody.Part.createFormData(key, key,
                RequestBody.create(MediaType.parse("image/jpeg"), file));
    }

    /**
     * Buckets photos by id modulo 1000; for example, id 12345 gives "petz/pet/345/12345", appended
     * after the configured base URL and avatar prefix. Java's % keeps the sign, so a negative id
     * gives a negative bucket.
     */
    public static String getPetPhotoUrl(Pet pet) {
        String path = "petz/pet/" + String.valueOf(pet.getId() % 1000) + "/" + pet.getId();
        return BuildConfig.PET_PHOTOS_URL + "smartapps/core/avatar/46/" + path;
    }

    /**
     * Wraps the id in a new Pet so both overloads share one path rule.
     */
    public static String getPetPhotoUrl(int petId) {
        Pet pet = new Pet();
        pet.setId(petId);
        return getPetPhotoUrl(pet);
    }
}

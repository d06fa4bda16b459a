/*
 * Gson target for an image upload: the nested result exposes read-only the status, the message and
 * the image URL the server returns.
 */
package br.com.evvirex.petz.model;

/**
 * Answer of an image upload; result status 0 is success.
 */
public class UploadImageResponse {
    UploadImageResult result;

    public UploadImageResult getResult() {
        return result;
    }

    public static class UploadImageResult {
        int status;
        String message;
        String imageURL;

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public String getImageURL() {
            return imageURL;
        }
    }
}

package br.com.evvirex.petz.model.notification.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * What a notification shows: title, HTML text, images, and the action (a JsonAction as a JSON
 * string) opened by a tap.
 */
public class NotificationContent implements Serializable {
    String title;
    String text;
    List<String> images;
    String jsonAction;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public List<String> getImages() {
        return images;
    }

    public String getJsonAction() {
        return jsonAction;
    }
}

package br.com.evvirex.petz.model.notification.response;

import br.com.evvirex.petz.model.json.ResultJson;
import br.com.evvirex.petz.model.notification.pojo.Notification;

import java.util.List;

/**
 * The client's notifications; when only unread ones are counted, result.status is their number.
 */
public class NotificationResponse extends ResultJson {
    NotificationResult result;

    public NotificationResult getResult() {
        return result;
    }

    public static class NotificationResult extends ResultJson {
        public List<Notification> notifications;

        public List<Notification> getNotifications() {
            return notifications;
        }
    }
}

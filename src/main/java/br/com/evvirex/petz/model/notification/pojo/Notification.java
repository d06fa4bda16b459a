/*
 * A Serializable record of one notification: the ids that link it to a user, content and
 * application, plus its status, type, timestamp, delivery count and content object. Fields are
 * public and also have getters and setters, so both routes change the same state. No
 * serialVersionUID is declared, so Java derives one from the class shape, and adding or removing
 * fields makes older serialized instances fail to load. Because content is not transient,
 * serializing an instance with non-null content needs NotificationContent to be Serializable as
 * well.
 */
package br.com.evvirex.petz.model.notification.pojo;

import java.io.Serializable;

public class Notification implements Serializable {

    /**
     * Status values used with the status field. The field is a plain int and nothing here limits
     * it to these two, and the no-arg constructor leaves 0, which matches neither.
     */
    public static final int NOTIFICATION_READ = 2;

    public static final int NOTIFICATION_UNREAD = 1;

    public int totalDevicesSent;
    public int id;
    public int smartUserId;
    public int smartNotificationContentId;
    public int smartApplicationId;
    public int status;
    public int type;
    public long timestamp;

    public NotificationContent content;


    public Notification() {
    }

    /**
     * The parameter order differs from the field order (smartUserId comes before id, and type
     * before status), and all of them are int. A swapped argument still compiles and silently
     * stores the wrong id.
     */
    public Notification(int totalDevicesSent, int smartUserId, int id, int type, int status, int smartApplicationId, int smartNotificationContentId, long timestamp, NotificationContent content) {
        this.totalDevicesSent = totalDevicesSent;
        this.smartUserId = smartUserId;
        this.id = id;
        this.type = type;
        this.status = status;
        this.smartApplicationId = smartApplicationId;
        this.smartNotificationContentId = smartNotificationContentId;
        this.timestamp = timestamp;
        this.content = content;
    }

    public int getSmartApplicationId() {
        return smartApplicationId;
    }

    public void setSmartApplicationId(int smartApplicationId) {
        this.smartApplicationId = smartApplicationId;
    }

    public int getSmartNotificationContentId() {
        return smartNotificationContentId;
    }

    public void setSmartNotificationContentId(int smartNotificationContentId) {
        this.smartNotificationContentId = smartNotificationContentId;
    }

    public int getSmartUserId() {
        return smartUserId;
    }

    public void setSmartUserId(int smartUserId) {
        this.smartUserId = smartUserId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTotalDevicesSent() {
        return totalDevicesSent;
    }

    public void setTotalDevicesSent(int totalDevicesSent) {
        this.totalDevicesSent = totalDevicesSent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public NotificationContent getContent() {
        return content;
    }

    public void setContent(NotificationContent content) {
        this.content = content;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

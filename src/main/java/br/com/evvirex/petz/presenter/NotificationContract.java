/*
 * Declares the view and interaction pair for a notifications screen that shows both events and
 * notifications. The view renders those lists and exposes an Android Context. The interaction side
 * fetches events, fetches notifications with a token and deletes a notification. It also receives
 * results for loads, deletes and application-info requests.
 */
package br.com.evvirex.petz.presenter;

import android.content.Context;

import br.com.evvirex.petz.model.SmartApplicationInfo;
import br.com.evvirex.petz.model.event.Event;
import br.com.evvirex.petz.model.notification.pojo.Notification;
import br.com.evvirex.petz.model.notification.response.NotificationResponse;

import java.util.List;

public interface NotificationContract {
    interface View extends BaseContract.View{
        void showEvents(List<Event> mEvents);

        Context getContext();

        void showNotifications(List<Notification> mNotifications);
    }

    interface Interaction extends BaseContract.Interaction{
        void success(NotificationResponse notificationResponse);

        void getEvents();

        void getNotifications(String token);

        void delete(Notification notification);

        void successDeleted(NotificationResponse restResult);

        void success(SmartApplicationInfo smartApplicationInfo);

    }
}

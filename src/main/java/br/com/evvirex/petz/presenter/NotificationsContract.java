/*
 * Declares the view and interaction pair for the alerts list. Interaction methods report a loaded
 * list, an empty list, a read-marking result or a forced token logout. The View has matching
 * methods that render each outcome, plus one to request the list.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.notification.pojo.Notification;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.List;

public interface NotificationsContract {

    interface View extends BaseContract.View {
        void showNotifications(List<Notification> mNotifications);

        void onEmptyNotificationsList();

        void error(RestError restError);

        void doTokenLogout();

        void getNotifications();
    }

    interface Interaction extends BaseContract.Interaction {
        void onGetNotifications(List<Notification> notifications);

        void onEmptyNotificationsList();

        void doTokenLogout();

        void onSetNotificationsRead(List<Notification> notifications);
    }

}

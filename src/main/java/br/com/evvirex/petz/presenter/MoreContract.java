/*
 * Declares the view calls and repository callbacks for the screen MorePresenter titles "Minha
 * conta". There the unread-notifications response becomes a true/false flag for the view.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.notification.response.NotificationResponse;
import br.com.evvirex.petz.model.rest.RestError;

public interface MoreContract {

    interface View extends BaseContract.View {

        void error(RestError error);
        void doTokenLogout();
        void onUnreadNotificationsSuccess(boolean status);
    }

    interface Interaction extends BaseContract.Interaction {

        void onUnreadNotificationsSuccess(NotificationResponse unreadNotificationsResponse);
        void doTokenLogout();
    }

}

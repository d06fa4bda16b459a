/*
 * Drives the alerts screen. When connected, prepareFragment sets the "Alertas" toolbar and bottom
 * navigation and asks the view to fetch notifications. getNotifications shows a progress message
 * and queries the repository. The Interaction methods then hide that progress and render the list,
 * an empty state or an error, and a loaded list also has its unread entries marked as read.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.notification.pojo.Notification;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class NotificationsPresenter extends BasePresenter<NotificationsContract.View, MyRepository> implements NotificationsContract.Interaction {
    private final static String TAG = "NotificationsPresenter";
    Notification notificationToDelete;

    public NotificationsPresenter(NotificationsContract.View view, MyRepository repository) {
        super(view, repository);
    }


    @Override
    public void error(RestError restError) {
        mView.hideLoading();
        mView.error(restError);
    }

    public void getNotifications() {
        Timber.d("getNotifications: ");
        mView.showProgress("Aguarde...");
        // Passes this presenter as the first argument. onGetNotifications,
        // onEmptyNotificationsList and error are the methods here that hide the progress shown
        // above.
        mRepository.getNotifications(this, null, 50);
    }

    @Override
    public void onGetNotifications(List<Notification> notifications) {
        Timber.d("onGetNotifications: ");
        // Collects ids of unread entries only. For example, ids 4, 7 and 9 with statuses unread,
        // read and unread give ids [4, 9]. An empty list still reaches setNotificationsRead, with
        // a zero-length array.
        List<Integer> idList = new ArrayList<>();

        for (int i = 0; i < notifications.size(); i++) {
            if (notifications.get(i).getStatus() == Notification.NOTIFICATION_UNREAD) {
                idList.add(notifications.get(i).getId());
            }
        }

        int[] ids = new int[idList.size()];

        for (int i = 0; i < idList.size(); i++) {
            ids[i] =  idList.get(i);
        }

        mRepository.setNotificationsRead(this,ids);

        // The view gets the full list, read and unread alike, in the order it arrived.
        mView.hideLoading();

        mView.showNotifications(notifications);

    }

    @Override
    public void onSetNotificationsRead(List<Notification> notifications) {
        Timber.d("showNotifications: ");
    }

    @Override
    public void onEmptyNotificationsList() {
        Timber.d("onEmptyNotificationsList: ");
        mView.hideLoading();
        mView.onEmptyNotificationsList();
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        mView.doTokenLogout();
    }

    public void prepareFragment(boolean mConnected) {
        if(mConnected){
            mView.setupToolbar(true,"Alertas",true,false,false);
            mView.setupNavigationBottom(true);
            mView.getNotifications();
        }
    }
}

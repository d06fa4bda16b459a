/*
 * Presents the account screen. When visible it sets up a titled toolbar and bottom navigation. It
 * requests unread notifications from the repository and reduces the response to a boolean for the
 * view. Errors hide loading before forwarding, and failures in logout or requests are logged
 * instead of thrown.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.notification.response.NotificationResponse;
import br.com.evvirex.petz.model.rest.RestError;

import timber.log.Timber;

public class MorePresenter extends BasePresenter<MoreContract.View, MyRepository> implements MoreContract.Interaction {

    private static final String TAG = "MorePresenter";

    public MorePresenter(MoreContract.View view, MyRepository model) {
        super(view, model);
    }

    @Override
    public void error(RestError error) {
        mView.hideLoading();
        mView.error(error);
    }

    /**
     * Only a visible fragment is set up; the toolbar gets its title and the bottom navigation is
     * shown.
     */
    public void prepareFragment(boolean isVisibleToUser) {
        Timber.d("prepareFragment: ");
        if (isVisibleToUser) {
            mView.setupToolbar(true, "Minha conta", false, false, false);
            mView.setupNavigationBottom(true);
        }
    }

    /**
     * Any status above zero means there are unread notifications: e.g. 3 gives true, while 0 or a
     * negative value gives false. A null response or result is caught and logged, and the view is
     * left unchanged.
     */
    @Override public void onUnreadNotificationsSuccess(NotificationResponse unreadNotificationsResponse) {
        Timber.d("onUnreadNotificationsSuccess: ");
        try {
            if (unreadNotificationsResponse.getResult().getStatus() > 0) {
                mView.onUnreadNotificationsSuccess(true);
            } else {
                mView.onUnreadNotificationsSuccess(false);
            }
        } catch (Exception e) {
            Timber.e(e, "onUnreadNotificationsSuccess: ");
        }
    }

    @Override public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        try {
            mView.doTokenLogout();
        } catch (Exception e) {
            Timber.e(e, "doTokenLogout: ");
        }
    }

    /**
     * Requests unread notifications with this presenter as the callback; a failure is logged.
     */
    public void getUnreadNotifications() {
        Timber.d("getUnreadNotifications: ");
        try {
            mRepository.getUnreadNotifications(this);
        } catch (Exception e) {
            Timber.e(e, "getUnreadNotifications: ");
        }
    }

}

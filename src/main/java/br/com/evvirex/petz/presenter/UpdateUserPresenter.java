/*
 * Presenter for the profile editing screen. It switches the form between read-only mode, with
 * views blocked and the edit menu shown, and edit mode, with views unblocked and the cancel menu
 * shown; prepareFragment starts in read-only mode. updateUser validates through the view, then
 * sends the user's token and serialized data to the repository. The repository's success,
 * onUserUpdated, uploadSuccess or error callbacks hide loading and report the result to the view.
 */
package br.com.evvirex.petz.presenter;

import android.content.Context;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.rest.RestParams;
import br.com.evvirex.petz.model.user.User;

import timber.log.Timber;

public class UpdateUserPresenter extends BasePresenter<UpdateUserContract.View, MyRepository>
        implements UpdateUserContract.Interaction {

    private static final String TAG = "UpdateUserPresenter";

    public UpdateUserPresenter(UpdateUserContract.View view, MyRepository repository) {
        super(view, repository);
    }

    public void updateUser(User user, Context context) {
        Timber.d("updateUser: ");
        // If validation fails, nothing is sent and no progress is shown; the view only scrolls to
        // the top.
        if(mView.validate()) {
            RestParams params = new RestParams(context);
            params.put("token", user.getToken());
            params.put("application_id", 62);
            // json_data carries the user's data as serialized by toJason.
            params.put("json_data", user.getSmartUserJsonData().toJason());
            params.useDeviceJsonData();

            mView.showProgress("Aguarde...");
            mRepository.updateUser(params.getParams(), this);
        }else {
            mView.scrollTop();
        }
    }

    @Override
    public void uploadSuccess(User user) {
        mView.hideLoading();
        mView.uploadSuccess(user);
    }

    @Override
    public void success(User user) {
        mView.hideLoading();
        mView.onUserUpdated(user);
    }

    @Override
    public void onUserUpdated(User user) {
        mView.hideLoading();
        mView.onUserUpdated(user);
    }

    @Override
    public void error(RestError restError) {
        // Logs getError, but shows the user getStrMessage through registerError.
        Timber.e("error: %s", restError.getError());
        mView.hideLoading();
        mView.registerError(restError.getStrMessage());
    }

    public void prepareFragment(boolean visible, ShoppingCartDi shoppingCartDi) {
        if(visible) {
            mView.setupToolbar(true, mView.getTitle(), true, false, false);
            mView.setupNavigationBottom(false);
            mView.showEditMenu();
            mView.hideCancelMenu();
            mView.blockViews(true);
        }
    }

    /**
     * Enters edit mode; blockViews reverses it, and between them only one of the edit and cancel
     * menus is shown at a time.
     */
    public void unblockViews() {
        Timber.d("unblockViews: ");
        mView.blockViews(false);
        mView.hideEditMenu();
        mView.showCancelMenu();
    }

    public void blockViews() {
        Timber.d("blockViews: ");
        mView.blockViews(true);
        mView.showEditMenu();
        mView.hideCancelMenu();
    }
}

/*
 * Drives account creation, profile update, pet photo upload and Facebook sign-up for the register
 * screen. Each request method fills a RestParams map from the User's json data and the fixed
 * application_id, shows a progress message, and hands the map to MyRepository with this presenter
 * as the callback object. The callbacks hide that progress and update the view, and update and
 * upload results are merged into the user kept by PreferenceHelper. A successful registration
 * either asks the view to migrate the shopping cart, whose success path then navigates, or
 * navigates straight away.
 */
package br.com.evvirex.petz.presenter;

import android.text.TextUtils;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.rest.RestParams;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.utils.ImageUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;

import java.io.File;
import java.util.HashMap;

import timber.log.Timber;

public class RegisterUserPresenter extends BasePresenter<RegisterUserContract.View, MyRepository> implements RegisterUserContract.Interaction {
    private static final String TAG = "RegisterUserPresenter";

    public RegisterUserPresenter(RegisterUserContract.View mView, MyRepository myRepository) {
        super(mView, myRepository);
    }

    @Override
    public void registerUser(User user, String password, String repeatPassword) {
        RestParams restParams = new RestParams(mView.getContext());
        // A non-empty token means an existing account, so the call becomes update(user) and
        // neither password is sent; otherwise the email is used as both login and email for a new
        // account.
        if (!TextUtils.isEmpty(user.getToken())) {
            update(user);
        } else {
            restParams.put("application_id", 62);
            restParams.put("login", user.getSmartUserJsonData().getEmail());
            restParams.put("email", user.getSmartUserJsonData().getEmail());
            restParams.put("password", password);
            restParams.put("json_data",
                    user.getSmartUserJsonData().toJason());

            // Device data is added here and in update and facebookRegister, each time before
            // getParams() is read; savePetPhoto does not add it.
            restParams.useDeviceJsonData();
            mView.showProgress(mView.getContext().getString(R.string.registering_user));
            mRepository.registerUser(restParams.getParams(), this);
        }

    }

    /**
     * Identifies the account by its token and sends only json_data with device data, with no login
     * or password; it is reached directly or from registerUser when the user already has a token.
     */
    public void update(User user) {
        RestParams restParams = new RestParams(mView.getContext());
        restParams.put("token", user.getToken());
        restParams.put("application_id", 62);
        restParams.put("json_data", user.getSmartUserJsonData().toJason());
        restParams.useDeviceJsonData();
        mView.showProgress(mView.getContext().getString(R.string.updating_user));
        mRepository.updateUser(restParams.getParams(), this);
    }

    @Override
    public void savePetPhoto(File file, User user) {

        // The headers are fixed, so every photo sent from here is named avatar.jpg whatever the
        // local file is called.
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams.put("Connection", "Keep-Alive");
        headerParams.put("Content-Encoding", "UTF-8");
        headerParams.put("File-Name", "avatar.jpg");

        RestParams restParams = new RestParams(mView.getContext());

        restParams.put("token", user.getToken());
        restParams.put("application_id", 62);
        restParams.put("json_data", user.getSmartUserJsonData().toJason());
        mView.showProgress(mView.getContext().getString(R.string.updating_user));
        mRepository.uploadPhoto(restParams.getParams(), headerParams, ImageUtils.getFileToUpload(file, "uploadedFile", mView.getContext()), this);
    }

    /**
     * These show* callbacks only log and forward to the view; unlike error(), none of them calls
     * hideLoading().
     */
    @Override
    public void showRegisterProblem(String message) {
        Timber.d("showRegisterProblem: ");
        mView.showRegisterProblem(message);
    }

    @Override
    public void showEmailAlreadyRegistered() {
        mView.showEmailAlreadyRegistered();
    }

    @Override
    public void showDocumentAlreadyRegistered() {
        mView.showDocumentAlreadyRegistered();
    }

    @Override
    public void showInvalidFieldRegistered() {
        mView.showInvalidFieldRegistered();
    }

    @Override
    public void showLoginInUse(String errorStrMessage) {
        Timber.d("showLoginInUse: ");
        mView.showLoginInUse(errorStrMessage);
    }

    @Override
    public void showGenericError(String strMessage) {
        Timber.d("showGenericError: ");
        mView.showGenericError(strMessage);
    }

    @Override
    public void shoppingCartMigrationSuccess(ShoppingCart shoppingCart) {
        // Ends the migration started from doShoppingCartMigration: the migrated cart reaches the
        // view before the back stack is cleared.
        Timber.d("shoppingCartMigrationSuccess: ");
        mView.hideLoading();
        mView.onShoppingCartMigrationSuccess(shoppingCart);
        mView.navigateAndClearBackStack();
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        mView.hideLoading();
        mView.logout();
    }

    @Override
    public void uploadSuccess(User user) {
        // Only the json data from the response is copied onto the stored user, so its other fields
        // stay as they were; unlike updateSuccess, the view's user is not refreshed.
        User dbUser = PreferenceHelper.getInstance().getUser(mView.getContext());
        dbUser.setSmartUserJsonData(user.getSmartUserJsonData());
        PreferenceHelper.getInstance().storeUser(dbUser, mView.getContext());
        mView.hideLoading();
        mView.uploadSuccess();
    }

    @Override
    public void facebookRegister(User user) {
        // Same request shape as registerUser, but with the Facebook uid and auth_token in place of
        // a password.
        RestParams restParams = new RestParams(mView.getContext());
        restParams.put("application_id", 62);
        restParams.put("login", user.getSmartUserJsonData().getEmail());
        restParams.put("email", user.getSmartUserJsonData().getEmail());
        restParams.put("uid", user.getFacebookId());
        restParams.put("auth_token", user.getFacebookToken());
        restParams.put("json_data",
                user.getSmartUserJsonData().toJason());

        restParams.useDeviceJsonData();
        mView.showProgress(mView.getContext().getString(R.string.registering_user));
        mRepository.facebookRegister(restParams.getParams(), this);
    }

    @Override
    public void onRegisterUserSuccess(User user) {
        // Loading is hidden and the user and anonymous flag are set before the view hears of the
        // success; navigation then happens here or, when the cart must be migrated, later in
        // shoppingCartMigrationSuccess.
        mView.hideLoading();
        mView.updateUser(user);
        mView.setAnonymousLoginToFalse();
        mView.onRegisterUserSuccess(user);

        if (mView.shouldMigrateShoppingCart()) {
            mView.doShoppingCartMigration();
        } else {
            mView.navigateAndClearBackStack();
        }
    }

    @Override
    public void updateSuccess(User user) {
        // Unlike onRegisterUserSuccess there is no navigation; the view gets the response user,
        // while the stored user only takes over its json data.
        mView.hideLoading();
        mView.updateUser(user);
        User dbUser = PreferenceHelper.getInstance().getUser(mView.getContext());
        dbUser.setSmartUserJsonData(user.getSmartUserJsonData());
        PreferenceHelper.getInstance().storeUser(dbUser, mView.getContext());
    }

    @Override
    public void error(RestError error) {
        mView.hideLoading();
        mView.registerError(error.getStrMessage());
    }

    public void prepareFragment(boolean visible, ShoppingCartDi shoppingCartDi) {
        // The toolbar is set only when the fragment becomes visible; nothing is undone when it is
        // hidden.
        if (visible) {
            mView.setupToolbar(true, "Minha conta", true, false, false);
        }
    }

    public void doShoppingCartMigration(ShoppingCart caShoppingCart) {
        Timber.d("doShoppingCartMigration: ");
        // The cart id is converted with String.valueOf, and the outcome comes back through
        // shoppingCartMigrationSuccess or error.
        String shoppingCartId = String.valueOf(caShoppingCart.getShoppingCartId());
        mView.showProgress("Aguarde...");
        mRepository.doShoppingCartMigration(shoppingCartId, this);
    }
}

/*
 * Runs the recovery-code step of password recovery and the login that follows it. The usual order
 * is getRecoverCodeByDocument to send the code, changePassword to set the new password, then
 * doLogin, with the repository calling back into this presenter at each step. After a successful
 * login the view either migrates the cart, which ends in shoppingCartMigrationSuccess, or goes
 * directly to its destination. prepareDestinationFragment decides from a destination name whether
 * to show home or to load addresses first.
 */
package br.com.evvirex.petz.presenter;

import android.content.Context;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.password.pojo.ClientAccess;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.rest.RestParams;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;

import java.util.List;

import timber.log.Timber;

public class TypeRecoveryCodePresenter extends BasePresenter<TypeRecoveryCodeContract.View, MyRepository>
        implements TypeRecoveryCodeContract.Interaction {

    private static final String TAG = "TypeRecoveryCodeP";

    public TypeRecoveryCodePresenter(TypeRecoveryCodeContract.View view, MyRepository repository) {
        super(view, repository);
    }

    /**
     * Updates the user, marks the login as not anonymous and tracks it with the source
     * password_recover, then branches.
     */
    @Override
    public void onLoginSuccess(User user) {
        mView.updateUser(user);
        mView.setAnonymousLogin(false);
        mView.signedInTracker(user, "password_recover");
        // On the migration branch loading stays visible, because shoppingCartMigrationSuccess
        // hides it. Otherwise the cart is refreshed, the destination is resolved and the back
        // stack is cleared before loading is hidden.
        if (mView.shouldMigrateShoppingCart()) {
            mView.doShoppingCartMigration();
        } else {
            mView.updateShoppingCart();
            mView.getDestinationFragment();
            mView.navigateAndClearBackStack();
            mView.clearIntentData();
            mView.hideLoading();
        }
    }

    @Override
    public void onGetAddressesSuccess(List<Address> addresses) {
        mView.updateAddresses(addresses);
        mView.doShoppingCartMigration();
    }


    public void doLogin(Context context, String login, String password) {
        Timber.d("doLogin: ");
        mView.showProgress("Aguarde...");

        // Builds the login parameters from the context; apn_token carries the stored FCM token.
        RestParams params = new RestParams(context);
        params.put("login", login);
        params.put("password", password);
        params.put("apn_token", PreferenceHelper.getInstance().getFcmToken(context));
        params.put("json_data", "");
        params.useDeviceJsonData();

        // Sends the finished parameter map with this presenter as the callback.
        mRepository.doLogin(params.getParams(), this);
    }

    @Override
    public void doTokenLogout() {
        mView.logout();
    }

    /**
     * Sends the cart id as a decimal string, so 1234L becomes "1234". It shows no progress of its
     * own.
     */
    public void doShoppingCartMigration(long shoppingCartId) {
        Timber.d("doShoppingCartMigration: ");
        mRepository.doShoppingCartMigration(String.valueOf(shoppingCartId), this);
    }

    @Override
    public void shoppingCartMigrationSuccess(ShoppingCart shoppingCart) {
        Timber.d("shoppingCartMigrationSuccess: ");
        // Stores the migrated cart, refreshes through the no-argument overload, then shows the
        // welcome, clears the back stack and hides loading, in that order.
        mView.updateShoppingCart(shoppingCart);
        mView.updateShoppingCart();
        mView.showWelcome();
        mView.navigateAndClearBackStack();
        mView.hideLoading();
    }

    @Override
    public void onInvalidUserPassword() {

    }

    public void getRecoverCodeByDocument(String document, String deliveryMethod) {
        Timber.d("getRecoverCodeByDocument: ");
        mView.showProgress("Aguarde...");
        // Success arrives as onGetRecoverCodeByDocument, which hides loading and shows the
        // code-sent alert.
        mRepository.getRecoverCodeByDocument(this, document, deliveryMethod);
    }

    @Override
    public void onGetRecoverCodeByDocument() {
        Timber.d("onGetRecoverCodeByDocument: ");
        mView.hideLoading();
        mView.showCodeSentAlert();
    }

    @Override
    public void error(RestError restError) {
        mView.hideLoading();
        mView.error(restError);
    }

    /**
     * The result arrives as onPasswordChanged, as onChangePasswordFail with the failure data, or
     * as error.
     */
    public void changePassword(String document, String recoverCode, String password) {
        mView.hideKeyboard();
        mView.showProgress("Aguarde...");
        mRepository.changePassword(this, document, recoverCode, password);
    }

    @Override
    public void onPasswordChanged() {
        Timber.d("onPasswordChanged: ");
        mView.hideLoading();
        mView.onPasswordChanged();
    }

    @Override
    public void onChangePasswordFail(String data) {
        mView.hideLoading();
        mView.onChangePasswordFail(data);
    }

    public void getPasswordRecoveryMethods(String document) {
        // Shows progress with an empty message, unlike the other requests in this presenter.
        mView.showProgress("");
        mRepository.getPasswordRecoveryMethods(this, document);
    }

    @Override
    public void onGetPasswordRecoveryMethods(ClientAccess clientAccess) {
        mView.hideLoading();
        mView.onGetPasswordRecoveryMethods(clientAccess);
    }

    @Override
    public void logout() {
        mView.hideLoading();
        mView.logout();
    }

    @Override
    public void onPjLoginAttempt() {

    }

    public void prepareFragment(boolean visible, ShoppingCartDi shoppingCartDi) {
        if (visible) {
            mView.setupToolbar(true, null, true, false, false);
            mView.setupNavigationBottom(false);
        }
    }

    /**
     * A null destination is treated as fragment_login, which clears intent data and shows home.
     * fragment_shopping_cart and fragment_more both load addresses, which continues in
     * onGetAddressesSuccess and then the cart migration. Any other name does nothing.
     */
    public void prepareDestinationFragment(String destination) {
        Timber.d("prepareDestinationFragment: ");
        // Replacing null first avoids the NullPointerException that a switch on a null String
        // throws.
        if(destination == null) destination =  "fragment_login";
        switch (destination) {
            case ("fragment_login"):
                mView.clearIntentData();
                mView.showHomeFragment();
                break;

            case ("fragment_shopping_cart"):
                mRepository.getAddresses(this);
                break;

            case ("fragment_more"):
                mRepository.getAddresses(this);
                break;

            default:
        }
    }
}

/*
 * Drives the in-app login screen. It checks the username and password fields, sends login requests
 * to the repository, and turns the repository's callbacks into view updates. After a successful
 * login it either asks the view to migrate the shopping cart or finishes at once: it refreshes the
 * cart, shows the welcome, clears the back stack and hides loading. On the migration path,
 * doShoppingCartMigration either migrates a non-empty cart or creates a new one, and both end in
 * callbacks that finish the same way. Each error and status callback hides loading before
 * forwarding to the view.
 */
package br.com.evvirex.petz.presenter;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.rest.RestParams;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.utils.validations.CpfValidation;
import br.com.evvirex.petz.presenter.utils.validations.EmailValidation;
import br.com.evvirex.petz.presenter.utils.validations.EmptyValidation;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class LoginInternalPresenter extends BasePresenter<LoginInternalContract.View, MyRepository> implements LoginInternalContract.Interaction {

    public LoginInternalPresenter(LoginInternalContract.View view, MyRepository model) {
        super(view, model);
    }

    /**
     * Asks the repository for a new cart with this presenter as the callback, so the result
     * arrives through onGetNewShoppingCart.
     */
    public void createShoppingCart() {
        mRepository.createShoppingCart(this);
    }

    /**
     * Hides the keyboard and clears password focus before showing progress. It then passes the
     * parameter map to the repository, and the outcome comes back through this presenter's
     * callbacks.
     */
    @Override
    public void doLogin(RestParams params) {
        Timber.d("doLogin");
        mView.hideKeyboard();
        mView.clearPasswordFocus();
        mView.showProgress("Efetuando login...");

        mRepository.doLogin(params.getParams(), this);

    }

    @Override
    public void recoverPassword(String strTxtNewPasswordField) {
        mView.hideKeyboard();
        // Dots and hyphens are stripped so a formatted document reduces to digits, e.g.
        // "123.456.789-09" becomes "12345678909" and opens the document screen prefilled.
        strTxtNewPasswordField = strTxtNewPasswordField.replace(".","");
        strTxtNewPasswordField = strTxtNewPasswordField.replace("-","");
        // isDigitsOnly is true for an empty string, so the empty check sends blank input, or input
        // made only of dots and hyphens, to the plain document screen.
        if (TextUtils.isDigitsOnly(strTxtNewPasswordField) && !strTxtNewPasswordField.isEmpty()) {
            mView.showTypeDocumentFragmentWithDocument(strTxtNewPasswordField);
        } else {
            mView.showTypeDocumentFragment();
        }
    }

    @Override
    public void onPjLoginAttempt() {
        Timber.d("onPjLoginAttempt: ");
        mView.hideLoading();
        mView.onPjLoginAttempt();
    }

    @Override public void onUnknownStatus(String status) {
        Timber.d("onUnknownStatus: ");
        mView.hideLoading();
        mView.onUnknownStatus(status);
    }

    /**
     * Closes the migration path with the migrated cart. The cart is stored in the view and in
     * preferences, then the same refresh, welcome, navigation and hide-loading steps run as in a
     * login without migration.
     */
    @Override
    public void shoppingCartMigrationSuccess(ShoppingCart shoppingCart) {
        Timber.d("shoppingCartMigrationSuccess: ");
        mView.updateShoppingCart(shoppingCart);
        mView.updateShoppingCartInPreferences(shoppingCart);
        mView.updateShoppingCart();
        mView.showLoginWelcome();
        mView.navigateAndClearBackStack();
        mView.hideLoading();
    }

    /**
     * Saves the user, clears the anonymous flag and tracks the sign-in before choosing a path.
     * When migration is needed, loading stays visible until a migration or new-cart callback hides
     * it.
     */
    @Override
    public void onLoginSuccess(User user) {
        Timber.d("updateUser:");
        mView.updateUser(user);
        mView.setAnonymousLoginToFalse();
        mView.signedInTracker(user);

        if (mView.shouldMigrateShoppingCart()) {
            mView.doShoppingCartMigration();
        } else {
            mView.updateShoppingCart();
            mView.showLoginWelcome();
            mView.navigateAndClearBackStack();
            mView.hideLoading();
        }
    }

    /**
     * After an anonymous login the view gets the user and is asked to create a cart.
     */
    @Override public void onAnonymousLoginSuccess(User user) {
        Timber.d("onAnonymousLoginSuccess");
        mView.onAnonymousLoginSuccess(user);
        mView.createShoppingCart();
    }

    /**
     * Finishes a flow with a newly created cart, using the same welcome, navigation and
     * hide-loading steps as a login without migration.
     */
    @Override
    public void onGetNewShoppingCart(ShoppingCart shoppingCart) {
        mView.updateShoppingCart(shoppingCart);
        mView.showLoginWelcome();
        mView.navigateAndClearBackStack();
        mView.hideLoading();
    }

    /**
     * Hands the fetched addresses to the view, then continues into the cart migration.
     */
    @Override
    public void onGetAddresses(List<Address> addresses) {
        Timber.d("onGetAddresses: ");
        ((LoginInternalContract.View)mView).updateAddressesDi(addresses);
        mView.doShoppingCartMigration();
    }

    /**
     * Hides loading, resets the view's cart and clears the back stack, but shows no welcome
     * message.
     */
    @Override
    public void resetShoppingCart() {
        Timber.d("resetShoppingCart: ");
        mView.hideLoading();
        mView.resetShoppingCart();
        mView.navigateAndClearBackStack();
    }

    @Override
    public void error(RestError error) {
        Timber.d("error");
        mView.hideLoading();
        mView.error(error);
    }

    @Override
    public void recoverCodeInvalid() {
        mView.hideLoading();
        mView.onInvalidRecoverCode();
    }

    @Override
    public void waitForPasswordChanged() {
        mView.hideLoading();
        mView.onPasswordChanged();
    }

    /**
     * Empty, so a token logout callback has no effect on this screen.
     */
    @Override
    public void doTokenLogout() {
    }

    /**
     * A cart with at least one item is migrated by its numeric id turned into a string. A null
     * cart, a cart with null items or an empty cart gets a new cart instead.
     */
    public void doShoppingCartMigration(ShoppingCart shoppingCart) {
        Timber.d("doShoppingCartMigration: ");
        if (shoppingCart != null && shoppingCart.getItems() != null && !shoppingCart.getItems().isEmpty()) {
            mRepository.doShoppingCartMigration(String.valueOf(shoppingCart.getShoppingCartId()), this);
        } else {
            mRepository.createShoppingCart(this);
        }
    }

    /**
     * Only the keyboard's Done action starts a login. Returning true marks the action as handled;
     * false lets other actions pass on.
     */
    public boolean setAction(int actionId) {
        Timber.d("setAction: ");
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            mView.doLogin();
            return true;
        }
        return false;
    }

    public boolean isValid(MaterialEditText tv_user_name, MaterialEditText tv_password) {
        Timber.d("isValid: ");
        boolean result = false;
        if (Objects.requireNonNull(tv_user_name.getText()).toString().contains("@")) {
            result = tv_user_name.validateWith(new EmailValidation("E-mail inv\u00e1lido. O e-mail deve ser preenchido no seguinte formato: seunome@nomedoprovedor.com", "E-mail inv\u00e1lido. O e-mail deve ser preenchido no seguinte formato: seunome@nomedoprovedor.com"));
        } else {
            result = tv_user_name.validateWith(new CpfValidation("CPF inv\u00e1lido.", "CPF inv\u00e1lido."));
        }
        if (!tv_password.validateWith(new EmptyValidation("Campo obrigat\u00f3rio"))) {
            result = false;
            if (tv_user_name.getText().length() == 0) {
                tv_user_name.requestFocus();
            } else {
                tv_password.requestFocus();
            }
        }
        return result;
    }

    /**
     * Does setup only when the fragment becomes visible: toolbar, hidden bottom navigation, UI and
     * the expired-token check.
     */
    public void prepareFragment(boolean isVisibleToUser) {
        Timber.d("prepareFragment: ");
        if (isVisibleToUser) {
            mView.setupToolbar(true, null, true, false, false);
            mView.setupNavigationBottom(false);
            mView.setupUi();
            mView.checkExpiredToken();
        }
    }

}

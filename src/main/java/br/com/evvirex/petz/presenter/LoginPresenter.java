/*
 * Drives the main login screen with the same field checks, login request and password-recovery
 * routing as the in-app login, and adds an anonymous login. A successful login finishes directly,
 * with no cart migration step. It refreshes the cart, shows the welcome, clears the back stack,
 * hides loading, loads app info and notifies the view. An anonymous login asks the view to create
 * a cart, and a new cart ends in onGetNewShoppingCart. Error and status callbacks hide loading
 * before forwarding.
 */
package br.com.evvirex.petz.presenter;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.rest.RestParams;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.utils.validations.CpfValidation;
import br.com.evvirex.petz.presenter.utils.validations.EmailValidation;
import br.com.evvirex.petz.presenter.utils.validations.EmptyValidation;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Objects;

import timber.log.Timber;

public class LoginPresenter extends BasePresenter<LoginContract.View, MyRepository> implements LoginContract.Interaction {

    public LoginPresenter(LoginContract.View view, MyRepository model) {
        super(view, model);
    }

    /**
     * Requests a new cart with this presenter as the callback; the result is handled in
     * onGetNewShoppingCart.
     */
    public void createShoppingCart() {
        mRepository.createShoppingCart(this);
    }

    /**
     * Clears keyboard and password focus, shows progress, then sends the parameter map to the
     * repository with this presenter receiving the result.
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
        // Removing dots and hyphens turns "123.456.789-09" into "12345678909", which then opens
        // the document screen prefilled.
        strTxtNewPasswordField = strTxtNewPasswordField.replace(".","");
        strTxtNewPasswordField = strTxtNewPasswordField.replace("-","");
        // The empty check is needed because isDigitsOnly accepts an empty string.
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
     * Only logs; a migration result changes nothing on this screen.
     */
    @Override
    public void shoppingCartMigrationSuccess(ShoppingCart shoppingCart) {
        Timber.d("shoppingCartMigrationSuccess: ");
    }

    /**
     * The user is saved and the anonymous flag cleared before the cart and navigation steps.
     * loadSmartAppInfo and the view's own onLoginSuccess run last, after loading is hidden.
     */
    @Override
    public void onLoginSuccess(User user) {
        Timber.d("updateUser:");
        mView.updateUser(user);
        mView.setAnonymousLoginToFalse();

        mView.updateShoppingCart();
        mView.showLoginWelcome();
        mView.navigateAndClearBackStack();
        mView.hideLoading();
        mView.loadSmartAppInfo();
        mView.onLoginSuccess(user);
    }

    /**
     * Passes the anonymous user to the view, then asks the view to create a cart.
     */
    @Override public void onAnonymousLoginSuccess(User user) {
        Timber.d("onAnonymousLoginSuccess");
        mView.onAnonymousLoginSuccess(user);
        mView.createShoppingCart();
    }

    @Override
    public void onGetNewShoppingCart(ShoppingCart shoppingCart) {
        mView.updateShoppingCart(shoppingCart);
        mView.showLoginWelcome();
        mView.navigateAndClearBackStack();
        mView.hideLoading();
    }

    /**
     * Logs at error level, then hides loading so the view's error display is not covered by
     * progress.
     */
    @Override
    public void error(RestError error) {
        Timber.e("error");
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
     * Empty, so a token logout callback does nothing here.
     */
    @Override
    public void doTokenLogout() {
    }

    /**
     * Shows a waiting message and sends the parameters to the repository's anonymous login, with
     * this presenter as the callback.
     */
    public void doAnonymousLogin(RestParams params) {
        Timber.d("doAnonymousLogin: ");
        mView.showProgress("Aguarde...");

        mRepository.doAnonymousLogin(params.getParams(), this);
    }

    /**
     * True only for the Done action, which triggers the view's login.
     */
    public boolean setAction(int actionId) {
        Timber.d("setAction: ");
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            mView.doLogin();
            return true;
        }
        return false;
    }

    /**
     * Uses the same rules as the in-app login: e-mail when "@" is present, CPF otherwise, and a
     * required password. Focus goes to the empty username first, otherwise to the password.
     */
    public boolean isValid(MaterialEditText tv_user_name, MaterialEditText tv_password) {
        Timber.d("isValid: ");
        boolean result;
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
     * Runs only when visible. Unlike the in-app login, the first and third toolbar flags are false
     * here.
     */
    public void prepareFragment(boolean isVisibleToUser) {
        Timber.d("prepareFragment: ");
        if (isVisibleToUser) {
            mView.setupToolbar(false, null, false, false, false);
            mView.setupNavigationBottom(false);
            mView.setupUi();
            mView.checkExpiredToken();
        }
    }

}

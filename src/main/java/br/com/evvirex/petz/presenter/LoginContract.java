/*
 * Declares the login screen's contract. View covers UI setup, navigation, shopping-cart migration
 * and refresh, user updates, and the outcomes of login and password recovery. Those outcomes are a
 * changed password, an unknown email, an invalid recovery code, a PJ attempt and an unknown
 * status. Interaction lists the login and recovery requests, plus callbacks for results such as
 * login success, a new cart, cart migration, an invalid recovery code, a PJ attempt, an unknown
 * status and token logout.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.rest.RestParams;
import br.com.evvirex.petz.model.user.User;

public interface LoginContract {

    interface View extends BaseContract.View {

        void setupUi();

        void showTypeDocumentFragment();

        void setupNavigationBottom(boolean hasAnimation);

        void showToolbar(boolean hasAnimation);

        void navigateAndClearBackStack();

        void showTypeDocumentFragmentWithDocument(String document);

        void doLogin();

        void clearPasswordFocus();

        void onLoginSuccess(User body);

        void loadSmartAppInfo();

        /**
         * This is the only View member that returns a value; every other member is a void command.
         */
        boolean shouldMigrateShoppingCart();

        void onShoppingCartMigration(ShoppingCart body);

        /**
         * There are two overloads of updateShoppingCart: this one takes the cart to apply, and the
         * other takes no arguments.
         */
        void updateShoppingCart(ShoppingCart cart);

        void onPasswordChanged();

        void onEmailNotFound();

        void onInvalidRecoverCode();

        void onAnonymousLoginSuccess(User body);

        void onPjLoginAttempt();

        void onUnknownStatus(String status);

        void updateUser(User body);

        void updateShoppingCart();

        void showShoppingCartProductQtyIcon(boolean isVisible);

        void hideKeyboard();

        void showLoginWelcome();

        void error(RestError body);

        void createShoppingCart();

        void checkExpiredToken();

        void setAnonymousLoginToFalse();

    }

    interface Interaction extends BaseContract.Interaction {

        void doLogin(RestParams params);

        void waitForPasswordChanged();

        void recoverPassword(String email);

        /**
         * Several callbacks share a name with a View method, such as onLoginSuccess and
         * onPjLoginAttempt, so results can be forwarded one to one.
         */
        void onLoginSuccess(User body);

        void onGetNewShoppingCart(ShoppingCart body);

        void shoppingCartMigrationSuccess(ShoppingCart cart);

        void recoverCodeInvalid();

        void onAnonymousLoginSuccess(User body);

        void onPjLoginAttempt();

        void doTokenLogout();

        void onUnknownStatus(String status);
    }
}

/*
 * Declares a login contract that mirrors LoginContract. It adds address handling, a cart reset, a
 * write of the cart to preferences, an explicit migration trigger and a sign-in tracking hook.
 * View holds what a presenter asks of the UI, and Interaction holds the requests and result
 * callbacks. Several names, such as onPjLoginAttempt and resetShoppingCart, appear on both sides.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.rest.RestParams;
import br.com.evvirex.petz.model.user.User;

import java.util.List;

public interface LoginInternalContract {
    interface View extends BaseContract.View {
        void setupUi();

        void setupNavigationBottom(boolean hasAnimation);

        void showToolbar(boolean hasAnimation);

        void navigateAndClearBackStack();

        void showTypeDocumentFragment();

        void showTypeDocumentFragmentWithDocument(String document);

        void doLogin();

        void updateShoppingCart();

        void updateShoppingCart(ShoppingCart body);

        /**
         * This method is separate from the two updateShoppingCart overloads and names preferences
         * as where the cart is written.
         */
        void updateShoppingCartInPreferences(ShoppingCart body);

        void updateUser(User body);

        void clearPasswordFocus();

        void error(RestError body);

        void hideKeyboard();

        boolean shouldMigrateShoppingCart();

        void doShoppingCartMigration();

        void onEmailNotFound();

        void onInvalidRecoverCode();

        void onPasswordChanged();

        void onShoppingCartMigration(ShoppingCart shoppingCart);

        void showLoginWelcome();

        void showShoppingCartProductQtyIcon(boolean visible);

        void onAnonymousLoginSuccess(User user);

        void onPjLoginAttempt();

        void createShoppingCart();

        void checkExpiredToken();

        void setAnonymousLoginToFalse();

        void onUnknownStatus(String status);

        void updateAddressesDi(List<Address> addresses);

        void resetShoppingCart();

        void signedInTracker(User user);
    }

    interface Interaction extends BaseContract.Interaction {
        /**
         * doLogin here takes RestParams, while the View's doLogin takes no arguments.
         */
        void doLogin(RestParams params);

        void onLoginSuccess(User body);

        void waitForPasswordChanged();

        void recoverPassword(String email);

        void onGetNewShoppingCart(ShoppingCart body);

        void shoppingCartMigrationSuccess(ShoppingCart body);

        /**
         * There is no same-named View method for address results. updateAddressesDi is the View
         * member that takes the same List<Address> type.
         */
        void onGetAddresses(List<Address> addresses);

        void recoverCodeInvalid();

        void onAnonymousLoginSuccess(User response);

        void onPjLoginAttempt();

        void doTokenLogout();

        void resetShoppingCart();

        void onUnknownStatus(String status);
    }
}

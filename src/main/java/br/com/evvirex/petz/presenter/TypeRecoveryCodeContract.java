/*
 * Contract for the recovery-code step of password recovery, which also signs the user in
 * afterwards. Interaction lists the repository callbacks for sending the code, changing the
 * password, login, loading addresses, cart migration and logout. View lists the screen actions the
 * presenter drives, from alerts and the keyboard to user, address and cart updates and navigation.
 * There are two updateShoppingCart methods: one stores a given cart and the other takes no
 * arguments.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.password.pojo.ClientAccess;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.user.User;

import java.util.List;

public interface TypeRecoveryCodeContract {

    interface Interaction extends BaseContract.Interaction {

        void onGetRecoverCodeByDocument();

        void onPasswordChanged();

        void onChangePasswordFail(String data);

        void onGetPasswordRecoveryMethods(ClientAccess clientAccess);

        void logout();

        void onLoginSuccess(User user);

        void onInvalidUserPassword();

        void onGetAddressesSuccess(List<Address> addresses);

        void onPjLoginAttempt();

        void doTokenLogout();

        void shoppingCartMigrationSuccess(ShoppingCart shoppingCart);
    }

    interface View extends BaseContract.View {

        void error(RestError restError);

        void showCodeSentAlert();

        void logout();

        void onPasswordChanged();

        void onChangePasswordFail(String data);

        void onGetPasswordRecoveryMethods(ClientAccess clientAccess);

        void updateUser(User user);

        void doShoppingCartMigration();

        /**
         * Read right after login to choose between migrating the cart and going straight to the
         * destination.
         */
        boolean shouldMigrateShoppingCart();

        void setAnonymousLogin(boolean b);

        void updateAddresses(List<Address> addresses);

        void signedInTracker(User user, String cameFromSignUp);

        void hideKeyboard();

        void updateShoppingCart();

        void getDestinationFragment();

        void navigateAndClearBackStack();

        void clearIntentData();

        void showHomeFragment();

        void updateShoppingCart(ShoppingCart shoppingCart);

        void showWelcome();
    }
}

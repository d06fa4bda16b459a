/*
 * Declares the registration screen's contract. View covers error messages for each failure case,
 * success, navigation, user updates, logout and shopping-cart migration. Interaction lists the
 * repository callbacks for the same failure cases, plus upload, update and migration results. It
 * also holds requests such as registerUser, facebookRegister and savePetPhoto.
 */
package br.com.evvirex.petz.presenter;

import android.content.Context;

import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.user.User;

import java.io.File;

public interface RegisterUserContract {

  interface View extends BaseContract.View {

    void registerError(String strMessage);

    void showLoginInUse(String username);

    void showDocumentoNotFound(String document);

    void showInvalidFieldRegistered();

    void showEmailAlreadyRegistered();

    void showDocumentAlreadyRegistered();

    void showGenericError(String strMessage);

    void showRegisterProblem(String strMessage);

    void onRegisterUserSuccess(User user);

    void navigateAndClearBackStack();

    void showShoppingCartProductQtyIcon();

    void setupNavigationBottom();

    void uploadSuccess();

    void updateUser(User user);

    void logout();

    void setAnonymousLoginToFalse();

    /**
     * Apart from getContext, this is the only View method that returns a value: a boolean about
     * migrating the shopping cart.
     */
    boolean shouldMigrateShoppingCart();

    void doShoppingCartMigration();

    void onShoppingCartMigrationSuccess(ShoppingCart cart);

    Context getContext();
  }

  interface Interaction extends BaseContract.Interaction {

    void showInvalidFieldRegistered();

    void showDocumentAlreadyRegistered();

    void showEmailAlreadyRegistered();

    void showLoginInUse(String username);

    void showRegisterProblem(String strMessage);

    void showGenericError(String strMessage);

    void onRegisterUserSuccess(User user);

    /**
     * The Interaction side receives the user, while View.uploadSuccess takes no argument.
     */
    void uploadSuccess(User user);

    void updateSuccess(User user);

    void doTokenLogout();

    void facebookRegister(User user);

    void savePetPhoto(File pathPetPhoto, User user);

    void registerUser(User user, String userpetId, String strSocialNetwork);

    void shoppingCartMigrationSuccess(ShoppingCart cart);
  }
}

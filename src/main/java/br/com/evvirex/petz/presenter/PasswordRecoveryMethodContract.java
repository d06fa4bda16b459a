/*
 * View and repository callbacks for requesting a password recovery code, with success, logout and
 * error results.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.rest.RestError;

public interface PasswordRecoveryMethodContract {

    interface View extends BaseContract.View {

        void error(RestError rError);

        void hideKeyboard();

        void onGetRecoverCodeByDocument();

        void logout();
    }

    interface Interaction extends BaseContract.Interaction {

        void onGetRecoverCodeByDocument();

        void logout();
    }
}

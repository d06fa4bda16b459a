/*
 * Defines both sides of the password-change flow: View is what the screen must show or supply, and
 * Interaction is the set of callbacks that results arrive through.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.rest.RestError;

public interface ChangePasswordContract {
    interface View extends BaseContract.View {
        void doLogin();

        void error(RestError restError);

        void onGetRecoverCodeByDocument(String response);

        void onPasswordChanged(String response);

        void onChangePasswordFail(String response);

        /**
         * The presenter reads this title back when it sets up the toolbar.
         */
        String getTitle();
    }

    /**
     * Most callbacks here have a View method with the same name and argument, so a presenter can
     * forward them directly.
     */
    interface Interaction extends BaseContract.Interaction {
        void doTokenLogout();

        void doLogin();

        void logout();

        void onGetRecoverCodeByDocument(String response);

        void onPasswordChanged(String response);

        void onChangePasswordFail(String response);
    }
}

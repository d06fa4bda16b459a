/*
 * Declares a minimal View with showProgress and hideLoading, and an Interaction that receives a
 * RestError.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.rest.RestError;

public interface BaseModuleContract {

    interface View {

        void showProgress(String message);
        void hideLoading();
    }


    interface Interaction {

        void error(RestError error);

    }
}

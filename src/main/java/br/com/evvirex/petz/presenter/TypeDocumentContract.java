/*
 * Contract for the step where the user types a document to start password recovery. The repository
 * reports either the recovery methods available or that the document was not found. The View shows
 * either result and errors, and can hide the keyboard.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.password.pojo.ClientAccess;
import br.com.evvirex.petz.model.rest.RestError;

public interface TypeDocumentContract {

    interface Interaction extends BaseContract.Interaction {
        void onGetPasswordRecoveryMethods(ClientAccess clientAccess, String document);

        void onDocumentNotFound(String document);

    }

    interface View extends BaseContract.View {
        void onGetPasswordRecoveryMethods(ClientAccess clientAccess);

        void onDocumentNotFound(String document);

        void error(RestError restError);

        void hideKeyboard();
    }
}

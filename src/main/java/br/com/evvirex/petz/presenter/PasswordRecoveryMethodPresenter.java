/*
 * Requests a password recovery code for a document number and a send method. The keyboard is
 * hidden and progress shown, then the repository is called with this presenter as the callback.
 * Each callback hides the progress before telling the view about success, logout or error.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;

import timber.log.Timber;

public class PasswordRecoveryMethodPresenter extends BasePresenter<PasswordRecoveryMethodContract.View, MyRepository> implements PasswordRecoveryMethodContract.Interaction {

    private static final String TAG = "PasswordRecoveryMethodP";

    public PasswordRecoveryMethodPresenter(PasswordRecoveryMethodContract.View view, MyRepository repo) {
        super(view, repo);
    }

    @Override
    public void onGetRecoverCodeByDocument() {

        mView.hideLoading();
        mView.onGetRecoverCodeByDocument();


    }

    @Override
    public void logout() {
        mView.hideLoading();
        mView.logout();
    }

    @Override
    public void error(RestError rError) {
        Timber.e("error: %s", rError);
        mView.hideLoading();
        mView.error(rError);
    }


    public void getRecoverCodeByDocument(String cpf, String sendMethod) {
        mView.hideKeyboard();
        mView.showProgress("Aguarde...");

        // Progress stays on until one of onGetRecoverCodeByDocument, logout or error runs.
        mRepository.getRecoverCodeByDocument(this, cpf, sendMethod);

    }

    /**
     * Does nothing unless caller is true; then it sets the toolbar with no title and hides the
     * bottom navigation.
     */
    public void prepareFragment(boolean caller, ShoppingCartDi who) {
        if (caller) {
            mView.setupToolbar(true, null, true, false, false);
            mView.setupNavigationBottom(false);
        }
    }
}

/*
 * Drives the password-recovery screen by implementing its own Interaction callbacks. The public
 * request methods show a waiting message, then call the repository with this presenter as the
 * callback target. Results return through the callbacks, which log, hide the loading indicator and
 * pass the response string or RestError to the view. onChangePasswordFail forwards without
 * touching the loading indicator.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;

import timber.log.Timber;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.View, MyRepository>
        implements ChangePasswordContract.Interaction {
    private static final String TAG = "ChangePasswordPresenter";

    public ChangePasswordPresenter(ChangePasswordContract.View view, MyRepository repository) {
        super(view, repository);
    }

    /**
     * The progress message goes up before the request; it is cleared in
     * onGetRecoverCodeByDocument, onPasswordChanged, doLogin or error, whichever the result
     * arrives through.
     */
    public void getRecoverCodeByDocument(String document, String method) {
        Timber.d("changePassword: ");
        mView.showProgress("Aguarde...");
        mRepository.getRecoverCodeByDocument(this, document, method);
    }

    @Override
    public void onPasswordChanged(String response) {
        Timber.d("onPasswordChanged: %s", response);
        mView.hideLoading();
        mView.onPasswordChanged(response);
    }

    @Override
    public void onGetRecoverCodeByDocument(String response) {
        Timber.d("onRequestCodeForPasswordChange: " + response);
        mView.hideLoading();
        mView.onGetRecoverCodeByDocument(response);
    }

    @Override
    public void doLogin() {
        Timber.d("doLogin: ");
        mView.hideLoading();
        mView.doLogin();
    }

    @Override
    public void onChangePasswordFail(String response) {
        Timber.d("onChangePasswordFail: ");
        mView.onChangePasswordFail(response);
    }

    @Override
    public void error(RestError restError) {
        Timber.e("error: ");
        mView.hideLoading();
        mView.error(restError);
    }

    @Override
    public void doTokenLogout() {

    }

    @Override
    public void logout() {

    }

    /**
     * Same pattern as getRecoverCodeByDocument: progress first, then the repository call with this
     * presenter as the callback; document, code and password are passed unchanged.
     */
    public void changePassword(String document, String code, String password) {
        Timber.d("changePassword: ");
        mView.showProgress("Aguarde...");
        mRepository.changePassword(this, document, code, password);
    }

    /**
     * Only touches the toolbar and bottom navigation when the fragment is resumed; the title comes
     * from the view itself, and setupNavigationBottom is always called with false.
     */
    public void prepareFragment(boolean isResumed, ShoppingCartDi shoppingCartDi) {
        if (isResumed) {
            mView.setupToolbar(true, mView.getTitle(), true, false, false);
            mView.setupNavigationBottom(false);
        }
    }
}

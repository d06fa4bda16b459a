/*
 * Looks up the password recovery methods for a typed document. getPasswordRecoveryMethods shows
 * progress, hides the keyboard and calls the repository with this presenter as the callback. The
 * answer arrives through onGetPasswordRecoveryMethods, onDocumentNotFound or error, and each of
 * these hides the loading indicator before passing its result on to the view.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.password.pojo.ClientAccess;
import br.com.evvirex.petz.model.rest.RestError;

import timber.log.Timber;

public class TypeDocumentPresenter extends BasePresenter<TypeDocumentContract.View, MyRepository>
        implements TypeDocumentContract.Interaction {

    private static final String TAG = "TypeDocumentPresenter";

    public TypeDocumentPresenter(TypeDocumentContract.View view, MyRepository repository) {
        super(view, repository);
    }

    @Override
    public void error(RestError restError) {
        mView.hideLoading();
        // Logs code and message joined by a colon; for example, code 404 with message x logs as
        // 404:x.
        Timber.e("error: %s", restError.getCode() + ":" + restError.getStrMessage());
        mView.error(restError);
    }

    public void getPasswordRecoveryMethods(String value) {
        mView.showProgress("Aguarde...");
        mView.hideKeyboard();
        mRepository.getPasswordRecoveryMethods(this, value);
    }

    @Override
    public void onGetPasswordRecoveryMethods(ClientAccess clientAccess, String document) {
        // The View's method takes only the access data, so the document is not passed on.
        mView.hideLoading();
        mView.onGetPasswordRecoveryMethods(clientAccess);
    }

    @Override
    public void onDocumentNotFound(String document) {
        Timber.d("onDocumentNotFound: ");
        mView.hideLoading();
        mView.onDocumentNotFound(document);
    }

    public void prepareFragment(boolean visible, ShoppingCartDi shoppingCartDi) {
        if (visible) {
            // While visible, the toolbar gets a null title and bottom navigation is set to false.
            mView.setupToolbar(true, null, true, false, false);
            mView.setupNavigationBottom(false);
        }
    }
}

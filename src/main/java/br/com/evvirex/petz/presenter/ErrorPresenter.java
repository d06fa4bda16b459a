/*
 * Sets up the error screen when its fragment becomes visible: a toolbar with a null title and
 * setupNavigationBottom(false). It makes no repository calls, and its error callback does nothing
 * with the RestError it receives, so errors reported to it have no effect.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;

import timber.log.Timber;

public class ErrorPresenter extends BasePresenter<ErrorContract.View, MyRepository> implements ErrorContract.Interaction {

    private static final String TAG = "ErrorPresenter";

    @Override
    public void error(RestError mRestError) {

    }

    public ErrorPresenter(ErrorContract.View view, MyRepository myRepository) {
        super(view, myRepository);
    }

    /**
     * The ShoppingCartDi argument is never read; only the visibility flag decides whether the view
     * is set up.
     */
    public void prepareFragment(boolean isVisibleToUser, ShoppingCartDi mShoppingCartDi) {
        Timber.d("prepareFragment: ");
        if(isVisibleToUser){
            mView.setupToolbar(true, null, false, false, false);
            mView.setupNavigationBottom(false);
        }
    }
}

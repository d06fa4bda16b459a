/*
 * Presenter for the web view screen. When the screen is visible it sets up the toolbar with a null
 * title and sets bottom navigation to false. On a REST error it logs, hides the loading indicator
 * and passes the error to the view.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;

import timber.log.Timber;

public class WebviewPresenter extends BasePresenter<WebviewContract.View, MyRepository>
        implements WebviewContract.Interaction {

    private static final String TAG = "WebviewPresenter";

    public WebviewPresenter(WebviewContract.View view, MyRepository repository) {
        super(view, repository);
    }

    @Override
    public void error(RestError restError) {
        Timber.e("error: ");
        mView.hideLoading();
        mView.error(restError);
    }


    public void prepareFragment(boolean visible, ShoppingCartDi shoppingCartDi) {
        if(visible) {
            mView.setupToolbar(true, null, true, false, false);
            mView.setupNavigationBottom(false);
        }
    }
}

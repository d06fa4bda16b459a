/*
 * Presenter for the no-connection screen. When told the device is connected, it asks its view to
 * show the cart quantity icon and to set up bottom navigation. REST errors passed to error are
 * ignored.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;

public class NoInternetPresenter extends BasePresenter<NoInternetContract.View, MyRepository> implements NoInternetContract.Interaction {
    private final static String TAG = "NoInternetPresenter";

    public NoInternetPresenter(NoInternetContract.View view, MyRepository repository) {
        super(view, repository);
    }

    @Override
    public void error(RestError restError) {

    }

    public void prepareFragment(boolean mConnected, ShoppingCartDi shoppingCartDi) {
        if (mConnected) {
            mView.showShoppingCartProductQtyIcon();
            mView.setupNavigationBottom();
        }
    }

}

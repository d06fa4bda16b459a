/*
 * Presents a store detail screen. When the screen becomes visible it sets the toolbar and calls
 * setupNavigationBottom(false), and on a repository error it hides loading before handing the
 * error to the view.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;

import timber.log.Timber;

public class StoreDetailPresenter extends BasePresenter<StoreDetailContract.View, MyRepository> implements WebviewContract.Interaction {
    private static final String TAG = "StoreDetailPresenter";
    public StoreDetailPresenter(StoreDetailContract.View mView, MyRepository myRepository) {
        super(mView, myRepository);
    }

    @Override
    public void error(RestError error) {
        mView.hideLoading();
        mView.error(error);
    }

    public void prepareFragment(boolean visible, ShoppingCartDi shoppingCartDi) {
        Timber.d("prepareFragment: ");
        // Nothing happens when the fragment is hidden.
        if(visible){
            mView.setupToolbar(true, null, true, false, false);
            mView.setupNavigationBottom(false);
        }
    }
}

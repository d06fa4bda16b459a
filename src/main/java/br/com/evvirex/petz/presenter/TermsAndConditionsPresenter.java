/*
 * Presenter for the terms and conditions screen. When the screen becomes visible it shows the cart
 * quantity icon and sets up bottom navigation. On a REST error it logs, hides the loading
 * indicator and passes the error to the view.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;

import timber.log.Timber;

public class TermsAndConditionsPresenter extends BasePresenter<TermsAndConditionsContract.View, MyRepository>
        implements TermsAndConditionsContract.Interaction {

    private static final String TAG = "TermsAndConditionsPresenter";

    public TermsAndConditionsPresenter(TermsAndConditionsContract.View view, MyRepository repository) {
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
            mView.showShoppingCartProductQtyIcon();
            mView.setupNavigationBottom();
        }
    }
}

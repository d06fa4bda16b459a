/*
 * Presenter for the exclusive-offers terms screen. It makes no repository calls and reacts only to
 * becoming visible, when it shows the cart quantity icon and sets up bottom navigation.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;

public class TermsAndConditionsExclusiveOffersPresenter extends BasePresenter<TermsAndConditionsExclusiveOffersContract.View, MyRepository>
        implements TermsAndConditionsExclusiveOffersContract.Interaction {

    private static final String TAG = "TermsAndConditionsExclusiveOffersPresenter";

    public TermsAndConditionsExclusiveOffersPresenter(TermsAndConditionsExclusiveOffersContract.View view, MyRepository repository) {
        super(view, repository);
    }

    @Override
    public void error(RestError restError) {

    }

    public void prepareFragment(boolean visible, ShoppingCartDi shoppingCartDi) {
        // Nothing is done when visible is false.
        if(visible) {
            mView.showShoppingCartProductQtyIcon();
            mView.setupNavigationBottom();
        }
    }
}

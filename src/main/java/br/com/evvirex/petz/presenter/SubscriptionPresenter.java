/*
 * Drives activation of a subscription on a shopping cart. activateSubscription shows a progress
 * indicator and hands the request to the repository with this presenter as the callback. The
 * repository answers through onSubscriptionActivated, onSubscriptionFailed or error, and each of
 * these hides the progress before updating the view.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;

import timber.log.Timber;

public class SubscriptionPresenter extends BasePresenter<SubscriptionContract.View, MyRepository>
        implements SubscriptionContract.Interaction {

    public SubscriptionPresenter(SubscriptionContract.View view, MyRepository repository) {
        super(view, repository);
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
    }

    @Override
    public void onSubscriptionActivated(ShoppingCart shoppingCart) {
        Timber.d("onSubscriptionActivated: ");
        mView.hideLoading();
        // Stores the activated cart first, so the view already holds it when the checkout step is
        // shown.
        mView.updateShoppingCart(shoppingCart);
        mView.showCheckoutFragment();
    }

    @Override
    public void onSubscriptionFailed() {
        Timber.d("onSubscriptionFailed: ");
        mView.hideLoading();
        mView.onSubscriptionFailed();
    }

    @Override
    public void error(RestError restError) {
        // Logs the error text, then hides loading and lets the view report the error.
        Timber.e("error: %s", restError.getError());
        mView.hideLoading();
        mView.error(restError);
    }

    public void activateSubscription(Long shoppingCartId, int subscriptionId) {
        Timber.d("activateSubscription: ");
        mView.showProgress("Aguarde...");
        // Passes this presenter as the callback target, together with the cart id and the
        // subscription id.
        mRepository.activateSubscription(this, shoppingCartId, subscriptionId);
    }

    public void prepareFragment(boolean visible) {
        Timber.d("prepareFragment: ");
        if(visible) {
            mView.setupToolbar(true, "Assinatura Petz", true, false, false);
            mView.setupNavigationBottom(false);
        }
    }
}

/*
 * Declares the callbacks for the subscription screen: Interaction receives activation success,
 * failure and token logout, and View shows failure, errors, the updated cart and the checkout
 * step.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;

public interface SubscriptionContract extends BaseContract.View {

    interface Interaction extends BaseContract.Interaction {

        void onSubscriptionActivated(ShoppingCart shoppingCart);

        void onSubscriptionFailed();

        void doTokenLogout();
    }

    interface View extends BaseContract.View {

        void onSubscriptionFailed();

        void error(RestError restError);

        void showCheckoutFragment();

        void updateShoppingCart(ShoppingCart shoppingCart);
    }

}

/*
 * Contracts for choosing a pickup store. The repository reports the store list or the cart after a
 * store is picked. The view shows the list, an empty-list alert or the shopping cart fragment, and
 * can show or hide the store selection.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.PetzStore;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.List;

public interface PetzStoresContract extends BaseContract.View {

    interface View extends BaseContract.View {

        void hideStoresSelectionView();

        void showStoresSelectionView();

        void showShoppingCartFragment();

        void showEmptyStoresListAlert();

        void onGetPetzStoresSuccess(List<PetzStore> petzStoreList);

        void doTokenLogout();

        /**
         * Redeclared from BaseContract.View with the same signature, giving the flag the name
         * returningToShopping here.
         */
        @Override
        void setupNavigationBottom(boolean returningToShopping);

        void error(RestError rError);

        void updateShoppingCart(ShoppingCart mShoppingCart);
    }

    interface Interaction extends BaseContract.Interaction {

        void onGetPetzStoresSuccess(List<PetzStore> petzStoreList);

        /**
         * The updated cart reaches the view through updateShoppingCart.
         */
        void onPickupStoreSuccess(ShoppingCart mShoppingCart);

        void doTokenLogout();
    }
}

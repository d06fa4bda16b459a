/*
 * Declares the no-internet screen's view calls for bottom navigation and the cart quantity icon;
 * its Interaction adds nothing to the base.
 */
package br.com.evvirex.petz.presenter;

public interface NoInternetContract extends BaseContract.View {

    interface View extends BaseContract.View {
        void setupNavigationBottom();
        void showShoppingCartProductQtyIcon();
    }

    interface Interaction extends BaseContract.Interaction {
    }

}

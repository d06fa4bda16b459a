/*
 * Contract for the exclusive-offers terms screen; its View adds only showing the cart quantity
 * icon and a no-argument bottom-navigation setup.
 */
package br.com.evvirex.petz.presenter;

public interface TermsAndConditionsExclusiveOffersContract extends BaseContract.View {

    interface Interaction extends BaseContract.Interaction {
    }

    interface View extends BaseContract.View {
        void showShoppingCartProductQtyIcon();

        void setupNavigationBottom();
    }
}

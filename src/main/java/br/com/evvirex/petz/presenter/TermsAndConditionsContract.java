/*
 * Contract for the terms and conditions screen: an empty Interaction, and a View that can show the
 * cart quantity icon, report errors and set up bottom navigation through a no-argument method.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.rest.RestError;

public interface TermsAndConditionsContract extends BaseContract.View {

    interface Interaction extends BaseContract.Interaction {
    }

    interface View extends BaseContract.View {
        void showShoppingCartProductQtyIcon();

        void error(RestError restError);

        void setupNavigationBottom();
    }
}

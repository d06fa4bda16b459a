/*
 * Defines the home screen's contract. View receives addresses, tooltips, a new shopping cart and a
 * token logout, and Interaction declares callbacks with the same names, so a presenter can pass
 * each result through unchanged.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.tooltips.result.TooltipResult;

import java.util.List;

public interface HomeContract {
    interface View extends BaseContract.View {
        void onGetAddressesSuccess(List<Address> addresses);

        void onTooltipsSuccess(TooltipResult tooltipResult);

        void onGetNewShoppingCart(ShoppingCart shoppingCart);

        void doTokenLogout();
    }

    interface Interaction extends BaseContract.Interaction {
        void onGetAddressesSuccess(List<Address> addresses);

        void onTooltipsSuccess(TooltipResult tooltipResult);

        void onGetNewShoppingCart(ShoppingCart shoppingCart);

        void doTokenLogout();
    }
}

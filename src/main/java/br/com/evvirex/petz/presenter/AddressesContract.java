/*
 * Pairs the address-list screen's View, which loads and shows addresses, toggles a footer and
 * updates or opens the shopping cart, with the Interaction callbacks for list, cart and delivery
 * results. AddressesPresenter implements this Interaction, and so does AddressesEditPresenter
 * while driving a different View.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.List;

public interface AddressesContract extends BaseContract.View {


    interface View extends BaseContract.View {

        void getAddresses();
        void hideKeyboard();
        @Override
        void hideLoading();
        @Override
        void showProgress(String message);

        boolean isDeliveryAddress();
        void updateShoppingCart(ShoppingCart shoppingCart);

        void onZipCodeNotFound(String message);
        void showShoppingCartFragment();
        void onGetAddresses(List<Address> addresses);
        void showFooter(boolean show);
        void doTokenLogout();
        void error(RestError error);
    }


    interface Interaction extends BaseContract.Interaction {
        void onGetAddresses(List<Address> addresses);
        void onGetShoppingCartFromApiSuccess(ShoppingCart shoppingCart);
        void onSetDeliveryAddressSuccess(ShoppingCart shoppingCart);
        /**
         * Also receives the cart, so the presenter can apply it even when the zip code is not
         * found.
         */
        void onZipCodeNotFound(String message, ShoppingCart shoppingCart);
        void doTokenLogout();
    }
}

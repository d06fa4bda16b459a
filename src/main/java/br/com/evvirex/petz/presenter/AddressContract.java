/*
 * Declares the two halves of the address form's contract. View lists what the presenter may ask of
 * the screen: reading form and cart state, filling or clearing fields, locking inputs, toggling
 * buttons and menus, and opening the cart, checkout or address-list screens. Interaction lists the
 * callbacks AddressPresenter implements for the results of the address, zip-code and shipping
 * requests it hands to MyRepository. The outer interface extends BaseContract.View but declares no
 * members of its own.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.address.pojo.SimpleAddress;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.List;

public interface AddressContract extends BaseContract.View {


    interface View extends BaseContract.View {

        void clearFields();

        Address getRegisteredAddress();

        void setRegisteredAddress(Address registeredAddress);

        Long getShoppingCartId();

        String getTitle();
        String getOriginalZipCode();
        void hideEditAddressMenu();
        void blockViews(boolean block);
        void populateAddressFromSimpleAddress(SimpleAddress simpleAddress);
        void setFocusOnAddressAlias();
        void updateShoppingCart(ShoppingCart sc);

        /**
         * AddressPresenter switches on this value and acts only on "new" and "edit".
         */
        String getAction();
        void showEditAddressMenu();
        void error(RestError error);
        void doTokenLogout();
        void blockCityAndStateViews(boolean block);

        void onAddressRegisteredSuccess(List<Address> addresses);

        void hideRegisterAddressButton();

        void onZipCodeNotFound(String message);

        void onAddressUpdated(Address updatedAddress);

        void onInvalidZipCode();

        void populateAddress();
        @Override
        void hideLoading();
        @Override
        void showProgress(String message);
        void hideKeyboard();
        void showMainAddressRemotionAlert(String message);

        void onAddressRemoved();

        void setMainAddress();
        void setMainAddressInShoppingCart();
        void removeAddressFromAddressDi(Long addressId);

        void hideUpdateAddressButton();

        void hideRemoveAddressButton();
        void updateDestinationFragment(String destinationFragment);

        void onGetAddresses(List<Address> addresses);

        void setNewZipCodeToShoppingCart(Address address);

        void onShippingSet();

        void showShoppingCartFragment();
        void showCheckoutFragment();

        void showAddressesFragment();

        /**
         * AddressPresenter compares this with "TAB_SHOPPING_CART" and "TAB_CHECKOUT" to choose the
         * next screen; a null return would throw in those equals calls.
         */
        String getDestinationFragment();
        void showEditAddressButtons();

        void updateShoppingCartAddress();
    }


    interface Interaction extends BaseContract.Interaction {

        /**
         * AddressPresenter ignores the cart passed here and only hides loading and shows the
         * message.
         */
        void onZipCodeNotFound(String message, ShoppingCart shoppingCart);
        void onSetShippingFail(String message);
        void onInvalidZipCode();

        void onChargingAddressSet(ShoppingCart shoppingCart);

        void doTokenLogout();
        void onGetAddresses(List<Address> addresses);
        void onGetShippingOptions(ShoppingCart shoppingCart);

        void onSetShippingAddress(ShoppingCart shoppingCart);

        void onShippingSet(ShoppingCart shoppingCart);

        /**
         * Carries the removed id so that, in the cart tab, the view can drop that address from its
         * local list.
         */
        void onAddressRemoved(Long id);

        void onGetAddressByZipCode(SimpleAddress simpleAddress);
        void onSetDeliveryAddressSuccess(ShoppingCart shoppingCart, List<Address> addresses);
        void showMainAddressRemotionAlert(String message);
        void onAddressUpdated(Address address);
    }
}

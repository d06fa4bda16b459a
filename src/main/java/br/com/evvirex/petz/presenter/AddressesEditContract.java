/*
 * Defines the address-edit screen's View, covering progress, keyboard, the full address list,
 * delivery-address success, errors, logout and a Context, plus an Interaction.
 * AddressesEditPresenter drives this View but implements AddressesContract.Interaction instead, so
 * it does not receive these Interaction callbacks.
 */
package br.com.evvirex.petz.presenter;

import android.content.Context;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.List;

public interface AddressesEditContract extends BaseContract.View {


    interface View extends BaseContract.View {

        void hideKeyboard();
        @Override
        void hideLoading();
        @Override
        void showProgress(String message);
        void onGetAllAddressesSuccess(List<Address> addresses);
        void error(RestError error);
        void doTokenLogout();
        Context getContext();

        void onSetDeliveryAddressSuccess(ShoppingCart shoppingCart );
    }


    interface Interaction extends BaseContract.Interaction {


        void onGetAllAddressesSuccess(List<Address> addresses);


        void doTokenLogout();
        void onSetDeliveryAddressSuccess(ShoppingCart shoppingCart );
    }
}

/*
 * Declares what the main screen's view must offer and which repository callbacks its presenter
 * handles. The callbacks cover address and new-cart results, token logout, and a product found by
 * barcode.
 */
package br.com.evvirex.petz.presenter;

import android.content.Context;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.List;

public interface MainContract {

    interface View extends BaseContract.View {

        Context getContext();
        void setupBadge();
        void updateShoppingCart(ShoppingCart shoppingCart);
        void doTokenLogout();
        void error(RestError error);
        void showProduct(Product product);
        void showProgress(boolean show, String message);
    }

    interface Interaction extends BaseContract.Interaction {

        /**
         * MainPresenter stores this list in its injected AddressesDi rather than passing it to the
         * view.
         */
        void onGetAddressesSuccess(List<Address> addresses);
        void onGetNewShoppingCart(ShoppingCart shoppingCart);
        void doTokenLogout();
        void onGetProductByBarcodeSuccess(Product product);
    }

}

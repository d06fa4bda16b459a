/*
 * Runs the address-list screen. prepareFragment sets up the toolbar and asks the view to load
 * addresses. getAddresses and setDeliverAddress show progress and call MyRepository with the
 * presenter as the callback. The callbacks hide loading and pass lists, carts and messages to the
 * view, and both cart callbacks update the cart and then open the shopping-cart screen.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.List;

import timber.log.Timber;

public class AddressesPresenter extends BasePresenter<AddressesContract.View, MyRepository>
        implements AddressesContract.Interaction {

    private static final String TAG = "AddressesPresenter";

    public AddressesPresenter(AddressesContract.View view, MyRepository repository) {
        super(view, repository);
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        mView.doTokenLogout();
    }

    @Override
    public void onGetAddresses(List<Address> addresses) {
        Timber.d("onGetAddresses: ");
        mView.hideLoading();
        mView.onGetAddresses(addresses);
    }

    /**
     * The cart is updated before the cart screen opens, so that screen opens with the new delivery
     * address.
     */
    @Override
    public void onSetDeliveryAddressSuccess(ShoppingCart shoppingCart) {
        Timber.d("showCheckoutFragment: ");
        mView.updateShoppingCart(shoppingCart);
        mView.showShoppingCartFragment();
        mView.hideLoading();
    }

    @Override
    public void onGetShoppingCartFromApiSuccess(ShoppingCart shoppingCart) {
        Timber.d("onGetShippingOptions: ");
        mView.updateShoppingCart(shoppingCart);
        mView.showShoppingCartFragment();
        mView.hideLoading();

    }

    @Override
    public void onZipCodeNotFound(String message, ShoppingCart shoppingCart) {
        Timber.d("onZipCodeNotFound: ");
        mView.hideLoading();
        // The returned cart is still applied before the view is told the zip code was not found.
        mView.updateShoppingCart(shoppingCart);
        mView.onZipCodeNotFound(message);
    }

    @Override
    public void error(RestError error) {
        Timber.d("error: ");
        mView.hideLoading();
        mView.error(error);
    }

    public void getAddresses() {
        Timber.d("getAddresses: ");
        mView.showProgress("");
        mRepository.getAddresses(this);
    }

    public void setDeliverAddress(Long shoppingCartId, Long addressId) {
        Timber.d("setDeliverAddress: ");
        mView.showProgress("");
        mRepository.setDeliveryAddress(this, shoppingCartId, addressId);
    }

    public void prepareFragment(boolean view) {
        Timber.d("prepareFragment: ");
        // Nothing happens when view is false; when true the title is set, bottom navigation is
        // turned off and the view's own getAddresses is asked to start the load.
        if(view) {
            mView.setupToolbar(true, "Meus endereços", true, false, false);
            mView.setupNavigationBottom(false);
            mView.getAddresses();
        }
    }
}

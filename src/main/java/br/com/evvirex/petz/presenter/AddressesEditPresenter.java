/*
 * Loads all saved addresses and sets a cart's delivery address for the edit screen. Each request
 * shows an empty progress message and passes the presenter to MyRepository, and the callbacks hide
 * loading and forward the result to the view. The cart-fetch and zip-not-found callbacks do
 * nothing here.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.List;

import timber.log.Timber;

public class AddressesEditPresenter extends BasePresenter<AddressesEditContract.View, MyRepository>
        implements AddressesContract.Interaction {

    private static final String TAG = "AddressesPresenter";

    public AddressesEditPresenter(AddressesEditContract.View view, MyRepository repository) {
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
        // Hides loading before handing the list over, and maps the shared onGetAddresses callback
        // to the view's onGetAllAddressesSuccess.
        mView.hideLoading();
        mView.onGetAllAddressesSuccess(addresses);
    }

    @Override
    public void onSetDeliveryAddressSuccess(ShoppingCart shoppingCart) {
        Timber.d("showCheckoutFragment: ");
        mView.hideLoading();
        mView.onSetDeliveryAddressSuccess(shoppingCart);
    }

    /**
     * Left empty, so a cart result reaching this presenter changes nothing on screen.
     */
    @Override
    public void onGetShoppingCartFromApiSuccess(ShoppingCart shoppingCart) {

    }

    @Override
    public void onZipCodeNotFound(String message, ShoppingCart shoppingCart) {

    }

    @Override
    public void error(RestError error) {
        Timber.d( "error: ");
        mView.hideLoading();
        mView.error(error);
    }

    public void getAllAddresses() {
        Timber.d("getAddresses: ");
        mView.showProgress("");
        mRepository.getAddresses(this);
    }

    /**
     * Shows progress with an empty message; onSetDeliveryAddressSuccess or error hides it.
     */
    public void setDeliverAddress(Long shoppingCartId, Long addressId) {
        Timber.d("setDeliverAddress: ");
        mView.showProgress("");
        mRepository.setDeliveryAddress(this, shoppingCartId, addressId);
    }
}

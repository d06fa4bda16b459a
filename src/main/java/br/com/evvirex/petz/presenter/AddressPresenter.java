/*
 * Drives the address form and what follows it: public methods show a progress message and start a
 * MyRepository request with the presenter as the callback, and the Interaction methods pass each
 * result to the view. Many results branch on the view's destination fragment, so after an address
 * is updated or removed the flow refreshes the cart tab, sets the shipping address for checkout,
 * or returns to the address list. Most callbacks, error included, hide the loading shown when the
 * request began.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.commons.di.AddressesDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.address.pojo.SimpleAddress;
import br.com.evvirex.petz.model.rest.RestError;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.List;

import timber.log.Timber;

public class AddressPresenter extends BasePresenter<AddressContract.View, MyRepository>
        implements AddressContract.Interaction {

    public AddressPresenter(AddressContract.View view, MyRepository repository) {
        super(view, repository);
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        mView.doTokenLogout();
    }

    /**
     * Progress stays up until a later callback or error hides it.
     */
    public void removeAddress(Long addressId){
        Timber.d("removeAddress: ");
        mView.hideKeyboard();
        mView.showProgress("Aguarde...");
        mRepository.removeAddress(this, addressId);
    }

    @Override
    public void onGetAddresses(List<Address> addresses) {
        Timber.d("onGetAddresses: ");
        mView.onGetAddresses(addresses);
        // Cart tab: apply the list and stop loading here. Checkout: loading stays on while the
        // registered address, which must be non-null, is set as the shipping address. Any other
        // destination returns to the address list.
        if(mView.getDestinationFragment().equals("TAB_SHOPPING_CART")){
            mView.updateShoppingCartAddress();
            mView.hideLoading();
        } else if (mView.getDestinationFragment().equals("TAB_CHECKOUT")){
            mRepository.setShippingAddress(this, mView.getShoppingCartId(), mView.getRegisteredAddress().getId());
        } else {
            mView.showAddressesFragment();
            mView.hideLoading();
        }
    }

    public void updateAddress(Address address){
       mView.showProgress("Atualizando endereço...");
       mRepository.updateAddress(this, address);
    }

    @Override
    public void onSetDeliveryAddressSuccess(ShoppingCart shoppingCart, List<Address> addresses) {
        Timber.d("showCheckoutFragment: ");
        // The addresses argument is not used; the cart is updated before checkout opens.
        mView.updateShoppingCart(shoppingCart);
        mView.hideLoading();
        mView.showCheckoutFragment();
    }

    @Override
    public void onAddressRemoved(Long addressId) {
        Timber.d("onAddressRemoved: ");
        mView.onAddressRemoved();
        // In the cart tab the removed address is dropped from local state and the view resets its
        // main address without a new request; elsewhere the list is reloaded and onGetAddresses
        // handles navigation.
        if(mView.getDestinationFragment().equals("TAB_SHOPPING_CART")) {
            mView.removeAddressFromAddressDi(addressId);
            mView.setMainAddress();
            mView.setMainAddressInShoppingCart();
            mView.hideLoading();
        } else {
            mRepository.getAddresses(this);
        }
    }

    @Override
    public void onGetAddressByZipCode(SimpleAddress simpleAddress) {
        Timber.d("onGetAddressByZipCode: ");
        // A miss is a null result or a null or empty zip code or city; the form is then cleared
        // and city and state stay editable for manual entry, while a hit fills the form and locks
        // them.
        if(simpleAddress == null || simpleAddress.getZipCode() == null || simpleAddress.getZipCode().equals("") ||
                    simpleAddress.getCity() == null || simpleAddress.getCity().equals("")) {
            mView.clearFields();
            mView.blockCityAndStateViews(false);
        } else {
            mView.populateAddressFromSimpleAddress(simpleAddress);
            mView.blockCityAndStateViews(true);
        }
        // Runs on both branches, so loading ends and focus moves to the alias field either way.
        mView.hideLoading();
        mView.setFocusOnAddressAlias();
    }

    public void getAddressByZipCode(MaterialEditText et_address_zip, int count) {
        Timber.d("getAddressByZipCode: ");
        // Looks up only when count is 9 and the field has focus; "12345-678" has 9 characters and
        // is sent as "12345678". Clearing focus makes a repeat call do nothing until the field is
        // focused again.
        if (count == 9 && et_address_zip.hasFocus()) {
            et_address_zip.clearFocus();
            String zipCode = et_address_zip.getText().toString().replace("-", "");
            mView.showProgress("Aguarde...");
            mView.hideKeyboard();
            mRepository.getAddressByZipCode(this, zipCode);
        }
    }

    @Override
    public void showMainAddressRemotionAlert(String message) {
        mView.hideLoading();
        mView.showMainAddressRemotionAlert(message);
    }

    @Override
    public void onAddressUpdated(Address address){
        mView.onAddressUpdated(address);
        // The reload's onGetAddresses hides loading and picks the next screen.
        mRepository.getAddresses(this);
    }

    @Override
    public void onGetShippingOptions(ShoppingCart shoppingCart) {
        Timber.d("onGetShippingOptions: ");
        mView.updateShoppingCart(shoppingCart);
        mView.hideLoading();
        if(mView.getDestinationFragment().equals("TAB_SHOPPING_CART")) {
            mView.showShoppingCartFragment();
        }
    }

    @Override
    public void onZipCodeNotFound(String message, ShoppingCart shoppingCart) {
        mView.hideLoading();
        mView.onZipCodeNotFound(message);
    }

    @Override
    public void onSetShippingFail(String message) {
        Timber.d("onSetShippingFail: ");
        // Wraps the message in a RestError so this failure takes the same path as error, which
        // hides loading.
        error(new RestError(message));
    }

    @Override
    public void onShippingSet(ShoppingCart shoppingCart) {
        Timber.d("onShippingSet: ");
        mView.updateShoppingCart(shoppingCart);
        mView.onShippingSet();
    }

    @Override
    public void onChargingAddressSet(ShoppingCart shoppingCart) {
        mView.updateShoppingCart(shoppingCart);
    }

    @Override
    public void onSetShippingAddress(ShoppingCart shoppingCart) {
        Timber.d("onSetShippingAddress: ");
        mView.updateShoppingCart(shoppingCart);
        mView.hideLoading();
        if(mView.getDestinationFragment().equals("TAB_SHOPPING_CART")) {
            mView.showShoppingCartFragment();
        } else if (mView.getDestinationFragment().equals("TAB_CHECKOUT")) {
            mView.showCheckoutFragment();
        }

    }

    @Override
    public void onInvalidZipCode() {
        Timber.d("onInvalidZipCode: ");
        mView.hideLoading();
        mView.onInvalidZipCode();
    }

    public void prepareFragment(boolean view) {
        Timber.d("prepareFragment: ");
        // When view is false, only the edit menu is hidden. When true, the toolbar and bottom
        // navigation are set up, then the action decides: "new" hides the update and remove
        // buttons and looks up the original zip code; "edit" hides all three action buttons, shows
        // the edit menu, then locks and fills the form. Other actions get only the toolbar and
        // navigation setup, and a null action throws in the switch.
        if(view) {
            mView.setupToolbar(true, mView.getTitle(), true, false, false);
            mView.setupNavigationBottom(false);
            switch (mView.getAction()) {
                case "new":
                    Timber.d("new: ");
                    mView.hideUpdateAddressButton();
                    mView.hideRemoveAddressButton();
                    getAddressByZipCode(mView.getOriginalZipCode());
                    break;

                case "edit":
                    Timber.d("edit: ");
                    mView.hideUpdateAddressButton();
                    mView.hideRemoveAddressButton();
                    mView.hideRegisterAddressButton();
                    mView.showEditAddressMenu();
                    mView.blockViews(true);
                    mView.populateAddress();
                    break;
            }
        } else {
            mView.hideEditAddressMenu();
        }
    }

    private void getAddressByZipCode(String originalZipCode) {
        Timber.d("getAddressByZipCode: ");
        // An empty zip code skips the lookup and shows no progress; a null one throws on isEmpty.
        if(!originalZipCode.isEmpty()) {
            mView.showProgress("Aguarde...");
            mRepository.getAddressByZipCode(this, originalZipCode.replace("-", ""));
        }
    }

    public void showEditAddressButtons(){
        mView.showEditAddressButtons();
        mView.blockViews(false);
    }


    @Override
    public void error(RestError error) {
        Timber.e( "error: ");
        mView.hideLoading();
        mView.error(error);
    }

    public void getShippingOptions(ShoppingCart shoppingCart, String zipCode) {
        Timber.d("getShippingOptions: ");
        mView.showProgress("Aguarde...");
        mRepository.getShippingOptions(this, shoppingCart, zipCode );
    }

    public void setShippingAddress(ShoppingCart shoppingCart, Address address) {
        // Shows no progress; both arguments must be non-null, since their ids are read directly.
        mRepository.setShippingAddress(this, shoppingCart.getShoppingCartId(), address.getId());
    }

    public void setChargingAddress(ShoppingCart shoppingCart, Address address) {
        Timber.d("setChargingAddress: ");
        mRepository.setChargingAddress(this, shoppingCart, address);
    }

    public void updateShoppingCartAddress(ShoppingCart shoppingCart, Address address) {
        Timber.d("updateShoppingCartAddress: ");
        mRepository.setShippingAddress(this, shoppingCart.getShoppingCartId(), address.getId());
    }

    public void removeAddressFromAddressDi(AddressesDi addressesDi, Long addressId) {
        Timber.d("removeAddressFromAddressDi: ");
        // Removes only the first address with a matching id and stops at once, so the indices
        // shifted by remove are never visited.
        for (int x = 0; x < addressesDi.getAddresses().size(); x++){
            if(addressesDi.getAddresses().get(x).getId() == addressId){
                addressesDi.getAddresses().remove(x);
                break;
            }
        }
    }
}

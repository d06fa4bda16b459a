/*
 * Connects the home screen to MyRepository. getAddresses, getTooltips and createShoppingCart start
 * requests with this presenter as the callback, and each success callback hands its result
 * straight to the view method of the same name. Most calls are wrapped in a try/catch that only
 * logs, so an exception there does not reach the caller. getTooltips has no such wrapper. error
 * only hides the loading indicator.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.tooltips.result.TooltipResult;

import java.util.List;

import timber.log.Timber;

public class HomePresenter extends BasePresenter<HomeContract.View, MyRepository> implements HomeContract.Interaction {

   public HomePresenter(HomeContract.View mView, MyRepository myRepository) {
       super(mView, myRepository);
   }

   // region Generic

    @Override
    public void error(RestError restError) {
        // No message is shown to the user, and the screen is left as it is apart from the loading
        // indicator.
        mView.hideLoading();
    }

    // endregion

    @Override
    public void onGetAddressesSuccess(List<Address> addresses) {
        Timber.d("onGetAddresses: ");

        try {
            mView.onGetAddressesSuccess(addresses);

        } catch (Exception e) {
            Timber.e(e, "onGetAddressesSuccess: ");
        }
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");

        try {
            mView.doTokenLogout();

        } catch (Exception e) {
            Timber.e(e, "doTokenLogout: ");
        }
    }

    @Override
    public void onTooltipsSuccess(TooltipResult tooltipResult) {
        Timber.d("onTooltipsSuccess: ");

        try {
            mView.onTooltipsSuccess(tooltipResult);

        } catch (Exception e) {
            Timber.e(e, "onTooltipsSuccess: ");
        }
    }

    @Override
    public void onGetNewShoppingCart(ShoppingCart shoppingCart) {
        Timber.d("updateShoppingCart: ");

        try {
            mView.onGetNewShoppingCart(shoppingCart);

        } catch (Exception e) {
            Timber.e(e, "onGetNewShoppingCart: ");
        }
    }

    // region Generic Methods

    public void prepareFragment(boolean visible) {
        Timber.d("prepareFragment: ");

        // Nothing happens when the fragment becomes hidden, and an exception during setup is only
        // logged.
        if (visible) {

            try {
                mView.setupToolbar(true, null, false, true, true);
                mView.setupNavigationBottom(true);

            } catch (Exception e) {
                Timber.e(e, "prepareFragment: ");
            }
        }
    }

    public void getAddresses() {
        Timber.d("getAddresses: ");

        try {
            mRepository.getAddresses(this);

        } catch (Exception e) {
            Timber.e(e, "getAddresses: ");
        }
    }

    public void getTooltips() {
        Timber.d("getTooltips: ");

        // Unlike the other request methods, this call is not wrapped, so an exception thrown here
        // reaches the caller.
        mRepository.getTooltips(this);
    }

    public void createShoppingCart() {
        Timber.d("createShoppingCart: ");

        try {
            mRepository.createShoppingCart(this);

        } catch (Exception e) {
            Timber.e(e, "createShoppingCart: ");
        }
    }

    // endregion
}

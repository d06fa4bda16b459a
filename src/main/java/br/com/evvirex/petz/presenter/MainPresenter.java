/*
 * Presents the main screen, keeping the cart badge, saved addresses and barcode lookups in step
 * with the repository. The constructor asks the application's DI component to fill addressesDi.
 * The cart comes from preferences when one is stored, otherwise from a new cart requested from the
 * repository, which returns through onGetNewShoppingCart. Most methods wrap their work in a
 * try/catch that logs the exception instead of passing it on.
 */
package br.com.evvirex.petz.presenter;

import android.content.Context;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.commons.di.AddressesDi;
import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MainPresenter extends BasePresenter<MainContract.View, MyRepository> implements MainContract.Interaction {

    /**
     * Set during the constructor's injection; if injection fails it stays null and
     * onGetAddressesSuccess only logs.
     */
    @Inject AddressesDi addressesDi;

    public MainPresenter(MainContract.View view, MyRepository model) {
        super(view, model);
        // Reaching the DI component needs the view's context and the application class. Any
        // exception, including a failed cast, is logged and the presenter continues without
        // injected fields.
        try {
            ((AppApplication) mView.getContext().getApplicationContext()).getDiComponent().inject(this);
        } catch (Exception e) {
            Timber.e(e, "MainPresenter: ");
        }
    }

    /**
     * Logs code and message before forwarding. A null error or a failure in the view is caught and
     * logged.
     */
    @Override
    public void error(RestError error) {
        try {
            Timber.e("error: "+error.getCode()+" - "+error.getStrMessage());
            mView.error(error);
        } catch (Exception e) {
            Timber.e(e, "error: ");
        }
    }

    public void setupNavigationBottom(Context context, BottomNavigationView navigation, BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener, NavigationUtils mNavigationUtil) {
        Timber.d("setupNavigationBottom: ");
    }

    public void createShoppingCart() {
        Timber.d("createShoppingCart: ");
        try {
            mRepository.createShoppingCart(this);
        } catch (Exception e) {
            Timber.e(e, "createShoppingCart: ");
        }
    }

    /**
     * updateShoppingCart runs outside the try block, so only a failure in setupBadge is caught.
     */
    @Override
    public void onGetNewShoppingCart(ShoppingCart shoppingCart) {
        Timber.d("onGetNewShoppingCart:");
        mView.updateShoppingCart(shoppingCart);
        try {
            mView.setupBadge();
        } catch (Exception e) {
            Timber.e(e, "onGetNewShoppingCart: ");
        }
    }

    @Override public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        try {
            mView.doTokenLogout();
        } catch (Exception e) {
            Timber.e(e, "doTokenLogout: ");
        }
    }

    @Override
    public void onGetAddressesSuccess(List<Address> addresses) {
        Timber.d("onGetAddresses: ");
        try {
            addressesDi.setAddresses(addresses);
        } catch (Exception e) {
            Timber.e(e, "onGetAddressesSuccess: ");
        }
    }

    /**
     * The name is logged first, so a null product is caught before loading is hidden or the view
     * is touched.
     */
    @Override
    public void onGetProductByBarcodeSuccess(Product product) {
        try {
            Timber.d("onGetProductByBarcodeSuccess: %s", product.getName());
            mView.hideLoading();
            mView.showProduct(product);
        } catch (Exception e) {
            Timber.e(e, "onGetProductByBarcodeSuccess: ");
        }
    }

    /**
     * Prefers the cart saved in preferences: when present it goes into shoppingCartDi and the
     * badge is refreshed. When absent, a new cart is requested and later handled by
     * onGetNewShoppingCart.
     */
    public void updateShoppingCart(Context context, ShoppingCartDi shoppingCartDi) {
        Timber.d("updateShoppingCart: ");
        try {
            ShoppingCart shoppingCart = PreferenceHelper.getInstance().getShoppingCart(context);
            if (shoppingCart != null) {
                shoppingCartDi.setSc(shoppingCart);
                mView.setupBadge();
            } else {
                Timber.d("- from api");
                createShoppingCart();
            }
        } catch (Exception e) {
            Timber.e(e, "updateShoppingCart: ");
        }
    }

    /**
     * Fetches addresses with this presenter as the callback; failures are logged.
     */
    public void getAddresses() {
        Timber.d("getAddresses: ");
        try {
            mRepository.getAddresses(this);
        } catch (Exception e) {
            Timber.e(e, "getAddresses: ");
        }
    }

    /**
     * A null or empty barcode is ignored with no progress shown. Otherwise a waiting message
     * appears, which onGetProductByBarcodeSuccess hides when the product arrives.
     */
    public void getProductDetailsByBarcode(String barcodeResult) {
        Timber.d("getProductDetailsByBarcode: ");
        try {
            if (barcodeResult != null && barcodeResult.length() > 0) {
                mView.showProgress("Aguarde...");
                mRepository.getProductDetailsByBarcode(this, barcodeResult);
            }
        } catch (Exception e) {
            Timber.e(e, "getProductDetailsByBarcode: ");
        }
    }

}

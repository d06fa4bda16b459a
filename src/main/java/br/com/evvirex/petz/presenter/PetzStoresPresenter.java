/*
 * Drives the pickup-store selection screen. When the screen is visible, prepareFragment sets up
 * the toolbar and bottom navigation and asks the repository for the given cart's stores, passing
 * this presenter as the callback. Results come back through onGetPetzStoresSuccess,
 * onPickupStoreSuccess, error or doTokenLogout, and each pushes data to the view inherited from
 * BasePresenter. Choosing a store goes through setPickupStore; its reply replaces the view's cart
 * and opens the cart screen.
 */
package br.com.evvirex.petz.presenter;

import android.content.Context;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.PetzStore;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.List;

import timber.log.Timber;

public class PetzStoresPresenter extends BasePresenter<PetzStoresContract.View, MyRepository>
    implements PetzStoresContract.Interaction {

  private static final String TAG = "PetzStoresPresenter";

  public PetzStoresPresenter(PetzStoresContract.View view, MyRepository repository) {
    super(view, repository);
  }

  @Override
  public void error(RestError error) {
    Timber.e("error: ");
    mView.hideLoading();
    mView.error(error);
  }

  public void getPetzStores(Long shoppingCartId) {
    Timber.d("getPetzStores: ");
    mView.showProgress("Aguarde...");
    mRepository.getPetzStores(this, shoppingCartId);
  }

  @Override
  public void onGetPetzStoresSuccess(List<PetzStore> stores) {
    Timber.d("onGetPetzStoresSuccess: ");

    // A null list shows the empty-stores alert and returns before hideLoading runs. An empty list
    // is not caught here: it reaches the view with the selection view hidden.
    if (stores == null) {
      mView.showEmptyStoresListAlert();
      return;
    }

    // Null or blank distances are overwritten in place with "0 km", so every store in the list
    // handed to the view has a distance text.
    for(int i = 0; i < stores.size(); i++) {
      if (stores.get(i).getDistance() == null || stores.get(i).getDistance().equals("")) {
        stores.get(i).setDistance("0 km");
      }
    }

    // The selection view is shown when any store has preparation time 0. For example, times [2, 0,
    // 5] show it and [2, 5] hide it.
    if (find24hPreparationStores(stores)) {
      mView.showStoresSelectionView();
    }else{
      mView.hideStoresSelectionView();
    }

    mView.onGetPetzStoresSuccess(stores);
    mView.hideLoading();
  }

  @Override
  public void onPickupStoreSuccess(ShoppingCart cart) {
    Timber.d("onPickupStoreSuccess: ");

    mView.updateShoppingCart(cart);
    mView.showShoppingCartFragment();
    mView.hideLoading();
  }

  @Override
  public void doTokenLogout() {
    Timber.d("doTokenLogout: ");
    mView.doTokenLogout();
  }

  /**
   * Stops at the first store with preparation time 0 and returns false for an empty list.
   */
  private boolean find24hPreparationStores(List<PetzStore> stores) {
    Timber.d("find24hPreparationStores: ");
    boolean fastStores = false;
    for(int i = 0; i < stores.size(); i++) {
      if (stores.get(i).getPreparationTime() == 0) {
        fastStores = true;
        break;
      }
    }
    return fastStores;
  }

  public void setPickupStore(Context context, Long cartId, PetzStore petzStore) {
    Timber.d(">>> setPickupStore: %s", petzStore.getName());

    mView.showProgress("Aguarde...");
    mRepository.setPickupStore(this, cartId, petzStore.getId());
  }

  public void filterStores24h() {
    Timber.d("filterFastestStores: ");
    mView.showProgress("");
  }

  /**
   * shoppingCart is dereferenced only when visible is true.
   */
  public void prepareFragment(boolean visible, ShoppingCart shoppingCart) {
    Timber.d("prepareFragment: ");

    if (visible) {
      mView.setupToolbar(true, "Escolha a loja", false, false, false);
      mView.setupNavigationBottom(false);
      getPetzStores(shoppingCart.getShoppingCartId());
    }
  }
}

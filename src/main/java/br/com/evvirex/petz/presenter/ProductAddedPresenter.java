/*
 * Runs the product-added screen. When the screen becomes visible, prepareFragment blocks
 * navigation. It then either adds the variation to the existing cart or asks the repository to
 * obtain a cart and add it. In both cases it also requests the products others bought, using the
 * variation's SKU. Repository replies arrive through the Interaction callbacks and are forwarded
 * to the view. This presenter unblocks navigation only in onGetShoppingCartFromApiSuccess, while
 * error hides loading and reports the failure.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.product.result.ProductsResult;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.shipping.ShippingOptionWithSelection;
import br.com.evvirex.petz.model.variation.Variation;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ProductAddedPresenter extends BasePresenter<ProductAddedContract.View, MyRepository>
    implements ProductAddedContract.Interaction {

  private static final String TAG = "ProductAddedPresenter";

  public ProductAddedPresenter(ProductAddedContract.View view,
      MyRepository repository) {
    super(view, repository);
  }

  public void getShoppingCartFromApiAndAddProduct(Variation variation, int qty) {
    Timber.d("getShoppingCartFromApiAndAddProduct: ");
    mRepository.getNewShoppingCartAndAddProduct(this, variation, qty);
  }

  @Override
  public void onGetShoppingCartFromApiSuccess(ShoppingCart mShoppingCart) {
    Timber.d("onGetShoppingCartFromApiSuccess: ");
    mView.onGetShoppingCartFromApiSuccess(mShoppingCart);
    mView.blockNavigationButtons(false);
  }

  /**
   * Copies the name, delivery time, price, deadline and deadline description of each cart shipping
   * option into a new, unselected ShippingOptionWithSelection. A null cart, null options or an
   * empty option list yield an empty list, never null.
   */
  private List<ShippingOptionWithSelection> getShippingInfos(ShoppingCart mShoppingCart) {
    Timber.d("getShippingInfos: ");
    List<ShippingOptionWithSelection> shippingInfos = new ArrayList<>();

    if (mShoppingCart != null && mShoppingCart.getShippingOptions() != null && mShoppingCart
        .getShippingOptions()
        .size() > 0) {

      for (int i = 0; i < mShoppingCart.getShippingOptions().size(); i++) {
        ShippingOptionWithSelection shippingInfo = new ShippingOptionWithSelection(false);
        shippingInfo.setName(mShoppingCart.getShippingOptions().get(i).getName());
        shippingInfo.setDeliveryTime(mShoppingCart.getShippingOptions().get(i).getDeliveryTime());
        shippingInfo.setPrice(mShoppingCart.getShippingOptions().get(i).getPrice());
        shippingInfo.setDeadline(mShoppingCart.getShippingOptions().get(i).getDeadline());
        shippingInfo
            .setDeadlineDescription(mShoppingCart.getShippingOptions().get(i).getDeadlineDescription());
        shippingInfo.setSelected(false);
        shippingInfos.add(shippingInfo);
      }
    }
    return shippingInfos;
  }

  @Override
  public void doTokenLogout() {
    Timber.d("doTokenLogout: ");
    mView.doTokenLogout();
  }

  @Override
  public void createNewShoppingCartAndAddProduct(Variation variation, int qty) {
    Timber.d("createNewShoppingCartAndAddProduct: ");
    mRepository.createShoppingCart(this, variation, qty);
  }

  @Override
  public void onGetNewShoppingCart(ShoppingCart mShoppingCart) {
    Timber.d("onGetNewShoppingCart: ");
    mView.onGetNewShoppingCart(mShoppingCart);
  }

  /**
   * With a non-null cart, the add is issued against that cart's id. A null cart drops the add
   * without notifying the view.
   */
  @Override
  public void onGetNewShoppingCartToAddProduct(ShoppingCart mShoppingCart, Variation variation,
      int qty) {
    Timber.d("onGetNewShoppingCartToAddProduct: ");
    if (mShoppingCart != null) {
      mRepository
          .addProductToCart(this, variation, qty, mShoppingCart.getShoppingCartId());
    }
  }

  @Override
  public void error(RestError error) {
    Timber.e("error: ");
    mView.hideLoading();
    mView.error(error);
  }

  /**
   * shoppingCart must be non-null; only its id is sent to the repository.
   */
  public void addProductToCart(ShoppingCart shoppingCart, Variation variation, int qty) {
    Timber.d("addProductToCart: ");
    mRepository.addProductToCart(this, variation, qty, shoppingCart.getShoppingCartId());
  }

  @Override
  public void onGetProductsWhoBought(ProductsResult productsResult) {
    mView.onGetProductsWhoBought(productsResult);
  }

  /**
   * prepareFragment passes the variation's SKU as the token. The result returns through
   * onGetProductsWhoBought, which forwards it to the view unchanged.
   */
  public void getProductsWhoBought(String token) {
    Timber.d("getProductsWhoBought: ");
    mRepository.getProductsWhoBought(this, token);
  }

  public void prepareFragment(boolean visible, Variation variation, ShoppingCart shoppingCart,
      int qty) {
    if (visible) {

      // Any exception here, such as one from a null variation, is caught and only logged. View
      // calls already made, including blocking navigation, stay in effect.
      try {
        mView.setupToolbar(true, null, true, false, false);
        mView.setupNavigationBottom(false);
        mView.blockNavigationButtons(true);
        mView.updateProductInfo();

        // A cart counts as existing only when both it and its id are non-null; otherwise the
        // repository obtains a cart before adding.
        if(shoppingCart != null && shoppingCart.getShoppingCartId() != null) {
          Timber.d("- add product to cart: sku %s", variation.getSku());
          addProductToCart(shoppingCart, variation, qty);
        }else{
          Timber.d("-> getShoppingCartFromApiAndAddProduct: ");
          getShoppingCartFromApiAndAddProduct(variation, qty);
        }

        // trigger who else buy
        getProductsWhoBought(variation.getSku());
      } catch (Exception e) {
        Timber.e("prepareFragment: %s", e.getMessage());
      }
    }
  }
}

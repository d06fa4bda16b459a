/*
 * Declares both sides of the add-to-cart confirmation screen. View holds what the presenter
 * drives, and Interaction holds the callbacks the repository calls with results. Methods such as
 * onGetNewShoppingCart and doTokenLogout appear on both sides, and ProductAddedPresenter forwards
 * each from one side to the other.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.product.result.ProductsResult;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.variation.Variation;

public interface ProductAddedContract {
  interface View extends BaseContract.View {
    void error(RestError error);

    void onGetNewShoppingCart(ShoppingCart mShoppingCart);

    void onGetShoppingCartFromApiSuccess(ShoppingCart mShoppingCart);

    void blockNavigationButtons(boolean block);

    void updateProductInfo();

    void onGetProductsWhoBought(ProductsResult productsResult);

    void doTokenLogout();
  }

  interface Interaction extends BaseContract.Interaction {
    void onGetNewShoppingCart(ShoppingCart mShoppingCart);

    void createNewShoppingCartAndAddProduct(Variation variation, int qty);

    /**
     * Carries the variation and quantity alongside the new cart, so the pending add can be issued
     * once a cart exists.
     */
    void onGetNewShoppingCartToAddProduct(ShoppingCart mShoppingCart, Variation variation, int qty);

    void onGetShoppingCartFromApiSuccess(ShoppingCart mShoppingCart);

    void onGetProductsWhoBought(ProductsResult productsResult);

    void doTokenLogout();
  }
}

/*
 * Pairs a View, which a screen implements to show recommendations, errors and token logout, with
 * an Interaction of callbacks for recommendation results and product lookups.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.product.result.ProductsResult;
import br.com.evvirex.petz.model.rest.RestError;

public interface CategoryContract {
    /**
     * Recommendations reach the screen as a whole ProductsResult, and failures as a RestError.
     */
    interface View extends BaseContract.View {
        void setupNavigationBottom();

        void updateRecommendations(ProductsResult result);

        void error(RestError restError);

        void doTokenLogout();
    }

    /**
     * A product lookup ends either with a Product or with a code and message pair when it is not
     * found.
     */
    interface Interaction extends BaseContract.Interaction {

        void onRecommendationsSuccess(ProductsResult productsResult);

        void onProductNotFound(String code, String message);

        void onGetProductByTokenSuccess(Product product);

        void doTokenLogout();
    }
}

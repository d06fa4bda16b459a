/*
 * Declares the product detail screen's contract. View lists the updates ProductPresenter makes to
 * name, rating, photos, description, specifications, shipping, variations, prices and stock.
 * Interaction lists the callbacks the repository uses to deliver products, recommendations,
 * not-found results and errors.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.photo.Photo;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.product.result.ProductResult;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.shipping.ShippingInfo;
import br.com.evvirex.petz.model.variation.Variation;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface ProductContract {
  interface View extends BaseContract.View {
    void error(RestError error);

    void getProduct();

    void setProduct(Product product);

    void setupPriceBox();

    /**
     * Receives the index of the first variation flagged current, or 0 when none is.
     */
    void setVariation(int variationIndex);

    void updateExclusiveOfferViews(Variation variation);

    void updateProductName(String name);

    void updateProductRating(float productRating);

    void updateProductImagesAndViewPager(List<Photo> photos);

    void updateProductDescription(String description);

    void updateProductSpecifications(Map<String, String> productsSpecifications);

    void updateProductShipmentInfo(List<ShippingInfo> listShipmentInfos);

    void updateBadgeDiscount(Product product);

    void updateExclusiveOfferDiscount(Product product);

    void showPromotional(boolean show);

    void showInstallment(boolean show);

    /**
     * ProductPresenter sends the regular price when a lower promotional price exists, and zero
     * otherwise. For example, price 100 with promotional 80 gives 100 here.
     */
    void updatePromotionalPrice(String currency, BigDecimal price);

    /**
     * Receives the lower of the promotional and regular prices. With price 100 and promotional 80
     * this is 80; with promotional 120, or no promotional price, it is 100.
     */
    void updateProductMainPrice(BigDecimal price);

    /**
     * Count and price are both 0 when the variation has no installment or a count of 1 or less.
     */
    void updateInstallment(String currency, int installment, BigDecimal price);

    void updateProductAvailability(boolean isAvailable);

    void setupNavigationBottom();

    void showVariations(boolean show);

    void setupVariationsAdapter();

    void addProductVariation(Product variationProduct);

    void updateSelectedProduct(Product product);

    void applyDiscount(Product productVariation);

    void getRecommendationsWhoSaw();

    void onRecommendationsWhoSawSuccess(List<Product> productList);

    void onProductNotFound(String productId, ProductResult productResult);

    void onGetProductBySkuPromotional(Product product);

    void clearProductVariations();

    void updateProductViews();

    void registerProductViewed();

    void clearBitmaps();

    void doTokenLogout();

    void hideLayout();

    void showLayout();

    void showFooter();

    void hideFooter();

    void enableGoToCart(boolean enable);

    void updateStockQuantity(int stockQty);

    void resetCounter();
  }

  interface Interaction extends BaseContract.Interaction {
    /**
     * Unlike the other Interaction methods, this is a request rather than a reply.
     * ProductPresenter shows progress, clears bitmaps and forwards it to the repository.
     */
    void getProductByToken(String productId);

    void onGetProductByTokenSuccess(Product product);

    void onRecommendationsWhoSawSuccess(List<Product> productList);

    void onProductNotFound(String productId, ProductResult productResult);

    void onGetProductByVariationSuccess(ProductResult productResult);

    void onGetProductBySkuPromotional(Product product);

    void doTokenLogout();
  }
}

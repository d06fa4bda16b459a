/*
 * Loads one product and keeps the product detail screen in step with it and its variations. A
 * request such as getProductByToken, getProductBySku or getProductDetailsByBarcode shows progress
 * and hands this presenter to the repository as the callback. onGetProductByTokenSuccess stores
 * the product in mProduct and pushes each part of it to the view. Variation products arrive as a
 * map keyed by variation name, which showCurrentVariation and showSelectedVariation read to set
 * promotional and installment visibility. updatePricesByVariation works from the variation list
 * itself.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.installment.Installment;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.product.result.ProductResult;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.variation.Variation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ProductPresenter extends BasePresenter<ProductContract.View, MyRepository>
    implements ProductContract.Interaction {

  private static final String TAG = "ProductPresenter";

  /**
   * Set only by onGetProductByTokenSuccess. showCurrentVariation reads it, so that callback must
   * have run first.
   */
  private Product mProduct;

  public ProductPresenter(ProductContract.View view, MyRepository repository) {
    super(view, repository);
  }

  @Override
  public void getProductByToken(String productId) {
    Timber.d("getProductByToken: " + productId);
    mView.showProgress("Aguarde...");
    mView.clearBitmaps();
    mRepository.getProductByToken(this, productId);
  }

  @Override
  public void onGetProductByTokenSuccess(Product product) {
    Timber.d("onGetProductByTokenSuccess: ");

    mProduct = product;
    mView.setProduct(product);

    mView.setupPriceBox();

    // findCurrentVariationIndex falls back to 0, so when no variation is flagged current, the
    // first one drives both this call and the exclusive-offer update.
    mView.setVariation(findCurrentVariationIndex(product.getVariations()));

    mView.updateExclusiveOfferViews(
        product.getVariations().get(findCurrentVariationIndex(product.getVariations())));

    mView.updateProductName(product.getName());
    // The rating is converted with floatValue, so getRating must be non-null.
    mView.updateProductRating(product.getRating().floatValue());
    mView.updateProductImagesAndViewPager(product.getPhotos());
    mView.updateProductDescription(product.getDescription());
    mView.updateProductSpecifications(product.getSpecifications());
    mView.updateProductShipmentInfo(product.getShipping_infos());
    mView.updateBadgeDiscount(product);
    mView.updateExclusiveOfferDiscount(product);
    mView.getRecommendationsWhoSaw();
    mView.hideLoading();

    // Recorded after hideLoading, once all product views have been filled.
    mView.registerProductViewed();
  }

  /**
   * Only toggles promotional and installment visibility; the amounts themselves come from
   * updatePricesByVariation.
   */
  public void setupPrices(Product product) {
    setupPromotional(product);
    setupInstallment(product);
    mView.hideLoading();
  }

  /**
   * Clears the view's variation list, then issues one repository request per SKU. Each reply adds
   * one product through onGetProductByVariationSuccess, so products arrive one by one, in whatever
   * order the repository answers.
   */
  private void loadAllProductVariations(List<Variation> variations) {
    Timber.d("loadAllProductVariations: ");

    mView.clearProductVariations();

    for (int i = 0; i < variations.size(); i++) {
      mRepository.getProductByVariation(this, variations.get(i).getSku());
    }
  }

  private void setupInstallment(Product product) {
    Timber.d("setupInstallment: ");

    // Installments are shown only for a count above 1; a count of 1 or a null installment hides
    // them.
    if (product.getInstallment() != null && product.getInstallment().getCount() > 1) {
      mView.showInstallment(true);
    } else {
      mView.showInstallment(false);
    }
  }

  private void setupPromotional(Product product) {
    Timber.d("setupPromotional: ");

    // Prices are compared as doubles. Promotional 80 against price 100 shows the promotional box;
    // 100 against 100, or no promotional price, hides it.
    if (product.getPromotional_price() != null &&
        product.getPromotional_price().doubleValue() <
            product.getPrice().doubleValue()) {
      mView.showPromotional(true);
    } else {
      mView.showPromotional(false);
    }
  }

  /**
   * Returns the first index flagged current, or 0 when none is, including for an empty list.
   */
  private int findCurrentVariationIndex(List<Variation> variations) {
    Timber.d("loadCurrentProductVariation: ");

    for (int i = 0; i < variations.size(); i++) {
      if (variations.get(i).isCurrent()) {
        return i;
      }
    }

    return 0;
  }

  public void updateProductViews(Product product) {
    Timber.d("updateProductViews: ");

    if (product != null) {
      mView.updateProductName(product.getName());
      mView.updateProductRating(product.getRating().floatValue());
      mView.updateProductImagesAndViewPager(product.getPhotos());
      mView.updateProductDescription(product.getDescription());
      mView.updateProductSpecifications(product.getSpecifications());
      mView.updateProductShipmentInfo(product.getShipping_infos());
      mView.updateBadgeDiscount(product);
      mView.updateExclusiveOfferDiscount(product);
    }
  }

  /**
   * selectedVariation indexes product.getVariations() after a cast to int, so it must lie within
   * that list.
   */
  public void updatePricesByVariation(Product product, long selectedVariation) {
    Timber.d("updatePricesByVariation: ");

    Variation variation = product.getVariations().get((int) selectedVariation);

    mView.updateProductAvailability(variation.isInStock());

    mView.updatePromotionalPrice(product.getCurrency(),
        loadPromotionalPrice(variation.getPromotional_price(), variation.getPrice()));

    mView.updateProductMainPrice(loadMainPrice(variation.getPromotional_price(), variation.getPrice()));

    mView.updateInstallment(product.getCurrency(),
        loadInstallmentCount(variation.getInstallment()),
        loadInstallmentPrice(variation.getInstallment()));
  }

  /**
   * A count of 3 returns 3; a count of 1 or 0, or a null installment, returns 0, matching
   * loadInstallmentPrice.
   */
  private int loadInstallmentCount(Installment installment) {
    Timber.d("loadInstallmentCount: ");
    if (installment != null && installment.getCount() > 1) {
      return installment.getCount();
    }
    return 0;
  }

  private BigDecimal loadInstallmentPrice(Installment installment) {
    Timber.d("loadInstallment: ");
    if (installment != null && installment.getCount() > 1) {
      return installment.getPrice();
    }
    return new BigDecimal(0);
  }

  /**
   * When the promotional price is lower, this returns the regular price, not the promotional one:
   * promotional 80 with price 100 gives 100. Otherwise it returns 0. loadMainPrice supplies the
   * 80.
   */
  private BigDecimal loadPromotionalPrice(BigDecimal promotionalPrice, BigDecimal price) {
    Timber.d("loadPromotionalPrice: ");
    if (promotionalPrice != null && promotionalPrice.doubleValue() < price.doubleValue()) {
      return price;
    }
    return new BigDecimal(0);
  }

  /**
   * Promotional 80 with price 100 gives 80. Promotional 120, a null promotional price or a null
   * price return the price unchanged, which may be null.
   */
  private BigDecimal loadMainPrice(BigDecimal promotionalPrice, BigDecimal price) {
    Timber.d("loadMainPrice: ");
    if (promotionalPrice != null && price != null &&
        promotionalPrice.doubleValue() < price.doubleValue()) {
      return promotionalPrice;
    }
    return price;
  }

  @Override
  public void onRecommendationsWhoSawSuccess(List<Product> mProductList) {
    Timber.d("onRecommendationsWhoSawSuccess: ");
    mView.onRecommendationsWhoSawSuccess(mProductList);
    // This presenter enables going to the cart only here, after the who-saw recommendations
    // arrive.
    mView.enableGoToCart(true);
  }

  private void setupVariations(List<Variation> variations) {
    Timber.d("setupVariations: ");
    List<String> items = new ArrayList<>();
    for (int i = 0; i < variations.size(); i++) {
      items.add(variations.get(i).getName());
      boolean isCurrent = variations.get(i).isCurrent();
    }
    // setup adapter
    mView.setupVariationsAdapter();
    mView.showVariations(true);
  }

  @Override
  public void doTokenLogout() {
    Timber.d("doTokenLogout: ");
    mView.doTokenLogout();
  }

  /**
   * Each variation reply adds its product to the view and registers a product view again, once per
   * reply.
   */
  @Override
  public void onGetProductByVariationSuccess(ProductResult productResult) {
    Timber.d("onGetProductByVariationSuccess: ");
    mView.addProductVariation(productResult.getProduct());

    mView.registerProductViewed();
  }

  @Override
  public void onProductNotFound(String productId, ProductResult productResult) {
    Timber.d("onProductNotFound: ");
    mView.hideLoading();
    mView.onProductNotFound(productId, productResult);
  }

  @Override
  public void onGetProductBySkuPromotional(Product product) {
    Timber.d("onGetProductBySkuPromotional: ");
    mView.hideLoading();
    mView.onGetProductBySkuPromotional(product);
    mView.registerProductViewed();
  }

  @Override
  public void error(RestError error) {
    Timber.d("error: " + "code: " + error.getCode() + ", message: " + error.getStrMessage());
    mView.hideLoading();
    mView.error(error);
  }

  public void getProductsWhoSaw(String productId) {
    Timber.d("getProductsWhoSaw: ");
    mRepository.getRecommendationsWhoSaw(this, productId);
  }

  public void getProductsWhoBougth(String productId) {
    Timber.d("getProductsWhoBought: ");
    mRepository.getRecommendationsWhoBougth(this, productId);
  }

  public void updateProductByVariation(Variation sku) {
    Timber.d("updateProductByVariation: ");
  }

  /**
   * Needs mProduct to be set. Looks up the product for the first current variation by name in
   * mProductVariations, sets up the selector and price visibility, then hides loading. When no
   * variation is flagged current, nothing runs and loading stays shown.
   */
  public void showCurrentVariation(HashMap<String, Product> mProductVariations) {
    Timber.d("showCurrentVariation: ");
    // loop momentarely to find the current product
    for (int i = 0; i < mProduct.getVariations().size(); i++) {
      if (mProduct.getVariations().get(i).isCurrent()) {
        // setup spinner
        setupVariations(mProduct.getVariations());
        setupPrices(mProductVariations.get(mProduct.getVariations().get(i).getName()));
        mView.hideLoading();
        break;
      }
    }
  }

  /**
   * Unlike showCurrentVariation, this does not read mProduct. The selected variation's product is
   * looked up by name and drives price visibility, stock and discount.
   */
  public void showSelectedVariation(String variationName,
      HashMap<String, Product> mProductVariations) {
    Timber.d("showCurrentVariation: ");
    // prices for selected variation
    setupPrices(mProductVariations.get(variationName));

    // update stock
    mView.updateSelectedProduct(mProductVariations.get(variationName));

    // apply discount in dynamic layouts
    mView.applyDiscount(mProductVariations.get(variationName));
  }

  public void getProductDetailsByBarcode(String barcode) {
    Timber.d("getProductDetailsByBarcode: ");
    mView.showProgress("");
    mRepository.getProductDetailsByBarcode(this, barcode);
  }

  public void getProductBySku(String sku, boolean isPromotional) {
    mView.showProgress("");
    mRepository.getProductBySku(this, sku, isPromotional);
  }

  public void prepareFragment(boolean visible) {
    Timber.d("prepareFragment: ");
    if (visible) {
      mView.setupToolbar(true, null, true, true, true);
      mView.setupNavigationBottom(false);
      mView.getProduct();
    }
  }

  public void updateStockQuantityByVariation(Variation variation) {
    Timber.d("updateStockQuantityByVariation: ");
    mView.updateStockQuantity(variation.getTotalStock());
  }

  public void resetProductCounter() {
    Timber.d("resetProductCounter: ");
    mView.resetCounter();
  }
}

/*
 * Holds typed references to every view with an id that the fragment_subscription_product layout
 * must contain, under a ConstraintLayout root. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * looks up each required view by id and stops at the first one that is absent. If all are found,
 * it passes them to the private constructor, which stores them in final public fields that never
 * change afterwards. A failed lookup ends in a NullPointerException that carries the resource name
 * of the missing id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.view.modules.BadgeDiscountModule;
import br.com.evvirex.petz.view.modules.SubscriptionDiscountWidget;
import br.com.evvirex.petz.view.modules.product.ProductPriceBoxFooterModule;

import com.google.android.material.tabs.TabLayout;

/**
 * Implementing ViewBinding means code that accepts any ViewBinding can reach this layout's top
 * view through getRoot without knowing the concrete class.
 */
public final class FragmentSubscriptionProductBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, private and reachable only through getRoot. bind casts the view
   * it receives to ConstraintLayout before storing it, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose id is the field name in camel case, for example
   * cl_prices_module becomes clPricesModule. The declared type must match the layout element, or
   * the implicit cast in bind throws ClassCastException for that view.
   */
  @NonNull
  public final Button addProductToSubscription;

  @NonNull
  public final ImageView arrow;

  /**
   * A custom view class from the app's modules package. The element with this id in the layout
   * must be this class or a subclass, like ProductPriceBoxFooterModule and
   * SubscriptionDiscountWidget further down.
   */
  @NonNull
  public final BadgeDiscountModule badgeDiscountModuleMain;

  @NonNull
  public final ConstraintLayout clPricesModule;

  @NonNull
  public final ImageView closeZoomedPhotoWebView;

  @NonNull
  public final TabLayout dots;

  @NonNull
  public final TextView installments;

  @NonNull
  public final ImageView ivBannerAd;

  @NonNull
  public final ImageView ivDescriptionMinus;

  @NonNull
  public final ImageView ivDescriptionPlus;

  @NonNull
  public final ImageView ivSpecificationMinus;

  @NonNull
  public final ImageView ivSpecificationPlus;

  @NonNull
  public final LinearLayout llScrollContainer;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final ProgressBar loadingProductsWhoBought;

  @NonNull
  public final TextView mainPrice;

  @NonNull
  public final FrameLayout priceBox;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final RelativeLayout productNotAvailable;

  @NonNull
  public final ProductPriceBoxFooterModule productPriceBoxFooter;

  @NonNull
  public final LinearLayout qtyWrapper;

  @NonNull
  public final RatingBar rbProduct;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlDescriptionWrapper;

  @NonNull
  public final TextView rlProductNotAvailableMessage1;

  @NonNull
  public final TextView rlProductNotAvailableMessage2;

  @NonNull
  public final RelativeLayout rlQtyMinus;

  @NonNull
  public final RelativeLayout rlQtyPlus;

  @NonNull
  public final RelativeLayout rlSpecificationWrapper;

  @NonNull
  public final RelativeLayout rlTopBannerMain;

  @NonNull
  public final RelativeLayout rlVpWrapperProducts;

  @NonNull
  public final RelativeLayout rlWhosawWrapper;

  @NonNull
  public final RecyclerView rvProductsWhoBought;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Required like every other field. A layout variant without this id makes bind throw, rather
   * than leaving the field null, so none of these fields is ever null on a constructed instance.
   */
  @NonNull
  public final TextView skuDebug;

  @NonNull
  public final RelativeLayout spinnerWrapper;

  @NonNull
  public final TextView stock;

  @NonNull
  public final SubscriptionDiscountWidget subscriptionDiscountWidget;

  @NonNull
  public final TextView textAbovePrice;

  @NonNull
  public final TextView tvChooseSize;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvExclusiveOffer;

  @NonNull
  public final TextView tvProdMainPriceCurrency;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSpecificationTitle;

  @NonNull
  public final TextView tvWhosaw;

  /**
   * The Spinner and the ConstraintLayout under variationsSpinnerView are separate required ids, so
   * the layout must contain both.
   */
  @NonNull
  public final Spinner variationsSpinner;

  @NonNull
  public final ConstraintLayout variationsSpinnerView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView zoomImage;

  /**
   * Fields, constructor parameters and the lookups in bind all follow this same order. The view
   * reported as missing is therefore the first absent one in this sequence.
   */
  @NonNull
  public final RelativeLayout zoomedPhotoWebView;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor itself checks nothing and only copies the references into the final fields.
   */
  private FragmentSubscriptionProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addProductToSubscription, @NonNull ImageView arrow,
      @NonNull BadgeDiscountModule badgeDiscountModuleMain,
      @NonNull ConstraintLayout clPricesModule, @NonNull ImageView closeZoomedPhotoWebView,
      @NonNull TabLayout dots, @NonNull TextView installments, @NonNull ImageView ivBannerAd,
      @NonNull ImageView ivDescriptionMinus, @NonNull ImageView ivDescriptionPlus,
      @NonNull ImageView ivSpecificationMinus, @NonNull ImageView ivSpecificationPlus,
      @NonNull LinearLayout llScrollContainer, @NonNull RelativeLayout loading,
      @NonNull ProgressBar loadingProductsWhoBought, @NonNull TextView mainPrice,
      @NonNull FrameLayout priceBox, @NonNull TextView prodName,
      @NonNull RelativeLayout productNotAvailable,
      @NonNull ProductPriceBoxFooterModule productPriceBoxFooter,
      @NonNull LinearLayout qtyWrapper, @NonNull RatingBar rbProduct,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlDescriptionWrapper,
      @NonNull TextView rlProductNotAvailableMessage1,
      @NonNull TextView rlProductNotAvailableMessage2, @NonNull RelativeLayout rlQtyMinus,
      @NonNull RelativeLayout rlQtyPlus, @NonNull RelativeLayout rlSpecificationWrapper,
      @NonNull RelativeLayout rlTopBannerMain, @NonNull RelativeLayout rlVpWrapperProducts,
      @NonNull RelativeLayout rlWhosawWrapper, @NonNull RecyclerView rvProductsWhoBought,
      @NonNull ScrollView scrollView, @NonNull TextView skuDebug,
      @NonNull RelativeLayout spinnerWrapper, @NonNull TextView stock,
      @NonNull SubscriptionDiscountWidget subscriptionDiscountWidget,
      @NonNull TextView textAbovePrice, @NonNull TextView tvChooseSize,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView tvExclusiveOffer, @NonNull TextView tvProdMainPriceCurrency,
      @NonNull TextView tvQty, @NonNull TextView tvSpecification,
      @NonNull TextView tvSpecificationTitle, @NonNull TextView tvWhosaw,
      @NonNull Spinner variationsSpinner, @NonNull ConstraintLayout variationsSpinnerView,
      @NonNull ViewPager2 viewPager, @NonNull WebView webView, @NonNull ImageView zoomImage,
      @NonNull RelativeLayout zoomedPhotoWebView) {
    // Stored exactly as received. The cast to ConstraintLayout was already done by bind when it
    // called this constructor.
    this.rootView = rootView;
    this.addProductToSubscription = addProductToSubscription;
    this.arrow = arrow;
    this.badgeDiscountModuleMain = badgeDiscountModuleMain;
    this.clPricesModule = clPricesModule;
    this.closeZoomedPhotoWebView = closeZoomedPhotoWebView;
    this.dots = dots;
    this.installments = installments;
    this.ivBannerAd = ivBannerAd;
    this.ivDescriptionMinus = ivDescriptionMinus;
    this.ivDescriptionPlus = ivDescriptionPlus;
    this.ivSpecificationMinus = ivSpecificationMinus;
    this.ivSpecificationPlus = ivSpecificationPlus;
    this.llScrollContainer = llScrollContainer;
    this.loading = loading;
    this.loadingProductsWhoBought = loadingProductsWhoBought;
    this.mainPrice = mainPrice;
    this.priceBox = priceBox;
    this.prodName = prodName;
    this.productNotAvailable = productNotAvailable;
    this.productPriceBoxFooter = productPriceBoxFooter;
    this.qtyWrapper = qtyWrapper;
    this.rbProduct = rbProduct;
    this.relativeLayout2 = relativeLayout2;
    this.rlDescriptionWrapper = rlDescriptionWrapper;
    this.rlProductNotAvailableMessage1 = rlProductNotAvailableMessage1;
    this.rlProductNotAvailableMessage2 = rlProductNotAvailableMessage2;
    this.rlQtyMinus = rlQtyMinus;
    this.rlQtyPlus = rlQtyPlus;
    this.rlSpecificationWrapper = rlSpecificationWrapper;
    this.rlTopBannerMain = rlTopBannerMain;
    this.rlVpWrapperProducts = rlVpWrapperProducts;
    this.rlWhosawWrapper = rlWhosawWrapper;
    this.rvProductsWhoBought = rvProductsWhoBought;
    this.scrollView = scrollView;
    this.skuDebug = skuDebug;
    this.spinnerWrapper = spinnerWrapper;
    this.stock = stock;
    this.subscriptionDiscountWidget = subscriptionDiscountWidget;
    this.textAbovePrice = textAbovePrice;
    this.tvChooseSize = tvChooseSize;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvExclusiveOffer = tvExclusiveOffer;
    this.tvProdMainPriceCurrency = tvProdMainPriceCurrency;
    this.tvQty = tvQty;
    this.tvSpecification = tvSpecification;
    this.tvSpecificationTitle = tvSpecificationTitle;
    this.tvWhosaw = tvWhosaw;
    this.variationsSpinner = variationsSpinner;
    this.variationsSpinnerView = variationsSpinnerView;
    this.viewPager = viewPager;
    this.webView = webView;
    this.zoomImage = zoomImage;
    this.zoomedPhotoWebView = zoomedPhotoWebView;
  }

  /**
   * Returns the same root instance on every call. When inflate was called with attachToParent
   * true, that root is already a child of the given parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the root element get no layout params from a
   * container, and the root is left detached.
   */
  @NonNull
  public static FragmentSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater and attaches by hand afterwards, so during inflation the
   * parent only supplies layout params for the root. attachToParent true with a null parent fails
   * with NullPointerException at addView. True with a non-null parent adds the root as the
   * parent's last child before bind runs.
   */
  @NonNull
  public static FragmentSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from the imported R class. Because attach is false here, inflate
    // returns the layout's own root rather than parent, which is what bind needs to receive.
    View root = inflater.inflate(R.layout.fragment_subscription_product, parent, false);
    // Attaching separately keeps the variable pointing at the layout root instead of the
    // container, so the cast to ConstraintLayout in bind applies to the right view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as for an externally inflated view. A missing id throws even after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Calls findViewById on rootView for each required id in a fixed order, which searches that view
   * and its descendants, and checks for null after each call. The binding is built only when every
   * lookup succeeds. Example: if the layout has addProductToSubscription but lacks arrow, the
   * first check passes. The second breaks out with id holding arrow's id, and the later lookups
   * are never tried.
   */
  @NonNull
  public static FragmentSubscriptionProductBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried. It is assigned before each findViewById,
    // so after a break it still names the view that was not found.
    int id;
    // A labeled block: any null result breaks to the code after it and skips the return. The block
    // cannot end normally, because its last statement returns.
    missingId: {
      // Most ids here are read from br.com.petz.R, while some come from the imported R. Whichever
      // class a line names must yield the id the layout actually uses, or that lookup returns null
      // and bind throws.
      id = br.com.petz.R.id.addProductToSubscription;
      // The generic findViewById result is cast to the local's declared type. A view with a
      // matching id but the wrong class throws ClassCastException here, instead of taking the
      // missing-id path.
      Button addProductToSubscription = rootView.findViewById(br.com.petz.R.id.addProductToSubscription);
      if (addProductToSubscription == null) {
        break missingId;
      }

      id = br.com.petz.R.id.arrow;
      ImageView arrow = rootView.findViewById(br.com.petz.R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = br.com.petz.R.id.badgeDiscountModuleMain;
      BadgeDiscountModule badgeDiscountModuleMain = rootView.findViewById(br.com.petz.R.id.badgeDiscountModuleMain);
      if (badgeDiscountModuleMain == null) {
        break missingId;
      }

      id = br.com.petz.R.id.cl_prices_module;
      ConstraintLayout clPricesModule = rootView.findViewById(br.com.petz.R.id.cl_prices_module);
      if (clPricesModule == null) {
        break missingId;
      }

      id = br.com.petz.R.id.closeZoomedPhotoWebView;
      ImageView closeZoomedPhotoWebView = rootView.findViewById(br.com.petz.R.id.closeZoomedPhotoWebView);
      if (closeZoomedPhotoWebView == null) {
        break missingId;
      }

      id = br.com.petz.R.id.dots;
      TabLayout dots = rootView.findViewById(br.com.petz.R.id.dots);
      if (dots == null) {
        break missingId;
      }

      id = br.com.petz.R.id.installments;
      TextView installments = rootView.findViewById(br.com.petz.R.id.installments);
      if (installments == null) {
        break missingId;
      }

      // Unlike its neighbours, this id constant comes from the imported R class, the same one
      // inflate uses for the layout resource.
      id = R.id.iv_banner_ad;
      ImageView ivBannerAd = rootView.findViewById(R.id.iv_banner_ad);
      if (ivBannerAd == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_description_minus;
      ImageView ivDescriptionMinus = rootView.findViewById(br.com.petz.R.id.iv_description_minus);
      if (ivDescriptionMinus == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_description_plus;
      ImageView ivDescriptionPlus = rootView.findViewById(br.com.petz.R.id.iv_description_plus);
      if (ivDescriptionPlus == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_specification_minus;
      ImageView ivSpecificationMinus = rootView.findViewById(br.com.petz.R.id.iv_specification_minus);
      if (ivSpecificationMinus == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_specification_plus;
      ImageView ivSpecificationPlus = rootView.findViewById(br.com.petz.R.id.iv_specification_plus);
      if (ivSpecificationPlus == null) {
        break missingId;
      }

      id = R.id.ll_scroll_container;
      LinearLayout llScrollContainer = rootView.findViewById(R.id.ll_scroll_container);
      if (llScrollContainer == null) {
        break missingId;
      }

      id = br.com.petz.R.id.loading;
      RelativeLayout loading = rootView.findViewById(br.com.petz.R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = br.com.petz.R.id.loadingProductsWhoBought;
      ProgressBar loadingProductsWhoBought = rootView.findViewById(br.com.petz.R.id.loadingProductsWhoBought);
      if (loadingProductsWhoBought == null) {
        break missingId;
      }

      id = br.com.petz.R.id.mainPrice;
      TextView mainPrice = rootView.findViewById(br.com.petz.R.id.mainPrice);
      if (mainPrice == null) {
        break missingId;
      }

      // Also resolved through the imported R class. priceBox must be a FrameLayout or a subclass
      // of it.
      id = R.id.priceBox;
      FrameLayout priceBox = rootView.findViewById(R.id.priceBox);
      if (priceBox == null) {
        break missingId;
      }

      id = br.com.petz.R.id.prodName;
      TextView prodName = rootView.findViewById(br.com.petz.R.id.prodName);
      if (prodName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.productNotAvailable;
      RelativeLayout productNotAvailable = rootView.findViewById(br.com.petz.R.id.productNotAvailable);
      if (productNotAvailable == null) {
        break missingId;
      }

      id = br.com.petz.R.id.product_price_box_footer;
      ProductPriceBoxFooterModule productPriceBoxFooter = rootView.findViewById(br.com.petz.R.id.product_price_box_footer);
      if (productPriceBoxFooter == null) {
        break missingId;
      }

      id = br.com.petz.R.id.qtyWrapper;
      LinearLayout qtyWrapper = rootView.findViewById(br.com.petz.R.id.qtyWrapper);
      if (qtyWrapper == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rb_product;
      RatingBar rbProduct = rootView.findViewById(br.com.petz.R.id.rb_product);
      if (rbProduct == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(R.id.relativeLayout2);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_description_wrapper;
      RelativeLayout rlDescriptionWrapper = rootView.findViewById(br.com.petz.R.id.rl_description_wrapper);
      if (rlDescriptionWrapper == null) {
        break missingId;
      }

      // Both message views use ids from the imported R class. Both are required, so each must
      // exist in the layout even if one is never shown.
      id = R.id.rl_product_not_available_message_1;
      TextView rlProductNotAvailableMessage1 = rootView.findViewById(R.id.rl_product_not_available_message_1);
      if (rlProductNotAvailableMessage1 == null) {
        break missingId;
      }

      id = R.id.rl_product_not_available_message_2;
      TextView rlProductNotAvailableMessage2 = rootView.findViewById(R.id.rl_product_not_available_message_2);
      if (rlProductNotAvailableMessage2 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_qty_minus;
      RelativeLayout rlQtyMinus = rootView.findViewById(br.com.petz.R.id.rl_qty_minus);
      if (rlQtyMinus == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_qty_plus;
      RelativeLayout rlQtyPlus = rootView.findViewById(br.com.petz.R.id.rl_qty_plus);
      if (rlQtyPlus == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_specification_wrapper;
      RelativeLayout rlSpecificationWrapper = rootView.findViewById(br.com.petz.R.id.rl_specification_wrapper);
      if (rlSpecificationWrapper == null) {
        break missingId;
      }

      id = R.id.rl_top_banner_main;
      RelativeLayout rlTopBannerMain = rootView.findViewById(R.id.rl_top_banner_main);
      if (rlTopBannerMain == null) {
        break missingId;
      }

      id = R.id.rl_vp_wrapper_products;
      RelativeLayout rlVpWrapperProducts = rootView.findViewById(R.id.rl_vp_wrapper_products);
      if (rlVpWrapperProducts == null) {
        break missingId;
      }

      id = R.id.rl_whosaw_wrapper;
      RelativeLayout rlWhosawWrapper = rootView.findViewById(R.id.rl_whosaw_wrapper);
      if (rlWhosawWrapper == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rv_products_who_bought;
      RecyclerView rvProductsWhoBought = rootView.findViewById(br.com.petz.R.id.rv_products_who_bought);
      if (rvProductsWhoBought == null) {
        break missingId;
      }

      id = br.com.petz.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(br.com.petz.R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skuDebug;
      TextView skuDebug = rootView.findViewById(R.id.skuDebug);
      if (skuDebug == null) {
        break missingId;
      }

      id = R.id.spinnerWrapper;
      RelativeLayout spinnerWrapper = rootView.findViewById(R.id.spinnerWrapper);
      if (spinnerWrapper == null) {
        break missingId;
      }

      id = br.com.petz.R.id.stock;
      TextView stock = rootView.findViewById(br.com.petz.R.id.stock);
      if (stock == null) {
        break missingId;
      }

      // The custom widget is located like any other view. Only its class and id are checked here,
      // and nothing about its contents.
      id = br.com.petz.R.id.subscriptionDiscountWidget;
      SubscriptionDiscountWidget subscriptionDiscountWidget = rootView.findViewById(br.com.petz.R.id.subscriptionDiscountWidget);
      if (subscriptionDiscountWidget == null) {
        break missingId;
      }

      id = br.com.petz.R.id.textAbovePrice;
      TextView textAbovePrice = rootView.findViewById(br.com.petz.R.id.textAbovePrice);
      if (textAbovePrice == null) {
        break missingId;
      }

      id = R.id.tv_choose_size;
      TextView tvChooseSize = rootView.findViewById(R.id.tv_choose_size);
      if (tvChooseSize == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_description;
      TextView tvDescription = rootView.findViewById(br.com.petz.R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = rootView.findViewById(R.id.tv_description_title);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_exclusive_offer;
      TextView tvExclusiveOffer = rootView.findViewById(br.com.petz.R.id.tv_exclusive_offer);
      if (tvExclusiveOffer == null) {
        break missingId;
      }

      id = R.id.tv_prod_main_price_currency;
      TextView tvProdMainPriceCurrency = rootView.findViewById(R.id.tv_prod_main_price_currency);
      if (tvProdMainPriceCurrency == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_qty;
      TextView tvQty = rootView.findViewById(br.com.petz.R.id.tv_qty);
      if (tvQty == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(br.com.petz.R.id.tv_specification);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_specification_title;
      TextView tvSpecificationTitle = rootView.findViewById(R.id.tv_specification_title);
      if (tvSpecificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_whosaw;
      TextView tvWhosaw = rootView.findViewById(R.id.tv_whosaw);
      if (tvWhosaw == null) {
        break missingId;
      }

      id = br.com.petz.R.id.variationsSpinner;
      Spinner variationsSpinner = rootView.findViewById(br.com.petz.R.id.variationsSpinner);
      if (variationsSpinner == null) {
        break missingId;
      }

      id = br.com.petz.R.id.variationsSpinnerView;
      ConstraintLayout variationsSpinnerView = rootView.findViewById(br.com.petz.R.id.variationsSpinnerView);
      if (variationsSpinnerView == null) {
        break missingId;
      }

      id = br.com.petz.R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(br.com.petz.R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      id = br.com.petz.R.id.webView;
      WebView webView = rootView.findViewById(br.com.petz.R.id.webView);
      if (webView == null) {
        break missingId;
      }

      id = br.com.petz.R.id.zoomImage;
      ImageView zoomImage = rootView.findViewById(br.com.petz.R.id.zoomImage);
      if (zoomImage == null) {
        break missingId;
      }

      // The last required lookup. Getting past this check means all 54 id lookups returned a view.
      id = br.com.petz.R.id.zoomedPhotoWebView;
      RelativeLayout zoomedPhotoWebView = rootView.findViewById(br.com.petz.R.id.zoomedPhotoWebView);
      if (zoomedPhotoWebView == null) {
        break missingId;
      }

      // The root's type is checked only here, after every lookup has succeeded. A layout whose
      // root is not a ConstraintLayout therefore throws ClassCastException rather than the
      // missing-view error.
      return new FragmentSubscriptionProductBinding((ConstraintLayout) rootView,
          addProductToSubscription, arrow, badgeDiscountModuleMain, clPricesModule,
          closeZoomedPhotoWebView, dots, installments, ivBannerAd, ivDescriptionMinus,
          ivDescriptionPlus, ivSpecificationMinus, ivSpecificationPlus, llScrollContainer, loading,
          loadingProductsWhoBought, mainPrice, priceBox, prodName, productNotAvailable,
          productPriceBoxFooter, qtyWrapper, rbProduct, relativeLayout2, rlDescriptionWrapper,
          rlProductNotAvailableMessage1, rlProductNotAvailableMessage2, rlQtyMinus, rlQtyPlus,
          rlSpecificationWrapper, rlTopBannerMain, rlVpWrapperProducts, rlWhosawWrapper,
          rvProductsWhoBought, scrollView, skuDebug, spinnerWrapper, stock,
          subscriptionDiscountWidget, textAbovePrice, tvChooseSize, tvDescription,
          tvDescriptionTitle, tvExclusiveOffer, tvProdMainPriceCurrency, tvQty, tvSpecification,
          tvSpecificationTitle, tvWhosaw, variationsSpinner, variationsSpinnerView, viewPager,
          webView, zoomImage, zoomedPhotoWebView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the layout id rather than a bare number. If
    // the id has no resource entry, this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so nothing in the signature forces callers
    // to handle it. The message is the fixed prefix followed by the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

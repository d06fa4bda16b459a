/*
 * Wraps the fragment_product layout so code can reach its views through typed fields instead of
 * repeated lookups. A caller either inflates the layout with inflate, optionally attaching it to a
 * parent, or passes an existing view to bind. Both paths end in bind, which finds every required
 * view under the root and fails with a NullPointerException naming the first missing ID. The
 * fields are final and are filled once by the private constructor, so every field of a returned
 * binding refers to a non-null view for the object's whole life.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.product.ProductsCarouselHorizontalWidget;
import br.com.evvirex.petz.view.modules.BadgeDiscountModule;
import br.com.evvirex.petz.view.modules.SubscriptionDiscountWidget;
import br.com.evvirex.petz.view.modules.product.ProductPriceBoxModule;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds only references to views owned by the inflated layout, so the binding stays valid exactly
 * as long as that view tree is in use.
 */
public final class FragmentProductBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind stores the same object here as in
   * TABPRODUCT.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind passes the root view itself into this slot, so TABPRODUCT and getRoot()
   * are the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout TABPRODUCT;

  @NonNull
  public final BadgeDiscountModule badgeDiscountModuleMain;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final ImageView closeZoomedPhotoWebView;

  @NonNull
  public final ConstraintLayout flFooter;

  @NonNull
  public final TabLayout imagesTabLayout;

  @NonNull
  public final ViewPager2 imagesViewPager;

  @NonNull
  public final ImageView imgZoom;

  @NonNull
  public final ImageView ivBannerAd;

  @NonNull
  public final ImageView ivDeliveryMinus;

  @NonNull
  public final ImageView ivDeliveryPlus;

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
  public final ProgressBar loading;

  @NonNull
  public final ProductPriceBoxModule moduleProductPriceBox;

  @NonNull
  public final ProductsCarouselHorizontalWidget productsWhoSaw;

  @NonNull
  public final RatingBar rbProduct;

  @NonNull
  public final RelativeLayout rlDeliveryWrapper;

  @NonNull
  public final RelativeLayout rlDescriptionWrapper;

  @NonNull
  public final RelativeLayout rlProductNotAvailable;

  @NonNull
  public final RelativeLayout rlSpecificationWrapper;

  @NonNull
  public final RelativeLayout rlTopBannerMain;

  @NonNull
  public final RelativeLayout rlVpWrapperProducts;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shadow;

  @NonNull
  public final SubscriptionDiscountWidget subscriptionDiscountWidget;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvExclusiveOffer;

  @NonNull
  public final TextView tvInStock;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProductNotAvailable;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSpecificationTitle;

  @NonNull
  public final ConstraintLayout zoomedPhotoWebView;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * checked for null before any field is set.
   */
  private FragmentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TABPRODUCT, @NonNull BadgeDiscountModule badgeDiscountModuleMain,
      @NonNull MaterialButton btnAddToCart, @NonNull ImageView closeZoomedPhotoWebView,
      @NonNull ConstraintLayout flFooter, @NonNull TabLayout imagesTabLayout,
      @NonNull ViewPager2 imagesViewPager, @NonNull ImageView imgZoom,
      @NonNull ImageView ivBannerAd, @NonNull ImageView ivDeliveryMinus,
      @NonNull ImageView ivDeliveryPlus, @NonNull ImageView ivDescriptionMinus,
      @NonNull ImageView ivDescriptionPlus, @NonNull ImageView ivSpecificationMinus,
      @NonNull ImageView ivSpecificationPlus, @NonNull LinearLayout llScrollContainer,
      @NonNull ProgressBar loading, @NonNull ProductPriceBoxModule moduleProductPriceBox,
      @NonNull ProductsCarouselHorizontalWidget productsWhoSaw, @NonNull RatingBar rbProduct,
      @NonNull RelativeLayout rlDeliveryWrapper, @NonNull RelativeLayout rlDescriptionWrapper,
      @NonNull RelativeLayout rlProductNotAvailable,
      @NonNull RelativeLayout rlSpecificationWrapper, @NonNull RelativeLayout rlTopBannerMain,
      @NonNull RelativeLayout rlVpWrapperProducts, @NonNull NestedScrollView scrollView,
      @NonNull View shadow, @NonNull SubscriptionDiscountWidget subscriptionDiscountWidget,
      @NonNull TextView tvDelivery, @NonNull TextView tvDeliveryTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView tvExclusiveOffer, @NonNull TextView tvInStock,
      @NonNull TextView tvProdName, @NonNull TextView tvProductNotAvailable,
      @NonNull TextView tvSpecification, @NonNull TextView tvSpecificationTitle,
      @NonNull ConstraintLayout zoomedPhotoWebView) {
    this.rootView = rootView;
    this.TABPRODUCT = TABPRODUCT;
    this.badgeDiscountModuleMain = badgeDiscountModuleMain;
    this.btnAddToCart = btnAddToCart;
    this.closeZoomedPhotoWebView = closeZoomedPhotoWebView;
    this.flFooter = flFooter;
    this.imagesTabLayout = imagesTabLayout;
    this.imagesViewPager = imagesViewPager;
    this.imgZoom = imgZoom;
    this.ivBannerAd = ivBannerAd;
    this.ivDeliveryMinus = ivDeliveryMinus;
    this.ivDeliveryPlus = ivDeliveryPlus;
    this.ivDescriptionMinus = ivDescriptionMinus;
    this.ivDescriptionPlus = ivDescriptionPlus;
    this.ivSpecificationMinus = ivSpecificationMinus;
    this.ivSpecificationPlus = ivSpecificationPlus;
    this.llScrollContainer = llScrollContainer;
    this.loading = loading;
    this.moduleProductPriceBox = moduleProductPriceBox;
    this.productsWhoSaw = productsWhoSaw;
    this.rbProduct = rbProduct;
    this.rlDeliveryWrapper = rlDeliveryWrapper;
    this.rlDescriptionWrapper = rlDescriptionWrapper;
    this.rlProductNotAvailable = rlProductNotAvailable;
    this.rlSpecificationWrapper = rlSpecificationWrapper;
    this.rlTopBannerMain = rlTopBannerMain;
    this.rlVpWrapperProducts = rlVpWrapperProducts;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.subscriptionDiscountWidget = subscriptionDiscountWidget;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvExclusiveOffer = tvExclusiveOffer;
    this.tvInStock = tvInStock;
    this.tvProdName = tvProdName;
    this.tvProductNotAvailable = tvProductNotAvailable;
    this.tvSpecification = tvSpecification;
    this.tvSpecificationTitle = tvSpecificationTitle;
    this.zoomedPhotoWebView = zoomedPhotoWebView;
  }

  /**
   * Satisfies ViewBinding; callers such as a fragment's onCreateView return this view as the
   * layout's top-level view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent, so the root gets no layout params from a container until
   * someone adds it to one.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attaching, so the inflater can build layout params from the
    // parent while the binding keeps control of whether the view is actually added.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    // Attaching here instead of through the inflater gives the same result but keeps the returned
    // root as the inflated view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads share bind, so the missing-view check runs the same way whether the
    // layout was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_product; the root must be a ConstraintLayout, since it
   * is cast to one, and a root of another class throws ClassCastException before any lookup.
   */
  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out of it to the shared error path after it, and
    // only a fully successful pass reaches the return inside it.
    missingId: {
      // This cast result becomes the TABPRODUCT field.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      // id is assigned before each lookup so that, after a break, it still holds the ID of the
      // view that was not found; for example, if btnAddToCart is absent, id keeps that value and
      // the lookups after it never run.
      id = br.com.petz.R.id.badgeDiscountModuleMain;
      // findViewById searches the root and all its descendants and casts the result to the
      // declared type; a view found under this ID but of a different class causes a
      // ClassCastException here rather than the NullPointerException below.
      BadgeDiscountModule badgeDiscountModuleMain = rootView.findViewById(id);
      if (badgeDiscountModuleMain == null) {
        break missingId;
      }
      id = br.com.petz.R.id.btnAddToCart;
      MaterialButton btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }
      id = br.com.petz.R.id.closeZoomedPhotoWebView;
      ImageView closeZoomedPhotoWebView = rootView.findViewById(id);
      if (closeZoomedPhotoWebView == null) {
        break missingId;
      }
      id = br.com.petz.R.id.fl_footer;
      ConstraintLayout flFooter = rootView.findViewById(id);
      if (flFooter == null) {
        break missingId;
      }
      id = br.com.petz.R.id.imagesTabLayout;
      TabLayout imagesTabLayout = rootView.findViewById(id);
      if (imagesTabLayout == null) {
        break missingId;
      }
      id = br.com.petz.R.id.imagesViewPager;
      ViewPager2 imagesViewPager = rootView.findViewById(id);
      if (imagesViewPager == null) {
        break missingId;
      }
      id = br.com.petz.R.id.imgZoom;
      ImageView imgZoom = rootView.findViewById(id);
      if (imgZoom == null) {
        break missingId;
      }
      id = R.id.iv_banner_ad;
      ImageView ivBannerAd = rootView.findViewById(id);
      if (ivBannerAd == null) {
        break missingId;
      }
      id = br.com.petz.R.id.iv_delivery_minus;
      ImageView ivDeliveryMinus = rootView.findViewById(id);
      if (ivDeliveryMinus == null) {
        break missingId;
      }
      id = br.com.petz.R.id.iv_delivery_plus;
      ImageView ivDeliveryPlus = rootView.findViewById(id);
      if (ivDeliveryPlus == null) {
        break missingId;
      }
      id = br.com.petz.R.id.iv_description_minus;
      ImageView ivDescriptionMinus = rootView.findViewById(id);
      if (ivDescriptionMinus == null) {
        break missingId;
      }
      id = br.com.petz.R.id.iv_description_plus;
      ImageView ivDescriptionPlus = rootView.findViewById(id);
      if (ivDescriptionPlus == null) {
        break missingId;
      }
      id = br.com.petz.R.id.iv_specification_minus;
      ImageView ivSpecificationMinus = rootView.findViewById(id);
      if (ivSpecificationMinus == null) {
        break missingId;
      }
      id = br.com.petz.R.id.iv_specification_plus;
      ImageView ivSpecificationPlus = rootView.findViewById(id);
      if (ivSpecificationPlus == null) {
        break missingId;
      }
      id = R.id.ll_scroll_container;
      LinearLayout llScrollContainer = rootView.findViewById(id);
      if (llScrollContainer == null) {
        break missingId;
      }
      id = br.com.petz.R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      id = br.com.petz.R.id.module_product_price_box;
      ProductPriceBoxModule moduleProductPriceBox = rootView.findViewById(id);
      if (moduleProductPriceBox == null) {
        break missingId;
      }
      id = br.com.petz.R.id.productsWhoSaw;
      ProductsCarouselHorizontalWidget productsWhoSaw = rootView.findViewById(id);
      if (productsWhoSaw == null) {
        break missingId;
      }
      id = br.com.petz.R.id.rb_product;
      RatingBar rbProduct = rootView.findViewById(id);
      if (rbProduct == null) {
        break missingId;
      }
      id = br.com.petz.R.id.rl_delivery_wrapper;
      RelativeLayout rlDeliveryWrapper = rootView.findViewById(id);
      if (rlDeliveryWrapper == null) {
        break missingId;
      }
      id = br.com.petz.R.id.rl_description_wrapper;
      RelativeLayout rlDescriptionWrapper = rootView.findViewById(id);
      if (rlDescriptionWrapper == null) {
        break missingId;
      }
      id = br.com.petz.R.id.rl_product_not_available;
      RelativeLayout rlProductNotAvailable = rootView.findViewById(id);
      if (rlProductNotAvailable == null) {
        break missingId;
      }
      id = br.com.petz.R.id.rl_specification_wrapper;
      RelativeLayout rlSpecificationWrapper = rootView.findViewById(id);
      if (rlSpecificationWrapper == null) {
        break missingId;
      }
      id = R.id.rl_top_banner_main;
      RelativeLayout rlTopBannerMain = rootView.findViewById(id);
      if (rlTopBannerMain == null) {
        break missingId;
      }
      id = R.id.rl_vp_wrapper_products;
      RelativeLayout rlVpWrapperProducts = rootView.findViewById(id);
      if (rlVpWrapperProducts == null) {
        break missingId;
      }
      id = br.com.petz.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }
      id = br.com.petz.R.id.shadow;
      // Declared as plain View, so any widget class with this ID satisfies the lookup.
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }
      id = br.com.petz.R.id.subscriptionDiscountWidget;
      SubscriptionDiscountWidget subscriptionDiscountWidget = rootView.findViewById(id);
      if (subscriptionDiscountWidget == null) {
        break missingId;
      }
      id = br.com.petz.R.id.tv_delivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }
      id = R.id.tv_delivery_title;
      TextView tvDeliveryTitle = rootView.findViewById(id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }
      id = br.com.petz.R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = rootView.findViewById(id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }
      id = br.com.petz.R.id.tv_exclusive_offer;
      TextView tvExclusiveOffer = rootView.findViewById(id);
      if (tvExclusiveOffer == null) {
        break missingId;
      }
      id = br.com.petz.R.id.tv_in_stock;
      TextView tvInStock = rootView.findViewById(id);
      if (tvInStock == null) {
        break missingId;
      }
      id = br.com.petz.R.id.tv_prod_name;
      TextView tvProdName = rootView.findViewById(id);
      if (tvProdName == null) {
        break missingId;
      }
      id = R.id.tv_product_not_available;
      TextView tvProductNotAvailable = rootView.findViewById(id);
      if (tvProductNotAvailable == null) {
        break missingId;
      }
      id = br.com.petz.R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }
      id = R.id.tv_specification_title;
      TextView tvSpecificationTitle = rootView.findViewById(id);
      if (tvSpecificationTitle == null) {
        break missingId;
      }
      id = br.com.petz.R.id.zoomedPhotoWebView;
      // Last lookup; reaching the return below means all the views before it were found in this
      // order.
      ConstraintLayout zoomedPhotoWebView = rootView.findViewById(id);
      if (zoomedPhotoWebView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through rootView2 as TABPRODUCT.
      return new FragmentProductBinding((ConstraintLayout) rootView, rootView2,
          badgeDiscountModuleMain, btnAddToCart, closeZoomedPhotoWebView, flFooter, imagesTabLayout,
          imagesViewPager, imgZoom, ivBannerAd, ivDeliveryMinus, ivDeliveryPlus, ivDescriptionMinus,
          ivDescriptionPlus, ivSpecificationMinus, ivSpecificationPlus, llScrollContainer, loading,
          moduleProductPriceBox, productsWhoSaw, rbProduct, rlDeliveryWrapper,
          rlDescriptionWrapper, rlProductNotAvailable, rlSpecificationWrapper, rlTopBannerMain,
          rlVpWrapperProducts, scrollView, shadow, subscriptionDiscountWidget, tvDelivery,
          tvDeliveryTitle, tvDescription, tvDescriptionTitle, tvExclusiveOffer, tvInStock,
          tvProdName, tvProductNotAvailable, tvSpecification, tvSpecificationTitle,
          zoomedPhotoWebView);
    }
    // Reached only after a break; getResourceName turns the numeric ID left in id into its
    // readable resource name, such as package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares the typed view references and the bound ShoppingCart variable for the
 * fragment_shopping_cart data-binding layout, leaving expression evaluation to a concrete
 * subclass. The protected constructor hands the component, root and local field count to
 * ViewDataBinding and then stores each view reference. Every static inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload into
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The cart is read through getSc, and mSc is the only
 * non-final field declared here.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.view.modules.CouponDiscountModule;
import br.com.evvirex.petz.view.modules.DeliveryTimeModule;
import br.com.evvirex.petz.view.modules.PickupAtStoreModule;
import br.com.evvirex.petz.view.modules.PickupStoreDiscountModule;
import br.com.evvirex.petz.view.modules.PickupStoreWidget;
import br.com.evvirex.petz.view.modules.ProductItemsModule;
import br.com.evvirex.petz.view.modules.ShipmentValueModule;
import br.com.evvirex.petz.view.modules.SubscriptionDiscountModule;
import br.com.evvirex.petz.view.modules.SubtotalModule;
import br.com.evvirex.petz.view.modules.TotalDiscountModule;
import br.com.evvirex.petz.view.modules.TotalPriceModule;

/**
 * Abstract because setSc has no body here; instances come from inflate or bind, which return
 * whatever concrete binding the data-binding runtime creates for this layout.
 */
public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  /**
   * Every public field below is final and assigned exactly once in the constructor, so a binding's
   * view references never change for its lifetime.
   */
  @NonNull
  public final RelativeLayout TABSHOPPINGCART;

  @NonNull
  public final AddressWidget addressWidget;

  @NonNull
  public final ConstraintLayout clCouponApplied;

  @NonNull
  public final ConstraintLayout clCupom;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clInsertCoupon;

  @NonNull
  public final ConstraintLayout clInsertCouponLabel;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clSummaryPickupStoreTime;

  /**
   * Typed as TextView despite the cl prefix shared by the ConstraintLayout fields; the declared
   * type, not the name, decides which methods callers can use.
   */
  @NonNull
  public final TextView clSummaryPickupStoreTimeLabel;

  @NonNull
  public final ConstraintLayout clZipCode;

  /**
   * Fields typed with the project's module and widget classes, such as this one, hold those views
   * directly, unlike the nested binding objects FragmentSearchBinding uses for its included
   * layouts.
   */
  @NonNull
  public final CouponDiscountModule couponDiscount;

  @NonNull
  public final DeliveryTimeModule deliveryTime;

  @NonNull
  public final EditText etInsertCupom;

  @NonNull
  public final EditText etZipCodeShoppingCart;

  @NonNull
  public final ImageView ivCupom;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llInstallment;

  @NonNull
  public final LinearLayout llScrollContainer;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final LinearLayout llTotalItems;

  @NonNull
  public final LinearLayout llTotalValue;

  @NonNull
  public final PickupAtStoreModule pickupAtStore;

  @NonNull
  public final PickupStoreDiscountModule pickupStoreDiscount;

  @NonNull
  public final ProductItemsModule productItems;

  @NonNull
  public final RelativeLayout rlApplyCouponButton;

  @NonNull
  public final RelativeLayout rlBlocker;

  @NonNull
  public final RelativeLayout rlBtnContinueToCheckout;

  @NonNull
  public final RelativeLayout rlClearCouponTyped;

  @NonNull
  public final RelativeLayout rlCouponLoading;

  @NonNull
  public final RelativeLayout rlDivider2;

  @NonNull
  public final RelativeLayout rlDivider3;

  @NonNull
  public final RelativeLayout rlDividerSummary1;

  @NonNull
  public final RelativeLayout rlZipCodeDivider;

  @NonNull
  public final RelativeLayout rlZipcodeLoading;

  @NonNull
  public final RecyclerView rvProductsSc;

  @NonNull
  public final ShipmentValueModule shipmentValue;

  @NonNull
  public final PickupStoreWidget storeWidget;

  @NonNull
  public final SubscriptionDiscountModule subscriptionDiscount;

  @NonNull
  public final SubtotalModule subtotalModule;

  @NonNull
  public final NestedScrollView svProductsShoppingCart;

  @NonNull
  public final TotalDiscountModule totalDiscount;

  @NonNull
  public final TotalPriceModule totalPrice;

  @NonNull
  public final TextView tvActiveCouponDiscount;

  @NonNull
  public final TextView tvActiveCouponLabel1;

  @NonNull
  public final TextView tvActiveCouponLabel2;

  @NonNull
  public final TextView tvCupomDesc;

  @NonNull
  public final TextView tvInstallmentCount;

  @NonNull
  public final TextView tvInstallmentValue;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvSummaryPickupStoreTimeName;

  @NonNull
  public final TextView tvTotalItems;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvZipCodeDesc;

  @Bindable
  protected ShoppingCart mSc;

  /**
   * Only subclasses can call this, and their super call must pass the views in exactly this order,
   * since many neighbouring parameters share a type and a swap would still compile.
   */
  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout TABSHOPPINGCART, AddressWidget addressWidget,
      ConstraintLayout clCouponApplied, ConstraintLayout clCupom, ConstraintLayout clFooter,
      ConstraintLayout clInsertCoupon, ConstraintLayout clInsertCouponLabel,
      ConstraintLayout clLoading, ConstraintLayout clSummaryPickupStoreTime,
      TextView clSummaryPickupStoreTimeLabel, ConstraintLayout clZipCode,
      CouponDiscountModule couponDiscount, DeliveryTimeModule deliveryTime,
      EditText etInsertCupom, EditText etZipCodeShoppingCart, ImageView ivCupom,
      LinearLayout linearLayout4, LinearLayout llInstallment, LinearLayout llScrollContainer,
      LinearLayout llSummary, LinearLayout llTotalItems, LinearLayout llTotalValue,
      PickupAtStoreModule pickupAtStore, PickupStoreDiscountModule pickupStoreDiscount,
      ProductItemsModule productItems, RelativeLayout rlApplyCouponButton,
      RelativeLayout rlBlocker, RelativeLayout rlBtnContinueToCheckout,
      RelativeLayout rlClearCouponTyped, RelativeLayout rlCouponLoading,
      RelativeLayout rlDivider2, RelativeLayout rlDivider3, RelativeLayout rlDividerSummary1,
      RelativeLayout rlZipCodeDivider, RelativeLayout rlZipcodeLoading,
      RecyclerView rvProductsSc, ShipmentValueModule shipmentValue, PickupStoreWidget storeWidget,
      SubscriptionDiscountModule subscriptionDiscount, SubtotalModule subtotalModule,
      NestedScrollView svProductsShoppingCart, TotalDiscountModule totalDiscount,
      TotalPriceModule totalPrice, TextView tvActiveCouponDiscount,
      TextView tvActiveCouponLabel1, TextView tvActiveCouponLabel2, TextView tvCupomDesc,
      TextView tvInstallmentCount, TextView tvInstallmentValue, TextView tvOrderSummary,
      TextView tvProductLabel, TextView tvSummaryPickupStoreTimeName, TextView tvTotalItems,
      TextView tvTotalPrice, TextView tvZipCodeDesc) {
    // Must come first, as Java requires; it hands the binding component, the root view and the
    // number of observed local fields to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the argument of the same name, and both lists are sorted by field
    // name in character-code order, which is why the uppercase TABSHOPPINGCART comes before
    // addressWidget and rlZipCodeDivider before rlZipcodeLoading.
    this.TABSHOPPINGCART = TABSHOPPINGCART;
    this.addressWidget = addressWidget;
    this.clCouponApplied = clCouponApplied;
    this.clCupom = clCupom;
    this.clFooter = clFooter;
    this.clInsertCoupon = clInsertCoupon;
    this.clInsertCouponLabel = clInsertCouponLabel;
    this.clLoading = clLoading;
    this.clSummaryPickupStoreTime = clSummaryPickupStoreTime;
    this.clSummaryPickupStoreTimeLabel = clSummaryPickupStoreTimeLabel;
    this.clZipCode = clZipCode;
    this.couponDiscount = couponDiscount;
    this.deliveryTime = deliveryTime;
    this.etInsertCupom = etInsertCupom;
    this.etZipCodeShoppingCart = etZipCodeShoppingCart;
    this.ivCupom = ivCupom;
    this.linearLayout4 = linearLayout4;
    this.llInstallment = llInstallment;
    this.llScrollContainer = llScrollContainer;
    this.llSummary = llSummary;
    this.llTotalItems = llTotalItems;
    this.llTotalValue = llTotalValue;
    this.pickupAtStore = pickupAtStore;
    this.pickupStoreDiscount = pickupStoreDiscount;
    this.productItems = productItems;
    this.rlApplyCouponButton = rlApplyCouponButton;
    this.rlBlocker = rlBlocker;
    this.rlBtnContinueToCheckout = rlBtnContinueToCheckout;
    this.rlClearCouponTyped = rlClearCouponTyped;
    this.rlCouponLoading = rlCouponLoading;
    this.rlDivider2 = rlDivider2;
    this.rlDivider3 = rlDivider3;
    this.rlDividerSummary1 = rlDividerSummary1;
    this.rlZipCodeDivider = rlZipCodeDivider;
    this.rlZipcodeLoading = rlZipcodeLoading;
    this.rvProductsSc = rvProductsSc;
    this.shipmentValue = shipmentValue;
    this.storeWidget = storeWidget;
    this.subscriptionDiscount = subscriptionDiscount;
    this.subtotalModule = subtotalModule;
    this.svProductsShoppingCart = svProductsShoppingCart;
    this.totalDiscount = totalDiscount;
    this.totalPrice = totalPrice;
    this.tvActiveCouponDiscount = tvActiveCouponDiscount;
    this.tvActiveCouponLabel1 = tvActiveCouponLabel1;
    this.tvActiveCouponLabel2 = tvActiveCouponLabel2;
    this.tvCupomDesc = tvCupomDesc;
    this.tvInstallmentCount = tvInstallmentCount;
    this.tvInstallmentValue = tvInstallmentValue;
    this.tvOrderSummary = tvOrderSummary;
    this.tvProductLabel = tvProductLabel;
    this.tvSummaryPickupStoreTimeName = tvSummaryPickupStoreTimeName;
    this.tvTotalItems = tvTotalItems;
    this.tvTotalPrice = tvTotalPrice;
    this.tvZipCodeDesc = tvZipCodeDesc;
  }

  /**
   * Left to the concrete subclass; the annotation allows null as the cart value.
   */
  public abstract void setSc(@Nullable ShoppingCart sc);

  /**
   * Returns mSc as it currently stands, which is null until something assigns it, since object
   * fields start out null.
   */
  @Nullable
  public ShoppingCart getSc() {
    return mSc;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated overload, which uses no parent and no attachment,
    // along with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the next overload, with DataBindingUtil.getDefaultComponent() filled in for the
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_shopping_cart into parent, attaching only when
    // attachToParent is true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachment to false, so the returned root is unattached and
    // callers must add it to a hierarchy themselves.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component just as the inflate overloads
    // without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type; the layout id
    // tells the runtime which binding to build for view.
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}

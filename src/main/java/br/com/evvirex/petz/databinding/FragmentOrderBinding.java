/*
 * Declares the typed view fields of the order layout as an abstract ViewDataBinding, for use with
 * the data binding library. Unlike a plain view binding, this class does not keep the root, the
 * binding component or the local field count itself. The protected constructor passes them up to
 * ViewDataBinding, and a concrete subclass supplies every view. Callers obtain an instance only
 * through the static inflate and bind methods. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.fragment_order to ViewDataBinding's inflateInternal or bind.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget;
import br.com.evvirex.petz.view.modules.DeliveryTimeModule;
import br.com.evvirex.petz.view.modules.InstallmentsModule;
import br.com.evvirex.petz.view.modules.PaymentMethodModule;
import br.com.evvirex.petz.view.modules.PaymentTermModule;
import br.com.evvirex.petz.view.modules.PickupAtStoreModule;
import br.com.evvirex.petz.view.modules.PickupStoreWidget;
import br.com.evvirex.petz.view.modules.ProductItemsModule;
import br.com.evvirex.petz.view.modules.PurchaseDateModule;
import br.com.evvirex.petz.view.modules.ShipmentValueModule;
import br.com.evvirex.petz.view.modules.SubscriptionDiscountModule;
import br.com.evvirex.petz.view.modules.TotalDiscountModule;
import br.com.evvirex.petz.view.modules.TotalPriceModule;

/**
 * Every field is public final and assigned once in the constructor, and the class has no setters,
 * so each reference stays fixed for the life of the binding. getRoot is inherited from
 * ViewDataBinding.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout TABORDER;

  /**
   * AddressWidget and the module types below come from the app's own packages. The binding only
   * stores the references and does not configure those objects.
   */
  @NonNull
  public final AddressWidget addressWidget;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clSubtotal;

  @NonNull
  public final ConstraintLayout clSummaryPickupStoreTime;

  @NonNull
  public final TextView clSummaryPickupStoreTimeLabel;

  @NonNull
  public final DeliveryTimeModule deliveryTime;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final LinearLayout disclaimerView;

  @NonNull
  public final InstallmentsModule installments;

  @NonNull
  public final LinearLayout llScrollContainer;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final PaymentMethodModule paymentMethod;

  @NonNull
  public final PaymentTermModule paymentTerm;

  @NonNull
  public final PickupAtStoreModule pickupAtStore;

  @NonNull
  public final ProductItemsModule productItems;

  @NonNull
  public final PurchaseDateModule purchaseDate;

  @NonNull
  public final RelativeLayout rlCheckBoleto;

  @NonNull
  public final RelativeLayout rlCheckBoleto2;

  @NonNull
  public final RelativeLayout rlDivider13;

  @NonNull
  public final RelativeLayout rlDivider3;

  @NonNull
  public final RelativeLayout rlDividerDisclaimer;

  @NonNull
  public final RelativeLayout rlDividerSummary;

  @NonNull
  public final RelativeLayout rlOrderNumber;

  @NonNull
  public final RelativeLayout rlProducts;

  @NonNull
  public final RelativeLayout rlTrack;

  /**
   * This is the only RecyclerView in the layout's bound views. Any adapter and layout manager must
   * be set by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShipmentValueModule shipmentValue;

  @NonNull
  public final PickupStoreWidget storeWidget;

  @NonNull
  public final SubscriptionDiscountModule subscriptionDiscount;

  @NonNull
  public final TotalDiscountModule totalDiscount;

  @NonNull
  public final TotalPriceModule totalPrice;

  @NonNull
  public final TextView tvCheckOrdersList;

  @NonNull
  public final TextView tvEmailConfirmation;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvPersonalGreeting;

  @NonNull
  public final TextView tvPriceSubtotal;

  @NonNull
  public final TextView tvScheduleConfirmation;

  @NonNull
  public final TextView tvShoppingSummary;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalCurrency;

  @NonNull
  public final TextView tvSubtotalItems;

  @NonNull
  public final TextView tvSummaryPickupStoreTimeName;

  @NonNull
  public final TextView tvTrackOrder;

  /**
   * Protected, because the class is abstract and can be built only through a subclass constructor.
   * The parameter order must match the field list, since every argument is stored by position
   * under the same name.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout TABORDER, AddressWidget addressWidget, ConstraintLayout clLoading,
      ConstraintLayout clSubtotal, ConstraintLayout clSummaryPickupStoreTime,
      TextView clSummaryPickupStoreTimeLabel, DeliveryTimeModule deliveryTime, TextView disclaimer,
      LinearLayout disclaimerView, InstallmentsModule installments, LinearLayout llScrollContainer,
      LinearLayout llSummary, PaymentMethodModule paymentMethod, PaymentTermModule paymentTerm,
      PickupAtStoreModule pickupAtStore, ProductItemsModule productItems,
      PurchaseDateModule purchaseDate, RelativeLayout rlCheckBoleto, RelativeLayout rlCheckBoleto2,
      RelativeLayout rlDivider13, RelativeLayout rlDivider3, RelativeLayout rlDividerDisclaimer,
      RelativeLayout rlDividerSummary, RelativeLayout rlOrderNumber, RelativeLayout rlProducts,
      RelativeLayout rlTrack, RecyclerView rvProducts, NestedScrollView scrollView,
      ShipmentValueModule shipmentValue, PickupStoreWidget storeWidget,
      SubscriptionDiscountModule subscriptionDiscount, TotalDiscountModule totalDiscount,
      TotalPriceModule totalPrice, TextView tvCheckOrdersList, TextView tvEmailConfirmation,
      TextView tvOrderNumber, TextView tvOrderSummary, TextView tvPersonalGreeting,
      TextView tvPriceSubtotal, TextView tvScheduleConfirmation, TextView tvShoppingSummary,
      TextView tvSubtotal, TextView tvSubtotalCurrency, TextView tvSubtotalItems,
      TextView tvSummaryPickupStoreTimeName, TextView tvTrackOrder) {
    // This must come first, as Java requires. ViewDataBinding keeps the component and the root,
    // and uses _localFieldCount to size its tracking of local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.TABORDER = TABORDER;
    this.addressWidget = addressWidget;
    this.clLoading = clLoading;
    this.clSubtotal = clSubtotal;
    this.clSummaryPickupStoreTime = clSummaryPickupStoreTime;
    this.clSummaryPickupStoreTimeLabel = clSummaryPickupStoreTimeLabel;
    this.deliveryTime = deliveryTime;
    this.disclaimer = disclaimer;
    this.disclaimerView = disclaimerView;
    this.installments = installments;
    this.llScrollContainer = llScrollContainer;
    this.llSummary = llSummary;
    this.paymentMethod = paymentMethod;
    this.paymentTerm = paymentTerm;
    this.pickupAtStore = pickupAtStore;
    this.productItems = productItems;
    this.purchaseDate = purchaseDate;
    this.rlCheckBoleto = rlCheckBoleto;
    this.rlCheckBoleto2 = rlCheckBoleto2;
    this.rlDivider13 = rlDivider13;
    this.rlDivider3 = rlDivider3;
    this.rlDividerDisclaimer = rlDividerDisclaimer;
    this.rlDividerSummary = rlDividerSummary;
    this.rlOrderNumber = rlOrderNumber;
    this.rlProducts = rlProducts;
    this.rlTrack = rlTrack;
    this.rvProducts = rvProducts;
    this.scrollView = scrollView;
    this.shipmentValue = shipmentValue;
    this.storeWidget = storeWidget;
    this.subscriptionDiscount = subscriptionDiscount;
    this.totalDiscount = totalDiscount;
    this.totalPrice = totalPrice;
    this.tvCheckOrdersList = tvCheckOrdersList;
    this.tvEmailConfirmation = tvEmailConfirmation;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderSummary = tvOrderSummary;
    this.tvPersonalGreeting = tvPersonalGreeting;
    this.tvPriceSubtotal = tvPriceSubtotal;
    this.tvScheduleConfirmation = tvScheduleConfirmation;
    this.tvShoppingSummary = tvShoppingSummary;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalCurrency = tvSubtotalCurrency;
    this.tvSubtotalItems = tvSubtotalItems;
    this.tvSummaryPickupStoreTimeName = tvSummaryPickupStoreTimeName;
    this.tvTrackOrder = tvTrackOrder;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set through
    // DataBindingUtil.setDefaultComponent, or null if none was set. The call then forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds R.layout.fragment_order.
    // inflateInternal handles attachToRoot and returns the binding for the inflated root.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component step as the three-argument overload, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the layout is inflated detached, and its root's
    // layout_ attributes have no parent to be resolved against.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View view) {
    // This is for a view that is already inflated. It forwards with the default component, just as
    // the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce for the view. The result comes back
    // as ViewDataBinding and is cast to this type, so the view should come from
    // R.layout.fragment_order.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}

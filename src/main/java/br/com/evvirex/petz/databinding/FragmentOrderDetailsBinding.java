/*
 * Holds direct references to the views of the order-details layout so callers can reach them
 * without repeated lookups. inflate builds the layout from R.layout.fragment_order_details,
 * optionally attaches it to a parent, and hands the root to bind. bind finds each required child
 * by id, throws if any is absent, and passes all of them to the private constructor. Every field
 * is final and set once in that constructor, so the object never changes after it is built, and
 * getRoot returns the top-level RelativeLayout.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget;
import br.com.evvirex.petz.view.modules.DeliveryTimeModule;
import br.com.evvirex.petz.view.modules.InstallmentsModule;
import br.com.evvirex.petz.view.modules.PaymentMethodModule;
import br.com.evvirex.petz.view.modules.PickupAtStoreModule;
import br.com.evvirex.petz.view.modules.PickupStoreWidget;
import br.com.evvirex.petz.view.modules.ProductItemsModule;
import br.com.evvirex.petz.view.modules.PurchaseDateModule;
import br.com.evvirex.petz.view.modules.ShipmentValueModule;
import br.com.evvirex.petz.view.modules.TotalDiscountModule;
import br.com.evvirex.petz.view.modules.TotalPriceModule;

/**
 * Instances come only from the static factories, because the constructor is private; the
 * ViewBinding contract met here is getRoot.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null once the object exists, because bind throws instead of
   * constructing when any lookup fails.
   */
  @NonNull
  public final AddressWidget addressWidget;

  @NonNull
  public final ConstraintLayout clPaymentDeadlineConditions;

  @NonNull
  public final ConstraintLayout clSubtotal;

  @NonNull
  public final ConstraintLayout clSummaryPickupStoreDeliveryDate;

  /**
   * Holds a TextView, found and cast as one in bind.
   */
  @NonNull
  public final TextView clSummaryPickupStoreDeliveryDateLabel;

  @NonNull
  public final ConstraintLayout clSummaryPickupStoreTime;

  @NonNull
  public final TextView clSummaryPickupStoreTimeLabel;

  @NonNull
  public final DeliveryTimeModule deliveryTime;

  @NonNull
  public final InstallmentsModule installments;

  @NonNull
  public final LinearLayout llRootScroll;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final LinearLayout llTrack;

  @NonNull
  public final LinearLayout llTrackSummary;

  @NonNull
  public final PaymentMethodModule paymentMethod;

  @NonNull
  public final PickupAtStoreModule pickupAtStore;

  @NonNull
  public final ProductItemsModule productItems;

  @NonNull
  public final PurchaseDateModule purchaseDate;

  @NonNull
  public final RelativeLayout rlCheckBoleto;

  @NonNull
  public final RelativeLayout rlDivider1;

  @NonNull
  public final RelativeLayout rlDivider2;

  @NonNull
  public final RelativeLayout rlDivider3;

  @NonNull
  public final RelativeLayout rlDividerSummary1;

  @NonNull
  public final RelativeLayout rlInfoSelection;

  @NonNull
  public final RelativeLayout rlInfoTrack;

  @NonNull
  public final RelativeLayout rlInfoTrackSummary;

  @NonNull
  public final RelativeLayout rlProducts;

  /**
   * Holds a RelativeLayout, found and cast as one in bind, not a RecyclerView.
   */
  @NonNull
  public final RelativeLayout rvCheckOrdersList;

  /**
   * Holds one of the two RecyclerView instances in this layout; the other is rvProducts.
   */
  @NonNull
  public final RecyclerView rvOrderStatus;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ShipmentValueModule shipmentValue;

  @NonNull
  public final PickupStoreWidget storeWidget;

  @NonNull
  public final TotalDiscountModule totalDiscount;

  @NonNull
  public final TotalPriceModule totalPrice;

  @NonNull
  public final TextView tvInfoTrack;

  @NonNull
  public final TextView tvInfoTrackSummary;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvPaymentDeadlineLabel;

  @NonNull
  public final TextView tvPriceSubtotal;

  @NonNull
  public final TextView tvScheduleInfo;

  @NonNull
  public final TextView tvShoppingSummary;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalCurrency;

  @NonNull
  public final TextView tvSubtotalItems;

  @NonNull
  public final TextView tvSummaryDeliveryToCurrency;

  @NonNull
  public final TextView tvSummaryPickupStoreDeliveryDateName;

  @NonNull
  public final TextView tvSummaryPickupStoreTimeName;

  /**
   * Only stores its arguments. Many parameters share a type (TextView, RelativeLayout), so the
   * argument order in the call in bind must match this list exactly; a swapped pair would still
   * compile but would wire the wrong view to a field.
   */
  private FragmentOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AddressWidget addressWidget, @NonNull ConstraintLayout clPaymentDeadlineConditions,
      @NonNull ConstraintLayout clSubtotal,
      @NonNull ConstraintLayout clSummaryPickupStoreDeliveryDate,
      @NonNull TextView clSummaryPickupStoreDeliveryDateLabel,
      @NonNull ConstraintLayout clSummaryPickupStoreTime,
      @NonNull TextView clSummaryPickupStoreTimeLabel, @NonNull DeliveryTimeModule deliveryTime,
      @NonNull InstallmentsModule installments, @NonNull LinearLayout llRootScroll,
      @NonNull LinearLayout llSummary, @NonNull LinearLayout llTrack,
      @NonNull LinearLayout llTrackSummary, @NonNull PaymentMethodModule paymentMethod,
      @NonNull PickupAtStoreModule pickupAtStore, @NonNull ProductItemsModule productItems,
      @NonNull PurchaseDateModule purchaseDate, @NonNull RelativeLayout rlCheckBoleto,
      @NonNull RelativeLayout rlDivider1, @NonNull RelativeLayout rlDivider2,
      @NonNull RelativeLayout rlDivider3, @NonNull RelativeLayout rlDividerSummary1,
      @NonNull RelativeLayout rlInfoSelection, @NonNull RelativeLayout rlInfoTrack,
      @NonNull RelativeLayout rlInfoTrackSummary, @NonNull RelativeLayout rlProducts,
      @NonNull RelativeLayout rvCheckOrdersList, @NonNull RecyclerView rvOrderStatus,
      @NonNull RecyclerView rvProducts, @NonNull ShipmentValueModule shipmentValue,
      @NonNull PickupStoreWidget storeWidget, @NonNull TotalDiscountModule totalDiscount,
      @NonNull TotalPriceModule totalPrice, @NonNull TextView tvInfoTrack,
      @NonNull TextView tvInfoTrackSummary, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderSummary, @NonNull TextView tvPaymentDeadlineLabel,
      @NonNull TextView tvPriceSubtotal, @NonNull TextView tvScheduleInfo,
      @NonNull TextView tvShoppingSummary, @NonNull TextView tvSubtotal,
      @NonNull TextView tvSubtotalCurrency, @NonNull TextView tvSubtotalItems,
      @NonNull TextView tvSummaryDeliveryToCurrency,
      @NonNull TextView tvSummaryPickupStoreDeliveryDateName,
      @NonNull TextView tvSummaryPickupStoreTimeName) {
    // The root is stored apart from the child views so getRoot can return it with its concrete
    // RelativeLayout type.
    this.rootView = rootView;
    this.addressWidget = addressWidget;
    this.clPaymentDeadlineConditions = clPaymentDeadlineConditions;
    this.clSubtotal = clSubtotal;
    this.clSummaryPickupStoreDeliveryDate = clSummaryPickupStoreDeliveryDate;
    this.clSummaryPickupStoreDeliveryDateLabel = clSummaryPickupStoreDeliveryDateLabel;
    this.clSummaryPickupStoreTime = clSummaryPickupStoreTime;
    this.clSummaryPickupStoreTimeLabel = clSummaryPickupStoreTimeLabel;
    this.deliveryTime = deliveryTime;
    this.installments = installments;
    this.llRootScroll = llRootScroll;
    this.llSummary = llSummary;
    this.llTrack = llTrack;
    this.llTrackSummary = llTrackSummary;
    this.paymentMethod = paymentMethod;
    this.pickupAtStore = pickupAtStore;
    this.productItems = productItems;
    this.purchaseDate = purchaseDate;
    this.rlCheckBoleto = rlCheckBoleto;
    this.rlDivider1 = rlDivider1;
    this.rlDivider2 = rlDivider2;
    this.rlDivider3 = rlDivider3;
    this.rlDividerSummary1 = rlDividerSummary1;
    this.rlInfoSelection = rlInfoSelection;
    this.rlInfoTrack = rlInfoTrack;
    this.rlInfoTrackSummary = rlInfoTrackSummary;
    this.rlProducts = rlProducts;
    this.rvCheckOrdersList = rvCheckOrdersList;
    this.rvOrderStatus = rvOrderStatus;
    this.rvProducts = rvProducts;
    this.shipmentValue = shipmentValue;
    this.storeWidget = storeWidget;
    this.totalDiscount = totalDiscount;
    this.totalPrice = totalPrice;
    this.tvInfoTrack = tvInfoTrack;
    this.tvInfoTrackSummary = tvInfoTrackSummary;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderSummary = tvOrderSummary;
    this.tvPaymentDeadlineLabel = tvPaymentDeadlineLabel;
    this.tvPriceSubtotal = tvPriceSubtotal;
    this.tvScheduleInfo = tvScheduleInfo;
    this.tvShoppingSummary = tvShoppingSummary;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalCurrency = tvSubtotalCurrency;
    this.tvSubtotalItems = tvSubtotalItems;
    this.tvSummaryDeliveryToCurrency = tvSummaryDeliveryToCurrency;
    this.tvSummaryPickupStoreDeliveryDateName = tvSummaryPickupStoreDeliveryDateName;
    this.tvSummaryPickupStoreTimeName = tvSummaryPickupStoreTimeName;
  }

  /**
   * Returns the view that bind received, which is the one a caller adds to the screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container; same as calling
   * the three-argument form with null and false.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so LayoutInflater can build layout params for
    // the root from the parent's type without adding it. Attaching through the inflater would make
    // it return the parent instead of the inflated root, and bind would then be handed the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // Attaching happens only after inflation, so the root is added to the parent as a single step
    // the caller controls.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so both paths apply the same checks and
    // produce the same kind of object.
    return bind(root);
  }

  /**
   * Works with any view tree whose root is a RelativeLayout containing all the required ids, not
   * only one made by inflate. findViewById searches the root and its descendants.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its id.
    int id;
    // A break leaves the block with id still holding the id of the lookup that failed, so the code
    // after the block can name it. For example, if addressWidget is found but
    // cl_payment_deadline_conditions is not, the break happens while id equals
    // R.id.cl_payment_deadline_conditions, and the message names that entry.
    missingId: {
      id = br.com.petz.R.id.addressWidget;
      // Each cast assumes the view under that id has the declared class; a view of another class
      // throws ClassCastException here, which bind does not catch.
      AddressWidget addressWidget = (AddressWidget) rootView.findViewById(id);
      if (addressWidget == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.cl_payment_deadline_conditions;
      ConstraintLayout clPaymentDeadlineConditions = (ConstraintLayout) rootView.findViewById(id);
      if (clPaymentDeadlineConditions == null) {
        break missingId;
      }

      id = R.id.cl_subtotal;
      ConstraintLayout clSubtotal = (ConstraintLayout) rootView.findViewById(id);
      if (clSubtotal == null) {
        break missingId;
      }

      id = R.id.cl_summary_pickup_store_delivery_date;
      ConstraintLayout clSummaryPickupStoreDeliveryDate = (ConstraintLayout) rootView.findViewById(id);
      if (clSummaryPickupStoreDeliveryDate == null) {
        break missingId;
      }

      id = R.id.cl_summary_pickup_store_delivery_date_label;
      TextView clSummaryPickupStoreDeliveryDateLabel = (TextView) rootView.findViewById(id);
      if (clSummaryPickupStoreDeliveryDateLabel == null) {
        break missingId;
      }

      id = br.com.petz.R.id.cl_summary_pickup_store_time;
      ConstraintLayout clSummaryPickupStoreTime = (ConstraintLayout) rootView.findViewById(id);
      if (clSummaryPickupStoreTime == null) {
        break missingId;
      }

      id = R.id.cl_summary_pickup_store_time_label;
      TextView clSummaryPickupStoreTimeLabel = (TextView) rootView.findViewById(id);
      if (clSummaryPickupStoreTimeLabel == null) {
        break missingId;
      }

      id = br.com.petz.R.id.delivery_time;
      DeliveryTimeModule deliveryTime = (DeliveryTimeModule) rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = br.com.petz.R.id.installments;
      InstallmentsModule installments = (InstallmentsModule) rootView.findViewById(id);
      if (installments == null) {
        break missingId;
      }

      // Any required view that is absent stops the whole bind; none of these lookups is optional.
      id = R.id.ll_root_scroll;
      LinearLayout llRootScroll = (LinearLayout) rootView.findViewById(id);
      if (llRootScroll == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ll_summary;
      LinearLayout llSummary = (LinearLayout) rootView.findViewById(id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.ll_track;
      LinearLayout llTrack = (LinearLayout) rootView.findViewById(id);
      if (llTrack == null) {
        break missingId;
      }

      id = R.id.ll_track_summary;
      LinearLayout llTrackSummary = (LinearLayout) rootView.findViewById(id);
      if (llTrackSummary == null) {
        break missingId;
      }

      id = R.id.payment_method;
      PaymentMethodModule paymentMethod = (PaymentMethodModule) rootView.findViewById(id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = br.com.petz.R.id.pickup_at_store;
      PickupAtStoreModule pickupAtStore = (PickupAtStoreModule) rootView.findViewById(id);
      if (pickupAtStore == null) {
        break missingId;
      }

      id = br.com.petz.R.id.product_items;
      ProductItemsModule productItems = (ProductItemsModule) rootView.findViewById(id);
      if (productItems == null) {
        break missingId;
      }

      id = R.id.purchase_date;
      PurchaseDateModule purchaseDate = (PurchaseDateModule) rootView.findViewById(id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.rl_check_boleto;
      RelativeLayout rlCheckBoleto = (RelativeLayout) rootView.findViewById(id);
      if (rlCheckBoleto == null) {
        break missingId;
      }

      id = R.id.rl_divider_1;
      RelativeLayout rlDivider1 = (RelativeLayout) rootView.findViewById(id);
      if (rlDivider1 == null) {
        break missingId;
      }

      id = R.id.rl_divider_2;
      RelativeLayout rlDivider2 = (RelativeLayout) rootView.findViewById(id);
      if (rlDivider2 == null) {
        break missingId;
      }

      id = R.id.rl_divider_3;
      RelativeLayout rlDivider3 = (RelativeLayout) rootView.findViewById(id);
      if (rlDivider3 == null) {
        break missingId;
      }

      id = R.id.rl_divider_summary1;
      RelativeLayout rlDividerSummary1 = (RelativeLayout) rootView.findViewById(id);
      if (rlDividerSummary1 == null) {
        break missingId;
      }

      id = R.id.rl_info_selection;
      RelativeLayout rlInfoSelection = (RelativeLayout) rootView.findViewById(id);
      if (rlInfoSelection == null) {
        break missingId;
      }

      id = R.id.rl_info_track;
      RelativeLayout rlInfoTrack = (RelativeLayout) rootView.findViewById(id);
      if (rlInfoTrack == null) {
        break missingId;
      }

      id = R.id.rl_info_track_summary;
      RelativeLayout rlInfoTrackSummary = (RelativeLayout) rootView.findViewById(id);
      if (rlInfoTrackSummary == null) {
        break missingId;
      }

      id = R.id.rl_products;
      RelativeLayout rlProducts = (RelativeLayout) rootView.findViewById(id);
      if (rlProducts == null) {
        break missingId;
      }

      id = R.id.rv_check_orders_list;
      // Cast to RelativeLayout to match the field type.
      RelativeLayout rvCheckOrdersList = (RelativeLayout) rootView.findViewById(id);
      if (rvCheckOrdersList == null) {
        break missingId;
      }

      // Found under rv_order_status and kept as a RecyclerView; any adapter or layout manager is
      // left to the caller.
      id = R.id.rv_order_status;
      RecyclerView rvOrderStatus = (RecyclerView) rootView.findViewById(id);
      if (rvOrderStatus == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = (RecyclerView) rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = br.com.petz.R.id.shipment_value;
      ShipmentValueModule shipmentValue = (ShipmentValueModule) rootView.findViewById(id);
      if (shipmentValue == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeWidget;
      PickupStoreWidget storeWidget = (PickupStoreWidget) rootView.findViewById(id);
      if (storeWidget == null) {
        break missingId;
      }

      id = br.com.petz.R.id.total_discount;
      TotalDiscountModule totalDiscount = (TotalDiscountModule) rootView.findViewById(id);
      if (totalDiscount == null) {
        break missingId;
      }

      id = br.com.petz.R.id.total_price;
      TotalPriceModule totalPrice = (TotalPriceModule) rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_info_track;
      TextView tvInfoTrack = (TextView) rootView.findViewById(id);
      if (tvInfoTrack == null) {
        break missingId;
      }

      id = R.id.tv_info_track_summary;
      TextView tvInfoTrackSummary = (TextView) rootView.findViewById(id);
      if (tvInfoTrackSummary == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = (TextView) rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_summary;
      TextView tvOrderSummary = (TextView) rootView.findViewById(id);
      if (tvOrderSummary == null) {
        break missingId;
      }

      id = R.id.tv_payment_deadline_label;
      TextView tvPaymentDeadlineLabel = (TextView) rootView.findViewById(id);
      if (tvPaymentDeadlineLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_subtotal;
      TextView tvPriceSubtotal = (TextView) rootView.findViewById(id);
      if (tvPriceSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_schedule_info;
      TextView tvScheduleInfo = (TextView) rootView.findViewById(id);
      if (tvScheduleInfo == null) {
        break missingId;
      }

      id = R.id.tv_shopping_summary;
      TextView tvShoppingSummary = (TextView) rootView.findViewById(id);
      if (tvShoppingSummary == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = (TextView) rootView.findViewById(id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_currency;
      TextView tvSubtotalCurrency = (TextView) rootView.findViewById(id);
      if (tvSubtotalCurrency == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_items;
      TextView tvSubtotalItems = (TextView) rootView.findViewById(id);
      if (tvSubtotalItems == null) {
        break missingId;
      }

      id = R.id.tv_summary_delivery_to_currency;
      TextView tvSummaryDeliveryToCurrency = (TextView) rootView.findViewById(id);
      if (tvSummaryDeliveryToCurrency == null) {
        break missingId;
      }

      id = R.id.tv_summary_pickup_store_delivery_date_name;
      TextView tvSummaryPickupStoreDeliveryDateName = (TextView) rootView.findViewById(id);
      if (tvSummaryPickupStoreDeliveryDateName == null) {
        break missingId;
      }

      // This is the last of the 47 lookups; getting past it means every required view was found.
      id = br.com.petz.R.id.tv_summary_pickup_store_time_name;
      TextView tvSummaryPickupStoreTimeName = (TextView) rootView.findViewById(id);
      if (tvSummaryPickupStoreTimeName == null) {
        break missingId;
      }

      // The root itself is cast only here, after all lookups succeed. A root that is not a
      // RelativeLayout therefore throws ClassCastException at this point rather than a
      // missing-view error.
      return new FragmentOrderDetailsBinding((RelativeLayout) rootView, addressWidget,
          clPaymentDeadlineConditions, clSubtotal, clSummaryPickupStoreDeliveryDate,
          clSummaryPickupStoreDeliveryDateLabel, clSummaryPickupStoreTime,
          clSummaryPickupStoreTimeLabel, deliveryTime, installments, llRootScroll, llSummary,
          llTrack, llTrackSummary, paymentMethod, pickupAtStore, productItems, purchaseDate,
          rlCheckBoleto, rlDivider1, rlDivider2, rlDivider3, rlDividerSummary1, rlInfoSelection,
          rlInfoTrack, rlInfoTrackSummary, rlProducts, rvCheckOrdersList, rvOrderStatus, rvProducts,
          shipmentValue, storeWidget, totalDiscount, totalPrice, tvInfoTrack, tvInfoTrackSummary,
          tvOrderNumber, tvOrderSummary, tvPaymentDeadlineLabel, tvPriceSubtotal, tvScheduleInfo,
          tvShoppingSummary, tvSubtotal, tvSubtotalCurrency, tvSubtotalItems,
          tvSummaryDeliveryToCurrency, tvSummaryPickupStoreDeliveryDateName,
          tvSummaryPickupStoreTimeName);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // resource name in package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind: callers get a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

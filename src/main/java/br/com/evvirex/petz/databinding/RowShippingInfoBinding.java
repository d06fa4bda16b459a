/*
 * Holds typed references to the views of the row_shipping_info layout, so callers read fields
 * instead of calling findViewById themselves. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up each required child by id in a fixed order, casts the root to
 * RelativeLayout and passes everything to the private constructor. The first id that findViewById
 * cannot resolve stops binding with a NullPointerException naming that id, so any returned binding
 * has every field set. The rlShippingInfoWrapper field is not looked up; it is the root view
 * itself.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowShippingInfoBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind takes it and rlShippingInfoWrapper from the same
   * view, so both fields refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Image views, each found by its own id under the root. bind refuses to build a binding if any
   * of them is absent, so these fields are never null.
   */
  @NonNull
  public final ImageView ivSelectedShippingInfo;

  @NonNull
  public final ImageView ivSelectedShippingInfoFilled;

  @NonNull
  public final ImageView ivTooltip;

  /**
   * Containers for the delivery-deadline and price variants. bind resolves each one from its
   * matching ll_ id, and if any is missing no binding is built.
   */
  @NonNull
  public final LinearLayout llDeliveryDeadline1Day;

  @NonNull
  public final LinearLayout llDeliveryDeadline24h;

  @NonNull
  public final LinearLayout llDeliveryDeadlineFrom1Day;

  @NonNull
  public final LinearLayout llDeliveryDeadlineFrom24h;

  @NonNull
  public final LinearLayout llDeliveryDeadlineFromNDays;

  @NonNull
  public final LinearLayout llDeliveryDeadlineFromNHours;

  @NonNull
  public final LinearLayout llDeliveryDeadlineFromTo;

  @NonNull
  public final LinearLayout llDeliveryDeadlineToday;

  @NonNull
  public final LinearLayout llDeliveryDeadlineUpTo;

  @NonNull
  public final LinearLayout llEconomicDeliveryFree;

  @NonNull
  public final LinearLayout llEconomicDeliveryPrice;

  @NonNull
  public final LinearLayout llExpressDeliveryFree;

  @NonNull
  public final LinearLayout llExpressDeliveryPrice;

  @NonNull
  public final LinearLayout llPickupDeliveryFree;

  /**
   * This is not a child view: bind assigns the root view itself here. It and getRoot() are one
   * object, so changing the visibility or layout params of one changes the other.
   */
  @NonNull
  public final RelativeLayout rlShippingInfoWrapper;

  /**
   * Text views for deadline and price values, each resolved from its tv_ id in the order of the
   * declarations below.
   */
  @NonNull
  public final TextView tvDeliveryDays;

  @NonNull
  public final TextView tvDeliveryDaysUpTo;

  @NonNull
  public final TextView tvDeliveryDeadlineFrom;

  @NonNull
  public final TextView tvDeliveryDeadlineFromNDays;

  @NonNull
  public final TextView tvDeliveryDeadlineFromNHours;

  @NonNull
  public final TextView tvDeliveryDeadlineTo;

  @NonNull
  public final TextView tvDeliveryDeadlineUpTo;

  @NonNull
  public final TextView tvEconomicDeliveryPriceLabel;

  @NonNull
  public final TextView tvEconomicDeliveryPricePrice;

  @NonNull
  public final TextView tvEconomicFreeLabel;

  @NonNull
  public final TextView tvEconomicFreePrice;

  @NonNull
  public final TextView tvExpressDeliveryPriceLabel;

  @NonNull
  public final TextView tvExpressDeliveryPricePrice;

  @NonNull
  public final TextView tvExpressFreeLabel;

  @NonNull
  public final TextView tvExpressFreePrice;

  @NonNull
  public final TextView tvPickupFreeDiscount;

  @NonNull
  public final TextView tvPickupFreePrice;

  @NonNull
  public final TextView tvPickupPriceLabel;

  /**
   * Private, so instances come only from bind, which passes references it has already checked for
   * null. The parameter order must match the argument order in bind's constructor call. Most
   * parameters share a type, so swapping two of them would still compile but bind the wrong views.
   */
  private RowShippingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectedShippingInfo, @NonNull ImageView ivSelectedShippingInfoFilled,
      @NonNull ImageView ivTooltip, @NonNull LinearLayout llDeliveryDeadline1Day,
      @NonNull LinearLayout llDeliveryDeadline24h, @NonNull LinearLayout llDeliveryDeadlineFrom1Day,
      @NonNull LinearLayout llDeliveryDeadlineFrom24h,
      @NonNull LinearLayout llDeliveryDeadlineFromNDays,
      @NonNull LinearLayout llDeliveryDeadlineFromNHours,
      @NonNull LinearLayout llDeliveryDeadlineFromTo, @NonNull LinearLayout llDeliveryDeadlineToday,
      @NonNull LinearLayout llDeliveryDeadlineUpTo, @NonNull LinearLayout llEconomicDeliveryFree,
      @NonNull LinearLayout llEconomicDeliveryPrice, @NonNull LinearLayout llExpressDeliveryFree,
      @NonNull LinearLayout llExpressDeliveryPrice, @NonNull LinearLayout llPickupDeliveryFree,
      @NonNull RelativeLayout rlShippingInfoWrapper, @NonNull TextView tvDeliveryDays,
      @NonNull TextView tvDeliveryDaysUpTo, @NonNull TextView tvDeliveryDeadlineFrom,
      @NonNull TextView tvDeliveryDeadlineFromNDays,
      @NonNull TextView tvDeliveryDeadlineFromNHours, @NonNull TextView tvDeliveryDeadlineTo,
      @NonNull TextView tvDeliveryDeadlineUpTo, @NonNull TextView tvEconomicDeliveryPriceLabel,
      @NonNull TextView tvEconomicDeliveryPricePrice, @NonNull TextView tvEconomicFreeLabel,
      @NonNull TextView tvEconomicFreePrice, @NonNull TextView tvExpressDeliveryPriceLabel,
      @NonNull TextView tvExpressDeliveryPricePrice, @NonNull TextView tvExpressFreeLabel,
      @NonNull TextView tvExpressFreePrice, @NonNull TextView tvPickupFreeDiscount,
      @NonNull TextView tvPickupFreePrice, @NonNull TextView tvPickupPriceLabel) {
    this.rootView = rootView;
    this.ivSelectedShippingInfo = ivSelectedShippingInfo;
    this.ivSelectedShippingInfoFilled = ivSelectedShippingInfoFilled;
    this.ivTooltip = ivTooltip;
    this.llDeliveryDeadline1Day = llDeliveryDeadline1Day;
    this.llDeliveryDeadline24h = llDeliveryDeadline24h;
    this.llDeliveryDeadlineFrom1Day = llDeliveryDeadlineFrom1Day;
    this.llDeliveryDeadlineFrom24h = llDeliveryDeadlineFrom24h;
    this.llDeliveryDeadlineFromNDays = llDeliveryDeadlineFromNDays;
    this.llDeliveryDeadlineFromNHours = llDeliveryDeadlineFromNHours;
    this.llDeliveryDeadlineFromTo = llDeliveryDeadlineFromTo;
    this.llDeliveryDeadlineToday = llDeliveryDeadlineToday;
    this.llDeliveryDeadlineUpTo = llDeliveryDeadlineUpTo;
    this.llEconomicDeliveryFree = llEconomicDeliveryFree;
    this.llEconomicDeliveryPrice = llEconomicDeliveryPrice;
    this.llExpressDeliveryFree = llExpressDeliveryFree;
    this.llExpressDeliveryPrice = llExpressDeliveryPrice;
    this.llPickupDeliveryFree = llPickupDeliveryFree;
    this.rlShippingInfoWrapper = rlShippingInfoWrapper;
    this.tvDeliveryDays = tvDeliveryDays;
    this.tvDeliveryDaysUpTo = tvDeliveryDaysUpTo;
    this.tvDeliveryDeadlineFrom = tvDeliveryDeadlineFrom;
    this.tvDeliveryDeadlineFromNDays = tvDeliveryDeadlineFromNDays;
    this.tvDeliveryDeadlineFromNHours = tvDeliveryDeadlineFromNHours;
    this.tvDeliveryDeadlineTo = tvDeliveryDeadlineTo;
    this.tvDeliveryDeadlineUpTo = tvDeliveryDeadlineUpTo;
    this.tvEconomicDeliveryPriceLabel = tvEconomicDeliveryPriceLabel;
    this.tvEconomicDeliveryPricePrice = tvEconomicDeliveryPricePrice;
    this.tvEconomicFreeLabel = tvEconomicFreeLabel;
    this.tvEconomicFreePrice = tvEconomicFreePrice;
    this.tvExpressDeliveryPriceLabel = tvExpressDeliveryPriceLabel;
    this.tvExpressDeliveryPricePrice = tvExpressDeliveryPricePrice;
    this.tvExpressFreeLabel = tvExpressFreeLabel;
    this.tvExpressFreePrice = tvExpressFreePrice;
    this.tvPickupFreeDiscount = tvPickupFreeDiscount;
    this.tvPickupFreePrice = tvPickupFreePrice;
    this.tvPickupPriceLabel = tvPickupPriceLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static RowShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view, while a non-null parent still
    // lets it build the root's layout params from that parent. Attaching is done by hand below, so
    // this method returns the row root rather than the parent.
    View root = inflater.inflate(R.layout.row_shipping_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowShippingInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the same error path with a single break.
    // The block's only normal exit is the return at its end, so the code after the block runs only
    // when a view is missing.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // Example: if iv_tooltip is absent, the first two lookups succeed, id is left as
      // R.id.iv_tooltip, and the message names that resource.
      id = R.id.iv_selected_shipping_info;
      // findViewById checks the root itself as well as its descendants and returns the first match
      // in a depth-first walk. If the layout repeats an id, the first view found is the one bound.
      ImageView ivSelectedShippingInfo = rootView.findViewById(id);
      if (ivSelectedShippingInfo == null) {
        break missingId;
      }

      id = R.id.iv_selected_shipping_info_filled;
      ImageView ivSelectedShippingInfoFilled = rootView.findViewById(id);
      if (ivSelectedShippingInfoFilled == null) {
        break missingId;
      }

      id = R.id.iv_tooltip;
      ImageView ivTooltip = rootView.findViewById(id);
      if (ivTooltip == null) {
        break missingId;
      }

      id = R.id.ll_delivery_deadline_1_day;
      LinearLayout llDeliveryDeadline1Day = rootView.findViewById(id);
      if (llDeliveryDeadline1Day == null) {
        break missingId;
      }

      id = R.id.ll_delivery_deadline_24h;
      LinearLayout llDeliveryDeadline24h = rootView.findViewById(id);
      if (llDeliveryDeadline24h == null) {
        break missingId;
      }

      id = R.id.ll_delivery_deadline_from_1_day;
      LinearLayout llDeliveryDeadlineFrom1Day = rootView.findViewById(id);
      if (llDeliveryDeadlineFrom1Day == null) {
        break missingId;
      }

      id = R.id.ll_delivery_deadline_from_24h;
      LinearLayout llDeliveryDeadlineFrom24h = rootView.findViewById(id);
      if (llDeliveryDeadlineFrom24h == null) {
        break missingId;
      }

      id = R.id.ll_delivery_deadline_from_n_days;
      LinearLayout llDeliveryDeadlineFromNDays = rootView.findViewById(id);
      if (llDeliveryDeadlineFromNDays == null) {
        break missingId;
      }

      id = R.id.ll_delivery_deadline_from_n_hours;
      LinearLayout llDeliveryDeadlineFromNHours = rootView.findViewById(id);
      if (llDeliveryDeadlineFromNHours == null) {
        break missingId;
      }

      id = R.id.ll_delivery_deadline_from_to;
      LinearLayout llDeliveryDeadlineFromTo = rootView.findViewById(id);
      if (llDeliveryDeadlineFromTo == null) {
        break missingId;
      }

      id = R.id.ll_delivery_deadline_today;
      LinearLayout llDeliveryDeadlineToday = rootView.findViewById(id);
      if (llDeliveryDeadlineToday == null) {
        break missingId;
      }

      id = R.id.ll_delivery_deadline_up_to;
      LinearLayout llDeliveryDeadlineUpTo = rootView.findViewById(id);
      if (llDeliveryDeadlineUpTo == null) {
        break missingId;
      }

      id = R.id.ll_economic_delivery_free;
      LinearLayout llEconomicDeliveryFree = rootView.findViewById(id);
      if (llEconomicDeliveryFree == null) {
        break missingId;
      }

      id = R.id.ll_economic_delivery_price;
      LinearLayout llEconomicDeliveryPrice = rootView.findViewById(id);
      if (llEconomicDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.ll_express_delivery_free;
      LinearLayout llExpressDeliveryFree = rootView.findViewById(id);
      if (llExpressDeliveryFree == null) {
        break missingId;
      }

      id = R.id.ll_express_delivery_price;
      LinearLayout llExpressDeliveryPrice = rootView.findViewById(id);
      if (llExpressDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.ll_pickup_delivery_free;
      LinearLayout llPickupDeliveryFree = rootView.findViewById(id);
      if (llPickupDeliveryFree == null) {
        break missingId;
      }

      // No lookup here: the wrapper is the root, cast directly. If the root is another type this
      // throws ClassCastException rather than the missing-view error.
      RelativeLayout rlShippingInfoWrapper = (RelativeLayout) rootView;

      id = R.id.tv_delivery_days;
      TextView tvDeliveryDays = rootView.findViewById(id);
      if (tvDeliveryDays == null) {
        break missingId;
      }

      id = R.id.tv_delivery_days_up_to;
      TextView tvDeliveryDaysUpTo = rootView.findViewById(id);
      if (tvDeliveryDaysUpTo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_deadline_from;
      TextView tvDeliveryDeadlineFrom = rootView.findViewById(id);
      if (tvDeliveryDeadlineFrom == null) {
        break missingId;
      }

      id = R.id.tv_delivery_deadline_from_n_days;
      TextView tvDeliveryDeadlineFromNDays = rootView.findViewById(id);
      if (tvDeliveryDeadlineFromNDays == null) {
        break missingId;
      }

      id = R.id.tv_delivery_deadline_from_n_hours;
      TextView tvDeliveryDeadlineFromNHours = rootView.findViewById(id);
      if (tvDeliveryDeadlineFromNHours == null) {
        break missingId;
      }

      id = R.id.tv_delivery_deadline_to;
      TextView tvDeliveryDeadlineTo = rootView.findViewById(id);
      if (tvDeliveryDeadlineTo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_deadline_up_to;
      TextView tvDeliveryDeadlineUpTo = rootView.findViewById(id);
      if (tvDeliveryDeadlineUpTo == null) {
        break missingId;
      }

      id = R.id.tv_economic_delivery_price_label;
      TextView tvEconomicDeliveryPriceLabel = rootView.findViewById(id);
      if (tvEconomicDeliveryPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_economic_delivery_price_price;
      TextView tvEconomicDeliveryPricePrice = rootView.findViewById(id);
      if (tvEconomicDeliveryPricePrice == null) {
        break missingId;
      }

      id = R.id.tv_economic_free_label;
      TextView tvEconomicFreeLabel = rootView.findViewById(id);
      if (tvEconomicFreeLabel == null) {
        break missingId;
      }

      id = R.id.tv_economic_free_price;
      TextView tvEconomicFreePrice = rootView.findViewById(id);
      if (tvEconomicFreePrice == null) {
        break missingId;
      }

      id = R.id.tv_express_delivery_price_label;
      TextView tvExpressDeliveryPriceLabel = rootView.findViewById(id);
      if (tvExpressDeliveryPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_express_delivery_price_price;
      TextView tvExpressDeliveryPricePrice = rootView.findViewById(id);
      if (tvExpressDeliveryPricePrice == null) {
        break missingId;
      }

      id = R.id.tv_express_free_label;
      TextView tvExpressFreeLabel = rootView.findViewById(id);
      if (tvExpressFreeLabel == null) {
        break missingId;
      }

      id = R.id.tv_express_free_price;
      TextView tvExpressFreePrice = rootView.findViewById(id);
      if (tvExpressFreePrice == null) {
        break missingId;
      }

      id = R.id.tv_pickup_free_discount;
      TextView tvPickupFreeDiscount = rootView.findViewById(id);
      if (tvPickupFreeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pickup_free_price;
      TextView tvPickupFreePrice = rootView.findViewById(id);
      if (tvPickupFreePrice == null) {
        break missingId;
      }

      id = R.id.tv_pickup_price_label;
      TextView tvPickupPriceLabel = rootView.findViewById(id);
      if (tvPickupPriceLabel == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object as
      // rlShippingInfoWrapper.
      return new RowShippingInfoBinding((RelativeLayout) rootView, ivSelectedShippingInfo,
          ivSelectedShippingInfoFilled, ivTooltip, llDeliveryDeadline1Day, llDeliveryDeadline24h,
          llDeliveryDeadlineFrom1Day, llDeliveryDeadlineFrom24h, llDeliveryDeadlineFromNDays,
          llDeliveryDeadlineFromNHours, llDeliveryDeadlineFromTo, llDeliveryDeadlineToday,
          llDeliveryDeadlineUpTo, llEconomicDeliveryFree, llEconomicDeliveryPrice,
          llExpressDeliveryFree, llExpressDeliveryPrice, llPickupDeliveryFree, rlShippingInfoWrapper,
          tvDeliveryDays, tvDeliveryDaysUpTo, tvDeliveryDeadlineFrom, tvDeliveryDeadlineFromNDays,
          tvDeliveryDeadlineFromNHours, tvDeliveryDeadlineTo, tvDeliveryDeadlineUpTo,
          tvEconomicDeliveryPriceLabel, tvEconomicDeliveryPricePrice, tvEconomicFreeLabel,
          tvEconomicFreePrice, tvExpressDeliveryPriceLabel, tvExpressDeliveryPricePrice,
          tvExpressFreeLabel, tvExpressFreePrice, tvPickupFreeDiscount, tvPickupFreePrice,
          tvPickupPriceLabel);
    }
    // Runs only after a break. getResourceName turns the failing id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so it propagates through inflate to the caller and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

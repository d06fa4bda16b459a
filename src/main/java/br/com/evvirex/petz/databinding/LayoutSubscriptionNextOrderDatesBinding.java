/*
 * Holds typed references to the views of the layout_subscription_next_order_dates layout, so
 * callers can set its texts and icons without looking them up again. Both inflate overloads end in
 * bind, and a caller can also pass an already inflated view straight to bind. bind looks up nine
 * child views by ID in a fixed order and builds the binding only if all nine are found. The first
 * absent one stops the search and becomes a NullPointerException that names its ID. The root must
 * be a LinearLayout, and getRoot returns that same view.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Fields are final and set only by the private constructor, which bind calls once all nine views
 * are found.
 */
public final class LayoutSubscriptionNextOrderDatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billingFrequency;

  @NonNull
  public final ImageView ivSubscriptionDeliveryPeriod;

  @NonNull
  public final ImageView ivSubscriptionNextBilling;

  @NonNull
  public final ImageView ivSubscriptionNextDelivery;

  @NonNull
  public final TextView nextBillingDate;

  @NonNull
  public final TextView nextBillingDateTitle;

  @NonNull
  public final TextView nextDeliveryDate;

  @NonNull
  public final TextView tvSubscriptionDeliveryPeriodTitle;

  @NonNull
  public final TextView tvSubscriptionNextDeliveryTitle;

  private LayoutSubscriptionNextOrderDatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billingFrequency, @NonNull ImageView ivSubscriptionDeliveryPeriod,
      @NonNull ImageView ivSubscriptionNextBilling, @NonNull ImageView ivSubscriptionNextDelivery,
      @NonNull TextView nextBillingDate, @NonNull TextView nextBillingDateTitle,
      @NonNull TextView nextDeliveryDate, @NonNull TextView tvSubscriptionDeliveryPeriodTitle,
      @NonNull TextView tvSubscriptionNextDeliveryTitle) {
    this.rootView = rootView;
    this.billingFrequency = billingFrequency;
    this.ivSubscriptionDeliveryPeriod = ivSubscriptionDeliveryPeriod;
    this.ivSubscriptionNextBilling = ivSubscriptionNextBilling;
    this.ivSubscriptionNextDelivery = ivSubscriptionNextDelivery;
    this.nextBillingDate = nextBillingDate;
    this.nextBillingDateTitle = nextBillingDateTitle;
    this.nextDeliveryDate = nextDeliveryDate;
    this.tvSubscriptionDeliveryPeriodTitle = tvSubscriptionDeliveryPeriodTitle;
    this.tvSubscriptionNextDeliveryTitle = tvSubscriptionNextDeliveryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionNextOrderDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionNextOrderDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind runs on the layout's own root; a non-null
    // parent still supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.layout_subscription_next_order_dates, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionNextOrderDatesBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to the ID that was not
    // found, which skips the constructor call.
    missingId: {
      // This ID comes from br.com.petz.R while several below use this package's R; findViewById
      // matches only the integer value, so it must equal the ID the inflated view actually
      // carries.
      id = br.com.petz.R.id.billingFrequency;
      TextView billingFrequency = rootView.findViewById(id);
      if (billingFrequency == null) {
        break missingId;
      }

      id = R.id.iv_subscription_delivery_period;
      ImageView ivSubscriptionDeliveryPeriod = rootView.findViewById(id);
      if (ivSubscriptionDeliveryPeriod == null) {
        break missingId;
      }

      id = R.id.iv_subscription_next_billing;
      ImageView ivSubscriptionNextBilling = rootView.findViewById(id);
      if (ivSubscriptionNextBilling == null) {
        break missingId;
      }

      id = R.id.iv_subscription_next_delivery;
      ImageView ivSubscriptionNextDelivery = rootView.findViewById(id);
      if (ivSubscriptionNextDelivery == null) {
        break missingId;
      }

      id = br.com.petz.R.id.nextBillingDate;
      TextView nextBillingDate = rootView.findViewById(id);
      if (nextBillingDate == null) {
        break missingId;
      }

      id = R.id.nextBillingDateTitle;
      TextView nextBillingDateTitle = rootView.findViewById(id);
      if (nextBillingDateTitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.nextDeliveryDate;
      TextView nextDeliveryDate = rootView.findViewById(id);
      if (nextDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_subscription_delivery_period_title;
      TextView tvSubscriptionDeliveryPeriodTitle = rootView.findViewById(id);
      if (tvSubscriptionDeliveryPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_next_delivery_title;
      TextView tvSubscriptionNextDeliveryTitle = rootView.findViewById(id);
      if (tvSubscriptionNextDeliveryTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root throws ClassCastException here, and
      // only after all nine lookups have succeeded.
      return new LayoutSubscriptionNextOrderDatesBinding((LinearLayout) rootView, billingFrequency,
          ivSubscriptionDeliveryPeriod, ivSubscriptionNextBilling, ivSubscriptionNextDelivery,
          nextBillingDate, nextBillingDateTitle, nextDeliveryDate,
          tvSubscriptionDeliveryPeriodTitle, tvSubscriptionNextDeliveryTitle);
    }
    // getResourceName turns the integer into its full resource name; for example, if only
    // tv_subscription_next_delivery_title is missing, the first eight lookups pass and the message
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the subscription card layout module_subscription_no_shipping_type and exposes its child
 * views as typed, non-null final fields. It looks up the same ids, in the same order, as
 * ModuleSubscriptionNoShippingAddressBinding; only the layout resource that inflate uses differs.
 * Both inflate overloads end in bind, which finds every view under the root and builds an instance
 * only if none is absent. The root ConstraintLayout serves as both rootView and
 * clFilterAdapterWrapper.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Fields are final and assigned once, and the private constructor leaves bind as the only way to
 * get an instance.
 */
public final class ModuleSubscriptionNoShippingTypeBinding implements ViewBinding {
  /**
   * Layout's top view. Any other root type makes bind fail with ClassCastException before an
   * instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billingFrequency;

  /**
   * Holds the root itself, not a child found by id, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clFilterAdapterWrapper;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivSubscriptionDeliveryPeriod;

  @NonNull
  public final ImageView ivSubscriptionNextBilling;

  @NonNull
  public final ImageView ivSubscriptionNextDelivery;

  @NonNull
  public final LinearLayout layoutDoubleButton;

  @NonNull
  public final LinearLayout layoutSingleButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView nextBillingDate;

  @NonNull
  public final TextView nextBillingDateTitle;

  @NonNull
  public final TextView nextDeliveryDate;

  @NonNull
  public final Button subscriptionDoubleButtonLeft;

  @NonNull
  public final Button subscriptionDoubleButtonRight;

  @NonNull
  public final TextView subscriptionItems;

  @NonNull
  public final TextView subscriptionName;

  @NonNull
  public final Button subscriptionSingleButton;

  @NonNull
  public final TextView tvSubscriptionDeliveryPeriodTitle;

  @NonNull
  public final TextView tvSubscriptionNextDeliveryTitle;

  @NonNull
  public final TextView warning;

  @NonNull
  public final TextView warningDesc;

  /**
   * Stores what bind passes and checks nothing itself; it relies on bind having ruled out nulls
   * and on argument order matching the fields.
   */
  private ModuleSubscriptionNoShippingTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billingFrequency, @NonNull ConstraintLayout clFilterAdapterWrapper,
      @NonNull ImageView imageView4, @NonNull ImageView ivSubscriptionDeliveryPeriod,
      @NonNull ImageView ivSubscriptionNextBilling, @NonNull ImageView ivSubscriptionNextDelivery,
      @NonNull LinearLayout layoutDoubleButton, @NonNull LinearLayout layoutSingleButton,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout5,
      @NonNull TextView nextBillingDate, @NonNull TextView nextBillingDateTitle,
      @NonNull TextView nextDeliveryDate, @NonNull Button subscriptionDoubleButtonLeft,
      @NonNull Button subscriptionDoubleButtonRight, @NonNull TextView subscriptionItems,
      @NonNull TextView subscriptionName, @NonNull Button subscriptionSingleButton,
      @NonNull TextView tvSubscriptionDeliveryPeriodTitle,
      @NonNull TextView tvSubscriptionNextDeliveryTitle, @NonNull TextView warning,
      @NonNull TextView warningDesc) {
    this.rootView = rootView;
    this.billingFrequency = billingFrequency;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.imageView4 = imageView4;
    this.ivSubscriptionDeliveryPeriod = ivSubscriptionDeliveryPeriod;
    this.ivSubscriptionNextBilling = ivSubscriptionNextBilling;
    this.ivSubscriptionNextDelivery = ivSubscriptionNextDelivery;
    this.layoutDoubleButton = layoutDoubleButton;
    this.layoutSingleButton = layoutSingleButton;
    this.linearLayout = linearLayout;
    this.linearLayout5 = linearLayout5;
    this.nextBillingDate = nextBillingDate;
    this.nextBillingDateTitle = nextBillingDateTitle;
    this.nextDeliveryDate = nextDeliveryDate;
    this.subscriptionDoubleButtonLeft = subscriptionDoubleButtonLeft;
    this.subscriptionDoubleButtonRight = subscriptionDoubleButtonRight;
    this.subscriptionItems = subscriptionItems;
    this.subscriptionName = subscriptionName;
    this.subscriptionSingleButton = subscriptionSingleButton;
    this.tvSubscriptionDeliveryPeriodTitle = tvSubscriptionDeliveryPeriodTitle;
    this.tvSubscriptionNextDeliveryTitle = tvSubscriptionNextDeliveryTitle;
    this.warning = warning;
    this.warningDesc = warningDesc;
  }

  /**
   * Gives back the root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ModuleSubscriptionNoShippingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSubscriptionNoShippingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than parent and can still take layout params from parent. Attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.module_subscription_no_shipping_type, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if bind throws, the root stays inside parent.
    return bind(root);
  }

  /**
   * Reports only the first absent view in constructor order, even if several are missing.
   */
  @NonNull
  public static ModuleSubscriptionNoShippingTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Recording id before the lookup keeps it pointing at the view being searched for when the
      // block is left by break.
      id = br.com.petz.R.id.billingFrequency;
      // The search covers rootView and every descendant. A view found with the wrong type fails
      // the assignment with ClassCastException instead of reaching the null check.
      TextView billingFrequency = rootView.findViewById(br.com.petz.R.id.billingFrequency);
      if (billingFrequency == null) {
        break missingId;
      }

      // The root needs no null check, but this cast throws ClassCastException if the layout does
      // not start with a ConstraintLayout.
      ConstraintLayout clFilterAdapterWrapper = (ConstraintLayout) rootView;

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_subscription_delivery_period;
      ImageView ivSubscriptionDeliveryPeriod = rootView.findViewById(R.id.iv_subscription_delivery_period);
      if (ivSubscriptionDeliveryPeriod == null) {
        break missingId;
      }

      id = R.id.iv_subscription_next_billing;
      ImageView ivSubscriptionNextBilling = rootView.findViewById(R.id.iv_subscription_next_billing);
      if (ivSubscriptionNextBilling == null) {
        break missingId;
      }

      id = R.id.iv_subscription_next_delivery;
      ImageView ivSubscriptionNextDelivery = rootView.findViewById(R.id.iv_subscription_next_delivery);
      if (ivSubscriptionNextDelivery == null) {
        break missingId;
      }

      id = br.com.petz.R.id.layoutDoubleButton;
      LinearLayout layoutDoubleButton = rootView.findViewById(br.com.petz.R.id.layoutDoubleButton);
      if (layoutDoubleButton == null) {
        break missingId;
      }

      id = br.com.petz.R.id.layoutSingleButton;
      LinearLayout layoutSingleButton = rootView.findViewById(br.com.petz.R.id.layoutSingleButton);
      if (layoutSingleButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.nextBillingDate;
      TextView nextBillingDate = rootView.findViewById(br.com.petz.R.id.nextBillingDate);
      if (nextBillingDate == null) {
        break missingId;
      }

      id = R.id.nextBillingDateTitle;
      TextView nextBillingDateTitle = rootView.findViewById(R.id.nextBillingDateTitle);
      if (nextBillingDateTitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.nextDeliveryDate;
      TextView nextDeliveryDate = rootView.findViewById(br.com.petz.R.id.nextDeliveryDate);
      if (nextDeliveryDate == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionDoubleButtonLeft;
      Button subscriptionDoubleButtonLeft = rootView.findViewById(br.com.petz.R.id.subscriptionDoubleButtonLeft);
      if (subscriptionDoubleButtonLeft == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionDoubleButtonRight;
      Button subscriptionDoubleButtonRight = rootView.findViewById(br.com.petz.R.id.subscriptionDoubleButtonRight);
      if (subscriptionDoubleButtonRight == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionItems;
      TextView subscriptionItems = rootView.findViewById(br.com.petz.R.id.subscriptionItems);
      if (subscriptionItems == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionName;
      TextView subscriptionName = rootView.findViewById(br.com.petz.R.id.subscriptionName);
      if (subscriptionName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionSingleButton;
      Button subscriptionSingleButton = rootView.findViewById(br.com.petz.R.id.subscriptionSingleButton);
      if (subscriptionSingleButton == null) {
        break missingId;
      }

      id = R.id.tv_subscription_delivery_period_title;
      TextView tvSubscriptionDeliveryPeriodTitle = rootView.findViewById(R.id.tv_subscription_delivery_period_title);
      if (tvSubscriptionDeliveryPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_next_delivery_title;
      TextView tvSubscriptionNextDeliveryTitle = rootView.findViewById(R.id.tv_subscription_next_delivery_title);
      if (tvSubscriptionNextDeliveryTitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.warning;
      TextView warning = rootView.findViewById(br.com.petz.R.id.warning);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_desc;
      TextView warningDesc = rootView.findViewById(R.id.warning_desc);
      if (warningDesc == null) {
        break missingId;
      }

      // Only runs after all lookups succeed. Casting the root again makes rootView and
      // clFilterAdapterWrapper the same object.
      return new ModuleSubscriptionNoShippingTypeBinding((ConstraintLayout) rootView,
          billingFrequency, clFilterAdapterWrapper, imageView4, ivSubscriptionDeliveryPeriod,
          ivSubscriptionNextBilling, ivSubscriptionNextDelivery, layoutDoubleButton,
          layoutSingleButton, linearLayout, linearLayout5, nextBillingDate, nextBillingDateTitle,
          nextDeliveryDate, subscriptionDoubleButtonLeft, subscriptionDoubleButtonRight,
          subscriptionItems, subscriptionName, subscriptionSingleButton,
          tvSubscriptionDeliveryPeriodTitle, tvSubscriptionNextDeliveryTitle, warning, warningDesc);
    }
    // Maps the int id to its package:type/entry name. For example, an absent nextBillingDateTitle
    // gives a name ending in id/nextBillingDateTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException although nothing null was dereferenced, so
    // callers handling an absent view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

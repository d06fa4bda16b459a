/*
 * Binds the module_subscription_error layout. It checks for the same twenty-one child IDs as
 * ModuleSubscriptionDiscontinuedBinding, from the same two R classes and in the same order, and
 * exposes them as final typed fields. The inflate overloads build the tree from the layout
 * resource and pass its root to bind. bind either returns a fully filled binding or throws a
 * NullPointerException naming the first ID it could not find. Nothing is cached or shared between
 * instances; each bind call does its own lookups.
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

public final class ModuleSubscriptionErrorBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same view object as clFilterAdapterWrapper, since bind takes
   * both from the root passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billingFrequency;

  /**
   * Filled by casting the root, not by an ID lookup, so it refers to the layout's outermost
   * container.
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

  /**
   * Required together with layoutSingleButton. bind fails if either is absent, and which one is
   * visible is left to the code using the binding.
   */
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
   * Private, so bind is the only way to get an instance. Every argument has already passed bind's
   * null check, so no check is repeated here.
   */
  private ModuleSubscriptionErrorBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the ConstraintLayout type instead of plain View, so callers can use
   * constraint-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's XML layout width and height are not turned into LayoutParams; a
   * caller that adds the view somewhere must supply them.
   */
  @NonNull
  public static ModuleSubscriptionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSubscriptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable LayoutParams. With
    // attachToRoot false the inflater returns the layout's root instead of the parent, which is
    // the view bind must search and cast.
    View root = inflater.inflate(R.layout.module_subscription_error, parent, false);
    // Requires a non-null parent when attachToParent is true, else addView throws a
    // NullPointerException. Attaching happens before bind, so a later failure in bind does not
    // undo it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSubscriptionErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each view's ID is read from br.com.petz.R or from the imported module R. The chosen
      // constant must match an ID that the inflated layout contains, or this lookup returns null
      // and bind throws.
      id = br.com.petz.R.id.billingFrequency;
      TextView billingFrequency = rootView.findViewById(id);
      if (billingFrequency == null) {
        break missingId;
      }

      // Placed after the billingFrequency check, so that missing view is reported first. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException before any later ID is
      // checked.
      ConstraintLayout clFilterAdapterWrapper = (ConstraintLayout) rootView;

      // findViewById matches the root itself or the first descendant carrying the ID, so with
      // duplicate IDs in the tree only that first view is kept.
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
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

      id = br.com.petz.R.id.layoutDoubleButton;
      LinearLayout layoutDoubleButton = rootView.findViewById(id);
      if (layoutDoubleButton == null) {
        break missingId;
      }

      id = br.com.petz.R.id.layoutSingleButton;
      LinearLayout layoutSingleButton = rootView.findViewById(id);
      if (layoutSingleButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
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

      id = br.com.petz.R.id.subscriptionDoubleButtonLeft;
      Button subscriptionDoubleButtonLeft = rootView.findViewById(id);
      if (subscriptionDoubleButtonLeft == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionDoubleButtonRight;
      Button subscriptionDoubleButtonRight = rootView.findViewById(id);
      if (subscriptionDoubleButtonRight == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionItems;
      TextView subscriptionItems = rootView.findViewById(id);
      if (subscriptionItems == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionName;
      TextView subscriptionName = rootView.findViewById(id);
      if (subscriptionName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionSingleButton;
      Button subscriptionSingleButton = rootView.findViewById(id);
      if (subscriptionSingleButton == null) {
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

      id = br.com.petz.R.id.warning;
      TextView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_desc;
      TextView warningDesc = rootView.findViewById(id);
      if (warningDesc == null) {
        break missingId;
      }

      // Only reached once all twenty-one lookups found a view. The root is passed twice, as
      // rootView and as clFilterAdapterWrapper.
      return new ModuleSubscriptionErrorBinding((ConstraintLayout) rootView, billingFrequency,
          clFilterAdapterWrapper, imageView4, ivSubscriptionDeliveryPeriod,
          ivSubscriptionNextBilling, ivSubscriptionNextDelivery, layoutDoubleButton,
          layoutSingleButton, linearLayout, linearLayout5, nextBillingDate, nextBillingDateTitle,
          nextDeliveryDate, subscriptionDoubleButtonLeft, subscriptionDoubleButtonRight,
          subscriptionItems, subscriptionName, subscriptionSingleButton,
          tvSubscriptionDeliveryPeriodTitle, tvSubscriptionNextDeliveryTitle, warning, warningDesc);
    }
    // id holds the last ID assigned before the break. For example, if subscriptionItems is
    // missing, the message uses br.com.petz.R.id.subscriptionItems resolved to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

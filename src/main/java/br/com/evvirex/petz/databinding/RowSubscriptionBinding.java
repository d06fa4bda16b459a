/*
 * Holds typed references to the views of the row_subscription layout: text views, four image
 * views, a progress bar and the ConstraintLayout root. Either inflate overload creates the tree
 * and passes its root to bind. bind resolves each child by id in field order, casts it to its
 * declared class, and stops at the first absent id with a NullPointerException that names it. A
 * successful bind returns an immutable holder in which clFilterAdapterWrapper and getRoot refer to
 * the same root object.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Every field is final and set only by the private constructor, so a holder reflects exactly the
 * views bind found and cannot be pointed at others later.
 */
public final class RowSubscriptionBinding implements ViewBinding {
  /**
   * The row root, which must be a ConstraintLayout; it is also stored in clFilterAdapterWrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billingFrequency;

  /**
   * Filled from the root itself rather than from a child lookup, so it is the same object as
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clFilterAdapterWrapper;

  @NonNull
  public final ImageView ivSubscriptionBilling;

  @NonNull
  public final ImageView ivSubscriptionDeliveryPeriod;

  @NonNull
  public final ImageView ivSubscriptionNextBilling;

  @NonNull
  public final ImageView ivSubscriptionNextDelivery;

  /**
   * A ProgressBar rather than a TextView; bind casts the found view to ProgressBar, so a view of
   * another class under this id throws a ClassCastException.
   */
  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView subscriptionDoubleButtonLeft;

  @NonNull
  public final TextView subscriptionItems;

  @NonNull
  public final TextView tvSubscriptionDays;

  @NonNull
  public final TextView tvSubscriptionDeliveryPeriodTitle;

  @NonNull
  public final TextView tvSubscriptionEdit;

  @NonNull
  public final TextView tvSubscriptionExpectedDeliveryDate;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView tvSubscriptionNextBillingDate;

  @NonNull
  public final TextView tvSubscriptionNextBillingTitle;

  @NonNull
  public final TextView tvSubscriptionNextDeliveryTitle;

  /**
   * Private; the only caller is bind, which passes arguments in the same order as the declared
   * fields, so any new field must be added to both lists in step.
   */
  private RowSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billingFrequency, @NonNull ConstraintLayout clFilterAdapterWrapper,
      @NonNull ImageView ivSubscriptionBilling, @NonNull ImageView ivSubscriptionDeliveryPeriod,
      @NonNull ImageView ivSubscriptionNextBilling, @NonNull ImageView ivSubscriptionNextDelivery,
      @NonNull ProgressBar progressHorizontal, @NonNull TextView subscriptionDoubleButtonLeft,
      @NonNull TextView subscriptionItems, @NonNull TextView tvSubscriptionDays,
      @NonNull TextView tvSubscriptionDeliveryPeriodTitle, @NonNull TextView tvSubscriptionEdit,
      @NonNull TextView tvSubscriptionExpectedDeliveryDate, @NonNull TextView tvSubscriptionName,
      @NonNull TextView tvSubscriptionNextBillingDate,
      @NonNull TextView tvSubscriptionNextBillingTitle,
      @NonNull TextView tvSubscriptionNextDeliveryTitle) {
    this.rootView = rootView;
    this.billingFrequency = billingFrequency;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.ivSubscriptionBilling = ivSubscriptionBilling;
    this.ivSubscriptionDeliveryPeriod = ivSubscriptionDeliveryPeriod;
    this.ivSubscriptionNextBilling = ivSubscriptionNextBilling;
    this.ivSubscriptionNextDelivery = ivSubscriptionNextDelivery;
    this.progressHorizontal = progressHorizontal;
    this.subscriptionDoubleButtonLeft = subscriptionDoubleButtonLeft;
    this.subscriptionItems = subscriptionItems;
    this.tvSubscriptionDays = tvSubscriptionDays;
    this.tvSubscriptionDeliveryPeriodTitle = tvSubscriptionDeliveryPeriodTitle;
    this.tvSubscriptionEdit = tvSubscriptionEdit;
    this.tvSubscriptionExpectedDeliveryDate = tvSubscriptionExpectedDeliveryDate;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvSubscriptionNextBillingDate = tvSubscriptionNextBillingDate;
    this.tvSubscriptionNextBillingTitle = tvSubscriptionNextBillingTitle;
    this.tvSubscriptionNextDeliveryTitle = tvSubscriptionNextDeliveryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment: the root gets no layout params from a
   * container.
   */
  @NonNull
  public static RowSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the row root rather than parent, and parent,
    // when present, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.row_subscription, parent, false);
    // A caller that wants attachment must also pass a parent; a null parent with true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the row root, whether or not it was attached, so the lookups search the
    // same tree in both cases.
    return bind(root);
  }

  /**
   * Usable on any view tree that contains these ids, such as one inflated by other code; for
   * example, if only tv_subscription_edit is absent, the first eleven lookups succeed and the
   * exception names that id.
   */
  @NonNull
  public static RowSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this labeled block and skips the return, so the code after
    // the block runs only on failure, with id holding the lookup that failed.
    missingId: {
      id = br.com.petz.R.id.billingFrequency;
      TextView billingFrequency = (TextView) rootView.findViewById(id);
      if (billingFrequency == null) {
        break missingId;
      }

      // Placed between lookups without touching id; a root that is not a ConstraintLayout throws a
      // ClassCastException here, before any later view is checked.
      ConstraintLayout clFilterAdapterWrapper = (ConstraintLayout) rootView;

      // The ids in this method come from two R classes: billingFrequency, iv_subscription_billing,
      // progress_horizontal, subscriptionDoubleButtonLeft and subscriptionItems use br.com.petz.R,
      // while the rest use the app's own R. findViewById compares only the numeric value.
      id = br.com.petz.R.id.iv_subscription_billing;
      ImageView ivSubscriptionBilling = (ImageView) rootView.findViewById(id);
      if (ivSubscriptionBilling == null) {
        break missingId;
      }

      id = R.id.iv_subscription_delivery_period;
      ImageView ivSubscriptionDeliveryPeriod = (ImageView) rootView.findViewById(id);
      if (ivSubscriptionDeliveryPeriod == null) {
        break missingId;
      }

      id = R.id.iv_subscription_next_billing;
      ImageView ivSubscriptionNextBilling = (ImageView) rootView.findViewById(id);
      if (ivSubscriptionNextBilling == null) {
        break missingId;
      }

      id = R.id.iv_subscription_next_delivery;
      ImageView ivSubscriptionNextDelivery = (ImageView) rootView.findViewById(id);
      if (ivSubscriptionNextDelivery == null) {
        break missingId;
      }

      // Checked like the text and image views; a layout lacking this bar makes bind fail even
      // though the bar is a different kind of widget.
      id = br.com.petz.R.id.progress_horizontal;
      ProgressBar progressHorizontal = (ProgressBar) rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionDoubleButtonLeft;
      TextView subscriptionDoubleButtonLeft = (TextView) rootView.findViewById(id);
      if (subscriptionDoubleButtonLeft == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionItems;
      TextView subscriptionItems = (TextView) rootView.findViewById(id);
      if (subscriptionItems == null) {
        break missingId;
      }

      id = R.id.tv_subscription_days;
      TextView tvSubscriptionDays = (TextView) rootView.findViewById(id);
      if (tvSubscriptionDays == null) {
        break missingId;
      }

      id = R.id.tv_subscription_delivery_period_title;
      TextView tvSubscriptionDeliveryPeriodTitle = (TextView) rootView.findViewById(id);
      if (tvSubscriptionDeliveryPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_edit;
      TextView tvSubscriptionEdit = (TextView) rootView.findViewById(id);
      if (tvSubscriptionEdit == null) {
        break missingId;
      }

      id = R.id.tv_subscription_expected_delivery_date;
      TextView tvSubscriptionExpectedDeliveryDate = (TextView) rootView.findViewById(id);
      if (tvSubscriptionExpectedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_subscription_name;
      TextView tvSubscriptionName = (TextView) rootView.findViewById(id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      id = R.id.tv_subscription_next_billing_date;
      TextView tvSubscriptionNextBillingDate = (TextView) rootView.findViewById(id);
      if (tvSubscriptionNextBillingDate == null) {
        break missingId;
      }

      id = R.id.tv_subscription_next_billing_title;
      TextView tvSubscriptionNextBillingTitle = (TextView) rootView.findViewById(id);
      if (tvSubscriptionNextBillingTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_next_delivery_title;
      TextView tvSubscriptionNextDeliveryTitle = (TextView) rootView.findViewById(id);
      if (tvSubscriptionNextDeliveryTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen child lookups are non-null; the root is cast again for the
      // rootView argument and is the same object already held in clFilterAdapterWrapper.
      return new RowSubscriptionBinding((ConstraintLayout) rootView, billingFrequency,
          clFilterAdapterWrapper, ivSubscriptionBilling, ivSubscriptionDeliveryPeriod,
          ivSubscriptionNextBilling, ivSubscriptionNextDelivery, progressHorizontal,
          subscriptionDoubleButtonLeft, subscriptionItems, tvSubscriptionDays,
          tvSubscriptionDeliveryPeriodTitle, tvSubscriptionEdit, tvSubscriptionExpectedDeliveryDate,
          tvSubscriptionName, tvSubscriptionNextBillingDate, tvSubscriptionNextBillingTitle,
          tvSubscriptionNextDeliveryTitle);
    }
    // getResourceName turns the failed int id into a package:type/name string, so the message
    // identifies the view by its layout name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Always thrown when control gets here, since the only way out of the block other than the
    // return is a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

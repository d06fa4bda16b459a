/*
 * Holds typed references to the views of the module_subscription_paused layout, so callers can
 * reach them without looking each one up again. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id in a fixed order and hands them all
 * to the private constructor. If the root lacks any one of those ids, bind throws instead of
 * returning a partial object, so every public field is non-null once an instance exists.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Implements ViewBinding, so code written against that interface can get the layout root through
 * getRoot without knowing the concrete class.
 */
public final class ModuleSubscriptionPausedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so this is that same view rather than a child of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billingFrequency;

  @NonNull
  public final TextView daysToNextShipping;

  @NonNull
  public final TextView daysToNextShippingSubtitle;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivSubscriptionDeliveryPeriod;

  @NonNull
  public final ImageView ivSubscriptionNextBilling;

  @NonNull
  public final ImageView ivSubscriptionNextDelivery;

  /**
   * Both button containers are always bound. Nothing in this class changes visibility, so which of
   * them is shown is left to the caller.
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
  public final ProgressBar progressHorizontal;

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

  /**
   * Private, so instances come only from bind, which has already rejected any null view; the
   * constructor stores the references without checking them again.
   */
  private ModuleSubscriptionPausedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billingFrequency, @NonNull TextView daysToNextShipping,
      @NonNull TextView daysToNextShippingSubtitle, @NonNull ImageView imageView4,
      @NonNull ImageView ivSubscriptionDeliveryPeriod, @NonNull ImageView ivSubscriptionNextBilling,
      @NonNull ImageView ivSubscriptionNextDelivery, @NonNull LinearLayout layoutDoubleButton,
      @NonNull LinearLayout layoutSingleButton, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout5, @NonNull TextView nextBillingDate,
      @NonNull TextView nextBillingDateTitle, @NonNull TextView nextDeliveryDate,
      @NonNull ProgressBar progressHorizontal, @NonNull Button subscriptionDoubleButtonLeft,
      @NonNull Button subscriptionDoubleButtonRight, @NonNull TextView subscriptionItems,
      @NonNull TextView subscriptionName, @NonNull Button subscriptionSingleButton,
      @NonNull TextView tvSubscriptionDeliveryPeriodTitle,
      @NonNull TextView tvSubscriptionNextDeliveryTitle, @NonNull TextView warning) {
    this.rootView = rootView;
    this.billingFrequency = billingFrequency;
    this.daysToNextShipping = daysToNextShipping;
    this.daysToNextShippingSubtitle = daysToNextShippingSubtitle;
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
    this.progressHorizontal = progressHorizontal;
    this.subscriptionDoubleButtonLeft = subscriptionDoubleButtonLeft;
    this.subscriptionDoubleButtonRight = subscriptionDoubleButtonRight;
    this.subscriptionItems = subscriptionItems;
    this.subscriptionName = subscriptionName;
    this.subscriptionSingleButton = subscriptionSingleButton;
    this.tvSubscriptionDeliveryPeriodTitle = tvSubscriptionDeliveryPeriodTitle;
    this.tvSubscriptionNextDeliveryTitle = tvSubscriptionNextDeliveryTitle;
    this.warning = warning;
  }

  /**
   * Returns the very root instance that bind received, so adding it to a parent or changing it
   * acts on the same tree the public fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not generated for any container; use
   * the three-argument form when the parent is known.
   */
  @NonNull
  public static ModuleSubscriptionPausedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false, so the root gets layout params
   * suited to that parent but is not added to it. Adding happens separately through addView. Had
   * attachToRoot been true, inflate would return the parent, and bind would then be handed the
   * wrong view.
   */
  @NonNull
  public static ModuleSubscriptionPausedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_subscription_paused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere. The first missing id in the listed order
   * wins: if both nextBillingDate and warning are absent, the exception names nextBillingDate. The
   * cast to ConstraintLayout comes only after every lookup succeeds, so a root of another type
   * that has all the ids fails with ClassCastException instead.
   */
  @NonNull
  public static ModuleSubscriptionPausedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids here come from both br.com.petz.R and br.com.evvirex.petz.R. Each one must resolve to a
      // view inside this layout, or bind fails at that step.
      id = br.com.petz.R.id.billingFrequency;
      // findViewById checks the root and its descendants and returns null when no view has the id.
      // Setting id before each lookup is what lets the code after the block name the one that
      // failed.
      TextView billingFrequency = rootView.findViewById(id);
      if (billingFrequency == null) {
        break missingId;
      }

      id = br.com.petz.R.id.daysToNextShipping;
      TextView daysToNextShipping = rootView.findViewById(id);
      if (daysToNextShipping == null) {
        break missingId;
      }

      id = br.com.petz.R.id.daysToNextShippingSubtitle;
      TextView daysToNextShippingSubtitle = rootView.findViewById(id);
      if (daysToNextShippingSubtitle == null) {
        break missingId;
      }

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

      id = br.com.petz.R.id.progress_horizontal;
      ProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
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

      // Reached only when all 23 lookups found a view. The arguments must follow the constructor's
      // parameter order; many share a type, such as the TextViews, so swapping two of them would
      // compile and bind the wrong views silently.
      return new ModuleSubscriptionPausedBinding((ConstraintLayout) rootView, billingFrequency,
          daysToNextShipping, daysToNextShippingSubtitle, imageView4, ivSubscriptionDeliveryPeriod,
          ivSubscriptionNextBilling, ivSubscriptionNextDelivery, layoutDoubleButton,
          layoutSingleButton, linearLayout, linearLayout5, nextBillingDate, nextBillingDateTitle,
          nextDeliveryDate, progressHorizontal, subscriptionDoubleButtonLeft,
          subscriptionDoubleButtonRight, subscriptionItems, subscriptionName,
          subscriptionSingleButton, tvSubscriptionDeliveryPeriodTitle,
          tvSubscriptionNextDeliveryTitle, warning);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into package:type/entry form, for example a name ending in
    // id/warning when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so callers that
    // catch by type must catch that class; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

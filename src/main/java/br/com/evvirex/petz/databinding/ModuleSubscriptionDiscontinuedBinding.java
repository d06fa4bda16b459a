/*
 * Wraps the views of the module_subscription_discontinued layout in one object, so callers reach
 * each required child through a typed final field instead of repeated lookups. Callers start with
 * either inflate overload, which builds the view tree and hands its root to bind, or they call
 * bind directly on a tree they already hold. bind looks up each child by ID in a fixed order. It
 * throws a NullPointerException naming the first ID it cannot find; otherwise it passes every view
 * to the private constructor. The object holds nothing but these references, which stay valid for
 * as long as the bound tree does.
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

public final class ModuleSubscriptionDiscontinuedBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as clFilterAdapterWrapper,
   * because bind fills both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billingFrequency;

  /**
   * Not found by ID: bind casts the root view itself to ConstraintLayout and stores it here, so
   * this is the layout's outermost container.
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
   * This and layoutSingleButton must both exist for bind to succeed. Nothing in this class chooses
   * which one is shown; that is up to the code using the binding.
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
   * Only bind calls this, after it has checked every argument for null, so the constructor copies
   * references and does no checks of its own.
   */
  private ModuleSubscriptionDiscontinuedBinding(@NonNull ConstraintLayout rootView,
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
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's XML
   * layout width and height are not applied until the view is added somewhere.
   */
  @NonNull
  public static ModuleSubscriptionDiscontinuedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSubscriptionDiscontinuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching LayoutParams, while attachToRoot stays
    // false so the call returns the layout's own root. With true it would return the parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.module_subscription_discontinued, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException. The
    // view is added before bind runs, so if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSubscriptionDiscontinuedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // IDs are read from two R classes, br.com.petz.R and the imported module R, chosen per view.
      // Whichever one is named must hold an ID the inflated layout actually uses, or the lookup
      // returns null and bind throws.
      id = br.com.petz.R.id.billingFrequency;
      TextView billingFrequency = rootView.findViewById(id);
      if (billingFrequency == null) {
        break missingId;
      }

      // This runs after the first lookup, so a tree missing billingFrequency fails with the
      // missing-ID message before this cast. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the NullPointerException below.
      ConstraintLayout clFilterAdapterWrapper = (ConstraintLayout) rootView;

      // findViewById checks the root and then its descendants and returns the first match, so if
      // an ID appears twice in the tree, only the first view found is bound.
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

      // Reached only when all twenty-one lookups succeeded. The root is cast again and also passed
      // as clFilterAdapterWrapper, so both fields point at the same view.
      return new ModuleSubscriptionDiscontinuedBinding((ConstraintLayout) rootView, billingFrequency,
          clFilterAdapterWrapper, imageView4, ivSubscriptionDeliveryPeriod,
          ivSubscriptionNextBilling, ivSubscriptionNextDelivery, layoutDoubleButton,
          layoutSingleButton, linearLayout, linearLayout5, nextBillingDate, nextBillingDateTitle,
          nextDeliveryDate, subscriptionDoubleButtonLeft, subscriptionDoubleButtonRight,
          subscriptionItems, subscriptionName, subscriptionSingleButton,
          tvSubscriptionDeliveryPeriodTitle, tvSubscriptionNextDeliveryTitle, warning, warningDesc);
    }
    // Runs only after a break, when id still holds the failed lookup's ID. For example, if
    // warning_desc is absent, the break happens with id set to R.id.warning_desc, and
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

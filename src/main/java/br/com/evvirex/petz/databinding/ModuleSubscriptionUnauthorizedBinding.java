/*
 * Binds the views of the module_subscription_unauthorized layout to typed, immutable fields. Both
 * inflate overloads inflate the layout and route its root through bind. bind resolves each
 * required child by id, stopping at the first miss, and passes the full set to the private
 * constructor. Unlike a plain child lookup, clFilterAdapterWrapper is taken from the root itself,
 * so that field and getRoot refer to one object.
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
 * Implements ViewBinding, so getRoot gives interface-level code the top of the bound tree.
 */
public final class ModuleSubscriptionUnauthorizedBinding implements ViewBinding {
  /**
   * Always the same object as clFilterAdapterWrapper, because bind passes the one cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billingFrequency;

  /**
   * Not a child: bind assigns the root view here, so changes made through this field, such as
   * padding or visibility, apply to the whole module.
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

  /**
   * Looked up last, through the app's own R rather than br.com.petz.R. A layout lacking it fails
   * only after every other view has been found.
   */
  @NonNull
  public final TextView warningDesc;

  /**
   * Private, so only bind, after its null checks, can create instances; there are 23 view
   * arguments plus the root, in a fixed order that bind must match.
   */
  private ModuleSubscriptionUnauthorizedBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the stored root, which is also the object held in clFilterAdapterWrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience form with no parent and no attaching; the root's layout params are not generated
   * for any container.
   */
  @NonNull
  public static ModuleSubscriptionUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view equal to the layout root, which bind
   * needs. The parent, when given, still supplies layout params, and addView attaches the root
   * only when attachToParent is true.
   */
  @NonNull
  public static ModuleSubscriptionUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_subscription_unauthorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds this layout's ids. Lookups run in the listed order, so the
   * exception names the earliest missing view. billingFrequency is checked before the root is
   * cast, so a root that is not a ConstraintLayout reports a missing billingFrequency if it lacks
   * one; otherwise it fails with ClassCastException before any later lookup.
   */
  @NonNull
  public static ModuleSubscriptionUnauthorizedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids are drawn from both br.com.petz.R and br.com.evvirex.petz.R. Every one must name a view
      // inside this layout.
      id = br.com.petz.R.id.billingFrequency;
      // findViewById returns null when neither the root nor any descendant carries the id, and
      // that null is what triggers the break.
      TextView billingFrequency = rootView.findViewById(id);
      if (billingFrequency == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is the wrapper, and id keeps its
      // previous value because nothing is searched for this field.
      ConstraintLayout clFilterAdapterWrapper = (ConstraintLayout) rootView;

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

      // The only id here that comes from the app's own R and has no counterpart in the paused
      // layout's binding.
      id = R.id.warning_desc;
      TextView warningDesc = rootView.findViewById(id);
      if (warningDesc == null) {
        break missingId;
      }

      // Reached only once all 22 lookups have returned views. The root is cast again here; this
      // repeats the cast made for clFilterAdapterWrapper, so both fields hold the same object.
      return new ModuleSubscriptionUnauthorizedBinding((ConstraintLayout) rootView, billingFrequency,
          clFilterAdapterWrapper, imageView4, ivSubscriptionDeliveryPeriod,
          ivSubscriptionNextBilling, ivSubscriptionNextDelivery, layoutDoubleButton,
          layoutSingleButton, linearLayout, linearLayout5, nextBillingDate, nextBillingDateTitle,
          nextDeliveryDate, subscriptionDoubleButtonLeft, subscriptionDoubleButtonRight,
          subscriptionItems, subscriptionName, subscriptionSingleButton,
          tvSubscriptionDeliveryPeriodTitle, tvSubscriptionNextDeliveryTitle, warning, warningDesc);
    }
    // id holds the last id assigned before the break; since the wrapper step assigns none, it
    // always names a view that was actually searched for.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix and thrown as a NullPointerException, so a
    // layout edit that drops an id fails on first bind with that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

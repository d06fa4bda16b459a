/*
 * Binds the views of the module_subscription_no_payment_method layout to typed fields, so callers
 * can use them without their own lookups. The inflate overloads create the view tree and pass it
 * to bind. bind checks each required child by id in a set order and either returns a binding built
 * by the private constructor or throws, naming the first id that was absent. The root must be a
 * ConstraintLayout, and it serves both as getRoot's result and as clFilterAdapterWrapper. All
 * fields are final and assigned once, so a binding stays tied to the tree it came from.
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
 * Keeps one reference per bound view. Only bind creates instances, because the constructor is
 * private.
 */
public final class ModuleSubscriptionNoPaymentMethodBinding implements ViewBinding {
  /**
   * The value getRoot returns. It is the same object as clFilterAdapterWrapper, since bind passes
   * the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billingFrequency;

  /**
   * bind never searches for this view: it is the root view cast to ConstraintLayout, so it is
   * identical to getRoot().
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
   * Copies each argument into its field as given. Null checks happen earlier, in bind, for every
   * looked-up view.
   */
  private ModuleSubscriptionNoPaymentMethodBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the root saved at construction, as ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against a container,
   * and the caller must attach the returned root.
   */
  @NonNull
  public static ModuleSubscriptionNoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to the inflater even when attachment is wanted, so the parent only
   * supplies layout params. Calling with attachToParent true requires a non-null parent, since
   * addView is then called on it directly.
   */
  @NonNull
  public static ModuleSubscriptionNoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_subscription_no_payment_method, parent, false);
    // Attaching manually keeps the layout's root in hand. Letting inflate attach would make it
    // return the parent, which bind could not use.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view is reported only after the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the required ids, and findViewById also checks the
   * root itself. Because the order is fixed, if several views are absent, the message names only
   * the first one in this sequence.
   */
  @NonNull
  public static ModuleSubscriptionNoPaymentMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Before each lookup, id is overwritten, so after a break it holds exactly the id whose search
    // returned null. Only the return at the end of this block avoids the throw that follows it.
    missingId: {
      // Ids are read from two generated resource classes, br.com.petz.R and the imported R. Each
      // line names its class, so relocating an id between them requires editing the matching line.
      id = br.com.petz.R.id.billingFrequency;
      TextView billingFrequency = rootView.findViewById(id);
      if (billingFrequency == null) {
        break missingId;
      }

      // This cast comes after the first null check. As a result, a root of another type raises
      // ClassCastException only if billingFrequency was found first.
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

      id = R.id.warning_desc;
      TextView warningDesc = rootView.findViewById(id);
      if (warningDesc == null) {
        break missingId;
      }

      // Only reached once all 21 lookups returned views. The root is cast a second time for the
      // private rootView field.
      return new ModuleSubscriptionNoPaymentMethodBinding((ConstraintLayout) rootView,
          billingFrequency, clFilterAdapterWrapper, imageView4, ivSubscriptionDeliveryPeriod,
          ivSubscriptionNextBilling, ivSubscriptionNextDelivery, layoutDoubleButton,
          layoutSingleButton, linearLayout, linearLayout5, nextBillingDate, nextBillingDateTitle,
          nextDeliveryDate, subscriptionDoubleButtonLeft, subscriptionDoubleButtonRight,
          subscriptionItems, subscriptionName, subscriptionSingleButton,
          tvSubscriptionDeliveryPeriodTitle, tvSubscriptionNextDeliveryTitle, warning, warningDesc);
    }
    // getResourceName yields text of the form package:type/entry; for example, an absent
    // warningDesc gives an entry part of id/warning_desc. It throws Resources.NotFoundException
    // for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout missing a required view, and no partly built
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

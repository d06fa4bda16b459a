/*
 * Binds the dialog_subscription_add_items layout, a ConstraintLayout root with icons, a divider, a
 * billing row and many text views about a subscription's next delivery and billing. The inflate
 * overloads inflate the layout and delegate to bind. bind first takes the root itself as one
 * field, then looks up fourteen children in order and throws on the first one missing. After bind
 * returns, rootView and clFilterAdapterWrapper refer to the same ConstraintLayout object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

@SuppressWarnings("ALL")
public final class DialogSubscriptionAddItemsBinding implements ViewBinding {
  /**
   * The view returned by getRoot. It is the same object that bind also stores in
   * clFilterAdapterWrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind fills this with the root view itself, so changing one of the two fields'
   * views means changing both.
   */
  @NonNull
  public final ConstraintLayout clFilterAdapterWrapper;

  @NonNull
  public final ImageView ivSubscriptionCancelClose;

  @NonNull
  public final ImageView ivSubscriptionNextBilling;

  @NonNull
  public final ImageView ivSubscriptionNextDelivery;

  @NonNull
  public final LinearLayout llNextChargingBilling;

  @NonNull
  public final RelativeLayout rlDivider;

  @NonNull
  public final TextView subscriptionItems;

  @NonNull
  public final TextView tvAddItemAt;

  @NonNull
  public final TextView tvAddItemOr;

  @NonNull
  public final TextView tvAllNextOrders;

  @NonNull
  public final TextView tvOnlyNextOrder;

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
   * Parameters arrive in the same order as the fields, and bind must pass them in exactly this
   * order because many share the TextView type and the compiler cannot catch a swap.
   */
  private DialogSubscriptionAddItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterAdapterWrapper,
      @NonNull ImageView ivSubscriptionCancelClose, @NonNull ImageView ivSubscriptionNextBilling,
      @NonNull ImageView ivSubscriptionNextDelivery, @NonNull LinearLayout llNextChargingBilling,
      @NonNull RelativeLayout rlDivider, @NonNull TextView subscriptionItems,
      @NonNull TextView tvAddItemAt, @NonNull TextView tvAddItemOr, @NonNull TextView tvAllNextOrders,
      @NonNull TextView tvOnlyNextOrder, @NonNull TextView tvSubscriptionExpectedDeliveryDate,
      @NonNull TextView tvSubscriptionName, @NonNull TextView tvSubscriptionNextBillingDate,
      @NonNull TextView tvSubscriptionNextBillingTitle,
      @NonNull TextView tvSubscriptionNextDeliveryTitle) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.ivSubscriptionCancelClose = ivSubscriptionCancelClose;
    this.ivSubscriptionNextBilling = ivSubscriptionNextBilling;
    this.ivSubscriptionNextDelivery = ivSubscriptionNextDelivery;
    this.llNextChargingBilling = llNextChargingBilling;
    this.rlDivider = rlDivider;
    this.subscriptionItems = subscriptionItems;
    this.tvAddItemAt = tvAddItemAt;
    this.tvAddItemOr = tvAddItemOr;
    this.tvAllNextOrders = tvAllNextOrders;
    this.tvOnlyNextOrder = tvOnlyNextOrder;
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

  @NonNull
  public static DialogSubscriptionAddItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionAddItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_subscription_add_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionAddItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast, not a lookup, so it has no missing-ID case; a root that is not a
      // ConstraintLayout throws ClassCastException before any child is searched.
      ConstraintLayout clFilterAdapterWrapper = (ConstraintLayout) rootView;

      // This ID comes from br.com.petz.R, while most of the following IDs come from the imported
      // R.
      id = br.com.petz.R.id.iv_subscription_cancel_close;
      ImageView ivSubscriptionCancelClose = rootView.findViewById(id);
      if (ivSubscriptionCancelClose == null) {
        break missingId;
      }

      // The remaining lookups follow declaration order. If tv_add_item_or is absent, the seven
      // lookups before it succeed, id ends at R.id.tv_add_item_or, and the six after it are never
      // searched.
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

      // A LinearLayout row found by ID; its own children are not bound here, only the TextViews
      // and ImageViews listed below.
      id = R.id.ll_next_charging_billing;
      LinearLayout llNextChargingBilling = rootView.findViewById(id);
      if (llNextChargingBilling == null) {
        break missingId;
      }

      // The divider is bound as a RelativeLayout, so the view with this ID must be that type or a
      // subclass.
      id = R.id.rl_divider;
      RelativeLayout rlDivider = rootView.findViewById(id);
      if (rlDivider == null) {
        break missingId;
      }

      // Like the cancel icon, this ID is read from br.com.petz.R rather than the imported R.
      id = br.com.petz.R.id.subscriptionItems;
      TextView subscriptionItems = rootView.findViewById(id);
      if (subscriptionItems == null) {
        break missingId;
      }

      id = R.id.tv_add_item_at;
      TextView tvAddItemAt = rootView.findViewById(id);
      if (tvAddItemAt == null) {
        break missingId;
      }

      id = R.id.tv_add_item_or;
      TextView tvAddItemOr = rootView.findViewById(id);
      if (tvAddItemOr == null) {
        break missingId;
      }

      id = R.id.tv_all_next_orders;
      TextView tvAllNextOrders = rootView.findViewById(id);
      if (tvAllNextOrders == null) {
        break missingId;
      }

      id = R.id.tv_only_next_order;
      TextView tvOnlyNextOrder = rootView.findViewById(id);
      if (tvOnlyNextOrder == null) {
        break missingId;
      }

      // The expected delivery date and next billing date are separate views, each checked for
      // presence on its own.
      id = R.id.tv_subscription_expected_delivery_date;
      TextView tvSubscriptionExpectedDeliveryDate = rootView.findViewById(id);
      if (tvSubscriptionExpectedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_subscription_name;
      TextView tvSubscriptionName = rootView.findViewById(id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      id = R.id.tv_subscription_next_billing_date;
      TextView tvSubscriptionNextBillingDate = rootView.findViewById(id);
      if (tvSubscriptionNextBillingDate == null) {
        break missingId;
      }

      id = R.id.tv_subscription_next_billing_title;
      TextView tvSubscriptionNextBillingTitle = rootView.findViewById(id);
      if (tvSubscriptionNextBillingTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_next_delivery_title;
      TextView tvSubscriptionNextDeliveryTitle = rootView.findViewById(id);
      if (tvSubscriptionNextDeliveryTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root is cast again here and also
      // passed as clFilterAdapterWrapper, which gives the two fields the same value.
      return new DialogSubscriptionAddItemsBinding((ConstraintLayout) rootView,
          clFilterAdapterWrapper, ivSubscriptionCancelClose, ivSubscriptionNextBilling,
          ivSubscriptionNextDelivery, llNextChargingBilling, rlDivider, subscriptionItems,
          tvAddItemAt, tvAddItemOr, tvAllNextOrders, tvOnlyNextOrder, tvSubscriptionExpectedDeliveryDate,
          tvSubscriptionName, tvSubscriptionNextBillingDate, tvSubscriptionNextBillingTitle,
          tvSubscriptionNextDeliveryTitle);
    }
    // id holds the last attempted lookup, which is the one that failed, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the child views of the row_subscription_summary layout, so callers need no
 * findViewById calls of their own. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already-inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and throws on the first one it cannot find.
 * Otherwise it returns an instance whose final fields hold those views for the life of the
 * binding.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowSubscriptionSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as clSubscriptionProducts, because bind assigns
   * the root view to both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSubscription;

  /**
   * Not found by id: bind stores the row's own root here, so adding children to this layout adds
   * them directly to the row's top-level LinearLayout.
   */
  @NonNull
  public final LinearLayout clSubscriptionProducts;

  @NonNull
  public final TextView deliveryPriceSubscription;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView pauseSubscription;

  @NonNull
  public final TextView subtotalPriceSubscription;

  @NonNull
  public final TextView totalPriceSubscription;

  @NonNull
  public final TextView tvSubscriptionSummaryDelivery;

  @NonNull
  public final TextView tvSubscriptionSummaryItems;

  @NonNull
  public final TextView tvSubscriptionSummarySubscriberDiscount;

  @NonNull
  public final TextView tvSubscriptionSummarySubtotal;

  @NonNull
  public final TextView tvSubscriptionSummaryTotal;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private RowSubscriptionSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSubscription, @NonNull LinearLayout clSubscriptionProducts,
      @NonNull TextView deliveryPriceSubscription, @NonNull TextView discount,
      @NonNull TextView pauseSubscription, @NonNull TextView subtotalPriceSubscription,
      @NonNull TextView totalPriceSubscription, @NonNull TextView tvSubscriptionSummaryDelivery,
      @NonNull TextView tvSubscriptionSummaryItems,
      @NonNull TextView tvSubscriptionSummarySubscriberDiscount,
      @NonNull TextView tvSubscriptionSummarySubtotal, @NonNull TextView tvSubscriptionSummaryTotal) {
    this.rootView = rootView;
    this.cancelSubscription = cancelSubscription;
    this.clSubscriptionProducts = clSubscriptionProducts;
    this.deliveryPriceSubscription = deliveryPriceSubscription;
    this.discount = discount;
    this.pauseSubscription = pauseSubscription;
    this.subtotalPriceSubscription = subtotalPriceSubscription;
    this.totalPriceSubscription = totalPriceSubscription;
    this.tvSubscriptionSummaryDelivery = tvSubscriptionSummaryDelivery;
    this.tvSubscriptionSummaryItems = tvSubscriptionSummaryItems;
    this.tvSubscriptionSummarySubscriberDiscount = tvSubscriptionSummarySubscriberDiscount;
    this.tvSubscriptionSummarySubtotal = tvSubscriptionSummarySubtotal;
    this.tvSubscriptionSummaryTotal = tvSubscriptionSummaryTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container; the caller must add the view somewhere itself.
   */
  @NonNull
  public static RowSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so parent only supplies
    // layout params and the view is added by hand below; a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_subscription_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, the id about to be checked is stored in id, so a break leaves id naming
   * the view that was missing; for example, a layout without the discount view exits with id set
   * to br.com.petz.R.id.discount, and that name goes into the exception.
   */
  @NonNull
  public static RowSubscriptionSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first group of ids is taken from br.com.petz.R; the lookups below still search the
      // same rootView tree.
      id = br.com.petz.R.id.cancelSubscription;
      TextView cancelSubscription = rootView.findViewById(br.com.petz.R.id.cancelSubscription);
      if (cancelSubscription == null) {
        break missingId;
      }

      // The root itself fills this field, and this cast throws ClassCastException when the
      // layout's root is not a LinearLayout, before any later lookup runs.
      LinearLayout clSubscriptionProducts = (LinearLayout) rootView;

      id = br.com.petz.R.id.deliveryPriceSubscription;
      TextView deliveryPriceSubscription = rootView.findViewById(br.com.petz.R.id.deliveryPriceSubscription);
      if (deliveryPriceSubscription == null) {
        break missingId;
      }

      id = br.com.petz.R.id.discount;
      TextView discount = rootView.findViewById(br.com.petz.R.id.discount);
      if (discount == null) {
        break missingId;
      }

      id = br.com.petz.R.id.pauseSubscription;
      TextView pauseSubscription = rootView.findViewById(br.com.petz.R.id.pauseSubscription);
      if (pauseSubscription == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subtotalPriceSubscription;
      TextView subtotalPriceSubscription = rootView.findViewById(br.com.petz.R.id.subtotalPriceSubscription);
      if (subtotalPriceSubscription == null) {
        break missingId;
      }

      id = br.com.petz.R.id.totalPriceSubscription;
      TextView totalPriceSubscription = rootView.findViewById(br.com.petz.R.id.totalPriceSubscription);
      if (totalPriceSubscription == null) {
        break missingId;
      }

      // From here on the ids come from this package's R rather than br.com.petz.R.
      id = R.id.tv_subscription_summary_delivery;
      TextView tvSubscriptionSummaryDelivery = rootView.findViewById(R.id.tv_subscription_summary_delivery);
      if (tvSubscriptionSummaryDelivery == null) {
        break missingId;
      }

      id = R.id.tv_subscription_summary_items;
      TextView tvSubscriptionSummaryItems = rootView.findViewById(R.id.tv_subscription_summary_items);
      if (tvSubscriptionSummaryItems == null) {
        break missingId;
      }

      id = R.id.tv_subscription_summary_subscriber_discount;
      TextView tvSubscriptionSummarySubscriberDiscount = rootView.findViewById(R.id.tv_subscription_summary_subscriber_discount);
      if (tvSubscriptionSummarySubscriberDiscount == null) {
        break missingId;
      }

      id = R.id.tv_subscription_summary_subtotal;
      TextView tvSubscriptionSummarySubtotal = rootView.findViewById(R.id.tv_subscription_summary_subtotal);
      if (tvSubscriptionSummarySubtotal == null) {
        break missingId;
      }

      id = R.id.tv_subscription_summary_total;
      TextView tvSubscriptionSummaryTotal = rootView.findViewById(R.id.tv_subscription_summary_total);
      if (tvSubscriptionSummaryTotal == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root is cast again for the rootView
      // field.
      return new RowSubscriptionSummaryBinding((LinearLayout) rootView, cancelSubscription,
          clSubscriptionProducts, deliveryPriceSubscription, discount, pauseSubscription,
          subtotalPriceSubscription, totalPriceSubscription, tvSubscriptionSummaryDelivery,
          tvSubscriptionSummaryItems, tvSubscriptionSummarySubscriberDiscount,
          tvSubscriptionSummarySubtotal, tvSubscriptionSummaryTotal);
    }
    // Runs only after a break; getResourceName turns the stored int into the full
    // package:type/name form for the message, and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

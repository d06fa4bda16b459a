/*
 * Binds the next-order card of a subscription: a ConstraintLayout root with title and subtitle
 * text, a days-to-next-shipping text, a billing icon and a horizontal ProgressBar. inflate builds
 * the tree and passes its root to bind. bind resolves each child by id in order and calls the
 * private constructor only if all are found. layoutNextOrder is the root itself, so it and
 * getRoot() are one object.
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

public final class LayoutSubscriptionNextOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. layoutNextOrder holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView daysToNextShipping;

  @NonNull
  public final ImageView ivSubscriptionBilling;

  /**
   * Set by casting the root in bind, not by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutNextOrder;

  @NonNull
  public final TextView nextOrderSubtitle;

  @NonNull
  public final TextView nextOrderTitle;

  /**
   * Looked up like the other children. The binding only stores the reference and sets no progress
   * value.
   */
  @NonNull
  public final ProgressBar progressHorizontal;

  private LayoutSubscriptionNextOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView daysToNextShipping, @NonNull ImageView ivSubscriptionBilling,
      @NonNull ConstraintLayout layoutNextOrder, @NonNull TextView nextOrderSubtitle,
      @NonNull TextView nextOrderTitle, @NonNull ProgressBar progressHorizontal) {
    this.rootView = rootView;
    this.daysToNextShipping = daysToNextShipping;
    this.ivSubscriptionBilling = ivSubscriptionBilling;
    this.layoutNextOrder = layoutNextOrder;
    this.nextOrderSubtitle = nextOrderSubtitle;
    this.nextOrderTitle = nextOrderTitle;
    this.progressHorizontal = progressHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionNextOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionNextOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only supplies layout params. The optional attach
    // happens by hand below.
    View root = inflater.inflate(R.layout.layout_subscription_next_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionNextOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the written order. The first null leaves id on that view and jumps past the
    // constructor.
    missingId: {
      // Most ids here come from br.com.petz.R. Only nextOrderSubtitle uses this package's R.
      id = br.com.petz.R.id.daysToNextShipping;
      TextView daysToNextShipping = rootView.findViewById(br.com.petz.R.id.daysToNextShipping);
      if (daysToNextShipping == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_subscription_billing;
      ImageView ivSubscriptionBilling = rootView.findViewById(br.com.petz.R.id.iv_subscription_billing);
      if (ivSubscriptionBilling == null) {
        break missingId;
      }

      // The root cast follows two lookups. A wrong root type after those succeed throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout layoutNextOrder = (ConstraintLayout) rootView;

      // Example: if nextOrderSubtitle is missing, id becomes R.id.nextOrderSubtitle, the title and
      // progress lookups are skipped, and that id alone is reported.
      id = R.id.nextOrderSubtitle;
      TextView nextOrderSubtitle = rootView.findViewById(R.id.nextOrderSubtitle);
      if (nextOrderSubtitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.nextOrderTitle;
      TextView nextOrderTitle = rootView.findViewById(br.com.petz.R.id.nextOrderTitle);
      if (nextOrderTitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.progress_horizontal;
      ProgressBar progressHorizontal = rootView.findViewById(br.com.petz.R.id.progress_horizontal);
      if (progressHorizontal == null) {
        break missingId;
      }

      // Casting the root again cannot fail once the layoutNextOrder cast has passed.
      return new LayoutSubscriptionNextOrderBinding((ConstraintLayout) rootView, daysToNextShipping,
          ivSubscriptionBilling, layoutNextOrder, nextOrderSubtitle, nextOrderTitle,
          progressHorizontal);
    }
    // getResourceName turns the recorded id into a readable package:type/name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cancel-subscription confirmation dialog: a ConstraintLayout root with a guideline, a
 * close icon, positive and negative button texts, a subscription name text and a subscription
 * items text. Both inflate variants feed bind. bind checks each child by id and either builds the
 * holder or throws a NullPointerException naming the first missing id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Built only by bind, so every field holds a view that bind has already found in the tree.
 */
public final class DialogSubscriptionCancelSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind assigns the root itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clFilterAdapterWrapper;

  /**
   * Held like the other children, so its id must be present in the layout or bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivSubscriptionCancelClose;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView subscriptionItems;

  @NonNull
  public final TextView tvSubscriptionName;

  private DialogSubscriptionCancelSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterAdapterWrapper, @NonNull Guideline guideline,
      @NonNull ImageView ivSubscriptionCancelClose, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull TextView subscriptionItems,
      @NonNull TextView tvSubscriptionName) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.guideline = guideline;
    this.ivSubscriptionCancelClose = ivSubscriptionCancelClose;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.subscriptionItems = subscriptionItems;
    this.tvSubscriptionName = tvSubscriptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionCancelSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionCancelSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens manually so that bind gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_subscription_cancel_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionCancelSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException before missing children are checked; the same cast is repeated when the
      // result is built.
      ConstraintLayout clFilterAdapterWrapper = (ConstraintLayout) rootView;

      // id gets its first value before the first possible break, so it always holds a value when
      // the error code below reads it.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_subscription_cancel_close;
      ImageView ivSubscriptionCancelClose = rootView.findViewById(id);
      if (ivSubscriptionCancelClose == null) {
        break missingId;
      }

      id = br.com.petz.R.id.negativeButton;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = br.com.petz.R.id.positiveButton;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionItems;
      TextView subscriptionItems = rootView.findViewById(id);
      if (subscriptionItems == null) {
        break missingId;
      }

      id = R.id.tv_subscription_name;
      TextView tvSubscriptionName = rootView.findViewById(id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as clFilterAdapterWrapper, so both fields
      // point to one view.
      return new DialogSubscriptionCancelSubscriptionBinding((ConstraintLayout) rootView,
          clFilterAdapterWrapper, guideline, ivSubscriptionCancelClose, negativeButton,
          positiveButton, subscriptionItems, tvSubscriptionName);
    }
    // Only reached through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

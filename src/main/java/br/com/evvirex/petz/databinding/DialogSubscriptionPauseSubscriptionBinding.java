/*
 * Holds typed references to the views of the dialog_subscription_pause_subscription layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate the layout and hand the root to bind.
 * bind first takes the root itself as clFilterAdapterWrapper, then resolves six more views by id
 * in order. It throws naming the first absent view, or else builds an instance whose fields are
 * all non-null.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class DialogSubscriptionPauseSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clFilterAdapterWrapper;

  @NonNull
  public final ImageView ivSubscriptionCancelClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView subscriptionItems;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView tvSubscriptionPauseNo;

  @NonNull
  public final TextView tvSubscriptionPauseYes;

  private DialogSubscriptionPauseSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterAdapterWrapper, @NonNull ImageView ivSubscriptionCancelClose,
      @NonNull LinearLayout llButtons, @NonNull TextView subscriptionItems,
      @NonNull TextView tvSubscriptionName, @NonNull TextView tvSubscriptionPauseNo,
      @NonNull TextView tvSubscriptionPauseYes) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.ivSubscriptionCancelClose = ivSubscriptionCancelClose;
    this.llButtons = llButtons;
    this.subscriptionItems = subscriptionItems;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvSubscriptionPauseNo = tvSubscriptionPauseNo;
    this.tvSubscriptionPauseYes = tvSubscriptionPauseYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionPauseSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionPauseSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it solely by the branch
    // below.
    View root = inflater.inflate(R.layout.dialog_subscription_pause_subscription, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionPauseSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup; no null check is needed because it is the root
      // itself.
      ConstraintLayout clFilterAdapterWrapper = (ConstraintLayout) rootView;

      // If ivSubscriptionCancelClose and llButtons are found but subscriptionItems is absent, the
      // block is left at the third lookup and the exception names subscriptionItems.
      id = br.com.petz.R.id.iv_subscription_cancel_close;
      ImageView ivSubscriptionCancelClose = rootView.findViewById(br.com.petz.R.id.iv_subscription_cancel_close);
      if (ivSubscriptionCancelClose == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(R.id.ll_buttons);
      if (llButtons == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionItems;
      TextView subscriptionItems = rootView.findViewById(br.com.petz.R.id.subscriptionItems);
      if (subscriptionItems == null) {
        break missingId;
      }

      id = R.id.tv_subscription_name;
      TextView tvSubscriptionName = rootView.findViewById(R.id.tv_subscription_name);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      id = R.id.tv_subscription_pause_no;
      TextView tvSubscriptionPauseNo = rootView.findViewById(R.id.tv_subscription_pause_no);
      if (tvSubscriptionPauseNo == null) {
        break missingId;
      }

      id = R.id.tv_subscription_pause_yes;
      TextView tvSubscriptionPauseYes = rootView.findViewById(R.id.tv_subscription_pause_yes);
      if (tvSubscriptionPauseYes == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is passed twice, once as rootView and
      // once as clFilterAdapterWrapper.
      return new DialogSubscriptionPauseSubscriptionBinding((ConstraintLayout) rootView,
          clFilterAdapterWrapper, ivSubscriptionCancelClose, llButtons, subscriptionItems,
          tvSubscriptionName, tvSubscriptionPauseNo, tvSubscriptionPauseYes);
    }
    // id holds the id of the lookup that returned null, and getResourceName expands it to its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

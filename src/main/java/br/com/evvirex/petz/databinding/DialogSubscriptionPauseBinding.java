/*
 * Holds typed references to the views of the dialog_subscription_pause layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * six children by id, stops at the first one not found and throws with its resource name.
 * Otherwise it calls the private constructor, so every public field is non-null, and getRoot
 * returns the same root view that bind received.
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
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class DialogSubscriptionPauseBinding implements ViewBinding {
  /**
   * Top-level view of the layout: the object passed to bind, cast to ConstraintLayout, and
   * returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView pauseTitle;

  @NonNull
  public final TextView tvSubscriptionItems;

  private DialogSubscriptionPauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull View divider, @NonNull TextView pauseTitle, @NonNull TextView tvSubscriptionItems) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.divider = divider;
    this.pauseTitle = pauseTitle;
    this.tvSubscriptionItems = tvSubscriptionItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the root
    // detached so that attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.dialog_subscription_pause, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // the one-argument overload passes null with false and never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionPauseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that a failed lookup leaves it pointing at
      // that view. For example, with cancel and close present but confirm absent, the block is
      // left at the third step and the message names confirm.
      id = br.com.petz.R.id.cancel;
      TextView cancel = rootView.findViewById(br.com.petz.R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = br.com.petz.R.id.close;
      ImageView close = rootView.findViewById(br.com.petz.R.id.close);
      if (close == null) {
        break missingId;
      }

      id = br.com.petz.R.id.confirm;
      TextView confirm = rootView.findViewById(br.com.petz.R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = br.com.petz.R.id.pauseTitle;
      TextView pauseTitle = rootView.findViewById(br.com.petz.R.id.pauseTitle);
      if (pauseTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_items;
      TextView tvSubscriptionItems = rootView.findViewById(R.id.tv_subscription_items);
      if (tvSubscriptionItems == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogSubscriptionPauseBinding((ConstraintLayout) rootView, cancel, close, confirm,
          divider, pauseTitle, tvSubscriptionItems);
    }
    // getResourceName yields the full package:type/entry form of the id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.dialog_subscription_skip, whose root is a FrameLayout, to eleven public views:
 * ten found by ID, plus the root itself exposed as root. bind walks the IDs in a fixed order and
 * leaves the labeled block at the first lookup that returns null, then throws a
 * NullPointerException naming that ID. If every lookup succeeds, bind hands all the views to the
 * private constructor. inflate only creates the tree and optionally attaches it before calling
 * bind.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * A view binding class for the layout file R.layout.dialog_subscription_skip
 */
public final class DialogSubscriptionSkipBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot returns this one, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsWrapper;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView daysToNextShipping;

  @NonNull
  public final TextView fromDeliveryDay;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView pauseTitle;

  @NonNull
  public final ProgressBar progressHorizontal;

  /**
   * Set by casting the root view rather than by an ID lookup, so it cannot be absent once bind
   * returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView skipDeliveryDay;

  @NonNull
  public final TextView tvSubscriptionItems;

  private DialogSubscriptionSkipBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsWrapper, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull TextView daysToNextShipping, @NonNull TextView fromDeliveryDay,
      @NonNull LinearLayout ll1, @NonNull TextView pauseTitle,
      @NonNull ProgressBar progressHorizontal, @NonNull FrameLayout root,
      @NonNull TextView skipDeliveryDay, @NonNull TextView tvSubscriptionItems) {
    this.rootView = rootView;
    this.buttonsWrapper = buttonsWrapper;
    this.cancel = cancel;
    this.confirm = confirm;
    this.daysToNextShipping = daysToNextShipping;
    this.fromDeliveryDay = fromDeliveryDay;
    this.ll1 = ll1;
    this.pauseTitle = pauseTitle;
    this.progressHorizontal = progressHorizontal;
    this.root = root;
    this.skipDeliveryDay = skipDeliveryDay;
    this.tvSubscriptionItems = tvSubscriptionItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionSkipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_subscription_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionSkipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order of this method, so if both buttonsWrapper and ll1 are absent, the
      // exception names buttonsWrapper only.
      id = R.id.buttonsWrapper;
      LinearLayout buttonsWrapper = rootView.findViewById(id);
      if (buttonsWrapper == null) {
        break missingId;
      }

      id = br.com.petz.R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = br.com.petz.R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = br.com.petz.R.id.daysToNextShipping;
      TextView daysToNextShipping = rootView.findViewById(id);
      if (daysToNextShipping == null) {
        break missingId;
      }

      id = br.com.petz.R.id.fromDeliveryDay;
      TextView fromDeliveryDay = rootView.findViewById(id);
      if (fromDeliveryDay == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.pauseTitle;
      TextView pauseTitle = rootView.findViewById(id);
      if (pauseTitle == null) {
        break missingId;
      }

      // The ProgressBar is only located here; bind does not touch its progress, range or
      // visibility.
      id = br.com.petz.R.id.progress_horizontal;
      ProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a FrameLayout passes the first eight
      // checks and then throws a ClassCastException before skipDeliveryDay is searched.
      FrameLayout root = (FrameLayout) rootView;

      id = br.com.petz.R.id.skipDeliveryDay;
      TextView skipDeliveryDay = rootView.findViewById(id);
      if (skipDeliveryDay == null) {
        break missingId;
      }

      id = R.id.tv_subscription_items;
      TextView tvSubscriptionItems = rootView.findViewById(id);
      if (tvSubscriptionItems == null) {
        break missingId;
      }

      return new DialogSubscriptionSkipBinding((FrameLayout) rootView, buttonsWrapper, cancel,
          confirm, daysToNextShipping, fromDeliveryDay, ll1, pauseTitle, progressHorizontal, root,
          skipDeliveryDay, tvSubscriptionItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

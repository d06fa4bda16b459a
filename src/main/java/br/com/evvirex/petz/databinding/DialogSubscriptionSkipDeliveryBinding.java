/*
 * Binds R.layout.dialog_subscription_skip_delivery, whose root is a ConstraintLayout, to eight
 * public views: the root itself as clFilterAdapterWrapper and seven children found by ID. bind
 * casts the root first, then checks each lookup in turn and throws a NullPointerException naming
 * the first ID that finds nothing. Only when every lookup succeeds does it build the instance, so
 * every public field is final and non-null once bind returns.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * A view binding class for the layout file R.layout.dialog_subscription_skip_delivery
 */
public final class DialogSubscriptionSkipDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView; bind assigns it from the cast root instead of from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clFilterAdapterWrapper;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView subscriptionItems;

  @NonNull
  public final TextView tvSubscriptionDays;

  @NonNull
  public final TextView tvSubscriptionEdit;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView tvSubscriptionSkipDeliveryCancel;

  private DialogSubscriptionSkipDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterAdapterWrapper, @NonNull LinearLayout llButtons,
      @NonNull ProgressBar progressHorizontal, @NonNull TextView subscriptionItems,
      @NonNull TextView tvSubscriptionDays, @NonNull TextView tvSubscriptionEdit,
      @NonNull TextView tvSubscriptionName, @NonNull TextView tvSubscriptionSkipDeliveryCancel) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.llButtons = llButtons;
    this.progressHorizontal = progressHorizontal;
    this.subscriptionItems = subscriptionItems;
    this.tvSubscriptionDays = tvSubscriptionDays;
    this.tvSubscriptionEdit = tvSubscriptionEdit;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvSubscriptionSkipDeliveryCancel = tvSubscriptionSkipDeliveryCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionSkipDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When a parent is given, the root is
   * inflated with layout params from that parent but is still returned as the layout's own root,
   * not the parent.
   */
  @NonNull
  public static DialogSubscriptionSkipDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_subscription_skip_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionSkipDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the wrapper is taken from the cast root, a root that is not a ConstraintLayout
      // throws a ClassCastException before any ID is checked.
      ConstraintLayout clFilterAdapterWrapper = (ConstraintLayout) rootView;

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      // IDs in this method come from two R classes, br.com.petz.R and the app's own R. Each ID
      // must resolve to a view inside this layout for bind to succeed.
      id = br.com.petz.R.id.progress_horizontal;
      ProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionItems;
      TextView subscriptionItems = rootView.findViewById(id);
      if (subscriptionItems == null) {
        break missingId;
      }

      id = R.id.tv_subscription_days;
      TextView tvSubscriptionDays = rootView.findViewById(id);
      if (tvSubscriptionDays == null) {
        break missingId;
      }

      id = R.id.tv_subscription_edit;
      TextView tvSubscriptionEdit = rootView.findViewById(id);
      if (tvSubscriptionEdit == null) {
        break missingId;
      }

      id = R.id.tv_subscription_name;
      TextView tvSubscriptionName = rootView.findViewById(id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      id = R.id.tv_subscription_skip_delivery_cancel;
      TextView tvSubscriptionSkipDeliveryCancel = rootView.findViewById(id);
      if (tvSubscriptionSkipDeliveryCancel == null) {
        break missingId;
      }

      return new DialogSubscriptionSkipDeliveryBinding((ConstraintLayout) rootView,
          clFilterAdapterWrapper, llButtons, progressHorizontal, subscriptionItems,
          tvSubscriptionDays, tvSubscriptionEdit, tvSubscriptionName,
          tvSubscriptionSkipDeliveryCancel);
    }
    // Reached only through a break, so id still holds the value assigned just before the failed
    // lookup. For example, it holds R.id.tv_subscription_edit when that view alone is absent,
    // since the four earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

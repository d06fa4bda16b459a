/*
 * Binds the module_subscription_discount layout, whose root is a ConstraintLayout holding two
 * required text views, tv_label and tv_value. Either inflate overload builds the tree and calls
 * bind, which casts the root, looks up both texts, and throws a NullPointerException naming the
 * first one missing.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ModuleSubscriptionDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSubscriptionDiscount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private ModuleSubscriptionDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubscriptionDiscount, @NonNull TextView tvLabel,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clSubscriptionDiscount = clSubscriptionDiscount;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSubscriptionDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSubscriptionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs; adding
    // the view to the parent is done separately below.
    View root = inflater.inflate(R.layout.module_subscription_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSubscriptionDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by a cast, not by lookup, so clSubscriptionDiscount and rootView are
      // the same object. A root that is not a ConstraintLayout throws ClassCastException before
      // any ID is checked.
      ConstraintLayout clSubscriptionDiscount = (ConstraintLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ModuleSubscriptionDiscountBinding((ConstraintLayout) rootView,
          clSubscriptionDiscount, tvLabel, tvValue);
    }
    // If tv_label is missing, id still holds R.id.tv_label at the break, so the message names that
    // entry even when tv_value is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the module_coupon_discount layout, a ConstraintLayout root with four TextViews: a label, a
 * pre-label, a value and tv_debug. Both inflate overloads inflate the layout detached and end in
 * bind. bind looks the four views up in that fixed order and throws a NullPointerException naming
 * the first missing ID. getRoot and clCouponDiscount return the same root object.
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

public final class ModuleCouponDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponDiscount;

  @NonNull
  public final TextView tvCouponDiscountLabel;

  @NonNull
  public final TextView tvCouponDiscountPreLabel;

  @NonNull
  public final TextView tvCouponDiscountValue;

  @NonNull
  public final TextView tvDebug;

  private ModuleCouponDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponDiscount, @NonNull TextView tvCouponDiscountLabel,
      @NonNull TextView tvCouponDiscountPreLabel, @NonNull TextView tvCouponDiscountValue,
      @NonNull TextView tvDebug) {
    this.rootView = rootView;
    this.clCouponDiscount = clCouponDiscount;
    this.tvCouponDiscountLabel = tvCouponDiscountLabel;
    this.tvCouponDiscountPreLabel = tvCouponDiscountPreLabel;
    this.tvCouponDiscountValue = tvCouponDiscountValue;
    this.tvDebug = tvDebug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCouponDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCouponDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from adding the view to the parent, so bind always gets this
    // layout's own root.
    View root = inflater.inflate(R.layout.module_coupon_discount, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCouponDiscountBinding bind(@NonNull View rootView) {
    // The root is cast up front, so a layout whose root is not a ConstraintLayout throws
    // ClassCastException before any TextView is searched.
    ConstraintLayout clCouponDiscount = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_coupon_discount_label;
      TextView tvCouponDiscountLabel = rootView.findViewById(id);
      if (tvCouponDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_pre_label;
      TextView tvCouponDiscountPreLabel = rootView.findViewById(id);
      if (tvCouponDiscountPreLabel == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_value;
      TextView tvCouponDiscountValue = rootView.findViewById(id);
      if (tvCouponDiscountValue == null) {
        break missingId;
      }

      // tv_debug is required like the other three, so a layout without it cannot be bound at all.
      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      return new ModuleCouponDiscountBinding((ConstraintLayout) rootView, clCouponDiscount,
          tvCouponDiscountLabel, tvCouponDiscountPreLabel, tvCouponDiscountValue, tvDebug);
    }
    // For example, if only tv_coupon_discount_value is absent, the first two lookups pass, the
    // third breaks out of the block, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

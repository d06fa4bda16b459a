/*
 * Wraps the module_total_discount layout so callers can reach its debug, label and value texts
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * checks each required child ID and builds the instance, and the private constructor leaves bind
 * as the only way in. The root ConstraintLayout is held twice, as rootView for getRoot and as
 * clTotalDiscount, because bind casts the root itself rather than searching for it.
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

public final class ModuleTotalDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTotalDiscount;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvTotalDiscountLabel;

  @NonNull
  public final TextView tvTotalDiscountValue;

  private ModuleTotalDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTotalDiscount, @NonNull TextView tvDebug,
      @NonNull TextView tvTotalDiscountLabel, @NonNull TextView tvTotalDiscountValue) {
    this.rootView = rootView;
    this.clTotalDiscount = clTotalDiscount;
    this.tvDebug = tvDebug;
    this.tvTotalDiscountLabel = tvTotalDiscountLabel;
    this.tvTotalDiscountValue = tvTotalDiscountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTotalDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTotalDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent over with attach set to false lets the inflater derive layout params from it
    // without adding the view. The addView below does the attaching, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.module_total_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTotalDiscountBinding bind(@NonNull View rootView) {
    ConstraintLayout clTotalDiscount = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its ID in id before testing the result, so a break leaves id naming the
    // first missing view. For example, with tv_debug present but label and value both absent, only
    // tv_total_discount_label is reported.
    missingId: {
      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_total_discount_label;
      TextView tvTotalDiscountLabel = rootView.findViewById(id);
      if (tvTotalDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_discount_value;
      TextView tvTotalDiscountValue = rootView.findViewById(id);
      if (tvTotalDiscountValue == null) {
        break missingId;
      }

      return new ModuleTotalDiscountBinding((ConstraintLayout) rootView, clTotalDiscount, tvDebug,
          tvTotalDiscountLabel, tvTotalDiscountValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

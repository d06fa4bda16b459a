/*
 * Holds typed references into the pickup store discount layout: the ConstraintLayout root plus a
 * debug, a label and a value text view. Callers inflate, optionally attaching to a parent, or bind
 * an existing view, and every path validates all three children before any binding object exists.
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

public final class ModulePickupStoreDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView and is exposed publicly, so callers can reach the root without calling
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clPickupStoreDiscount;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvPickupStoreDiscountLabel;

  @NonNull
  public final TextView tvPickupStoreDiscountValue;

  private ModulePickupStoreDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPickupStoreDiscount, @NonNull TextView tvDebug,
      @NonNull TextView tvPickupStoreDiscountLabel, @NonNull TextView tvPickupStoreDiscountValue) {
    this.rootView = rootView;
    this.clPickupStoreDiscount = clPickupStoreDiscount;
    this.tvDebug = tvDebug;
    this.tvPickupStoreDiscountLabel = tvPickupStoreDiscountLabel;
    this.tvPickupStoreDiscountValue = tvPickupStoreDiscountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePickupStoreDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below fails with a
   * NullPointerException.
   */
  @NonNull
  public static ModulePickupStoreDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_pickup_store_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePickupStoreDiscountBinding bind(@NonNull View rootView) {
    // The root itself is the container, so no lookup is needed, but a root of any other type fails
    // this cast.
    @NonNull ConstraintLayout clPickupStoreDiscount = (ConstraintLayout) rootView;

    int id;
    // Leaving this labelled block early is the only way to reach the error path; falling through
    // to the return means every child was found.
    missingId: {
      id = R.id.tv_debug;
      @NonNull TextView tvDebug;
      tvDebug = rootView.findViewById(R.id.tv_debug);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_pickup_store_discount_label;
      @NonNull TextView tvPickupStoreDiscountLabel;
      tvPickupStoreDiscountLabel = rootView.findViewById(R.id.tv_pickup_store_discount_label);
      if (tvPickupStoreDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_pickup_store_discount_value;
      @NonNull TextView tvPickupStoreDiscountValue;
      tvPickupStoreDiscountValue = rootView.findViewById(R.id.tv_pickup_store_discount_value);
      if (tvPickupStoreDiscountValue == null) {
        break missingId;
      }

      return new ModulePickupStoreDiscountBinding((ConstraintLayout) rootView,
          clPickupStoreDiscount, tvDebug, tvPickupStoreDiscountLabel, tvPickupStoreDiscountValue);
    }
    // Example: if only tv_pickup_store_discount_value is absent, the first two lookups pass, id
    // ends at that value ID, and the exception reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the module_total_price layout: a debug text, a label text and
 * a value text inside a root ConstraintLayout. A caller either inflates the layout through one of
 * the inflate overloads or passes an existing view to bind. Both paths end in bind, which
 * validates the children and calls the private constructor. clTotalPrice and rootView are the same
 * object.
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

public final class ModuleTotalPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTotalPrice;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvTotalPriceLabel;

  @NonNull
  public final TextView tvTotalPriceValue;

  private ModuleTotalPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTotalPrice, @NonNull TextView tvDebug,
      @NonNull TextView tvTotalPriceLabel, @NonNull TextView tvTotalPriceValue) {
    this.rootView = rootView;
    this.clTotalPrice = clTotalPrice;
    this.tvDebug = tvDebug;
    this.tvTotalPriceLabel = tvTotalPriceLabel;
    this.tvTotalPriceValue = tvTotalPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload arrives here with a null parent and false, so the view comes back
    // detached and without parent-derived layout params.
    View root = inflater.inflate(R.layout.module_total_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTotalPriceBinding bind(@NonNull View rootView) {
    ConstraintLayout clTotalPrice = (ConstraintLayout) rootView;

    int id;
    // Lookups run in a fixed order. The labeled block is left by break at the first null, and id
    // still holds that lookup's ID.
    missingId: {
      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_total_price_label;
      TextView tvTotalPriceLabel = rootView.findViewById(id);
      if (tvTotalPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_price_value;
      TextView tvTotalPriceValue = rootView.findViewById(id);
      if (tvTotalPriceValue == null) {
        break missingId;
      }

      return new ModuleTotalPriceBinding((ConstraintLayout) rootView, clTotalPrice, tvDebug,
          tvTotalPriceLabel, tvTotalPriceValue);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so a
    // missing value view, for example, is reported by its tv_total_price_value entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the purchase date layout: its ConstraintLayout root plus debug, label and
 * value text views. Every inflate call passes the new view to bind, which either returns a fully
 * populated holder or throws a NullPointerException naming the first child it could not find.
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

public final class ModulePurchaseDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind obtains it by casting the root, not by searching children.
   */
  @NonNull
  public final ConstraintLayout clPurchaseDate;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvPurchaseDateLabel;

  @NonNull
  public final TextView tvPurchaseDateValue;

  private ModulePurchaseDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPurchaseDate, @NonNull TextView tvDebug,
      @NonNull TextView tvPurchaseDateLabel, @NonNull TextView tvPurchaseDateValue) {
    this.rootView = rootView;
    this.clPurchaseDate = clPurchaseDate;
    this.tvDebug = tvDebug;
    this.tvPurchaseDateLabel = tvPurchaseDateLabel;
    this.tvPurchaseDateValue = tvPurchaseDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePurchaseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation even when it is not attached.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ModulePurchaseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_purchase_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePurchaseDateBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout makes this cast throw before any child lookup happens.
    @NonNull ConstraintLayout clPurchaseDate = (ConstraintLayout) rootView;

    int id;
    // Each null lookup breaks out here to the throw below, so no binding is ever built with a null
    // field.
    missingId: {
      id = R.id.tv_debug;
      @NonNull TextView tvDebug;
      tvDebug = rootView.findViewById(R.id.tv_debug);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date_label;
      @NonNull TextView tvPurchaseDateLabel;
      tvPurchaseDateLabel = rootView.findViewById(R.id.tv_purchase_date_label);
      if (tvPurchaseDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date_value;
      @NonNull TextView tvPurchaseDateValue;
      tvPurchaseDateValue = rootView.findViewById(R.id.tv_purchase_date_value);
      if (tvPurchaseDateValue == null) {
        break missingId;
      }

      return new ModulePurchaseDateBinding((ConstraintLayout) rootView, clPurchaseDate, tvDebug,
          tvPurchaseDateLabel, tvPurchaseDateValue);
    }
    // Example: a layout lacking tv_purchase_date_label stops at the second lookup, and the message
    // carries that ID's resource name, not tv_debug's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

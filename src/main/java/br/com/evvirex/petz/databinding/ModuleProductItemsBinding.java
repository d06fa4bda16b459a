/*
 * Binds the product items layout, giving typed access to its ConstraintLayout root and four text
 * views: debug, label, quantity and value. Inflation and binding share one route through bind,
 * which looks the children up in a fixed order and refuses to build a partial binding.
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

public final class ModuleProductItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * References the same ConstraintLayout as rootView, since bind takes it from a cast of the root
   * view.
   */
  @NonNull
  public final ConstraintLayout clProductItems;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvProductItemsLabel;

  @NonNull
  public final TextView tvProductItemsQty;

  @NonNull
  public final TextView tvProductsItemsValue;

  private ModuleProductItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductItems, @NonNull TextView tvDebug,
      @NonNull TextView tvProductItemsLabel, @NonNull TextView tvProductItemsQty,
      @NonNull TextView tvProductsItemsValue) {
    this.rootView = rootView;
    this.clProductItems = clProductItems;
    this.tvDebug = tvDebug;
    this.tvProductItemsLabel = tvProductItemsLabel;
    this.tvProductItemsQty = tvProductItemsQty;
    this.tvProductsItemsValue = tvProductsItemsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleProductItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view by hand only if asked. A null parent is allowed
   * only together with attachToParent false.
   */
  @NonNull
  public static ModuleProductItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_product_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleProductItemsBinding bind(@NonNull View rootView) {
    @NonNull ConstraintLayout clProductItems = (ConstraintLayout) rootView;

    // Tracks the ID of the current lookup, so the error path can report exactly which child was
    // missing.
    int id;
    missingId: {
      id = R.id.tv_debug;
      @NonNull TextView tvDebug;
      tvDebug = rootView.findViewById(R.id.tv_debug);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_product_items_label;
      @NonNull TextView tvProductItemsLabel;
      tvProductItemsLabel = rootView.findViewById(R.id.tv_product_items_label);
      if (tvProductItemsLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_items_qty;
      @NonNull TextView tvProductItemsQty;
      tvProductItemsQty = rootView.findViewById(R.id.tv_product_items_qty);
      if (tvProductItemsQty == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so if both the quantity and value views are absent the
      // exception names tv_product_items_qty, since the block exits at the first null.
      id = R.id.tv_products_items_value;
      @NonNull TextView tvProductsItemsValue;
      tvProductsItemsValue = rootView.findViewById(R.id.tv_products_items_value);
      if (tvProductsItemsValue == null) {
        break missingId;
      }

      return new ModuleProductItemsBinding((ConstraintLayout) rootView, clProductItems, tvDebug,
          tvProductItemsLabel, tvProductItemsQty, tvProductsItemsValue);
    }
    // Reaching this line means some lookup returned null. getResourceName turns the numeric ID
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

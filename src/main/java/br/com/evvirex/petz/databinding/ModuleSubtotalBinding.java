/*
 * Binds the seven child views of the module_subtotal layout, plus the root, to non-null fields.
 * inflate produces the view tree and bind verifies each id before building the immutable binding.
 * clSubtotalWrapper is the root itself, not a separate child.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ModuleSubtotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clSubtotalWrapper;

  @NonNull
  public final RelativeLayout rlDividerBottom;

  @NonNull
  public final RelativeLayout rlDividerTop;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvPriceSubtotal;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalCurrency;

  @NonNull
  public final TextView tvSubtotalItems;

  private ModuleSubtotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubtotalWrapper, @NonNull RelativeLayout rlDividerBottom,
      @NonNull RelativeLayout rlDividerTop, @NonNull TextView tvDebug,
      @NonNull TextView tvPriceSubtotal, @NonNull TextView tvSubtotal,
      @NonNull TextView tvSubtotalCurrency, @NonNull TextView tvSubtotalItems) {
    this.rootView = rootView;
    this.clSubtotalWrapper = clSubtotalWrapper;
    this.rlDividerBottom = rlDividerBottom;
    this.rlDividerTop = rlDividerTop;
    this.tvDebug = tvDebug;
    this.tvPriceSubtotal = tvPriceSubtotal;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalCurrency = tvSubtotalCurrency;
    this.tvSubtotalItems = tvSubtotalItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_subtotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException before any id is checked. After that, the first absent id in order,
   * starting at rl_divider_bottom, is the one reported.
   */
  @NonNull
  public static ModuleSubtotalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // No id is assigned for this step, since the root itself serves as the wrapper and nothing
      // can be missing.
      ConstraintLayout clSubtotalWrapper = (ConstraintLayout) rootView;

      id = R.id.rl_divider_bottom;
      RelativeLayout rlDividerBottom = rootView.findViewById(id);
      if (rlDividerBottom == null) {
        break missingId;
      }

      id = R.id.rl_divider_top;
      RelativeLayout rlDividerTop = rootView.findViewById(id);
      if (rlDividerTop == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_price_subtotal;
      TextView tvPriceSubtotal = rootView.findViewById(id);
      if (tvPriceSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = rootView.findViewById(id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_currency;
      TextView tvSubtotalCurrency = rootView.findViewById(id);
      if (tvSubtotalCurrency == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_items;
      TextView tvSubtotalItems = rootView.findViewById(id);
      if (tvSubtotalItems == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; rootView is passed twice, as the root
      // and as clSubtotalWrapper.
      return new ModuleSubtotalBinding((ConstraintLayout) rootView, clSubtotalWrapper,
          rlDividerBottom, rlDividerTop, tvDebug, tvPriceSubtotal, tvSubtotal, tvSubtotalCurrency,
          tvSubtotalItems);
    }
    // id is the id of the first lookup that came back null, converted to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

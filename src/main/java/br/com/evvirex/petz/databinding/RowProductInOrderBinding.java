/*
 * Ties the views of the row_product_in_order layout to typed, final fields so callers can use them
 * without repeated lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each child by ID, stops at the first one that is missing, and otherwise builds the
 * holder through the private constructor. The root ConstraintLayout also serves as
 * clProductWrapper, so those two references point at one view. A binding stays tied to the single
 * view tree it was built from.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowProductInOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as clProductWrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProductWrapper;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llProdMainPrice;

  @NonNull
  public final ProgressBar pbProductLoading;

  @NonNull
  public final RelativeLayout rlProductImageWrapper;

  @NonNull
  public final TextView tvProdCurrency;

  @NonNull
  public final TextView tvProdMainPrice;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdOriginalPrice;

  @NonNull
  public final TextView tvQtyItems;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view exists.
   */
  private RowProductInOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductWrapper, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llProdMainPrice, @NonNull ProgressBar pbProductLoading,
      @NonNull RelativeLayout rlProductImageWrapper, @NonNull TextView tvProdCurrency,
      @NonNull TextView tvProdMainPrice, @NonNull TextView tvProdName,
      @NonNull TextView tvProdOriginalPrice, @NonNull TextView tvQtyItems) {
    this.rootView = rootView;
    this.clProductWrapper = clProductWrapper;
    this.ivProduct = ivProduct;
    this.llProdMainPrice = llProdMainPrice;
    this.pbProductLoading = pbProductLoading;
    this.rlProductImageWrapper = rlProductImageWrapper;
    this.tvProdCurrency = tvProdCurrency;
    this.tvProdMainPrice = tvProdMainPrice;
    this.tvProdName = tvProdName;
    this.tvProdOriginalPrice = tvProdOriginalPrice;
    this.tvQtyItems = tvQtyItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent, which is the
    // view bind expects. The parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.row_product_in_order, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductInOrderBinding bind(@NonNull View rootView) {
    // id records the ID being checked, so the code after the block can name the view that failed.
    int id;
    // Each failed lookup breaks out of this labelled block. The block ends in a return, so the
    // code after it runs only after a break. For example, if iv_product is found but
    // ll_prod_main_price is not, id still holds ll_prod_main_price and the exception names it.
    missingId: {
      // The root itself is used as the wrapper. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException before any lookup.
      ConstraintLayout clProductWrapper = (ConstraintLayout) rootView;

      id = br.com.petz.R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(br.com.petz.R.id.iv_product);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_prod_main_price;
      LinearLayout llProdMainPrice = rootView.findViewById(R.id.ll_prod_main_price);
      if (llProdMainPrice == null) {
        break missingId;
      }

      id = R.id.pb_product_loading;
      ProgressBar pbProductLoading = rootView.findViewById(R.id.pb_product_loading);
      if (pbProductLoading == null) {
        break missingId;
      }

      id = R.id.rl_product_image_wrapper;
      RelativeLayout rlProductImageWrapper = rootView.findViewById(R.id.rl_product_image_wrapper);
      if (rlProductImageWrapper == null) {
        break missingId;
      }

      id = R.id.tv_prod_currency;
      TextView tvProdCurrency = rootView.findViewById(R.id.tv_prod_currency);
      if (tvProdCurrency == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_prod_main_price;
      TextView tvProdMainPrice = rootView.findViewById(br.com.petz.R.id.tv_prod_main_price);
      if (tvProdMainPrice == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_prod_name;
      TextView tvProdName = rootView.findViewById(br.com.petz.R.id.tv_prod_name);
      if (tvProdName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_prod_original_price;
      TextView tvProdOriginalPrice = rootView.findViewById(br.com.petz.R.id.tv_prod_original_price);
      if (tvProdOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_qty_items;
      TextView tvQtyItems = rootView.findViewById(R.id.tv_qty_items);
      if (tvQtyItems == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clProductWrapper.
      return new RowProductInOrderBinding((ConstraintLayout) rootView, clProductWrapper, ivProduct,
          llProdMainPrice, pbProductLoading, rlProductImageWrapper, tvProdCurrency, tvProdMainPrice,
          tvProdName, tvProdOriginalPrice, tvQtyItems);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

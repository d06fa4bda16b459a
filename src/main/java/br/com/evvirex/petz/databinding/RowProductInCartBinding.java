/*
 * Binds the row_product_in_cart layout, a cart line with product image, name, prices, a delete
 * icon and a quantity editor with minus and plus controls, to typed fields. The inflate methods
 * create the view and delegate to bind, which can also take an existing view directly. bind first
 * casts the root, then looks up each required child in a fixed order, throwing on the first id not
 * found, and only then builds the immutable holder. The ConstraintLayout root is reachable both
 * through getRoot and as clProductWrapper.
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

public final class RowProductInCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout clProductWrapper;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductDelete;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llProdMainPrice;

  @NonNull
  public final LinearLayout llProductQtyEditor;

  @NonNull
  public final LinearLayout llPromotionalFromTo;

  @NonNull
  public final ProgressBar pbProductLoading;

  @NonNull
  public final RelativeLayout rlProductImageWrapper;

  @NonNull
  public final RelativeLayout rlQtyMinus;

  @NonNull
  public final RelativeLayout rlQtyPlus;

  @NonNull
  public final TextView tvProdCurrency;

  @NonNull
  public final TextView tvProdMainPrice;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdOriginalPrice;

  @NonNull
  public final TextView tvQty;

  /**
   * Only bind calls this, after all lookups succeed, so every field here is non-null for the
   * binding's lifetime.
   */
  private RowProductInCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductWrapper, @NonNull ImageView ivProduct,
      @NonNull ImageView ivProductDelete, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llProdMainPrice, @NonNull LinearLayout llProductQtyEditor,
      @NonNull LinearLayout llPromotionalFromTo, @NonNull ProgressBar pbProductLoading,
      @NonNull RelativeLayout rlProductImageWrapper, @NonNull RelativeLayout rlQtyMinus,
      @NonNull RelativeLayout rlQtyPlus, @NonNull TextView tvProdCurrency,
      @NonNull TextView tvProdMainPrice, @NonNull TextView tvProdName,
      @NonNull TextView tvProdOriginalPrice, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.clProductWrapper = clProductWrapper;
    this.ivProduct = ivProduct;
    this.ivProductDelete = ivProductDelete;
    this.linearLayout3 = linearLayout3;
    this.llProdMainPrice = llProdMainPrice;
    this.llProductQtyEditor = llProductQtyEditor;
    this.llPromotionalFromTo = llPromotionalFromTo;
    this.pbProductLoading = pbProductLoading;
    this.rlProductImageWrapper = rlProductImageWrapper;
    this.rlQtyMinus = rlQtyMinus;
    this.rlQtyPlus = rlQtyPlus;
    this.tvProdCurrency = tvProdCurrency;
    this.tvProdMainPrice = tvProdMainPrice;
    this.tvProdName = tvProdName;
    this.tvProdOriginalPrice = tvProdOriginalPrice;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductInCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated row gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the row by hand means bind always gets the row
    // itself. attachToParent may only be true when parent is non-null.
    View root = inflater.inflate(R.layout.row_product_in_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductInCartBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      // Cast before any lookup: a root of another type throws ClassCastException here, before any
      // missing-id check can run.
      ConstraintLayout clProductWrapper = (ConstraintLayout) rootView;

      // Some ids in this method come from br.com.petz.R and others from this module's R. The match
      // is by int value, so the inflated tree must contain those exact values.
      id = br.com.petz.R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_product_delete;
      ImageView ivProductDelete = rootView.findViewById(id);
      if (ivProductDelete == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_prod_main_price;
      LinearLayout llProdMainPrice = rootView.findViewById(id);
      if (llProdMainPrice == null) {
        break missingId;
      }

      id = R.id.ll_product_qty_editor;
      LinearLayout llProductQtyEditor = rootView.findViewById(id);
      if (llProductQtyEditor == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ll_promotional_from_to;
      LinearLayout llPromotionalFromTo = rootView.findViewById(id);
      if (llPromotionalFromTo == null) {
        break missingId;
      }

      id = R.id.pb_product_loading;
      ProgressBar pbProductLoading = rootView.findViewById(id);
      if (pbProductLoading == null) {
        break missingId;
      }

      id = R.id.rl_product_image_wrapper;
      RelativeLayout rlProductImageWrapper = rootView.findViewById(id);
      if (rlProductImageWrapper == null) {
        break missingId;
      }

      // The minus and plus controls are required like every other child; a row lacking either one
      // cannot be bound at all.
      id = br.com.petz.R.id.rl_qty_minus;
      RelativeLayout rlQtyMinus = rootView.findViewById(id);
      if (rlQtyMinus == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_qty_plus;
      RelativeLayout rlQtyPlus = rootView.findViewById(id);
      if (rlQtyPlus == null) {
        break missingId;
      }

      id = R.id.tv_prod_currency;
      TextView tvProdCurrency = rootView.findViewById(id);
      if (tvProdCurrency == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_prod_main_price;
      TextView tvProdMainPrice = rootView.findViewById(id);
      if (tvProdMainPrice == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_prod_name;
      TextView tvProdName = rootView.findViewById(id);
      if (tvProdName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_prod_original_price;
      TextView tvProdOriginalPrice = rootView.findViewById(id);
      if (tvProdOriginalPrice == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_qty;
      TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as clProductWrapper; both were already checked
      // as a ConstraintLayout by the earlier cast.
      return new RowProductInCartBinding((ConstraintLayout) rootView, clProductWrapper, ivProduct,
          ivProductDelete, linearLayout3, llProdMainPrice, llProductQtyEditor,
          llPromotionalFromTo, pbProductLoading, rlProductImageWrapper, rlQtyMinus, rlQtyPlus,
          tvProdCurrency, tvProdMainPrice, tvProdName, tvProdOriginalPrice, tvQty);
    }
    // Reached only through a break. For example, if the row lacks tv_qty but has every other
    // child, id still equals tv_qty's value, so the message names tv_qty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

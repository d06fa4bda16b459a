/*
 * Inflates and binds the row_activated_offer layout and hands the caller typed references to its
 * images, texts and containers. inflate() builds the view tree and then calls bind(). bind() finds
 * each required child by ID and fails with the missing view's resource name. The constructor is
 * private, so an instance exists only after every lookup in bind() has found its view.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowActivatedOfferBinding implements ViewBinding {
  /**
   * The layout's top view; clRowWrapper refers to this same object, because bind() passes rootView
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRowWrapper;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivDeskIcon;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final RelativeLayout llProductImageWrapper;

  @NonNull
  public final RelativeLayout rlActivateDiscount;

  @NonNull
  public final TextView tvActivateDiscount;

  @NonNull
  public final TextView tvExclusiveStore;

  @NonNull
  public final TextView tvProdDiscount;

  @NonNull
  public final TextView tvProdName;

  private RowActivatedOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRowWrapper, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivDeskIcon, @NonNull ImageView ivProduct, @NonNull ImageView ivStoreIcon,
      @NonNull RelativeLayout llProductImageWrapper, @NonNull RelativeLayout rlActivateDiscount,
      @NonNull TextView tvActivateDiscount, @NonNull TextView tvExclusiveStore,
      @NonNull TextView tvProdDiscount, @NonNull TextView tvProdName) {
    this.rootView = rootView;
    this.clRowWrapper = clRowWrapper;
    this.ivAppIcon = ivAppIcon;
    this.ivDeskIcon = ivDeskIcon;
    this.ivProduct = ivProduct;
    this.ivStoreIcon = ivStoreIcon;
    this.llProductImageWrapper = llProductImageWrapper;
    this.rlActivateDiscount = rlActivateDiscount;
    this.tvActivateDiscount = tvActivateDiscount;
    this.tvExclusiveStore = tvExclusiveStore;
    this.tvProdDiscount = tvProdDiscount;
    this.tvProdName = tvProdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActivatedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActivatedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that inflate returns the row's own root rather than the
    // parent. A given parent only supplies layout params, and attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.row_activated_offer, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActivatedOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each break from this labeled block leaves id holding the resource ID that failed, which the
    // code after the block turns into a readable name.
    missingId: {
      // The root itself serves as clRowWrapper, so this view needs no lookup and cannot be
      // missing.
      ConstraintLayout clRowWrapper = (ConstraintLayout) rootView;

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_desk_icon;
      ImageView ivDeskIcon = rootView.findViewById(id);
      if (ivDeskIcon == null) {
        break missingId;
      }

      // This ID and the tv_prod_name ID are read from br.com.petz.R, not the imported R, so both
      // must match views in row_activated_offer or bind() throws.
      id = br.com.petz.R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.ll_product_image_wrapper;
      RelativeLayout llProductImageWrapper = rootView.findViewById(id);
      if (llProductImageWrapper == null) {
        break missingId;
      }

      id = R.id.rl_activate_discount;
      RelativeLayout rlActivateDiscount = rootView.findViewById(id);
      if (rlActivateDiscount == null) {
        break missingId;
      }

      id = R.id.tv_activate_discount;
      TextView tvActivateDiscount = rootView.findViewById(id);
      if (tvActivateDiscount == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_store;
      TextView tvExclusiveStore = rootView.findViewById(id);
      if (tvExclusiveStore == null) {
        break missingId;
      }

      id = R.id.tv_prod_discount;
      TextView tvProdDiscount = rootView.findViewById(id);
      if (tvProdDiscount == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_prod_name;
      TextView tvProdName = rootView.findViewById(id);
      if (tvProdName == null) {
        break missingId;
      }

      return new RowActivatedOfferBinding((ConstraintLayout) rootView, clRowWrapper, ivAppIcon,
          ivDeskIcon, ivProduct, ivStoreIcon, llProductImageWrapper, rlActivateDiscount,
          tvActivateDiscount, tvExclusiveStore, tvProdDiscount, tvProdName);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

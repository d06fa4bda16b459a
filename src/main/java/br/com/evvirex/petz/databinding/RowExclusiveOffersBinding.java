/*
 * Binds an exclusive-offer product row to its ConstraintLayout root, also exposed as clRowWrapper,
 * and to ten required children. The children are one image view, two progress bars, three relative
 * layouts and four text views. inflate delegates to bind, which looks up each child id in
 * declaration order, stops at the first one missing, and throws a NullPointerException carrying
 * that id's resource name. Only bind calls the private constructor, so each public field holds a
 * non-null view once an instance exists.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowExclusiveOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRowWrapper;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Assigned as a RelativeLayout; if the view with this id in the inflated tree is another type,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llProductImageWrapper;

  @NonNull
  public final ProgressBar pbActivatingOffer;

  @NonNull
  public final ProgressBar pbProduct;

  @NonNull
  public final RelativeLayout rlActivateDiscount;

  @NonNull
  public final RelativeLayout rlActivateDiscountWrapper;

  @NonNull
  public final TextView tvActivateDiscount;

  @NonNull
  public final TextView tvProdDisclaimer;

  @NonNull
  public final TextView tvProdDiscount;

  @NonNull
  public final TextView tvProdName;

  /**
   * Private: instances come only from bind, after every child lookup returned non-null.
   */
  private RowExclusiveOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRowWrapper, @NonNull ImageView ivProduct,
      @NonNull RelativeLayout llProductImageWrapper, @NonNull ProgressBar pbActivatingOffer,
      @NonNull ProgressBar pbProduct, @NonNull RelativeLayout rlActivateDiscount,
      @NonNull RelativeLayout rlActivateDiscountWrapper, @NonNull TextView tvActivateDiscount,
      @NonNull TextView tvProdDisclaimer, @NonNull TextView tvProdDiscount,
      @NonNull TextView tvProdName) {
    this.rootView = rootView;
    this.clRowWrapper = clRowWrapper;
    this.ivProduct = ivProduct;
    this.llProductImageWrapper = llProductImageWrapper;
    this.pbActivatingOffer = pbActivatingOffer;
    this.pbProduct = pbProduct;
    this.rlActivateDiscount = rlActivateDiscount;
    this.rlActivateDiscountWrapper = rlActivateDiscountWrapper;
    this.tvActivateDiscount = tvActivateDiscount;
    this.tvProdDisclaimer = tvProdDisclaimer;
    this.tvProdDiscount = tvProdDiscount;
    this.tvProdName = tvProdName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExclusiveOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExclusiveOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the row root for bind; the explicit addView
    // below is used instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_exclusive_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExclusiveOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as clRowWrapper, so it needs no lookup and cannot be reported missing; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRowWrapper = (ConstraintLayout) rootView;
      // iv_product and tv_prod_name come from br.com.petz.R while the rest use this package's R;
      // only the int value matters to findViewById.
      ImageView ivProduct = rootView.findViewById(br.com.petz.R.id.iv_product);
      if (ivProduct == null) {
        id = br.com.petz.R.id.iv_product;
        break missingId;
      }
      RelativeLayout llProductImageWrapper = rootView.findViewById(R.id.ll_product_image_wrapper);
      if (llProductImageWrapper == null) {
        id = R.id.ll_product_image_wrapper;
        break missingId;
      }
      // Both progress bars are required like the other views: a layout without either id makes
      // bind throw instead of returning a binding.
      ProgressBar pbActivatingOffer = rootView.findViewById(R.id.pb_activating_offer);
      if (pbActivatingOffer == null) {
        id = R.id.pb_activating_offer;
        break missingId;
      }
      ProgressBar pbProduct = rootView.findViewById(R.id.pb_product);
      if (pbProduct == null) {
        id = R.id.pb_product;
        break missingId;
      }
      RelativeLayout rlActivateDiscount = rootView.findViewById(R.id.rl_activate_discount);
      if (rlActivateDiscount == null) {
        id = R.id.rl_activate_discount;
        break missingId;
      }
      RelativeLayout rlActivateDiscountWrapper = rootView.findViewById(R.id.rl_activate_discount_wrapper);
      if (rlActivateDiscountWrapper == null) {
        id = R.id.rl_activate_discount_wrapper;
        break missingId;
      }
      TextView tvActivateDiscount = rootView.findViewById(R.id.tv_activate_discount);
      if (tvActivateDiscount == null) {
        id = R.id.tv_activate_discount;
        break missingId;
      }
      TextView tvProdDisclaimer = rootView.findViewById(R.id.tv_prod_disclaimer);
      if (tvProdDisclaimer == null) {
        id = R.id.tv_prod_disclaimer;
        break missingId;
      }
      TextView tvProdDiscount = rootView.findViewById(R.id.tv_prod_discount);
      if (tvProdDiscount == null) {
        id = R.id.tv_prod_discount;
        break missingId;
      }
      TextView tvProdName = rootView.findViewById(br.com.petz.R.id.tv_prod_name);
      if (tvProdName == null) {
        id = br.com.petz.R.id.tv_prod_name;
        break missingId;
      }
      // Reached only when all ten lookups found a view.
      return new RowExclusiveOffersBinding((ConstraintLayout) rootView, clRowWrapper, ivProduct,
          llProductImageWrapper, pbActivatingOffer, pbProduct, rlActivateDiscount,
          rlActivateDiscountWrapper, tvActivateDiscount, tvProdDisclaimer, tvProdDiscount,
          tvProdName);
    }
    // Example: if everything up to rl_activate_discount is found but rl_activate_discount_wrapper
    // is not, id holds that wrapper's id and the four text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_product layout, a product card with image, loading spinner, discount badge, name,
 * price, original price, currency and installment texts, to typed fields. inflate builds the view
 * and passes it to bind; bind may also be applied to a view obtained elsewhere. bind resolves each
 * required child in declaration order, stops at the first one missing and throws with its resource
 * name. Otherwise it returns a holder whose fields stay fixed for the life of that binding. The
 * root RelativeLayout is exposed both through getRoot and as rlProductWrapper.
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
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.view.modules.BadgeDiscountModule;

public final class RowProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A project view type, so the view found under badge_discount_module must be a
   * BadgeDiscountModule, or the assignment from findViewById in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final BadgeDiscountModule badgeDiscountModule;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llInstallment;

  @NonNull
  public final LinearLayout llPromotionalFromTo;

  @NonNull
  public final LinearLayout llVariationsStartingFrom;

  @NonNull
  public final ProgressBar pbProductLoading;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlProductImage;

  /**
   * Same object as rootView; bind assigns it from the root rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout rlProductWrapper;

  @NonNull
  public final TextView tvInstallmentCount;

  @NonNull
  public final TextView tvInstallmentValue;

  @NonNull
  public final TextView tvProdCurrency;

  @NonNull
  public final TextView tvProdMainPrice;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdOriginalPrice;

  /**
   * Private: instances come only from bind, after every lookup has succeeded, so no field here can
   * be null.
   */
  private RowProductBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeDiscountModule badgeDiscountModule, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llInstallment, @NonNull LinearLayout llPromotionalFromTo,
      @NonNull LinearLayout llVariationsStartingFrom, @NonNull ProgressBar pbProductLoading,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlProductImage,
      @NonNull RelativeLayout rlProductWrapper, @NonNull TextView tvInstallmentCount,
      @NonNull TextView tvInstallmentValue, @NonNull TextView tvProdCurrency,
      @NonNull TextView tvProdMainPrice, @NonNull TextView tvProdName,
      @NonNull TextView tvProdOriginalPrice) {
    this.rootView = rootView;
    this.badgeDiscountModule = badgeDiscountModule;
    this.ivProduct = ivProduct;
    this.llInstallment = llInstallment;
    this.llPromotionalFromTo = llPromotionalFromTo;
    this.llVariationsStartingFrom = llVariationsStartingFrom;
    this.pbProductLoading = pbProductLoading;
    this.rlMain = rlMain;
    this.rlProductImage = rlProductImage;
    this.rlProductWrapper = rlProductWrapper;
    this.tvInstallmentCount = tvInstallmentCount;
    this.tvInstallmentValue = tvInstallmentValue;
    this.tvProdCurrency = tvProdCurrency;
    this.tvProdMainPrice = tvProdMainPrice;
    this.tvProdName = tvProdName;
    this.tvProdOriginalPrice = tvProdOriginalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated row. When
    // attachToParent is true, the row is then added to parent, which must not be null in that
    // case.
    View root = inflater.inflate(R.layout.row_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    // Lookups happen in field order, so when several views are missing the exception names the
    // earliest. For example, with both iv_product and tv_prod_name absent, the message reports
    // iv_product, because the break at that lookup skips all the rest.
    missingId: {
      id = br.com.petz.R.id.badge_discount_module;
      BadgeDiscountModule badgeDiscountModule = rootView.findViewById(id);
      if (badgeDiscountModule == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ll_installment;
      LinearLayout llInstallment = rootView.findViewById(id);
      if (llInstallment == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ll_promotional_from_to;
      LinearLayout llPromotionalFromTo = rootView.findViewById(id);
      if (llPromotionalFromTo == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ll_variations_starting_from;
      LinearLayout llVariationsStartingFrom = rootView.findViewById(id);
      if (llVariationsStartingFrom == null) {
        break missingId;
      }

      id = R.id.pb_product_loading;
      ProgressBar pbProductLoading = rootView.findViewById(id);
      if (pbProductLoading == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_product_image;
      RelativeLayout rlProductImage = rootView.findViewById(id);
      if (rlProductImage == null) {
        break missingId;
      }

      // No lookup or null check for the wrapper: the root is cast directly. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, even if every id exists.
      RelativeLayout rlProductWrapper = (RelativeLayout) rootView;

      id = br.com.petz.R.id.tv_installment_count;
      TextView tvInstallmentCount = rootView.findViewById(id);
      if (tvInstallmentCount == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_installment_value;
      TextView tvInstallmentValue = rootView.findViewById(id);
      if (tvInstallmentValue == null) {
        break missingId;
      }

      id = R.id.tv_prod_currency;
      TextView tvProdCurrency = rootView.findViewById(id);
      if (tvProdCurrency == null) {
        break missingId;
      }

      // From here on, all lookups use br.com.petz.R ids, matched against the tree by int value
      // only.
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

      return new RowProductBinding((RelativeLayout) rootView, badgeDiscountModule, ivProduct,
          llInstallment, llPromotionalFromTo, llVariationsStartingFrom, pbProductLoading, rlMain,
          rlProductImage, rlProductWrapper, tvInstallmentCount, tvInstallmentValue, tvProdCurrency,
          tvProdMainPrice, tvProdName, tvProdOriginalPrice);
    }
    // id is the value assigned just before the failing lookup. getResourceName resolves it to a
    // full resource name, so the message identifies the view rather than just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the product_price_layout layout (LinearLayout and RelativeLayout containers,
 * a Spinner and text views) under a RelativeLayout root. Each inflate overload inflates without
 * attaching, optionally adds the root to a parent, then calls bind. bind looks up every child by
 * id in a fixed order and passes them to the private constructor. The first lookup that returns
 * null ends bind with a NullPointerException naming that id, so no instance exists with a missing
 * view. The root is held both as rootView and as rlPriceBoxWrapper.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ProductPriceLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; same object as rlPriceBoxWrapper.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInstallment;

  @NonNull
  public final LinearLayout llProductQtyEditor;

  @NonNull
  public final LinearLayout llPromotionalFromTo;

  @NonNull
  public final LinearLayout llVariationsStartingFrom;

  @NonNull
  public final RelativeLayout rlApiDiscount;

  /**
   * Not found by id: bind stores the root itself, so this field is the whole inflated layout.
   */
  @NonNull
  public final RelativeLayout rlPriceBoxWrapper;

  @NonNull
  public final RelativeLayout rlQtyMinus;

  @NonNull
  public final RelativeLayout rlQtyPlus;

  @NonNull
  public final RelativeLayout rlVariationsSpinner;

  /**
   * Typed as Spinner, so bind fails with ClassCastException if the view with spinner_variations is
   * of another class.
   */
  @NonNull
  public final Spinner spinnerVariations;

  @NonNull
  public final TextView tvApiDiscountPercentage;

  @NonNull
  public final TextView tvChooseSize;

  @NonNull
  public final TextView tvDiscountText;

  @NonNull
  public final TextView tvInstallmentCount;

  @NonNull
  public final TextView tvInstallmentValue;

  @NonNull
  public final TextView tvProdCurrency;

  @NonNull
  public final TextView tvProdMainPrice;

  @NonNull
  public final TextView tvProdOriginalPrice;

  @NonNull
  public final TextView tvQty;

  /**
   * Private and called only from bind after every lookup succeeded, which is what keeps all public
   * fields non-null.
   */
  private ProductPriceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInstallment, @NonNull LinearLayout llProductQtyEditor,
      @NonNull LinearLayout llPromotionalFromTo,
      @NonNull LinearLayout llVariationsStartingFrom, @NonNull RelativeLayout rlApiDiscount,
      @NonNull RelativeLayout rlPriceBoxWrapper, @NonNull RelativeLayout rlQtyMinus,
      @NonNull RelativeLayout rlQtyPlus, @NonNull RelativeLayout rlVariationsSpinner,
      @NonNull Spinner spinnerVariations, @NonNull TextView tvApiDiscountPercentage,
      @NonNull TextView tvChooseSize, @NonNull TextView tvDiscountText,
      @NonNull TextView tvInstallmentCount, @NonNull TextView tvInstallmentValue,
      @NonNull TextView tvProdCurrency, @NonNull TextView tvProdMainPrice,
      @NonNull TextView tvProdOriginalPrice, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.llInstallment = llInstallment;
    this.llProductQtyEditor = llProductQtyEditor;
    this.llPromotionalFromTo = llPromotionalFromTo;
    this.llVariationsStartingFrom = llVariationsStartingFrom;
    this.rlApiDiscount = rlApiDiscount;
    this.rlPriceBoxWrapper = rlPriceBoxWrapper;
    this.rlQtyMinus = rlQtyMinus;
    this.rlQtyPlus = rlQtyPlus;
    this.rlVariationsSpinner = rlVariationsSpinner;
    this.spinnerVariations = spinnerVariations;
    this.tvApiDiscountPercentage = tvApiDiscountPercentage;
    this.tvChooseSize = tvChooseSize;
    this.tvDiscountText = tvDiscountText;
    this.tvInstallmentCount = tvInstallmentCount;
    this.tvInstallmentValue = tvInstallmentValue;
    this.tvProdCurrency = tvProdCurrency;
    this.tvProdMainPrice = tvProdMainPrice;
    this.tvProdOriginalPrice = tvProdOriginalPrice;
    this.tvQty = tvQty;
  }

  /**
   * Covariant override: callers get the RelativeLayout root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and false: the root gets no parent layout params and is left for the caller to
   * attach.
   */
  @NonNull
  public static ProductPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root, not the parent; the parent,
    // when present, only supplies layout params.
    View root = inflater.inflate(R.layout.product_price_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind start at root, so they search only this inflated subtree even once it sits
    // inside parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding every id below. findViewById checks the view and
   * then its descendants and returns the first match, so duplicated ids bind only one view.
   */
  @NonNull
  public static ProductPriceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id set to the id that failed; the block returns on success,
    // so the lines after it run only on failure.
    missingId: {
      // Some ids come from br.com.petz.R and others from the imported R; the lookup uses only the
      // int value, so each must name a view in this layout.
      id = br.com.petz.R.id.ll_installment;
      LinearLayout llInstallment = rootView.findViewById(id);
      if (llInstallment == null) {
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

      id = br.com.petz.R.id.ll_variations_starting_from;
      LinearLayout llVariationsStartingFrom = rootView.findViewById(id);
      if (llVariationsStartingFrom == null) {
        break missingId;
      }

      id = R.id.rl_api_discount;
      RelativeLayout rlApiDiscount = rootView.findViewById(id);
      if (rlApiDiscount == null) {
        break missingId;
      }

      // Cast between lookups: if ll_installment through rl_api_discount are all found but the root
      // is not a RelativeLayout, bind fails with ClassCastException rather than with the
      // missing-view message.
      RelativeLayout rlPriceBoxWrapper = (RelativeLayout) rootView;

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

      id = R.id.rl_variations_spinner;
      RelativeLayout rlVariationsSpinner = rootView.findViewById(id);
      if (rlVariationsSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_variations;
      Spinner spinnerVariations = rootView.findViewById(id);
      if (spinnerVariations == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_api_discount_percentage;
      TextView tvApiDiscountPercentage = rootView.findViewById(id);
      if (tvApiDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tv_choose_size;
      TextView tvChooseSize = rootView.findViewById(id);
      if (tvChooseSize == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_discount_text;
      TextView tvDiscountText = rootView.findViewById(id);
      if (tvDiscountText == null) {
        break missingId;
      }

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

      id = br.com.petz.R.id.tv_prod_main_price;
      TextView tvProdMainPrice = rootView.findViewById(id);
      if (tvProdMainPrice == null) {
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

      return new ProductPriceLayoutBinding((RelativeLayout) rootView, llInstallment,
          llProductQtyEditor, llPromotionalFromTo, llVariationsStartingFrom, rlApiDiscount,
          rlPriceBoxWrapper, rlQtyMinus, rlQtyPlus, rlVariationsSpinner, spinnerVariations,
          tvApiDiscountPercentage, tvChooseSize, tvDiscountText, tvInstallmentCount,
          tvInstallmentValue, tvProdCurrency, tvProdMainPrice, tvProdOriginalPrice, tvQty);
    }
    // getResourceName yields package:type/entry, so a missing tv_qty gives a message ending in
    // :id/tv_qty.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind are not made to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

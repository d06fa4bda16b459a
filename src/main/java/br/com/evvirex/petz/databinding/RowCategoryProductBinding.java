/*
 * Binds a product row to sixteen views: the ConstraintLayout root, exposed again as clRowWrapper,
 * and fifteen children found by id. The children include a BadgeDiscountModule view, a
 * ConstraintLayout Group, and image, layout and text views. Both inflate overloads delegate to
 * bind, which walks the ids in a fixed order, leaves its labeled block at the first lookup that
 * returns null, and turns that id into an exception message. When every lookup succeeds, the
 * private constructor stores the references, so callers can read the public fields without null
 * checks.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.view.modules.BadgeDiscountModule;

public final class RowCategoryProductBinding implements ViewBinding {
  /**
   * Holds the view bind received; clRowWrapper refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById's generic result is assigned straight to this type, so a view with this id of
   * another class would throw ClassCastException at that assignment in bind.
   */
  @NonNull
  public final BadgeDiscountModule badgeDiscountModule;

  @NonNull
  public final ConstraintLayout clRowWrapper;

  /**
   * A ConstraintLayout Group is itself a view, so it is found by id and null-checked like the
   * others.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llInstallment;

  @NonNull
  public final LinearLayout llProductImageWrapper;

  @NonNull
  public final LinearLayout llPromotionalFromTo;

  @NonNull
  public final LinearLayout llVariationsStartingFrom;

  @NonNull
  public final LinearLayout price;

  @NonNull
  public final TextView textView;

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
   * Takes the root followed by the sixteen field values in declaration order; being private, it is
   * reached only from bind after its null checks.
   */
  private RowCategoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeDiscountModule badgeDiscountModule,
      @NonNull ConstraintLayout clRowWrapper, @NonNull Group group, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llInstallment, @NonNull LinearLayout llProductImageWrapper,
      @NonNull LinearLayout llPromotionalFromTo, @NonNull LinearLayout llVariationsStartingFrom,
      @NonNull LinearLayout price, @NonNull TextView textView, @NonNull TextView tvInstallmentCount,
      @NonNull TextView tvInstallmentValue, @NonNull TextView tvProdCurrency,
      @NonNull TextView tvProdMainPrice, @NonNull TextView tvProdName,
      @NonNull TextView tvProdOriginalPrice) {
    this.rootView = rootView;
    this.badgeDiscountModule = badgeDiscountModule;
    this.clRowWrapper = clRowWrapper;
    this.group = group;
    this.ivProduct = ivProduct;
    this.llInstallment = llInstallment;
    this.llProductImageWrapper = llProductImageWrapper;
    this.llPromotionalFromTo = llPromotionalFromTo;
    this.llVariationsStartingFrom = llVariationsStartingFrom;
    this.price = price;
    this.textView = textView;
    this.tvInstallmentCount = tvInstallmentCount;
    this.tvInstallmentValue = tvInstallmentValue;
    this.tvProdCurrency = tvProdCurrency;
    this.tvProdMainPrice = tvProdMainPrice;
    this.tvProdName = tvProdName;
    this.tvProdOriginalPrice = tvProdOriginalPrice;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no layout params are taken from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the row root, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.row_category_product, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here mix br.com.petz.R with this package's R; findViewById compares only the int
      // values, so both resolve against the same inflated tree.
      BadgeDiscountModule badgeDiscountModule = rootView.findViewById(br.com.petz.R.id.badge_discount_module);
      if (badgeDiscountModule == null) {
        id = br.com.petz.R.id.badge_discount_module;
        break missingId;
      }
      // Taken from the root rather than looked up, so it cannot be the missing id; the cast fails
      // with ClassCastException if the root is another type.
      ConstraintLayout clRowWrapper = (ConstraintLayout) rootView;
      // Lookups follow the field declaration order, so when several views are absent the reported
      // id is the earliest one in that order.
      Group group = rootView.findViewById(R.id.group);
      if (group == null) {
        id = R.id.group;
        break missingId;
      }
      ImageView ivProduct = rootView.findViewById(br.com.petz.R.id.iv_product);
      if (ivProduct == null) {
        id = br.com.petz.R.id.iv_product;
        break missingId;
      }
      LinearLayout llInstallment = rootView.findViewById(br.com.petz.R.id.ll_installment);
      if (llInstallment == null) {
        id = br.com.petz.R.id.ll_installment;
        break missingId;
      }
      LinearLayout llProductImageWrapper = rootView.findViewById(R.id.ll_product_image_wrapper);
      if (llProductImageWrapper == null) {
        id = R.id.ll_product_image_wrapper;
        break missingId;
      }
      LinearLayout llPromotionalFromTo = rootView.findViewById(br.com.petz.R.id.ll_promotional_from_to);
      if (llPromotionalFromTo == null) {
        id = br.com.petz.R.id.ll_promotional_from_to;
        break missingId;
      }
      LinearLayout llVariationsStartingFrom = rootView.findViewById(br.com.petz.R.id.ll_variations_starting_from);
      if (llVariationsStartingFrom == null) {
        id = br.com.petz.R.id.ll_variations_starting_from;
        break missingId;
      }
      LinearLayout price = rootView.findViewById(br.com.petz.R.id.price);
      if (price == null) {
        id = br.com.petz.R.id.price;
        break missingId;
      }
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }
      TextView tvInstallmentCount = rootView.findViewById(br.com.petz.R.id.tv_installment_count);
      if (tvInstallmentCount == null) {
        id = br.com.petz.R.id.tv_installment_count;
        break missingId;
      }
      TextView tvInstallmentValue = rootView.findViewById(br.com.petz.R.id.tv_installment_value);
      if (tvInstallmentValue == null) {
        id = br.com.petz.R.id.tv_installment_value;
        break missingId;
      }
      TextView tvProdCurrency = rootView.findViewById(R.id.tv_prod_currency);
      if (tvProdCurrency == null) {
        id = R.id.tv_prod_currency;
        break missingId;
      }
      TextView tvProdMainPrice = rootView.findViewById(br.com.petz.R.id.tv_prod_main_price);
      if (tvProdMainPrice == null) {
        id = br.com.petz.R.id.tv_prod_main_price;
        break missingId;
      }
      TextView tvProdName = rootView.findViewById(br.com.petz.R.id.tv_prod_name);
      if (tvProdName == null) {
        id = br.com.petz.R.id.tv_prod_name;
        break missingId;
      }
      TextView tvProdOriginalPrice = rootView.findViewById(br.com.petz.R.id.tv_prod_original_price);
      if (tvProdOriginalPrice == null) {
        id = br.com.petz.R.id.tv_prod_original_price;
        break missingId;
      }
      // Reached only when all fifteen lookups returned views; the root cast here repeats the
      // earlier one.
      return new RowCategoryProductBinding((ConstraintLayout) rootView, badgeDiscountModule,
          clRowWrapper, group, ivProduct, llInstallment, llProductImageWrapper, llPromotionalFromTo,
          llVariationsStartingFrom, price, textView, tvInstallmentCount, tvInstallmentValue,
          tvProdCurrency, tvProdMainPrice, tvProdName, tvProdOriginalPrice);
    }
    // Example: if badge_discount_module and group are found but iv_product is not, id is that
    // product image id and the message ends with its full resource name; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

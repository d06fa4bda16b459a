/*
 * Wraps the view tree of R.layout.dialog_subscription_product and exposes nine views as public
 * final fields, one of which is the root itself. Both inflate overloads end in bind, and bind can
 * also be called on a root view that already exists. bind looks up each child by ID in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find, so a built instance
 * holds no null field. The root must be a ConstraintLayout, because bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * A view binding class for the layout file R.layout.dialog_subscription_product
 */
public final class DialogSubscriptionProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not looked up by ID: bind assigns the root view itself here, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clFilterAdapterWrapper;

  @NonNull
  public final ImageView ivSubscriptionCancelClose;

  @NonNull
  public final ImageView ivSubscriptionProduct;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvSubscriptionCancelYes;

  @NonNull
  public final TextView tvSubscriptionProductDesc;

  @NonNull
  public final TextView tvSubscriptionProductName;

  @NonNull
  public final TextView tvSubscriptionProductPrice;

  @NonNull
  public final TextView tvSubscriptionProductPriceTitle;

  private DialogSubscriptionProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterAdapterWrapper,
      @NonNull ImageView ivSubscriptionCancelClose, @NonNull ImageView ivSubscriptionProduct,
      @NonNull LinearLayout llButtons, @NonNull TextView tvSubscriptionCancelYes,
      @NonNull TextView tvSubscriptionProductDesc, @NonNull TextView tvSubscriptionProductName,
      @NonNull TextView tvSubscriptionProductPrice,
      @NonNull TextView tvSubscriptionProductPriceTitle) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.ivSubscriptionCancelClose = ivSubscriptionCancelClose;
    this.ivSubscriptionProduct = ivSubscriptionProduct;
    this.llButtons = llButtons;
    this.tvSubscriptionCancelYes = tvSubscriptionCancelYes;
    this.tvSubscriptionProductDesc = tvSubscriptionProductDesc;
    this.tvSubscriptionProductName = tvSubscriptionProductName;
    this.tvSubscriptionProductPrice = tvSubscriptionProductPrice;
    this.tvSubscriptionProductPriceTitle = tvSubscriptionProductPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. Here parent only supplies
    // layout params, and attaching on the next line keeps root as the inflated view rather than
    // the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.dialog_subscription_product, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionProductBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break from the labeled block, the
    // code below can name the absent view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a
      // ClassCastException, not the missing-view error.
      ConstraintLayout clFilterAdapterWrapper = (ConstraintLayout) rootView;

      id = br.com.petz.R.id.iv_subscription_cancel_close;
      ImageView ivSubscriptionCancelClose = rootView.findViewById(id);
      if (ivSubscriptionCancelClose == null) {
        break missingId;
      }

      id = R.id.iv_subscription_product;
      ImageView ivSubscriptionProduct = rootView.findViewById(id);
      if (ivSubscriptionProduct == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_subscription_cancel_yes;
      TextView tvSubscriptionCancelYes = rootView.findViewById(id);
      if (tvSubscriptionCancelYes == null) {
        break missingId;
      }

      id = R.id.tv_subscription_product_desc;
      TextView tvSubscriptionProductDesc = rootView.findViewById(id);
      if (tvSubscriptionProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscription_product_name;
      TextView tvSubscriptionProductName = rootView.findViewById(id);
      if (tvSubscriptionProductName == null) {
        break missingId;
      }

      id = R.id.tv_subscription_product_price;
      TextView tvSubscriptionProductPrice = rootView.findViewById(id);
      if (tvSubscriptionProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_subscription_product_price_title;
      TextView tvSubscriptionProductPriceTitle = rootView.findViewById(id);
      if (tvSubscriptionProductPriceTitle == null) {
        break missingId;
      }

      return new DialogSubscriptionProductBinding((ConstraintLayout) rootView,
          clFilterAdapterWrapper, ivSubscriptionCancelClose, ivSubscriptionProduct, llButtons,
          tvSubscriptionCancelYes, tvSubscriptionProductDesc, tvSubscriptionProductName,
          tvSubscriptionProductPrice, tvSubscriptionProductPriceTitle);
    }
    // For example, if the first two lookups succeed but ll_buttons is absent, id still holds
    // R.id.ll_buttons here. The message is then "Missing required view with ID: " plus that
    // resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

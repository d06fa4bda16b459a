/*
 * Binds the widget_service_price layout, rooted at a FrameLayout, to three LinearLayout price
 * groups and five AppCompatTextView fields for values and a package label. inflate creates the
 * views and passes the root to bind. bind looks up all eight children by id in declaration order,
 * and the first one not found stops the search and is reported in a NullPointerException. Every
 * field is required, so the layout must contain all eight ids under this root for binding to
 * succeed.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class WidgetServicePriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout defaultPrice;

  @NonNull
  public final LinearLayout discountedPrice;

  @NonNull
  public final LinearLayout packagePrice;

  @NonNull
  public final AppCompatTextView tvDefaultValue;

  @NonNull
  public final AppCompatTextView tvDiscountedValue;

  @NonNull
  public final AppCompatTextView tvOriginalValue;

  @NonNull
  public final AppCompatTextView tvOriginalValuePackage;

  @NonNull
  public final AppCompatTextView tvPackageLabel;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private WidgetServicePriceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout defaultPrice, @NonNull LinearLayout discountedPrice,
      @NonNull LinearLayout packagePrice, @NonNull AppCompatTextView tvDefaultValue,
      @NonNull AppCompatTextView tvDiscountedValue, @NonNull AppCompatTextView tvOriginalValue,
      @NonNull AppCompatTextView tvOriginalValuePackage, @NonNull AppCompatTextView tvPackageLabel) {
    this.rootView = rootView;
    this.defaultPrice = defaultPrice;
    this.discountedPrice = discountedPrice;
    this.packagePrice = packagePrice;
    this.tvDefaultValue = tvDefaultValue;
    this.tvDiscountedValue = tvDiscountedValue;
    this.tvOriginalValue = tvOriginalValue;
    this.tvOriginalValuePackage = tvOriginalValuePackage;
    this.tvPackageLabel = tvPackageLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetServicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only. If attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.widget_service_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetServicePriceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    // Any break leaves this block without constructing a binding and reaches the exception, with
    // id still set to the failed lookup.
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest. For example, with default_price present and discounted_price and package_price
      // both absent, the error reports discounted_price.
      id = R.id.default_price;
      LinearLayout defaultPrice = rootView.findViewById(id);
      if (defaultPrice == null) {
        break missingId;
      }

      id = R.id.discounted_price;
      LinearLayout discountedPrice = rootView.findViewById(id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.package_price;
      LinearLayout packagePrice = rootView.findViewById(id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.tv_default_value;
      // findViewById is generic, so if the view with this id is not an AppCompatTextView, this
      // assignment throws ClassCastException instead of taking the null branch.
      AppCompatTextView tvDefaultValue = rootView.findViewById(id);
      if (tvDefaultValue == null) {
        break missingId;
      }

      id = R.id.tv_discounted_value;
      AppCompatTextView tvDiscountedValue = rootView.findViewById(id);
      if (tvDiscountedValue == null) {
        break missingId;
      }

      id = R.id.tv_original_value;
      AppCompatTextView tvOriginalValue = rootView.findViewById(id);
      if (tvOriginalValue == null) {
        break missingId;
      }

      id = R.id.tv_original_value_package;
      AppCompatTextView tvOriginalValuePackage = rootView.findViewById(id);
      if (tvOriginalValuePackage == null) {
        break missingId;
      }

      id = R.id.tv_package_label;
      AppCompatTextView tvPackageLabel = rootView.findViewById(id);
      if (tvPackageLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new WidgetServicePriceBinding((FrameLayout) rootView, defaultPrice, discountedPrice,
          packagePrice, tvDefaultValue, tvDiscountedValue, tvOriginalValue, tvOriginalValuePackage,
          tvPackageLabel);
    }
    // Reached only by a break. getResourceName maps the numeric id back to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

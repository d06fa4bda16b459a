/*
 * Caches the views of the variations spinner layout, whose root is a ConstraintLayout. inflate
 * builds the layout and calls bind, and bind also works on an existing tree. Lookups run in field
 * order and stop at the first absent id, which is named in a NullPointerException. A returned
 * binding therefore has every field set, and one of those fields is the root itself.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeProductPriceBoxVariationsSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * This is not a child: bind stores the root ConstraintLayout here, so this field and getRoot
   * refer to the same view.
   */
  @NonNull
  public final ConstraintLayout rlVariationsSpinner;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View roundedBackground;

  /**
   * The binding holds only the reference: no adapter or listener is attached to this Spinner here.
   */
  @NonNull
  public final Spinner spinnerVariations;

  @NonNull
  public final TextView tvChooseSize;

  private IncludeProductPriceBoxVariationsSpinnerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout rlVariationsSpinner,
      @NonNull View roundedBackground, @NonNull Spinner spinnerVariations,
      @NonNull TextView tvChooseSize) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.rlVariationsSpinner = rlVariationsSpinner;
    this.roundedBackground = roundedBackground;
    this.spinnerVariations = spinnerVariations;
    this.tvChooseSize = tvChooseSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductPriceBoxVariationsSpinnerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved; use the three-argument form
    // for a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductPriceBoxVariationsSpinnerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the returned View is the layout root that bind
    // casts; addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.include_product_price_box_variations_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProductPriceBoxVariationsSpinnerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // arrow's id is read from the fully qualified R class, and the remaining ids from the
      // imported one.
      id = br.com.petz.R.id.arrow;
      ImageView arrow = rootView.findViewById(br.com.petz.R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before
      // roundedBackground and the later ids are checked. Only a missing arrow is reported ahead of
      // it.
      ConstraintLayout rlVariationsSpinner = (ConstraintLayout) rootView;

      id = R.id.roundedBackground;
      View roundedBackground = rootView.findViewById(R.id.roundedBackground);
      if (roundedBackground == null) {
        break missingId;
      }

      id = R.id.spinner_variations;
      Spinner spinnerVariations = rootView.findViewById(R.id.spinner_variations);
      if (spinnerVariations == null) {
        break missingId;
      }

      id = R.id.tv_choose_size;
      TextView tvChooseSize = rootView.findViewById(R.id.tv_choose_size);
      if (tvChooseSize == null) {
        break missingId;
      }

      return new IncludeProductPriceBoxVariationsSpinnerLayoutBinding((ConstraintLayout) rootView,
          arrow, rlVariationsSpinner, roundedBackground, spinnerVariations, tvChooseSize);
    }
    // Reached only by break from the block; the stored id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

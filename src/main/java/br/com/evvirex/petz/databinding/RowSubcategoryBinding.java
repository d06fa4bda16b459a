/*
 * Binds the row_subcategory layout, whose root is a ConstraintLayout. inflate creates the views,
 * and bind looks up a RelativeLayout and a text view by id, reporting the first missing one in a
 * NullPointerException. The wrapper field is the root itself, so wrapper and getRoot() are one
 * object.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowSubcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final TextView tvSubcategory;

  @NonNull
  public final ConstraintLayout wrapper;

  private RowSubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout linearLayout2, @NonNull TextView tvSubcategory,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.tvSubcategory = tvSubcategory;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that inflate returns the row root. The manual addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubcategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // This id comes from br.com.petz.R rather than this package's R. The lookup succeeds only if
      // the inflated tree holds a view with that exact id; otherwise binding ends in the
      // missing-view exception.
      id = br.com.petz.R.id.tv_subcategory;
      TextView tvSubcategory = rootView.findViewById(id);
      if (tvSubcategory == null) {
        break missingId;
      }

      // No lookup: the root is cast. A root of another type throws ClassCastException instead of
      // the missing-view error.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new RowSubcategoryBinding((ConstraintLayout) rootView, linearLayout2, tvSubcategory,
          wrapper);
    }
    // Reached only through a break. id then holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

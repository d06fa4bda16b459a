/*
 * Binds the product_not_found layout: a ConstraintLayout root with a Button, a CategoriesWidget
 * and three text views. inflate builds the tree, optionally adds it to a parent, and passes the
 * root to bind. bind casts the root, looks up the rest by id and throws a NullPointerException
 * naming the first id not found. The root is reachable both through getRoot and through the public
 * TABPRODUCTNOTFOUND.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.categories.ui.CategoriesWidget;

public final class ProductNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout TABPRODUCTNOTFOUND;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CategoriesWidget categoriesWidget;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvError;

  private ProductNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TABPRODUCTNOTFOUND, @NonNull Button btnContinue,
      @NonNull CategoriesWidget categoriesWidget, @NonNull TextView textView10,
      @NonNull TextView textView2, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.TABPRODUCTNOTFOUND = TABPRODUCTNOTFOUND;
    this.btnContinue = btnContinue;
    this.categoriesWidget = categoriesWidget;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_not_found, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNotFoundBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Done before any lookup, so a root of another type fails with ClassCastException, not with
      // the missing-view message.
      ConstraintLayout TABPRODUCTNOTFOUND = (ConstraintLayout) rootView;

      // This id comes from br.com.petz.R while the text views use the imported R; findViewById
      // uses only the int value, so each must match a view placed in this layout.
      id = br.com.petz.R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = br.com.petz.R.id.categoriesWidget;
      // Typed lookup: a view with this id that is not a CategoriesWidget fails with
      // ClassCastException.
      CategoriesWidget categoriesWidget = rootView.findViewById(id);
      if (categoriesWidget == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new ProductNotFoundBinding((ConstraintLayout) rootView, TABPRODUCTNOTFOUND, btnContinue,
          categoriesWidget, textView10, textView2, tvError);
    }
    // getResourceName turns the int into package:type/entry form; for example, a missing tv_error
    // gives a name ending in :id/tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the category layout and binds a RecyclerView and a title TextView, with wrapper
 * pointing at the ConstraintLayout root itself. The inflate overloads lead into bind, which throws
 * a NullPointerException naming the first of the two ids it cannot find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class WidgetCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only located by id; bind sets no adapter or layout manager on it, so the caller must supply
   * both.
   */
  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wrapper;

  private WidgetCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categories, @NonNull TextView title,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.categories = categories;
    this.title = title;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves id on the missing view. If
      // categories and title are both absent, categories is the one reported.
      id = br.com.petz.R.id.categories;
      RecyclerView categories = rootView.findViewById(br.com.petz.R.id.categories);
      if (categories == null) {
        break missingId;
      }

      id = coil.base.R.id.title;
      // findViewById compares only the integer id, so this matches whichever view in the tree has
      // the id value of the coil.base.R constant.
      TextView title = rootView.findViewById(coil.base.R.id.title);
      if (title == null) {
        break missingId;
      }

      // wrapper is the root cast to ConstraintLayout, so it and getRoot return the same object.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new WidgetCategoryBinding((ConstraintLayout) rootView, categories, title, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

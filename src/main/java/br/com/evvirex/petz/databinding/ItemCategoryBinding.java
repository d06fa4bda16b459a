/*
 * Binds the item_category layout: a ConstraintLayout root holding a breadcrumb TextView and a
 * category ImageView. Both inflate methods inflate the layout and pass the result to bind. bind
 * looks up the two children and then reuses the root as the wrapper field, so wrapper and getRoot
 * return the same object.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView breadcrumb;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final ConstraintLayout wrapper;

  private ItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView breadcrumb,
      @NonNull ImageView categoryImage, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.breadcrumb = breadcrumb;
    this.categoryImage = categoryImage;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child ids are read from br.com.petz.R. If the tree has no view with such an id, the
      // break below reports its resource name.
      id = br.com.petz.R.id.breadcrumb;
      TextView breadcrumb = rootView.findViewById(id);
      if (breadcrumb == null) {
        break missingId;
      }

      id = br.com.petz.R.id.category_image;
      ImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      // The first cast of the root happens here, after both children were found, so a root that is
      // not a ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new ItemCategoryBinding((ConstraintLayout) rootView, breadcrumb, categoryImage,
          wrapper);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, a found
    // breadcrumb but a missing category image leaves id as category_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

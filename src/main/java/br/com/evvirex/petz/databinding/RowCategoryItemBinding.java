/*
 * Binds a category row to its RelativeLayout root, which is also exposed as rlCategoryItem, and to
 * one required image view. bind checks only the image id, since the other reference is the root
 * itself, and throws with the image's resource name when it is missing.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  /**
   * Same object as rootView; bind assigns both from the view it is given.
   */
  @NonNull
  public final RelativeLayout rlCategoryItem;

  private RowCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categoryImage, @NonNull RelativeLayout rlCategoryItem) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.rlCategoryItem = rlCategoryItem;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row root as the return value; attaching is done explicitly below and
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.row_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Looked up with an id from br.com.petz.R; this is the only check that can make bind throw
      // the missing-view exception.
      ImageView categoryImage = rootView.findViewById(br.com.petz.R.id.category_image);
      if (categoryImage == null) {
        id = br.com.petz.R.id.category_image;
        break missingId;
      }
      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      RelativeLayout rlCategoryItem = (RelativeLayout) rootView;
      return new RowCategoryItemBinding((RelativeLayout) rootView, categoryImage, rlCategoryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

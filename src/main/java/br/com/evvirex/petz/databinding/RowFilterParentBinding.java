/*
 * Wraps an inflated filter-parent row so callers reach its arrow image and label text without
 * repeated lookups. A caller either calls inflate, which builds the tree from the
 * row_filter_parent layout and passes it to bind, or calls bind on a tree it already holds. bind
 * resolves each child once and stores it in a final field. The root must be a ConstraintLayout,
 * and clFilterAdapterWrapper points at that same root object.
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

public final class RowFilterParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilterAdapterWrapper;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvFilterParent;

  private RowFilterParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterAdapterWrapper, @NonNull ImageView ivArrow,
      @NonNull TextView tvFilterParent) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.ivArrow = ivArrow;
    this.tvFilterParent = tvFilterParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply, and attaching is always deferred
    // so bind works on the row's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_filter_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterParentBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    ConstraintLayout clFilterAdapterWrapper = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_filter_parent;
      TextView tvFilterParent = (TextView) rootView.findViewById(id);
      if (tvFilterParent == null) {
        break missingId;
      }

      return new RowFilterParentBinding((ConstraintLayout) rootView, clFilterAdapterWrapper,
          ivArrow, tvFilterParent);
    }
    // id still holds the lookup that returned null, so the message names that view. For example,
    // if iv_arrow is found but tv_filter_parent is not, tv_filter_parent is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references for an inflated row_filter_content layout: its root ConstraintLayout, a
 * name text view and a removeFilter image view. The root is exposed twice, as getRoot and as
 * clFilterContent, because bind stores the same object in both. bind looks up only the two
 * children and throws with the resource name of the first one it does not find.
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

public final class RowFilterContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very object held in clFilterContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so the container and the root are one
   * object.
   */
  @NonNull
  public final ConstraintLayout clFilterContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView removeFilter;

  private RowFilterContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterContent, @NonNull TextView name,
      @NonNull ImageView removeFilter) {
    this.rootView = rootView;
    this.clFilterContent = clFilterContent;
    this.name = name;
    this.removeFilter = removeFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_filter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException, and no id has yet been recorded.
      ConstraintLayout clFilterContent = (ConstraintLayout) rootView;

      id = br.com.petz.R.id.name;
      TextView name = rootView.findViewById(br.com.petz.R.id.name);
      if (name == null) {
        break missingId;
      }

      id = br.com.petz.R.id.removeFilter;
      ImageView removeFilter = rootView.findViewById(br.com.petz.R.id.removeFilter);
      if (removeFilter == null) {
        break missingId;
      }

      // rootView appears twice on purpose, once as the root and once as clFilterContent, matching
      // the assignment above.
      return new RowFilterContentBinding((ConstraintLayout) rootView, clFilterContent, name,
          removeFilter);
    }
    // Only name or removeFilter can be reported here, since the container needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

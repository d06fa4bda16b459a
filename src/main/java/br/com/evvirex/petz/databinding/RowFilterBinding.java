/*
 * Wraps an inflated row_filter layout whose LinearLayout root contains a single
 * ExpandableBottomView, reached through the expandable field. Like the other row bindings,
 * inflating hands the root to bind, which fails with the view's resource name if the child is
 * absent.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.view.modules.ExpandableBottomView;

public final class RowFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableBottomView expandable;

  private RowFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableBottomView expandable) {
    this.rootView = rootView;
    this.expandable = expandable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; the view is added to parent below only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one child to find, id is set inside the failure branch rather than before the
      // lookup, since no other lookup can fail first.
      ExpandableBottomView expandable = rootView.findViewById(R.id.expandable);
      if (expandable == null) {
        id = R.id.expandable;
        break missingId;
      }
      return new RowFilterBinding((LinearLayout) rootView, expandable);
    }
    // Reached only when the expandable view was missing, so id always names it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

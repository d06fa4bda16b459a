/*
 * Binds the ordering and filtering bar of the search screen: a LinearLayout root holding filter
 * and sort RelativeLayouts, each with an ImageView icon. The inflate methods create the bar and
 * call bind. bind resolves the four children in a fixed order and stops at the first absent one.
 * The returned object keeps every reference, so callers can wire click handlers without more
 * lookups.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class LayoutButtonsWrapperActSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the filter button container. Its icon is held separately as ivFilter.
   */
  @NonNull
  public final RelativeLayout filter;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSort;

  /**
   * This is the same object as rootView, obtained by casting the root inside bind.
   */
  @NonNull
  public final LinearLayout orderingAndFilteringWrapper;

  @NonNull
  public final RelativeLayout sort;

  private LayoutButtonsWrapperActSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout filter, @NonNull ImageView ivFilter, @NonNull ImageView ivSort,
      @NonNull LinearLayout orderingAndFilteringWrapper, @NonNull RelativeLayout sort) {
    this.rootView = rootView;
    this.filter = filter;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.orderingAndFilteringWrapper = orderingAndFilteringWrapper;
    this.sort = sort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonsWrapperActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonsWrapperActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching means root stays the bar itself. Adding it by
    // hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_buttons_wrapper_act_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonsWrapperActSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run as filter, iv_filter, iv_sort, sort. For example, a layout missing both
    // iv_sort and sort throws naming iv_sort, because the sort lookup is never reached.
    missingId: {
      id = br.com.petz.R.id.filter;
      RelativeLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from the imported R class rather than br.com.petz.R.
      id = R.id.iv_sort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      // The root is cast only after three lookups succeed. A root of the wrong type therefore
      // surfaces after those checks and before the sort lookup.
      LinearLayout orderingAndFilteringWrapper = (LinearLayout) rootView;

      id = br.com.petz.R.id.sort;
      RelativeLayout sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      return new LayoutButtonsWrapperActSearchBinding((LinearLayout) rootView, filter, ivFilter,
          ivSort, orderingAndFilteringWrapper, sort);
    }
    // getResourceName resolves id, which at this point holds the last id tried, into a readable
    // name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

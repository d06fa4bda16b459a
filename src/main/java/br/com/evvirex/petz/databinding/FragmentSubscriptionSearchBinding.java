/*
 * Binds the views of the fragment_subscription_search layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind finds each required view by id in a fixed order and builds the instance only
 * when all of them are present; the first absent id instead raises a NullPointerException naming
 * that resource. The sortProductsView field is not a raw view but a nested binding made from the
 * included view. Fields are set once in the private constructor, so an instance always reflects
 * one inflated tree.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentSubscriptionSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to FrameLayout, so
   * this is the same object that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView autoComplete;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final View darkLayer;

  @NonNull
  public final RecyclerView history;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final LinearLayout llListsWrapper;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialEditText search;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Holds a binding of the included sort layout rather than its root view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutSortProductsOnSearchBinding sortProductsView;

  @NonNull
  public final RecyclerView topSearch;

  @NonNull
  public final TextView topSearchTitle;

  @NonNull
  public final NestedScrollView topSearchWrapper;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private FragmentSubscriptionSearchBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView autoComplete, @NonNull ImageView barcode, @NonNull View darkLayer,
      @NonNull RecyclerView history, @NonNull TextView historyTitle,
      @NonNull LinearLayout llListsWrapper, @NonNull RelativeLayout loading,
      @NonNull ProgressBar progress, @NonNull MaterialEditText search,
      @NonNull ConstraintLayout searchLayout,
      @NonNull LayoutSortProductsOnSearchBinding sortProductsView, @NonNull RecyclerView topSearch,
      @NonNull TextView topSearchTitle, @NonNull NestedScrollView topSearchWrapper) {
    this.rootView = rootView;
    this.autoComplete = autoComplete;
    this.barcode = barcode;
    this.darkLayer = darkLayer;
    this.history = history;
    this.historyTitle = historyTitle;
    this.llListsWrapper = llListsWrapper;
    this.loading = loading;
    this.progress = progress;
    this.search = search;
    this.searchLayout = searchLayout;
    this.sortProductsView = sortProductsView;
    this.topSearch = topSearch;
    this.topSearchTitle = topSearchTitle;
    this.topSearchWrapper = topSearchWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching is done separately below, so attachToParent true needs a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscription_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it and skips the
    // constructor call, so the method either returns a complete binding or throws.
    missingId: {
      id = R.id.autoComplete;
      RecyclerView autoComplete = rootView.findViewById(id);
      if (autoComplete == null) {
        break missingId;
      }

      // This id and several below are read from the br.com.petz.R class rather than the imported
      // R, so both resource classes must define them.
      id = br.com.petz.R.id.barcode;
      ImageView barcode = rootView.findViewById(id);
      if (barcode == null) {
        break missingId;
      }

      id = br.com.petz.R.id.darkLayer;
      View darkLayer = rootView.findViewById(id);
      if (darkLayer == null) {
        break missingId;
      }

      id = R.id.history;
      RecyclerView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = br.com.petz.R.id.historyTitle;
      TextView historyTitle = rootView.findViewById(id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.ll_lists_wrapper;
      LinearLayout llListsWrapper = rootView.findViewById(id);
      if (llListsWrapper == null) {
        break missingId;
      }

      id = br.com.petz.R.id.loading;
      RelativeLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = br.com.petz.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search;
      MaterialEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sortProductsView;
      View sortProductsView = rootView.findViewById(id);
      if (sortProductsView == null) {
        break missingId;
      }
      // Binding the include right after its lookup means any failure inside the nested bind
      // happens before topSearch and the later ids are checked.
      LayoutSortProductsOnSearchBinding binding_sortProductsView = LayoutSortProductsOnSearchBinding.bind(sortProductsView);

      id = R.id.topSearch;
      RecyclerView topSearch = rootView.findViewById(id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.topSearchTitle;
      TextView topSearchTitle = rootView.findViewById(id);
      if (topSearchTitle == null) {
        break missingId;
      }

      id = R.id.topSearchWrapper;
      NestedScrollView topSearchWrapper = rootView.findViewById(id);
      if (topSearchWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout, even
      // after every child was found.
      return new FragmentSubscriptionSearchBinding((FrameLayout) rootView, autoComplete, barcode,
          darkLayer, history, historyTitle, llListsWrapper, loading, progress, search, searchLayout,
          binding_sortProductsView, topSearch, topSearchTitle, topSearchWrapper);
    }
    // Reached only through a break. Example: autoComplete and barcode are found but darkLayer is
    // not, so id still holds darkLayer's id and the message names that resource; the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

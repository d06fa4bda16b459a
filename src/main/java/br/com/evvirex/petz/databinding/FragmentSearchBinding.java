/*
 * Gives typed access to the views of the fragment_search layout, looked up once by id instead of
 * on every use. Either inflate overload builds the view tree and passes its root to bind. bind
 * checks each required child in a fixed order and wraps the three included sub-layouts in their
 * own binding objects. It then either constructs the binding or throws a NullPointerException
 * naming the first id it could not find. The instance holds nothing beyond these final references,
 * and getRoot hands back the top ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root view for both arguments; it is
   * not a separate child view.
   */
  @NonNull
  public final ConstraintLayout TABSEARCH;

  /**
   * This and the next two fields are nested binding objects for included layouts, each built by
   * that layout's own bind from the view found under the include's id.
   */
  @NonNull
  public final LayoutButtonsWrapperActSearchBinding layoutButtonsWrapperActSearch;

  @NonNull
  public final LayoutSortProductsOnSearchBinding layoutSortProductsOnSearch;

  @NonNull
  public final RowLoadingProductBinding loadingProduct;

  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  @NonNull
  public final RelativeLayout rlDarkLayer;

  @NonNull
  public final RecyclerView rvProductsSearch;

  @NonNull
  public final TextView searchTerm;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TABSEARCH,
      @NonNull LayoutButtonsWrapperActSearchBinding layoutButtonsWrapperActSearch,
      @NonNull LayoutSortProductsOnSearchBinding layoutSortProductsOnSearch,
      @NonNull RowLoadingProductBinding loadingProduct,
      @NonNull ShimmerFrameLayout parentShimmerLayout, @NonNull RelativeLayout rlDarkLayer,
      @NonNull RecyclerView rvProductsSearch, @NonNull TextView searchTerm) {
    this.rootView = rootView;
    this.TABSEARCH = TABSEARCH;
    this.layoutButtonsWrapperActSearch = layoutButtonsWrapperActSearch;
    this.layoutSortProductsOnSearch = layoutSortProductsOnSearch;
    this.loadingProduct = loadingProduct;
    this.parentShimmerLayout = parentShimmerLayout;
    this.rlDarkLayer = rlDarkLayer;
    this.rvProductsSearch = rvProductsSearch;
    this.searchTerm = searchTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout parameters against,
    // and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root rather than parent,
    // while a non-null parent still supplies layout parameters; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Passing true with a null parent makes this addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The label is left as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException before any id
      // is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.layout_buttons_wrapper_act_search;
      View layoutButtonsWrapperActSearch = rootView.findViewById(id);
      if (layoutButtonsWrapperActSearch == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind surfaces before the later ids are checked.
      LayoutButtonsWrapperActSearchBinding binding_layoutButtonsWrapperActSearch = LayoutButtonsWrapperActSearchBinding.bind(layoutButtonsWrapperActSearch);

      id = R.id.layout_sort_products_on_search;
      View layoutSortProductsOnSearch = rootView.findViewById(id);
      if (layoutSortProductsOnSearch == null) {
        break missingId;
      }
      LayoutSortProductsOnSearchBinding binding_layoutSortProductsOnSearch = LayoutSortProductsOnSearchBinding.bind(layoutSortProductsOnSearch);

      id = R.id.loading_product;
      View loadingProduct = rootView.findViewById(id);
      if (loadingProduct == null) {
        break missingId;
      }
      RowLoadingProductBinding binding_loadingProduct = RowLoadingProductBinding.bind(loadingProduct);

      id = R.id.parentShimmerLayout;
      // From here on the lookups return plain views, and findViewById's generic return type lets
      // each be assigned without a cast.
      ShimmerFrameLayout parentShimmerLayout = rootView.findViewById(id);
      if (parentShimmerLayout == null) {
        break missingId;
      }

      id = R.id.rl_dark_layer;
      RelativeLayout rlDarkLayer = rootView.findViewById(id);
      if (rlDarkLayer == null) {
        break missingId;
      }

      id = R.id.rv_products_search;
      RecyclerView rvProductsSearch = rootView.findViewById(id);
      if (rvProductsSearch == null) {
        break missingId;
      }

      id = R.id.searchTerm;
      TextView searchTerm = rootView.findViewById(id);
      if (searchTerm == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView is cast again because the
      // parameter is typed as View.
      return new FragmentSearchBinding((ConstraintLayout) rootView, root,
          binding_layoutButtonsWrapperActSearch, binding_layoutSortProductsOnSearch,
          binding_loadingProduct, parentShimmerLayout, rlDarkLayer, rvProductsSearch, searchTerm);
    }
    // getResourceName turns the numeric id still held in id into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Views are checked in the order above, and only the first missing one is reported, for
    // example "Missing required view with ID: br.com.evvirex.petz:id/searchTerm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

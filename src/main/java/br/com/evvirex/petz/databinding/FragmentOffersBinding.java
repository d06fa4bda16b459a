/*
 * Binds the offers layout, whose root is a MyFrameLayout, to typed fields. Three of the fields
 * hold nested bindings rather than views. bind finds the root of each included layout by id and
 * passes it to that layout's own bind, so whatever checks those bindings make run before the
 * remaining ids here are looked up. The two plain children, a RelativeLayout and a RecyclerView,
 * come last. The root is cast only when the holder is built, after every lookup has passed.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.view.MyFrameLayout;

public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  /**
   * These three fields are binding objects for included layouts. Their views are reached through
   * them, for example loadingProduct.getRoot().
   */
  @NonNull
  public final LayoutButtonsWrapperActSearchBinding layoutButtonsWrapperActSearch;

  @NonNull
  public final LayoutSortProductsOnSearchBinding layoutSortProductsOnSearch;

  @NonNull
  public final RowLoadingProductBinding loadingProduct;

  @NonNull
  public final RelativeLayout rlDarkLayer;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Private. bind is the only caller, and it passes nested bindings that were built from views
   * already found under this root.
   */
  private FragmentOffersBinding(@NonNull MyFrameLayout rootView,
      @NonNull LayoutButtonsWrapperActSearchBinding layoutButtonsWrapperActSearch,
      @NonNull LayoutSortProductsOnSearchBinding layoutSortProductsOnSearch,
      @NonNull RowLoadingProductBinding loadingProduct, @NonNull RelativeLayout rlDarkLayer,
      @NonNull RecyclerView rvProducts) {
    this.rootView = rootView;
    this.layoutButtonsWrapperActSearch = layoutButtonsWrapperActSearch;
    this.layoutSortProductsOnSearch = layoutSortProductsOnSearch;
    this.loadingProduct = loadingProduct;
    this.rlDarkLayer = rlDarkLayer;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the inflated root, which bind needs. Attaching,
    // when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Every break leaves id set to the lookup that found nothing, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.layout_buttons_wrapper_act_search;
      // The lookup yields a plain View, which is handed to
      // LayoutButtonsWrapperActSearchBinding.bind. The nested binding is created before the next
      // id here is checked.
      View layoutButtonsWrapperActSearch = rootView.findViewById(id);
      if (layoutButtonsWrapperActSearch == null) {
        break missingId;
      }
      LayoutButtonsWrapperActSearchBinding binding_layoutButtonsWrapperActSearch = LayoutButtonsWrapperActSearchBinding.bind(layoutButtonsWrapperActSearch);

      id = R.id.layout_sort_products_on_search;
      View layoutSortProductsOnSearch = rootView.findViewById(id);
      if (layoutSortProductsOnSearch == null) {
        break missingId;
      }
      // The nested bind runs right after its null check, so any failure it raises surfaces before
      // the later ids are checked.
      LayoutSortProductsOnSearchBinding binding_layoutSortProductsOnSearch = LayoutSortProductsOnSearchBinding.bind(layoutSortProductsOnSearch);

      id = R.id.loading_product;
      View loadingProduct = rootView.findViewById(id);
      if (loadingProduct == null) {
        break missingId;
      }
      // The loading-row include is bound the same way. Its binding, not its raw view, is what the
      // field keeps.
      RowLoadingProductBinding binding_loadingProduct = RowLoadingProductBinding.bind(loadingProduct);

      // Plain child views follow the includes. If several ids are missing, the message names only
      // the earliest one in this order.
      id = R.id.rl_dark_layer;
      RelativeLayout rlDarkLayer = rootView.findViewById(id);
      if (rlDarkLayer == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      // Unlike a cast done at the top of bind, this cast comes after all lookups. A root that is
      // not a MyFrameLayout throws ClassCastException only once every id has resolved.
      return new FragmentOffersBinding((MyFrameLayout) rootView,
          binding_layoutButtonsWrapperActSearch, binding_layoutSortProductsOnSearch,
          binding_loadingProduct, rlDarkLayer, rvProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

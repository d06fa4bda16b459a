/*
 * Binds the fragment_subscription_search_result layout's views to typed fields: the dark overlay,
 * the loading container, the product list, the total count text and two included layouts wrapped
 * in their own bindings. inflate produces the view tree and passes it to bind. bind looks ids up
 * in a fixed order and stops at the first absent one, throwing a NullPointerException with its
 * resource name. Otherwise it builds the instance through the private constructor.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentSubscriptionSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View darkLayer;

  @NonNull
  public final RelativeLayout loading;

  /**
   * Nested binding for the included ordering and filtering layout, built in bind from the include
   * view it finds.
   */
  @NonNull
  public final LayoutButtonsWrapperActSearchBinding orderingAndFilteringView;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final LayoutSortProductsOnSearchBinding sortProductsView;

  @NonNull
  public final TextView totalProducts;

  private FragmentSubscriptionSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull View darkLayer, @NonNull RelativeLayout loading,
      @NonNull LayoutButtonsWrapperActSearchBinding orderingAndFilteringView,
      @NonNull RecyclerView products,
      @NonNull LayoutSortProductsOnSearchBinding sortProductsView,
      @NonNull TextView totalProducts) {
    this.rootView = rootView;
    this.darkLayer = darkLayer;
    this.loading = loading;
    this.orderingAndFilteringView = orderingAndFilteringView;
    this.products = products;
    this.sortProductsView = sortProductsView;
    this.totalProducts = totalProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscription_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionSearchResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Every break below skips the constructor and lands on the throw, so no partly filled binding
    // is ever returned.
    missingId: {
      // Four of the six ids here come from br.com.petz.R rather than the imported R.
      id = br.com.petz.R.id.darkLayer;
      View darkLayer = rootView.findViewById(id);
      if (darkLayer == null) {
        break missingId;
      }

      id = br.com.petz.R.id.loading;
      RelativeLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.orderingAndFilteringView;
      View orderingAndFilteringView = rootView.findViewById(id);
      if (orderingAndFilteringView == null) {
        break missingId;
      }
      // Bound as soon as it is found, so a problem inside that include surfaces before products,
      // sortProductsView and totalProducts are looked up.
      LayoutButtonsWrapperActSearchBinding binding_orderingAndFilteringView = LayoutButtonsWrapperActSearchBinding.bind(orderingAndFilteringView);

      id = br.com.petz.R.id.products;
      RecyclerView products = rootView.findViewById(id);
      if (products == null) {
        break missingId;
      }

      id = R.id.sortProductsView;
      View sortProductsView = rootView.findViewById(id);
      if (sortProductsView == null) {
        break missingId;
      }
      LayoutSortProductsOnSearchBinding binding_sortProductsView = LayoutSortProductsOnSearchBinding.bind(sortProductsView);

      id = br.com.petz.R.id.totalProducts;
      TextView totalProducts = rootView.findViewById(id);
      if (totalProducts == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentSubscriptionSearchResultBinding((FrameLayout) rootView, darkLayer, loading,
          binding_orderingAndFilteringView, products, binding_sortProductsView, totalProducts);
    }
    // Example: darkLayer and loading exist but orderingAndFilteringView does not, so id holds
    // orderingAndFilteringView's id here and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

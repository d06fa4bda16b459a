/*
 * Wraps the widget_products_carrousel_horizontal_shimmer layout, whose root LinearLayout is the
 * only bound view. inflate creates the tree and bind casts the root, exposing it both through
 * getRoot() and as shimmerLayout.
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

public final class WidgetProductsCarrouselHorizontalShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. No child lookup is done for it.
   */
  @NonNull
  public final LinearLayout shimmerLayout;

  private WidgetProductsCarrouselHorizontalShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProductsCarrouselHorizontalShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProductsCarrouselHorizontalShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. When attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.widget_products_carrousel_horizontal_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProductsCarrouselHorizontalShimmerBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with the parameter name as the message, because there are
    // no child lookups here to fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout shimmerLayout = (LinearLayout) rootView;

    return new WidgetProductsCarrouselHorizontalShimmerBinding((LinearLayout) rootView,
        shimmerLayout);
  }
}

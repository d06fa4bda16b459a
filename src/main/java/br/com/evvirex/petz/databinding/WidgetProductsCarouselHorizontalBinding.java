/*
 * Binds the widget_products_carousel_horizontal layout, rooted at a ConstraintLayout, to a
 * products RecyclerView, a LinearLayout field named shimmerLayout, a title and two containers.
 * bind searches for four children by id and reuses the root as wrapper, so getRoot() and wrapper
 * are the same object. A missing child ends binding with a NullPointerException naming its id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class WidgetProductsCarouselHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final LinearLayout shimmerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleWrapper;

  /**
   * Filled from the root view in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Private, so every instance has passed bind's checks. The root is passed twice, as rootView and
   * as wrapper.
   */
  private WidgetProductsCarouselHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView products, @NonNull LinearLayout shimmerLayout,
      @NonNull TextView title, @NonNull ConstraintLayout titleWrapper,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.products = products;
    this.shimmerLayout = shimmerLayout;
    this.title = title;
    this.titleWrapper = titleWrapper;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProductsCarouselHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProductsCarouselHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attachment happens separately, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_products_carousel_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProductsCarouselHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    // Breaking out of this block skips the return and leads to the exception, with id set to the
    // lookup that returned null.
    missingId: {
      id = br.com.petz.R.id.products;
      RecyclerView products = rootView.findViewById(id);
      if (products == null) {
        break missingId;
      }

      id = br.com.petz.R.id.shimmerLayout;
      LinearLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = coil.base.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = br.com.petz.R.id.titleWrapper;
      ConstraintLayout titleWrapper = rootView.findViewById(id);
      if (titleWrapper == null) {
        break missingId;
      }

      // The root is cast again, so wrapper needs no lookup and cannot be missing. A root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new WidgetProductsCarouselHorizontalBinding((ConstraintLayout) rootView, products,
          shimmerLayout, title, titleWrapper, wrapper);
    }
    // Reached only through a break. The message names the first missing id in lookup order, for
    // example shimmerLayout when products was found and shimmerLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the search sort-options layout: a RelativeLayout root, an
 * icon and a label for each of four sort choices (relevance, alphabetical, lower price, higher
 * price), and a nested sortOptions container. Both inflate overloads end in bind. bind looks up
 * each view by id under the given root and passes them all to the private constructor, so an
 * instance exists only once every view has been found. All fields are final and set once. A
 * missing view makes bind throw rather than return a partial binding.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class LayoutSortProductsOnSearchBinding implements ViewBinding {
  /**
   * Same object that bind received. getRoot hands it back, so callers attach or show this view,
   * not the sortOptions container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sortAlphabetically;

  @NonNull
  public final ImageView sortHigherPrice;

  @NonNull
  public final ImageView sortLowerPrice;

  @NonNull
  public final RelativeLayout sortOptions;

  @NonNull
  public final ImageView sortRelevant;

  @NonNull
  public final TextView tvSortAlphabet;

  @NonNull
  public final TextView tvSortPriceHigher;

  @NonNull
  public final TextView tvSortPriceLower;

  @NonNull
  public final TextView tvSortRelevant;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private LayoutSortProductsOnSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sortAlphabetically, @NonNull ImageView sortHigherPrice,
      @NonNull ImageView sortLowerPrice, @NonNull RelativeLayout sortOptions,
      @NonNull ImageView sortRelevant, @NonNull TextView tvSortAlphabet,
      @NonNull TextView tvSortPriceHigher, @NonNull TextView tvSortPriceLower,
      @NonNull TextView tvSortRelevant) {
    this.rootView = rootView;
    this.sortAlphabetically = sortAlphabetically;
    this.sortHigherPrice = sortHigherPrice;
    this.sortLowerPrice = sortLowerPrice;
    this.sortOptions = sortOptions;
    this.sortRelevant = sortRelevant;
    this.tvSortAlphabet = tvSortAlphabet;
    this.tvSortPriceHigher = tvSortPriceHigher;
    this.tvSortPriceLower = tvSortPriceLower;
    this.tvSortRelevant = tvSortRelevant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortProductsOnSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortProductsOnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build matching
    // layout params for the root, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_sort_products_on_search, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      // Otherwise the root is added after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortProductsOnSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // after it, and only the first missing id is reported. Example: if sortLowerPrice is absent,
    // id still holds its id, the five lookups after it never run, and the exception names
    // sortLowerPrice alone.
    missingId: {
      // The image and container ids come from br.com.petz.R, while the text ids further down come
      // from this package's R. Every one of them must resolve to a view inside the layout being
      // bound.
      id = br.com.petz.R.id.sortAlphabetically;
      ImageView sortAlphabetically = rootView.findViewById(br.com.petz.R.id.sortAlphabetically);
      if (sortAlphabetically == null) {
        break missingId;
      }

      id = br.com.petz.R.id.sortHigherPrice;
      ImageView sortHigherPrice = rootView.findViewById(br.com.petz.R.id.sortHigherPrice);
      if (sortHigherPrice == null) {
        break missingId;
      }

      id = br.com.petz.R.id.sortLowerPrice;
      ImageView sortLowerPrice = rootView.findViewById(br.com.petz.R.id.sortLowerPrice);
      if (sortLowerPrice == null) {
        break missingId;
      }

      id = br.com.petz.R.id.sortOptions;
      RelativeLayout sortOptions = rootView.findViewById(br.com.petz.R.id.sortOptions);
      if (sortOptions == null) {
        break missingId;
      }

      id = br.com.petz.R.id.sortRelevant;
      ImageView sortRelevant = rootView.findViewById(br.com.petz.R.id.sortRelevant);
      if (sortRelevant == null) {
        break missingId;
      }

      id = R.id.tv_sort_alphabet;
      TextView tvSortAlphabet = rootView.findViewById(R.id.tv_sort_alphabet);
      if (tvSortAlphabet == null) {
        break missingId;
      }

      id = R.id.tv_sort_price_higher;
      TextView tvSortPriceHigher = rootView.findViewById(R.id.tv_sort_price_higher);
      if (tvSortPriceHigher == null) {
        break missingId;
      }

      id = R.id.tv_sort_price_lower;
      TextView tvSortPriceLower = rootView.findViewById(R.id.tv_sort_price_lower);
      if (tvSortPriceLower == null) {
        break missingId;
      }

      id = R.id.tv_sort_relevant;
      TextView tvSortRelevant = rootView.findViewById(R.id.tv_sort_relevant);
      if (tvSortRelevant == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a root that is not a RelativeLayout,
      // even when every child lookup succeeded.
      return new LayoutSortProductsOnSearchBinding((RelativeLayout) rootView, sortAlphabetically,
          sortHigherPrice, sortLowerPrice, sortOptions, sortRelevant, tvSortAlphabet,
          tvSortPriceHigher, tvSortPriceLower, tvSortRelevant);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    // It throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects OffersFragment's view fields to views in an inflated layout and wires its click
 * handlers. Seven views get a debounced listener: sort, dark layer, the four sort options and
 * filter. Sort and dark layer both call toogleSortLayout, so tapping either one runs the same
 * toggle. unbind clears the fields and removes each listener, and it may be called only once.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OffersFragment_ViewBinding implements Unbinder {
  private OffersFragment target;

  /**
   * The clickable views are kept here, separate from the target's fields, so unbind can remove
   * their listeners.
   */
  private View sortBtnView;

  private View darkLayerView;

  private View sortRelevantView;

  private View sortHigherPriceView;

  private View sortLowerPriceView;

  private View sortAlphabetView;

  private View filterView;

  public OffersFragment_ViewBinding(final OffersFragment target, View source) {
    this.target = target;

    target.rv_products = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rv_products'", RecyclerView.class);
    target.loading_product = Utils.findRequiredViewAsType(source, R.id.loading_product, "field 'loading_product'", RelativeLayout.class);
    // One local is reused for each clickable view: it is found, cast into the target's field,
    // saved, and given its listener.
    View view;
    // This id, and several below, come from br.com.petz.R rather than the imported
    // br.com.evvirex.petz.R.
    view = Utils.findRequiredView(source, br.com.petz.R.id.sort, "field 'rl_sort_btn' and method 'toogleSortLayout'");
    target.rl_sort_btn = Utils.castView(view, br.com.petz.R.id.sort, "field 'rl_sort_btn'", RelativeLayout.class);
    sortBtnView = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so toogleSortLayout does not run twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toogleSortLayout();
      }
    });
    target.rl_sort_options = Utils.findRequiredViewAsType(source, br.com.petz.R.id.sortOptions, "field 'rl_sort_options'", RelativeLayout.class);
    // Tapping the dark layer calls the same toggle as the sort button.
    view = Utils.findRequiredView(source, R.id.rl_dark_layer, "field 'rl_dark_layer' and method 'toogleSortLayout'");
    target.rl_dark_layer = Utils.castView(view, R.id.rl_dark_layer, "field 'rl_dark_layer'", RelativeLayout.class);
    darkLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toogleSortLayout();
      }
    });
    target.iv_filter = Utils.findRequiredViewAsType(source, br.com.petz.R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    view = Utils.findRequiredView(source, br.com.petz.R.id.sortRelevant, "field 'iv_sort_relevant' and method 'sortByRelevance'");
    target.iv_sort_relevant = Utils.castView(view, br.com.petz.R.id.sortRelevant, "field 'iv_sort_relevant'", ImageView.class);
    sortRelevantView = view;
    // Each sort option calls its own sort method on the target; the matching TextViews below are
    // bound as fields only, without listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByRelevance();
      }
    });
    view = Utils.findRequiredView(source, br.com.petz.R.id.sortHigherPrice, "field 'iv_sort_price_higher' and method 'sortByHigherPrice'");
    target.iv_sort_price_higher = Utils.castView(view, br.com.petz.R.id.sortHigherPrice, "field 'iv_sort_price_higher'", ImageView.class);
    sortHigherPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByHigherPrice();
      }
    });
    view = Utils.findRequiredView(source, br.com.petz.R.id.sortLowerPrice, "field 'iv_sort_price_lower' and method 'sortByLowerPrice'");
    target.iv_sort_price_lower = Utils.castView(view, br.com.petz.R.id.sortLowerPrice, "field 'iv_sort_price_lower'", ImageView.class);
    sortLowerPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByLowerPrice();
      }
    });
    view = Utils.findRequiredView(source, br.com.petz.R.id.sortAlphabetically, "field 'iv_sort_alphabet' and method 'sortByAlphabet'");
    target.iv_sort_alphabet = Utils.castView(view, br.com.petz.R.id.sortAlphabetically, "field 'iv_sort_alphabet'", ImageView.class);
    sortAlphabetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByAlphabet();
      }
    });
    target.tv_sort_relevant = Utils.findRequiredViewAsType(source, R.id.tv_sort_relevant, "field 'tv_sort_relevant'", TextView.class);
    target.tv_sort_price_higher = Utils.findRequiredViewAsType(source, R.id.tv_sort_price_higher, "field 'tv_sort_price_higher'", TextView.class);
    target.tv_sort_price_lower = Utils.findRequiredViewAsType(source, R.id.tv_sort_price_lower, "field 'tv_sort_price_lower'", TextView.class);
    target.tv_sort_alphabet = Utils.findRequiredViewAsType(source, R.id.tv_sort_alphabet, "field 'tv_sort_alphabet'", TextView.class);
    // The filter view is bound for its click only; no target field receives it, so it is reachable
    // only through filterView.
    view = Utils.findRequiredView(source, br.com.petz.R.id.filter, "method 'openFilterActivity'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilterActivity();
      }
    });
  }

  @Override
  public void unbind() {
    OffersFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_products = null;
    target.loading_product = null;
    target.rl_sort_btn = null;
    target.rl_sort_options = null;
    target.rl_dark_layer = null;
    target.iv_filter = null;
    target.iv_sort_relevant = null;
    target.iv_sort_price_higher = null;
    target.iv_sort_price_lower = null;
    target.iv_sort_alphabet = null;
    target.tv_sort_relevant = null;
    target.tv_sort_price_higher = null;
    target.tv_sort_price_lower = null;
    target.tv_sort_alphabet = null;

    // The listeners hold the final target parameter, so removing them drops that reference along
    // with the view references.
    sortBtnView.setOnClickListener(null);
    sortBtnView = null;
    darkLayerView.setOnClickListener(null);
    darkLayerView = null;
    sortRelevantView.setOnClickListener(null);
    sortRelevantView = null;
    sortHigherPriceView.setOnClickListener(null);
    sortHigherPriceView = null;
    sortLowerPriceView.setOnClickListener(null);
    sortLowerPriceView = null;
    sortAlphabetView.setOnClickListener(null);
    sortAlphabetView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}

/*
 * Binds a product search fragment to its layout. The constructor finds the shimmer placeholder,
 * product list, loading panel, sort controls, sort labels and search term, and stores them in the
 * fragment. It attaches debounced click handlers for toggling the sort panel, picking one of four
 * sort orders and showing the filter screen. unbind() may run once; it nulls the fragment fields
 * and removes each click listener through the views held here.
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

import com.facebook.shimmer.ShimmerFrameLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * The target stays non-null from construction until the first unbind(), and unbind() uses that
   * null to reject a second call.
   */
  private SearchFragment target;

  /**
   * These are the views that received a click listener, kept so unbind() can detach them after the
   * fragment's fields are gone. filterView lives only here because the fragment has no field for
   * it.
   */
  private View rlSortBtnView;
  private View rlDarkLayerView;
  private View ivSortRelevantView;
  private View ivSortPriceHigherView;
  private View ivSortPriceLowerView;
  private View ivSortAlphabetView;
  private View filterView;

  /**
   * If an id is missing under source or its view has the wrong type, the lookup throws with the
   * quoted description. The layout must therefore hold every id used below.
   */
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.parentShimmerLayout = Utils.findRequiredViewAsType(source, R.id.parentShimmerLayout, "field 'parentShimmerLayout'", ShimmerFrameLayout.class);
    target.rv_products = Utils.findRequiredViewAsType(source, R.id.rv_products_search, "field 'rv_products'", RecyclerView.class);
    target.loading_product = Utils.findRequiredViewAsType(source, R.id.loading_product, "field 'loading_product'", RelativeLayout.class);
    // Some ids come from br.com.petz.R and others from the imported R class, so the source layout
    // has to supply ids from both.
    view = Utils.findRequiredView(source, br.com.petz.R.id.sort, "field 'rl_sort_btn' and method 'toogleSortLayout'");
    target.rl_sort_btn = Utils.castView(view, br.com.petz.R.id.sort, "field 'rl_sort_btn'", RelativeLayout.class);
    rlSortBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toogleSortLayout();
      }
    });
    target.rl_sort_options = Utils.findRequiredViewAsType(source, br.com.petz.R.id.sortOptions, "field 'rl_sort_options'", RelativeLayout.class);
    // The dark overlay and the sort button both call toogleSortLayout, so a tap on either one
    // toggles the sort options.
    view = Utils.findRequiredView(source, R.id.rl_dark_layer, "field 'rl_dark_layer' and method 'toogleSortLayout'");
    target.rl_dark_layer = Utils.castView(view, R.id.rl_dark_layer, "field 'rl_dark_layer'", RelativeLayout.class);
    rlDarkLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toogleSortLayout();
      }
    });
    target.iv_filter = Utils.findRequiredViewAsType(source, br.com.petz.R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    // Each of the four sort icons maps to its own fragment method. The TextView labels bound below
    // get no listener in this class, so here only the icons trigger sorting.
    view = Utils.findRequiredView(source, br.com.petz.R.id.sortRelevant, "field 'iv_sort_relevant' and method 'sortByRelevance'");
    target.iv_sort_relevant = Utils.castView(view, br.com.petz.R.id.sortRelevant, "field 'iv_sort_relevant'", ImageView.class);
    ivSortRelevantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByRelevance();
      }
    });
    view = Utils.findRequiredView(source, br.com.petz.R.id.sortHigherPrice, "field 'iv_sort_price_higher' and method 'sortByHigherPrice'");
    target.iv_sort_price_higher = Utils.castView(view, br.com.petz.R.id.sortHigherPrice, "field 'iv_sort_price_higher'", ImageView.class);
    ivSortPriceHigherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByHigherPrice();
      }
    });
    view = Utils.findRequiredView(source, br.com.petz.R.id.sortLowerPrice, "field 'iv_sort_price_lower' and method 'sortByLowerPrice'");
    target.iv_sort_price_lower = Utils.castView(view, br.com.petz.R.id.sortLowerPrice, "field 'iv_sort_price_lower'", ImageView.class);
    ivSortPriceLowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByLowerPrice();
      }
    });
    view = Utils.findRequiredView(source, br.com.petz.R.id.sortAlphabetically, "field 'iv_sort_alphabet' and method 'sortByAlphabet'");
    target.iv_sort_alphabet = Utils.castView(view, br.com.petz.R.id.sortAlphabetically, "field 'iv_sort_alphabet'", ImageView.class);
    ivSortAlphabetView = view;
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
    target.searchTerm = Utils.findRequiredViewAsType(source, R.id.searchTerm, "field 'searchTerm'", TextView.class);
    // This is a method-only binding: the view is looked up just to attach the handler and is not
    // stored in the fragment.
    view = Utils.findRequiredView(source, br.com.petz.R.id.filter, "method 'showFilterFragment'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilterFragment();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and nulls the field first, so a repeated call throws IllegalStateException
    // before touching the cleared fragment.
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentShimmerLayout = null;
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
    target.searchTerm = null;

    // Listeners are detached through the views kept in this class, which are still reachable
    // although the fragment fields above are now null.
    rlSortBtnView.setOnClickListener(null);
    rlSortBtnView = null;
    rlDarkLayerView.setOnClickListener(null);
    rlDarkLayerView = null;
    ivSortRelevantView.setOnClickListener(null);
    ivSortRelevantView = null;
    ivSortPriceHigherView.setOnClickListener(null);
    ivSortPriceHigherView = null;
    ivSortPriceLowerView.setOnClickListener(null);
    ivSortPriceLowerView = null;
    ivSortAlphabetView.setOnClickListener(null);
    ivSortAlphabetView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}

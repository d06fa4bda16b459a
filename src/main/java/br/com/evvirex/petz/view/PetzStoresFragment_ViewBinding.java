/*
 * Connects PetzStoresFragment's annotated fields to the views of an inflated layout, and routes
 * clicks on the two filter buttons and the pickup text to filterFastestStores, filterAllStores and
 * showTooltip. The constructor looks up each view by id and fails if one is missing or of the
 * wrong type. unbind undoes all of this, and may be called only once.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PetzStoresFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private PetzStoresFragment target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131363282;

  private View view2131363281;

  private View view2131364047;

  public PetzStoresFragment_ViewBinding(final PetzStoresFragment target, View source) {
    this.target = target;

    View view;
    target.ll_rv_title = Utils.findRequiredViewAsType(source, R.id.ll_rv_title, "field 'll_rv_title'", LinearLayout.class);
    // The ids for rv_stores and storesHeader come from a different R class than the other views.
    target.rv_stores = Utils.findRequiredViewAsType(source, br.com.petz.R.id.stores, "field 'rv_stores'", RecyclerView.class);
    target.storesHeader = Utils.findRequiredViewAsType(source, br.com.petz.R.id.storesHeader, "field 'storesHeader'", RelativeLayout.class);
    target.cl_progress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'cl_progress'", ConstraintLayout.class);
    // Looked up untyped and then cast, because the same view also receives a click listener.
    view = Utils.findRequiredView(source, R.id.rl_filter_stores_24h, "field 'rl_filter_stores_24h' and method 'filterFastestStores'");
    target.rl_filter_stores_24h = Utils.castView(view, R.id.rl_filter_stores_24h, "field 'rl_filter_stores_24h'", RelativeLayout.class);
    view2131363282 = view;
    // The debouncing listener filters rapid repeated taps, so one burst does not start several
    // delayed sorts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterFastestStores();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_all_stores, "field 'rl_filter_all_stores' and method 'filterAllStores'");
    target.rl_filter_all_stores = Utils.castView(view, R.id.rl_filter_all_stores, "field 'rl_filter_all_stores'", RelativeLayout.class);
    view2131363281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterAllStores();
      }
    });
    target.tv_all_stores = Utils.findRequiredViewAsType(source, R.id.tv_all_stores, "field 'tv_all_stores'", TextView.class);
    target.tv_stores_24h = Utils.findRequiredViewAsType(source, R.id.tv_stores_24h, "field 'tv_stores_24h'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pickup_store, "field 'tv_pickup_store' and method 'showTooltip'");
    target.tv_pickup_store = Utils.castView(view, R.id.tv_pickup_store, "field 'tv_pickup_store'", TextView.class);
    view2131364047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTooltip();
      }
    });
  }

  @Override
  public void unbind() {
    PetzStoresFragment target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.ll_rv_title = null;
    target.rv_stores = null;
    target.storesHeader = null;
    target.cl_progress = null;
    target.rl_filter_stores_24h = null;
    target.rl_filter_all_stores = null;
    target.tv_all_stores = null;
    target.tv_stores_24h = null;
    target.tv_pickup_store = null;

    // Detaches each stored click listener so the views no longer call into the fragment.
    view2131363282.setOnClickListener(null);
    view2131363282 = null;
    view2131363281.setOnClickListener(null);
    view2131363281 = null;
    view2131364047.setOnClickListener(null);
    view2131364047 = null;
  }
}

/*
 * Fills FilterFragment's annotated view fields from its inflated layout and routes clicks on the
 * close icon, the apply button and the cancel button to closeNothingFound, applyFilter and
 * cleanFilter. unbind reverses all of this: it nulls the fields and removes the three listeners.
 * It may be called only once per instance.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private FilterFragment target;

  /**
   * view7f0a0362, view7f0a00fc and view7f0a00fd keep the three clickable views so that unbind can
   * remove their listeners.
   */
  private View view7f0a0362;

  private View view7f0a00fc;

  private View view7f0a00fd;

  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    View view;
    // The lookup requires the view to exist and have the expected type; the description string
    // names the field in the error if it does not.
    target.rv_filters = Utils.findRequiredViewAsType(source, R.id.rv_filters, "field 'rv_filters'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_nothing_found, "field 'iv_close_nothing_found' and method 'closeNothingFound'");
    target.iv_close_nothing_found = Utils.castView(view, R.id.iv_close_nothing_found, "field 'iv_close_nothing_found'", ImageView.class);
    view7f0a0362 = view;
    // Clicks on the close icon go through ButterKnife's debouncing listener to closeNothingFound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeNothingFound();
      }
    });
    target.rv_selected_filters = Utils.findRequiredViewAsType(source, R.id.rv_selected_filters, "field 'rv_selected_filters'", RecyclerView.class);
    target.cl_filters_selected = Utils.findRequiredViewAsType(source, R.id.cl_filters_selected, "field 'cl_filters_selected'", ConstraintLayout.class);
    target.tv_selected_filters = Utils.findRequiredViewAsType(source, R.id.tv_selected_filters, "field 'tv_selected_filters'", TextView.class);
    target.cl_nothing_to_show = Utils.findRequiredViewAsType(source, R.id.cl_nothing_found, "field 'cl_nothing_to_show'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btn_apply' and method 'applyFilter'");
    target.btn_apply = Utils.castView(view, R.id.btn_apply, "field 'btn_apply'", Button.class);
    view7f0a00fc = view;
    // Clicks on the apply button go to applyFilter, which writes the search parameters and
    // navigates back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyFilter();
      }
    });
    // The cancel button is looked up with an id from a different R class than the other views and
    // is wired to cleanFilter.
    view = Utils.findRequiredView(source, br.com.petz.R.id.btn_cancel, "field 'btn_cancel' and method 'cleanFilter'");
    target.btn_cancel = Utils.castView(view, br.com.petz.R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    view7f0a00fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanFilter();
      }
    });
  }

  @Override
  public void unbind() {
    FilterFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.rv_filters = null;
    target.iv_close_nothing_found = null;
    target.rv_selected_filters = null;
    target.cl_filters_selected = null;
    target.tv_selected_filters = null;
    target.cl_nothing_to_show = null;
    target.btn_apply = null;
    target.btn_cancel = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    view7f0a0362.setOnClickListener(null);
    view7f0a0362 = null;
    view7f0a00fc.setOnClickListener(null);
    view7f0a00fc = null;
    view7f0a00fd.setOnClickListener(null);
    view7f0a00fd = null;
  }
}

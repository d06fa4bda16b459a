/*
 * Binds FilterDialog's two spinners and its CEP field by ID, and routes clicks from the close,
 * clear and apply views to its single action method, which tells them apart by view ID. The
 * clickable views are kept in fields so unbind can detach their listeners; unbind then clears the
 * dialog's fields and throws on a second call.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FilterDialog_ViewBinding implements Unbinder {
  private FilterDialog target;

  private View closeFilterView;
  private View filterClearView;
  private View filterApplyView;

  public FilterDialog_ViewBinding(final FilterDialog target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the dialog layout or the view has another type,
    // so the layout must contain all six IDs.
    target.mState = Utils.findRequiredViewAsType(source, R.id.filter_state, "field 'mState'", Spinner.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.filter_city, "field 'mCity'", Spinner.class);
    target.mCep = Utils.findRequiredViewAsType(source, R.id.filter_CEP, "field 'mCep'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_filter, "method 'action'");
    closeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on because action switches on its ID; rapid repeat
        // taps are dropped by the debouncing listener.
        target.action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_clear, "method 'action'");
    filterClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_apply, "method 'action'");
    filterApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mState = null;
    target.mCity = null;
    target.mCep = null;

    closeFilterView.setOnClickListener(null);
    closeFilterView = null;
    filterClearView.setOnClickListener(null);
    filterClearView = null;
    filterApplyView.setOnClickListener(null);
    filterApplyView = null;
  }
}

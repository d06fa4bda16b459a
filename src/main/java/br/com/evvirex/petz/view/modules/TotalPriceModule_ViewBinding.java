/*
 * Fills a TotalPriceModule's container, label, value and debug fields from views found by id, and
 * nulls them again on unbind.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TotalPriceModule_ViewBinding implements Unbinder {
  private TotalPriceModule target;

  /**
   * Searches the module's own view tree for every id.
   */
  public TotalPriceModule_ViewBinding(TotalPriceModule target) {
    this(target, target);
  }

  /**
   * Each of the four lookups throws IllegalStateException when its id is absent under source or
   * the view is not of the requested type.
   */
  public TotalPriceModule_ViewBinding(TotalPriceModule target, View source) {
    this.target = target;

    target.cl_total_price = Utils.findRequiredViewAsType(source, R.id.cl_total_price, "field 'cl_total_price'", ConstraintLayout.class);
    target.tv_total_price_label = Utils.findRequiredViewAsType(source, R.id.tv_total_price_label, "field 'tv_total_price_label'", TextView.class);
    target.tv_total_price_value = Utils.findRequiredViewAsType(source, R.id.tv_total_price_value, "field 'tv_total_price_value'", TextView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalPriceModule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target on the first call makes any second unbind throw at the check above.
    this.target = null;

    target.cl_total_price = null;
    target.tv_total_price_label = null;
    target.tv_total_price_value = null;
    target.tv_debug = null;
  }
}

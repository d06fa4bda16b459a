/*
 * Fills a TotalDiscountModule's container, label, value and debug fields from views found by id,
 * and empties them on unbind.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TotalDiscountModule_ViewBinding implements Unbinder {
  private TotalDiscountModule target;

  public TotalDiscountModule_ViewBinding(TotalDiscountModule target) {
    this(target, target);
  }

  /**
   * The debug label must exist in the layout too. If any of the four ids is missing or has the
   * wrong type, IllegalStateException is thrown here.
   */
  public TotalDiscountModule_ViewBinding(TotalDiscountModule target, View source) {
    this.target = target;

    target.cl_total_discount = Utils.findRequiredViewAsType(source, R.id.cl_total_discount, "field 'cl_total_discount'", ConstraintLayout.class);
    target.tv_total_discount_label = Utils.findRequiredViewAsType(source, R.id.tv_total_discount_label, "field 'tv_total_discount_label'", TextView.class);
    target.tv_total_discount_value = Utils.findRequiredViewAsType(source, R.id.tv_total_discount_value, "field 'tv_total_discount_value'", TextView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalDiscountModule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because the first clears target before nulling the fields.
    this.target = null;

    // After this, the module's setters throw NullPointerException if called, since they
    // dereference these fields.
    target.cl_total_discount = null;
    target.tv_total_discount_label = null;
    target.tv_total_discount_value = null;
    target.tv_debug = null;
  }
}

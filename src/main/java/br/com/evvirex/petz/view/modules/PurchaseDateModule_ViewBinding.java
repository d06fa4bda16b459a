/*
 * ButterKnife binding for PurchaseDateModule: the constructor resolves four required views from
 * source into the module's fields, and unbind nulls them once and drops the target. The module
 * supplies itself as source after inflating, so the lookups search its own children.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PurchaseDateModule_ViewBinding implements Unbinder {
  private PurchaseDateModule target;

  public PurchaseDateModule_ViewBinding(PurchaseDateModule target) {
    this(target, target);
  }

  public PurchaseDateModule_ViewBinding(PurchaseDateModule target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a ConstraintLayout; later lines check for
    // TextView the same way.
    target.cl_purchase_date = Utils.findRequiredViewAsType(source, R.id.cl_purchase_date, "field 'cl_purchase_date'", ConstraintLayout.class);
    target.tv_purchase_date_label = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date_label, "field 'tv_purchase_date_label'", TextView.class);
    target.tv_purchase_date_value = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date_value, "field 'tv_purchase_date_value'", TextView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseDateModule target = this.target;
    // Fails on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_purchase_date = null;
    target.tv_purchase_date_label = null;
    target.tv_purchase_date_value = null;
    target.tv_debug = null;
  }
}

/*
 * Assigns InstallmentsModule's container, label, value and debug fields from their ids, and clears
 * them again on unbind. The module's bind reaches this class through ButterKnife.bind, which calls
 * the two-argument constructor.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InstallmentsModule_ViewBinding implements Unbinder {
  private InstallmentsModule target;

  @UiThread
  public InstallmentsModule_ViewBinding(InstallmentsModule target) {
    // Uses the module as its own source, so ids are looked up among the views inflated into it.
    this(target, target);
  }

  @UiThread
  public InstallmentsModule_ViewBinding(InstallmentsModule target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // not of the given class, so a layout mismatch fails at bind time.
    target.cl_installments = Utils.findRequiredViewAsType(source, R.id.cl_installments, "field 'cl_installments'", ConstraintLayout.class);
    target.tv_installments_label = Utils.findRequiredViewAsType(source, R.id.tv_installments_label, "field 'tv_installments_label'", TextView.class);
    target.tv_installments_value = Utils.findRequiredViewAsType(source, R.id.tv_installments_value, "field 'tv_installments_value'", TextView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallmentsModule target = this.target;
    // target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_installments = null;
    target.tv_installments_label = null;
    target.tv_installments_value = null;
    target.tv_debug = null;
  }
}

/*
 * Binds PaymentMethodModule's container, label, value and debug views by id and lets unbind
 * release them. ButterKnife.bind in the module's bind creates it with the module as both target
 * and source.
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

public class PaymentMethodModule_ViewBinding implements Unbinder {
  private PaymentMethodModule target;

  @UiThread
  public PaymentMethodModule_ViewBinding(PaymentMethodModule target) {
    this(target, target);
  }

  @UiThread
  public PaymentMethodModule_ViewBinding(PaymentMethodModule target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the inflated layout or
    // the view is not of the given class.
    target.cl_payment_method = Utils.findRequiredViewAsType(source, R.id.cl_payment_method, "field 'cl_payment_method'", ConstraintLayout.class);
    target.tv_cl_payment_method_label = Utils.findRequiredViewAsType(source, R.id.tv_cl_payment_method_label, "field 'tv_cl_payment_method_label'", TextView.class);
    target.tv_cl_payment_method_value = Utils.findRequiredViewAsType(source, R.id.tv_cl_payment_method_value, "field 'tv_cl_payment_method_value'", TextView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodModule target = this.target;
    // Clearing target before the fields makes any repeat call fail at the check above instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_payment_method = null;
    target.tv_cl_payment_method_label = null;
    target.tv_cl_payment_method_value = null;
    target.tv_debug = null;
  }
}

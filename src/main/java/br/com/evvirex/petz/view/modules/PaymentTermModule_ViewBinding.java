/*
 * Holds the view lookups that ButterKnife.bind runs for PaymentTermModule. The constructor fills
 * the module's four annotated fields from the source tree, and unbind clears them once. The module
 * passes itself as source, so the lookups search its inflated children.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaymentTermModule_ViewBinding implements Unbinder {
  private PaymentTermModule target;

  public PaymentTermModule_ViewBinding(PaymentTermModule target) {
    this(target, target);
  }

  public PaymentTermModule_ViewBinding(PaymentTermModule target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; a missing or mistyped view throws, naming
    // the field in the message.
    target.cl_payment_term = Utils.findRequiredViewAsType(source, R.id.cl_payment_term, "field 'cl_payment_term'", ConstraintLayout.class);
    target.tv_payment_term_label = Utils.findRequiredViewAsType(source, R.id.tv_payment_term_label, "field 'tv_payment_term_label'", TextView.class);
    target.tv_payment_term_value = Utils.findRequiredViewAsType(source, R.id.tv_payment_term_value, "field 'tv_payment_term_value'", TextView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentTermModule target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_payment_term = null;
    target.tv_payment_term_label = null;
    target.tv_payment_term_value = null;
    target.tv_debug = null;
  }
}

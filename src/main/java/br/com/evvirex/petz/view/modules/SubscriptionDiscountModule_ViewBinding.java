/*
 * Connects a SubscriptionDiscountModule's row container, label and value fields to views found by
 * id, and nulls them again on unbind.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubscriptionDiscountModule_ViewBinding implements Unbinder {
  private SubscriptionDiscountModule target;

  public SubscriptionDiscountModule_ViewBinding(SubscriptionDiscountModule target) {
    this(target, target);
  }

  /**
   * A missing id or a view of the wrong type under source throws IllegalStateException during
   * construction rather than leaving a field null.
   */
  public SubscriptionDiscountModule_ViewBinding(SubscriptionDiscountModule target, View source) {
    this.target = target;

    target.cl_subscription_discount = Utils.findRequiredViewAsType(source, R.id.cl_subscription_discount, "field 'cl_subscription_discount'", ConstraintLayout.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionDiscountModule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target on the first unbind makes any second call throw at the check above.
    this.target = null;

    target.cl_subscription_discount = null;
    target.tv_label = null;
    target.tv_value = null;
  }
}

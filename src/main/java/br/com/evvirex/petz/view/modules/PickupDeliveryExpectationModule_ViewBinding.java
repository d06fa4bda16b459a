/*
 * Binding object for PickupDeliveryExpectationModule, created when ButterKnife.bind is called on
 * the module. Its constructor fills the container, label, value and debug fields from source.
 * unbind nulls the same four fields, drops its target, and can run only once.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PickupDeliveryExpectationModule_ViewBinding implements Unbinder {
  private PickupDeliveryExpectationModule target;

  /**
   * Searches the target's own hierarchy, as the module does when it binds after inflating into
   * itself.
   */
  public PickupDeliveryExpectationModule_ViewBinding(PickupDeliveryExpectationModule target) {
    this(target, target);
  }

  public PickupDeliveryExpectationModule_ViewBinding(PickupDeliveryExpectationModule target,
      View source) {
    this.target = target;

    // These are required lookups: a view that is absent from source, or of a different class,
    // throws with the quoted field name.
    target.cl_pickup_delivery_expectation = Utils.findRequiredViewAsType(source, R.id.cl_pickup_delivery_expectation, "field 'cl_pickup_delivery_expectation'", ConstraintLayout.class);
    target.tv_pickup_delivery_expectation_label = Utils.findRequiredViewAsType(source, R.id.tv_pickup_delivery_expectation_label, "field 'tv_pickup_delivery_expectation_label'", TextView.class);
    target.tv_pickup_delivery_expectation_value = Utils.findRequiredViewAsType(source, R.id.tv_pickup_delivery_expectation_value, "field 'tv_pickup_delivery_expectation_value'", TextView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
  }

  @Override
  public void unbind() {
    PickupDeliveryExpectationModule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After unbind the module's fields are null, so its show and setter methods must not be
    // called.
    this.target = null;

    target.cl_pickup_delivery_expectation = null;
    target.tv_pickup_delivery_expectation_label = null;
    target.tv_pickup_delivery_expectation_value = null;
    target.tv_debug = null;
  }
}

/*
 * ButterKnife binding for PickupStoreDiscountModule that copies four looked-up views into the
 * module's package-visible fields and later clears them. The single-argument constructor uses the
 * module as both target and search root, which matches how the module binds after inflating into
 * itself.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PickupStoreDiscountModule_ViewBinding implements Unbinder {
  private PickupStoreDiscountModule target;

  public PickupStoreDiscountModule_ViewBinding(PickupStoreDiscountModule target) {
    this(target, target);
  }

  public PickupStoreDiscountModule_ViewBinding(PickupStoreDiscountModule target, View source) {
    this.target = target;

    // The lookup throws if cl_pickup_store_discount is missing from source or is not a
    // ConstraintLayout; each following line does the same for its own view and type.
    target.cl_pickup_store_discount = Utils.findRequiredViewAsType(source, R.id.cl_pickup_store_discount, "field 'cl_pickup_store_discount'", ConstraintLayout.class);
    target.tv_pickup_store_discount_label = Utils.findRequiredViewAsType(source, R.id.tv_pickup_store_discount_label, "field 'tv_pickup_store_discount_label'", TextView.class);
    target.tv_pickup_store_discount_value = Utils.findRequiredViewAsType(source, R.id.tv_pickup_store_discount_value, "field 'tv_pickup_store_discount_value'", TextView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
  }

  @Override
  public void unbind() {
    PickupStoreDiscountModule target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_pickup_store_discount = null;
    target.tv_pickup_store_discount_label = null;
    target.tv_pickup_store_discount_value = null;
    target.tv_debug = null;
  }
}

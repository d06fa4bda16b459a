/*
 * Binding that ButterKnife.bind uses for PickupAtStoreModule. The two-argument constructor looks
 * up five views in source and writes them into the module's fields, and unbind nulls those fields
 * once. With the one-argument constructor, the module is also the tree that is searched.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PickupAtStoreModule_ViewBinding implements Unbinder {
  private PickupAtStoreModule target;

  public PickupAtStoreModule_ViewBinding(PickupAtStoreModule target) {
    this(target, target);
  }

  public PickupAtStoreModule_ViewBinding(PickupAtStoreModule target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // using the quoted field name in its message.
    target.cl_pickup_at_store = Utils.findRequiredViewAsType(source, R.id.cl_pickup_at_store, "field 'cl_pickup_at_store'", ConstraintLayout.class);
    target.tv_pickup_at_store_label = Utils.findRequiredViewAsType(source, R.id.tv_pickup_at_store_label, "field 'tv_pickup_at_store_label'", TextView.class);
    target.tv_pickup_at_store_name = Utils.findRequiredViewAsType(source, R.id.tv_pickup_at_store_name, "field 'tv_pickup_at_store_name'", TextView.class);
    target.tv_pickup_at_store_value = Utils.findRequiredViewAsType(source, R.id.tv_pickup_at_store_value, "field 'tv_pickup_at_store_value'", TextView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
  }

  @Override
  public void unbind() {
    PickupAtStoreModule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.cl_pickup_at_store = null;
    target.tv_pickup_at_store_label = null;
    target.tv_pickup_at_store_name = null;
    target.tv_pickup_at_store_value = null;
    target.tv_debug = null;
  }
}

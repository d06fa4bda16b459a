/*
 * Assigns and clears DeliveryTimeModule's five bound views for ButterKnife. The one-argument
 * constructor searches the module itself, which holds the inflated layout. Every lookup throws if
 * its id is missing or has the wrong type. unbind nulls each field and throws when called a second
 * time.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliveryTimeModule_ViewBinding implements Unbinder {
  private DeliveryTimeModule target;

  public DeliveryTimeModule_ViewBinding(DeliveryTimeModule target) {
    this(target, target);
  }

  public DeliveryTimeModule_ViewBinding(DeliveryTimeModule target, View source) {
    this.target = target;

    // The container is looked up as a ConstraintLayout, so a different view type under this id
    // fails here.
    target.cl_summary_delivery_time = Utils.findRequiredViewAsType(source, R.id.cl_summary_delivery_time, "field 'cl_summary_delivery_time'", ConstraintLayout.class);
    target.tv_summary_delivery_time_label = Utils.findRequiredViewAsType(source, R.id.tv_summary_delivery_time_label, "field 'tv_summary_delivery_time_label'", TextView.class);
    target.tv_summary_delivery_time_value = Utils.findRequiredViewAsType(source, R.id.tv_summary_delivery_time_value, "field 'tv_summary_delivery_time_value'", TextView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryTimeModule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching fields again.
    this.target = null;

    target.cl_summary_delivery_time = null;
    target.tv_summary_delivery_time_label = null;
    target.tv_summary_delivery_time_value = null;
    target.tv_flag = null;
    target.tv_debug = null;
  }
}

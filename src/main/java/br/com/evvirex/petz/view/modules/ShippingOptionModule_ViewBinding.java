/*
 * Wires a ShippingOptionModule's seven view fields to views found by id under a source view, and
 * clears them again later. The constructor looks up each view and casts it to the field's type.
 * Unbind nulls every field and works once per binding, after which this object holds no reference
 * to the target.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShippingOptionModule_ViewBinding implements Unbinder {
  private ShippingOptionModule target;

  /**
   * Uses the module itself as the search root, so every id must exist within the module's own view
   * tree.
   */
  public ShippingOptionModule_ViewBinding(ShippingOptionModule target) {
    this(target, target);
  }

  /**
   * Each lookup throws IllegalStateException when its id is absent under source or the view has a
   * different type. A layout missing any of these seven views therefore fails here, before any
   * field is read.
   */
  public ShippingOptionModule_ViewBinding(ShippingOptionModule target, View source) {
    this.target = target;

    target.rl_shipping_option = Utils.findRequiredViewAsType(source, R.id.rl_shipping_option, "field 'rl_shipping_option'", RelativeLayout.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
    target.iv_selected_shipping_option = Utils.findRequiredViewAsType(source, R.id.iv_selected_shipping_option, "field 'iv_selected_shipping_option'", ImageView.class);
    target.iv_selected_shipping_option_filled = Utils.findRequiredViewAsType(source, R.id.iv_selected_shipping_option_filled, "field 'iv_selected_shipping_option_filled'", ImageView.class);
    target.tv_shipping_option_type = Utils.findRequiredViewAsType(source, R.id.tv_shipping_option_type, "field 'tv_shipping_option_type'", TextView.class);
    target.tv_shipping_option_price = Utils.findRequiredViewAsType(source, R.id.tv_shipping_option_price, "field 'tv_shipping_option_price'", TextView.class);
    target.tv_shipping_option_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_shipping_option_delivery_time, "field 'tv_shipping_option_delivery_time'", TextView.class);
  }

  @Override
  public void unbind() {
    ShippingOptionModule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above and throws.
    this.target = null;

    target.rl_shipping_option = null;
    target.iv_help = null;
    target.iv_selected_shipping_option = null;
    target.iv_selected_shipping_option_filled = null;
    target.tv_shipping_option_type = null;
    target.tv_shipping_option_price = null;
    target.tv_shipping_option_delivery_time = null;
  }
}

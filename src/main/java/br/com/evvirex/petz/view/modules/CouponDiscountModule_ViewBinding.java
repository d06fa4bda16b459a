/*
 * Assigns and clears CouponDiscountModule's four bound views for ButterKnife. With the
 * one-argument constructor the search root is the module itself, because its layout is inflated
 * into it. Each lookup throws when an id is missing or the view has the wrong type, so the layout
 * must contain all four. unbind nulls every field and throws on a second call.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CouponDiscountModule_ViewBinding implements Unbinder {
  private CouponDiscountModule target;

  public CouponDiscountModule_ViewBinding(CouponDiscountModule target) {
    this(target, target);
  }

  public CouponDiscountModule_ViewBinding(CouponDiscountModule target, View source) {
    this.target = target;

    target.cl_coupon_discount = Utils.findRequiredViewAsType(source, R.id.cl_coupon_discount, "field 'cl_coupon_discount'", ConstraintLayout.class);
    // The field tv_coupon_discount_pre_label is filled from the id tv_coupon_discount_label.
    target.tv_coupon_discount_pre_label = Utils.findRequiredViewAsType(source, R.id.tv_coupon_discount_label, "field 'tv_coupon_discount_pre_label'", TextView.class);
    target.tv_coupon_discount_value = Utils.findRequiredViewAsType(source, R.id.tv_coupon_discount_value, "field 'tv_coupon_discount_value'", TextView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponDiscountModule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail with IllegalStateException.
    this.target = null;

    target.cl_coupon_discount = null;
    target.tv_coupon_discount_pre_label = null;
    target.tv_coupon_discount_value = null;
    target.tv_debug = null;
  }
}

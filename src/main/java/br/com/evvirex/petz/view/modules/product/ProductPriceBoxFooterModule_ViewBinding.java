/*
 * The footer's counterpart to the amount editor binding. ButterKnife constructs it during
 * ProductPriceBoxFooterModule.bind(). It assigns the four view fields from source by id and type,
 * and unbind() sets them back to null, which can happen only once.
 */
package br.com.evvirex.petz.view.modules.product;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductPriceBoxFooterModule_ViewBinding implements Unbinder {
  private ProductPriceBoxFooterModule target;

  public ProductPriceBoxFooterModule_ViewBinding(ProductPriceBoxFooterModule target) {
    // The target also serves as the root that is searched for the child views.
    this(target, target);
  }

  public ProductPriceBoxFooterModule_ViewBinding(ProductPriceBoxFooterModule target, View source) {
    this.target = target;

    // cl_footer must be a ConstraintLayout in the inflated layout. A missing id or a view of
    // another type makes construction throw an exception naming the field.
    target.cl_footer = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'cl_footer'", ConstraintLayout.class);
    target.tv_discount_text = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tv_discount_text'", TextView.class);
    // Uses the id from the second R class, matching the @BindView id declared on this field.
    target.tv_price_with_discount = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_price_with_discount, "field 'tv_price_with_discount'", TextView.class);
    target.tv_api_discount_percentage = Utils.findRequiredViewAsType(source, R.id.tv_api_discount_percentage, "field 'tv_api_discount_percentage'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductPriceBoxFooterModule target = this.target;
    // Throws on a second call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the footer's setters would dereference null labels, so unbinding belongs
    // after the view is no longer in use.
    target.cl_footer = null;
    target.tv_discount_text = null;
    target.tv_price_with_discount = null;
    target.tv_api_discount_percentage = null;
  }
}

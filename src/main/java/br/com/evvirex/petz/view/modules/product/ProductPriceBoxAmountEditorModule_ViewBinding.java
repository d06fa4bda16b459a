/*
 * The binding that ButterKnife.bind(this, view) creates for the amount editor. Its constructor
 * looks up the three child views by id in source and assigns them to the target's package-private
 * fields, and unbind() clears them again.
 */
package br.com.evvirex.petz.view.modules.product;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductPriceBoxAmountEditorModule_ViewBinding implements Unbinder {
  private ProductPriceBoxAmountEditorModule target;

  public ProductPriceBoxAmountEditorModule_ViewBinding(ProductPriceBoxAmountEditorModule target) {
    // Uses the view itself as the lookup root. This works because bind() inflated the layout into
    // it.
    this(target, target);
  }

  public ProductPriceBoxAmountEditorModule_ViewBinding(ProductPriceBoxAmountEditorModule target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted field name appears in that message.
    target.rl_qty_minus = Utils.findRequiredViewAsType(source, R.id.rl_qty_minus, "field 'rl_qty_minus'", RelativeLayout.class);
    target.rl_qty_plus = Utils.findRequiredViewAsType(source, R.id.rl_qty_plus, "field 'rl_qty_plus'", RelativeLayout.class);
    target.tv_qty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tv_qty'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductPriceBoxAmountEditorModule target = this.target;
    // A second unbind() throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_qty_minus = null;
    target.rl_qty_plus = null;
    target.tv_qty = null;
  }
}

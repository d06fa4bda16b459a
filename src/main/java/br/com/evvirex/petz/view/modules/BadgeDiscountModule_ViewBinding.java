/*
 * Assigns and clears BadgeDiscountModule's discount text for ButterKnife. The one-argument form
 * searches the module itself, since the layout was inflated into it. unbind throws if it is called
 * twice.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.TextView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BadgeDiscountModule_ViewBinding implements Unbinder {
  private BadgeDiscountModule target;

  public BadgeDiscountModule_ViewBinding(BadgeDiscountModule target) {
    this(target, target);
  }

  public BadgeDiscountModule_ViewBinding(BadgeDiscountModule target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the id is absent or the view is not a
    // TextView.
    target.tv_api_discount = Utils.findRequiredViewAsType(source, R.id.tv_api_discount, "field 'tv_api_discount'", TextView.class);
  }

  @Override
  public void unbind() {
    BadgeDiscountModule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_api_discount = null;
  }
}

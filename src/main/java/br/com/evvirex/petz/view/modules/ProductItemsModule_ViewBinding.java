/*
 * Connects ProductItemsModule to its views for ButterKnife: the constructor resolves five ids in
 * source into the module's fields, and unbind releases them exactly once. It is reached through
 * ButterKnife.bind with the module as source, so the search covers the layout inflated into it.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductItemsModule_ViewBinding implements Unbinder {
  private ProductItemsModule target;

  public ProductItemsModule_ViewBinding(ProductItemsModule target) {
    this(target, target);
  }

  public ProductItemsModule_ViewBinding(ProductItemsModule target, View source) {
    this.target = target;

    target.cl_product_items = Utils.findRequiredViewAsType(source, R.id.cl_product_items, "field 'cl_product_items'", ConstraintLayout.class);
    target.tv_product_items_label = Utils.findRequiredViewAsType(source, R.id.tv_product_items_label, "field 'tv_product_items_label'", TextView.class);
    target.tv_product_items_qty = Utils.findRequiredViewAsType(source, R.id.tv_product_items_qty, "field 'tv_product_items_qty'", TextView.class);
    // Every lookup is required; a missing view or a view of the wrong class throws, naming the
    // field.
    target.tv_products_items_value = Utils.findRequiredViewAsType(source, R.id.tv_products_items_value, "field 'tv_products_items_value'", TextView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductItemsModule target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; the module's methods would then dereference null.
    target.cl_product_items = null;
    target.tv_product_items_label = null;
    target.tv_product_items_qty = null;
    target.tv_products_items_value = null;
    target.tv_debug = null;
  }
}

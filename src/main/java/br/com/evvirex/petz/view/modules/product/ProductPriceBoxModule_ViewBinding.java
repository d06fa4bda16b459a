/*
 * Connects ProductPriceBoxModule's @BindView fields and its easterEggDebug click handler to views
 * found under a source view, and later releases them. The constructor resolves each field by id,
 * and ButterKnife's Utils throws if a view is missing or of the wrong type. unbind nulls every
 * field and detaches the click listener. It may run only once.
 */
package br.com.evvirex.petz.view.modules.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductPriceBoxModule_ViewBinding implements Unbinder {
  private ProductPriceBoxModule target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View tvDebugView;

  public ProductPriceBoxModule_ViewBinding(ProductPriceBoxModule target) {
    // With one argument, the module is both the target and the view tree searched.
    this(target, target);
  }

  public ProductPriceBoxModule_ViewBinding(final ProductPriceBoxModule target, View source) {
    this.target = target;

    target.product_amount_editor = Utils.findRequiredViewAsType(source, R.id.product_amount_editor, "field 'product_amount_editor'", ProductPriceBoxAmountEditorModule.class);
    target.product_price_box_footer = Utils.findRequiredViewAsType(source, br.com.petz.R.id.product_price_box_footer, "field 'product_price_box_footer'", ProductPriceBoxFooterModule.class);
    target.cl_prices_module = Utils.findRequiredViewAsType(source, br.com.petz.R.id.cl_prices_module, "field 'cl_prices_module'", ConstraintLayout.class);
    target.tv_prod_main_price = Utils.findRequiredViewAsType(source, br.com.petz.R.id.tv_prod_main_price, "field 'tv_prod_main_price'", TextView.class);
    target.tv_promotional_label = Utils.findRequiredViewAsType(source, R.id.tv_over_main_price, "field 'tv_promotional_label'", TextView.class);
    target.rl_spinner_wrapper = Utils.findRequiredViewAsType(source, R.id.rl_spinner_wrapper, "field 'rl_spinner_wrapper'", RelativeLayout.class);
    target.spinner_variations = Utils.findRequiredViewAsType(source, R.id.spinner_variations, "field 'spinner_variations'", Spinner.class);
    target.rl_product_not_available_message = Utils.findRequiredViewAsType(source, R.id.rl_product_not_available_message, "field 'rl_product_not_available_message'", RelativeLayout.class);
    target.tv_installments = Utils.findRequiredViewAsType(source, R.id.tv_installments, "field 'tv_installments'", TextView.class);
    target.tv_prod_main_price_currency = Utils.findRequiredViewAsType(source, R.id.tv_prod_main_price_currency, "field 'tv_prod_main_price_currency'", TextView.class);
    target.tv_price_with_discount = Utils.findRequiredViewAsType(source, R.id.tv_price_with_discount, "field 'tv_price_with_discount'", TextView.class);
    target.tv_api_discount_percentage = Utils.findRequiredViewAsType(source, br.com.petz.R.id.tv_api_discount_percentage, "field 'tv_api_discount_percentage'", TextView.class);
    // tv_debug is first looked up as a plain View so the same instance gets the click listener and
    // is stored for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_debug, "field 'tv_debug' and method 'easterEggDebug'");
    target.tv_debug = Utils.castView(view, R.id.tv_debug, "field 'tv_debug'", TextView.class);
    tvDebugView = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeated clicks before calling
    // easterEggDebug.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.easterEggDebug();
      }
    });
    target.arrow = Utils.findRequiredViewAsType(source, br.com.petz.R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductPriceBoxModule target = this.target;
    // Target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_amount_editor = null;
    target.product_price_box_footer = null;
    target.cl_prices_module = null;
    target.tv_prod_main_price = null;
    target.tv_promotional_label = null;
    target.rl_spinner_wrapper = null;
    target.spinner_variations = null;
    target.rl_product_not_available_message = null;
    target.tv_installments = null;
    target.tv_prod_main_price_currency = null;
    target.tv_price_with_discount = null;
    target.tv_api_discount_percentage = null;
    target.tv_debug = null;
    target.arrow = null;

    // Removing the listener drops its reference to the module.
    tvDebugView.setOnClickListener(null);
    tvDebugView = null;
  }
}

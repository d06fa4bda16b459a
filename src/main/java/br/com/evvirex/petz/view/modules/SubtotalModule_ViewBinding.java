/*
 * Binds a SubtotalModule's eight view fields by id and routes clicks on its debug label to
 * easterEggSubtotal. Unbind nulls the fields and removes that listener. The debug view is held
 * separately because it is the only one with a listener to detach.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubtotalModule_ViewBinding implements Unbinder {
  private SubtotalModule target;

  /**
   * Kept so that unbind can still reach the view to remove its click listener after target's
   * tv_debug field has been nulled.
   */
  private View tv_debugView;

  public SubtotalModule_ViewBinding(SubtotalModule target) {
    this(target, target);
  }

  public SubtotalModule_ViewBinding(final SubtotalModule target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, so the same instance serves both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_debug, "field 'tv_debug' and method 'easterEggSubtotal'");
    target.tv_debug = Utils.castView(view, R.id.tv_debug, "field 'tv_debug'", TextView.class);
    tv_debugView = view;
    // The debouncing listener drops clicks that arrive in quick succession. A rapid burst of taps
    // may therefore advance the counter by fewer steps than there were taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.easterEggSubtotal();
      }
    });
    target.rl_divider_top = Utils.findRequiredViewAsType(source, R.id.rl_divider_top, "field 'rl_divider_top'", RelativeLayout.class);
    target.rl_divider_bottom = Utils.findRequiredViewAsType(source, R.id.rl_divider_bottom, "field 'rl_divider_bottom'", RelativeLayout.class);
    target.cl_subtotal_wrapper = Utils.findRequiredViewAsType(source, R.id.cl_subtotal_wrapper, "field 'cl_subtotal_wrapper'", ConstraintLayout.class);
    target.tv_subtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tv_subtotal'", TextView.class);
    target.tv_subtotal_items = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_items, "field 'tv_subtotal_items'", TextView.class);
    target.tv_subtotal_currency = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_currency, "field 'tv_subtotal_currency'", TextView.class);
    target.tv_price_subtotal = Utils.findRequiredViewAsType(source, R.id.tv_price_subtotal, "field 'tv_price_subtotal'", TextView.class);
  }

  @Override
  public void unbind() {
    SubtotalModule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_debug = null;
    target.rl_divider_top = null;
    target.rl_divider_bottom = null;
    target.cl_subtotal_wrapper = null;
    target.tv_subtotal = null;
    target.tv_subtotal_items = null;
    target.tv_subtotal_currency = null;
    target.tv_price_subtotal = null;

    // Detaching the listener releases its captured reference to the module.
    tv_debugView.setOnClickListener(null);
    tv_debugView = null;
  }
}

/*
 * Binds the five annotated view fields of an OrdersFragment to views found by id in the given
 * root, and sets them back to null on unbind.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrdersFragment_ViewBinding implements Unbinder {
  private OrdersFragment target;

  public OrdersFragment_ViewBinding(OrdersFragment target, View source) {
    this.target = target;

    // Throws if the id is not present in the root or the view found has a different type, so the
    // layout must contain all five ids.
    target.rl_page_loading = Utils.findRequiredViewAsType(source, R.id.rl_page_loading, "field 'rl_page_loading'", RelativeLayout.class);
    target.cl_progress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'cl_progress'", ConstraintLayout.class);
    target.rv_orders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rv_orders'", RecyclerView.class);
    target.tv_no_orders = Utils.findRequiredViewAsType(source, R.id.tv_no_orders, "field 'tv_no_orders'", TextView.class);
    target.rl_orders = Utils.findRequiredViewAsType(source, R.id.rl_orders, "field 'rl_orders'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrdersFragment target = this.target;
    // Unbinding works only once, because target is cleared here and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_page_loading = null;
    target.cl_progress = null;
    target.rv_orders = null;
    target.tv_no_orders = null;
    target.rl_orders = null;
  }
}

/*
 * Connects an OrderDetailsFragment to the views of its inflated layout. The constructor looks up
 * each required view under the given root by id, casts it to the field's declared type and assigns
 * it to the fragment. It then puts debounced click listeners on three of those views, which
 * forward taps to showTrackSummary, showTrack and checkBoleto. unbind undoes both steps: it nulls
 * every assigned field and detaches the three listeners, so the binding must be created after the
 * layout exists and cleared before its views are discarded.
 */
package br.com.evvirex.petz.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.order.pojo.Order;
import br.com.evvirex.petz.presenter.OrderDetailsContract;
import br.com.evvirex.petz.presenter.OrderDetailsPresenter;
import br.com.evvirex.petz.presenter.interfaces.IOnBackPressed;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.DateUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.adapters.OrderStatusAdapter;
import br.com.evvirex.petz.view.adapters.ProductsInOrderAdapter;
import br.com.evvirex.petz.view.modules.DeliveryTimeModule;
import br.com.evvirex.petz.view.modules.InstallmentsModule;
import br.com.evvirex.petz.view.modules.PaymentMethodModule;
import br.com.evvirex.petz.view.modules.PickupAtStoreModule;
import br.com.evvirex.petz.view.modules.PickupStoreWidget;
import br.com.evvirex.petz.view.modules.ProductItemsModule;
import br.com.evvirex.petz.view.modules.PurchaseDateModule;
import br.com.evvirex.petz.view.modules.ShipmentValueModule;
import br.com.evvirex.petz.view.modules.TotalDiscountModule;
import br.com.evvirex.petz.view.modules.TotalPriceModule;
import br.com.petz.R;
import com.google.gson.Gson;
import java.math.BigDecimal;
import timber.log.Timber;

/**
 * Binds OrderDetailsFragment's fields and click handlers by view id, as its annotations name them; unbind()
 * clears them and may run only once.
 */
public class OrderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private OrderDetailsFragment target;

  /**
   * The three views given click listeners, kept so unbind can remove those listeners:
   * rl_info_track_summary, rl_info_track and rl_check_boleto, in that order.
   */
  private View view0_0;
  private View view1_0;
  private View view2_0;

  /**
   * source is the root the ids are searched under; findRequiredViewAsType fails with an exception
   * naming the quoted field when an id is absent or the view is not of the requested class, so a
   * layout change that drops one of these ids breaks binding at once.
   */
  public OrderDetailsFragment_ViewBinding(final OrderDetailsFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each of the three click targets below.
    View view;
    // Ids come from two R classes, br.com.petz.R and br.com.evvirex.petz.R, so each id must exist
    // in the class it is read from here.
    target.storeWidget = Utils.findRequiredViewAsType(source, R.id.storeWidget, "field 'storeWidget'", PickupStoreWidget.class);
    target.addressWidget = Utils.findRequiredViewAsType(source, R.id.addressWidget, "field 'addressWidget'", AddressWidget.class);
    target.mRvProducts = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rv_products, "field 'mRvProducts'", RecyclerView.class);
    target.rv_order_status = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rv_order_status, "field 'rv_order_status'", RecyclerView.class);
    target.payment_method = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.payment_method, "field 'payment_method'", PaymentMethodModule.class);
    target.purchase_date = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.purchase_date, "field 'purchase_date'", PurchaseDateModule.class);
    target.product_items = Utils.findRequiredViewAsType(source, R.id.product_items, "field 'product_items'", ProductItemsModule.class);
    target.shipment_value = Utils.findRequiredViewAsType(source, R.id.shipment_value, "field 'shipment_value'", ShipmentValueModule.class);
    target.total_discount = Utils.findRequiredViewAsType(source, R.id.total_discount, "field 'total_discount'", TotalDiscountModule.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TotalPriceModule.class);
    target.installments = Utils.findRequiredViewAsType(source, R.id.installments, "field 'installments'", InstallmentsModule.class);
    target.pickup_at_store = Utils.findRequiredViewAsType(source, R.id.pickup_at_store, "field 'pickup_at_store'", PickupAtStoreModule.class);
    target.delivery_time = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'delivery_time'", DeliveryTimeModule.class);
    target.tv_summary_pickup_store_delivery_date_name = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_summary_pickup_store_delivery_date_name, "field 'tv_summary_pickup_store_delivery_date_name'", TextView.class);
    target.tv_summary_pickup_store_time_name = Utils.findRequiredViewAsType(source, R.id.tv_summary_pickup_store_time_name, "field 'tv_summary_pickup_store_time_name'", TextView.class);
    target.cl_summary_pickup_store_delivery_date = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.cl_summary_pickup_store_delivery_date, "field 'cl_summary_pickup_store_delivery_date'", ConstraintLayout.class);
    target.cl_summary_pickup_store_time = Utils.findRequiredViewAsType(source, R.id.cl_summary_pickup_store_time, "field 'cl_summary_pickup_store_time'", ConstraintLayout.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_subtotal_items = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_subtotal_items, "field 'tv_subtotal_items'", TextView.class);
    target.tv_price_subtotal = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_price_subtotal, "field 'tv_price_subtotal'", TextView.class);
    target.tv_schedule_info = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_schedule_info, "field 'tv_schedule_info'", TextView.class);
    // These three layouts are bound as fields and are also looked up again below for their
    // listeners; both lookups use the same id, so they return the same view.
    target.rl_check_boleto = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rl_check_boleto, "field 'rl_check_boleto'", RelativeLayout.class);
    target.rl_info_track = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rl_info_track, "field 'rl_info_track'", RelativeLayout.class);
    target.rl_info_track_summary = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rl_info_track_summary, "field 'rl_info_track_summary'", RelativeLayout.class);
    target.tv_info_track = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_info_track, "field 'tv_info_track'", TextView.class);
    target.tv_info_track_summary = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_info_track_summary, "field 'tv_info_track_summary'", TextView.class);
    target.ll_track = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.ll_track, "field 'll_track'", LinearLayout.class);
    target.ll_track_summary = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.ll_track_summary, "field 'll_track_summary'", LinearLayout.class);
    target.cl_payment_deadline_conditions = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.cl_payment_deadline_conditions, "field 'cl_payment_deadline_conditions'", ConstraintLayout.class);
    // A plain findRequiredView is enough here because only setOnClickListener is called; the
    // quoted method name appears in the error if the id is missing.
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.rl_info_track_summary, "method 'showTrackSummary'");
    view0_0 = view;
    // ButterKnife's debouncing listener ignores a further tap that arrives before its posted
    // re-enable runs, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the final constructor parameter rather than this.target, so the call does not
        // depend on the field; unbind removes this listener, so it is not reached after clearing.
        target.showTrackSummary();
      }
    });
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.rl_info_track, "method 'showTrack'");
    view1_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTrack();
      }
    });
    // This lookup makes rl_check_boleto the third click target, stored in view2_0 below.
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.rl_check_boleto, "method 'checkBoleto'");
    view2_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBoleto();
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so the fields can still be cleared after this.target is nulled.
    OrderDetailsFragment target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so an exception thrown while clearing the fields still leaves the binding
    // marked as cleared.
    this.target = null;

    // Dropping these references keeps the fragment from holding a discarded view hierarchy; any
    // fragment code that runs after unbind sees null in each field.
    target.storeWidget = null;
    target.addressWidget = null;
    target.mRvProducts = null;
    target.rv_order_status = null;
    target.payment_method = null;
    target.purchase_date = null;
    target.product_items = null;
    target.shipment_value = null;
    target.total_discount = null;
    target.total_price = null;
    target.installments = null;
    target.pickup_at_store = null;
    target.delivery_time = null;
    target.tv_summary_pickup_store_delivery_date_name = null;
    target.tv_summary_pickup_store_time_name = null;
    target.cl_summary_pickup_store_delivery_date = null;
    target.cl_summary_pickup_store_time = null;
    target.tv_order_number = null;
    target.tv_subtotal_items = null;
    target.tv_price_subtotal = null;
    target.tv_schedule_info = null;
    target.rl_check_boleto = null;
    target.rl_info_track = null;
    target.rl_info_track_summary = null;
    target.tv_info_track = null;
    target.tv_info_track_summary = null;
    target.ll_track = null;
    target.ll_track_summary = null;
    target.cl_payment_deadline_conditions = null;
    // Removing the listener breaks the link from the view to the anonymous listener, which
    // captured the fragment, so the view no longer keeps the fragment alive.
    if (view0_0 != null) view0_0.setOnClickListener(null);
    // Nulled so the binding itself holds no view references once cleared.
    view0_0 = null;
    if (view1_0 != null) view1_0.setOnClickListener(null);
    view1_0 = null;
    if (view2_0 != null) view2_0.setOnClickListener(null);
    view2_0 = null;
  }
}

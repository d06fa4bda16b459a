/*
 * Connects an order fragment to the views of its layout: the constructor looks up each view by id,
 * stores it in one of the fragment's fields and attaches click handlers to three of them, and
 * unbind() undoes all of this. The constructor must run once the layout exists and before the
 * fragment reads any of these fields. After unbind() every field it clears is null. The three
 * clickable views are kept here so unbind() can detach their listeners.
 */
package br.com.evvirex.petz.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.order.pojo.Order;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.OrderContract;
import br.com.evvirex.petz.presenter.OrderPresenter;
import br.com.evvirex.petz.presenter.interfaces.IOnBackPressed;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.DateUtils;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.view.adapters.ProductsInOrderAdapter;
import br.com.evvirex.petz.view.modules.DeliveryTimeModule;
import br.com.evvirex.petz.view.modules.InstallmentsModule;
import br.com.evvirex.petz.view.modules.PaymentMethodModule;
import br.com.evvirex.petz.view.modules.PaymentTermModule;
import br.com.evvirex.petz.view.modules.PickupAtStoreModule;
import br.com.evvirex.petz.view.modules.PickupStoreWidget;
import br.com.evvirex.petz.view.modules.ProductItemsModule;
import br.com.evvirex.petz.view.modules.PurchaseDateModule;
import br.com.evvirex.petz.view.modules.ShipmentValueModule;
import br.com.evvirex.petz.view.modules.SubscriptionDiscountModule;
import br.com.evvirex.petz.view.modules.TotalDiscountModule;
import br.com.evvirex.petz.view.modules.TotalPriceModule;
import br.com.petz.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import java.math.BigDecimal;
import java.util.Objects;
import timber.log.Timber;

/**
 * Binds OrderFragment's fields and click handlers by view id, as its annotations name them; unbind()
 * clears them and may run only once.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as proof it already ran.
   */
  private OrderFragment target;

  /**
   * Views that got click listeners, held so unbind() can remove them: view0_0 is the orders-list
   * text, and view1_0 and view1_1 are the two boleto layouts that both call checkBoleto().
   */
  private View view0_0;
  private View view1_0;
  private View view1_1;

  /**
   * source is the root that the ids are searched under. Each lookup throws if its id is absent or
   * the view has another type, and the error names the field or method from the description
   * string, so a layout that lacks one of these views fails here rather than later through a null
   * field.
   */
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // Ids written in full come from br.com.evvirex.petz.R, while those written as R.id come from
    // the imported br.com.petz.R; each id must exist in the class it names.
    target.mRvProducts = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rv_products, "field 'mRvProducts'", RecyclerView.class);
    target.tv_subtotal_currency = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_subtotal_currency, "field 'tv_subtotal_currency'", TextView.class);
    target.tv_price_subtotal = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_price_subtotal, "field 'tv_price_subtotal'", TextView.class);
    target.tv_subtotal_items = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_subtotal_items, "field 'tv_subtotal_items'", TextView.class);
    target.tv_personal_greeting = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_personal_greeting, "field 'tv_personal_greeting'", TextView.class);
    target.tv_email_confirmation = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_email_confirmation, "field 'tv_email_confirmation'", TextView.class);
    target.tv_schedule_confirmation = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_schedule_confirmation, "field 'tv_schedule_confirmation'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.rl_check_boleto = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rl_check_boleto, "field 'rl_check_boleto'", RelativeLayout.class);
    target.rl_check_boleto2 = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rl_check_boleto2, "field 'rl_check_boleto2'", RelativeLayout.class);
    target.rl_track_boleto_2_circle = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rl_track_boleto_2_circle, "field 'rl_track_boleto_2_circle'", RelativeLayout.class);
    target.rl_track_boleto_2_left = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rl_track_boleto_2_left, "field 'rl_track_boleto_2_left'", RelativeLayout.class);
    target.rl_track_boleto_1_right = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rl_track_boleto_1_right, "field 'rl_track_boleto_1_right'", RelativeLayout.class);
    target.tv_track_boleto_2_number = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_track_boleto_2_number, "field 'tv_track_boleto_2_number'", TextView.class);
    target.rl_track_boleto_pickup_2_circle = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rl_track_boleto_pickup_2_circle, "field 'rl_track_boleto_pickup_2_circle'", RelativeLayout.class);
    target.rl_track_boleto_pickup_2_left = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rl_track_boleto_pickup_2_left, "field 'rl_track_boleto_pickup_2_left'", RelativeLayout.class);
    target.rl_track_boleto_pickup_1_right = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rl_track_boleto_pickup_1_right, "field 'rl_track_boleto_pickup_1_right'", RelativeLayout.class);
    target.tv_track_boleto_pickup_2_number = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_track_boleto_pickup_2_number, "field 'tv_track_boleto_pickup_2_number'", TextView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.disclaimer, "field 'disclaimer'", TextView.class);
    target.disclaimerView = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.disclaimerView, "field 'disclaimerView'", LinearLayout.class);
    target.rl_track_delivery = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rl_track_delivery, "field 'rl_track_delivery'", RelativeLayout.class);
    target.rl_track_pickup = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.rl_track_pickup, "field 'rl_track_pickup'", RelativeLayout.class);
    target.tv_check_orders_list = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_check_orders_list, "field 'tv_check_orders_list'", TextView.class);
    target.tv_track_order_delivery_1 = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_track_order_delivery_1, "field 'tv_track_order_delivery_1'", TextView.class);
    target.tv_track_order_pickup_1 = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_track_order_pickup_1, "field 'tv_track_order_pickup_1'", TextView.class);
    target.tv_track_order_2 = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_track_order_2, "field 'tv_track_order_2'", TextView.class);
    target.tv_track_order_pickup_2 = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.tv_track_order_pickup_2, "field 'tv_track_order_pickup_2'", TextView.class);
    // Custom widget types are checked the same way: the view at the id must be that class or a
    // subclass of it.
    target.storeWidget = Utils.findRequiredViewAsType(source, R.id.storeWidget, "field 'storeWidget'", PickupStoreWidget.class);
    target.addressWidget = Utils.findRequiredViewAsType(source, R.id.addressWidget, "field 'addressWidget'", AddressWidget.class);
    target.product_items = Utils.findRequiredViewAsType(source, R.id.product_items, "field 'product_items'", ProductItemsModule.class);
    target.purchase_date = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.purchase_date, "field 'purchase_date'", PurchaseDateModule.class);
    target.payment_method = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.payment_method, "field 'payment_method'", PaymentMethodModule.class);
    target.shipment_value = Utils.findRequiredViewAsType(source, R.id.shipment_value, "field 'shipment_value'", ShipmentValueModule.class);
    target.total_discount = Utils.findRequiredViewAsType(source, R.id.total_discount, "field 'total_discount'", TotalDiscountModule.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TotalPriceModule.class);
    target.payment_term = Utils.findRequiredViewAsType(source, br.com.evvirex.petz.R.id.payment_term, "field 'payment_term'", PaymentTermModule.class);
    target.installments = Utils.findRequiredViewAsType(source, R.id.installments, "field 'installments'", InstallmentsModule.class);
    target.subscription_discount = Utils.findRequiredViewAsType(source, R.id.subscription_discount, "field 'subscription_discount'", SubscriptionDiscountModule.class);
    target.pickup_at_store = Utils.findRequiredViewAsType(source, R.id.pickup_at_store, "field 'pickup_at_store'", PickupAtStoreModule.class);
    target.delivery_time = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'delivery_time'", DeliveryTimeModule.class);
    target.cl_summary_pickup_store_time = Utils.findRequiredViewAsType(source, R.id.cl_summary_pickup_store_time, "field 'cl_summary_pickup_store_time'", ConstraintLayout.class);
    target.tv_summary_pickup_store_time_name = Utils.findRequiredViewAsType(source, R.id.tv_summary_pickup_store_time_name, "field 'tv_summary_pickup_store_time_name'", TextView.class);
    // The orders-list text, already bound as a field, is looked up again as a click target. Here
    // the description names the handler method, so a missing view reports which method could not
    // be bound.
    view = Utils.findRequiredView(source, R.id.tv_check_orders_list, "method 'openOrdersActivity'");
    view0_0 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a rapid double tap calls openOrdersActivity() once. The anonymous listener captures
    // target, which is why unbind() must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOrdersActivity();
      }
    });
    // Both boleto layouts route to the same checkBoleto(), so either one can be tapped; each is
    // kept in its own field so unbind() can clear both.
    view = Utils.findRequiredView(source, R.id.rl_check_boleto, "method 'checkBoleto'");
    view1_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBoleto();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_boleto2, "method 'checkBoleto'");
    view1_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBoleto();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before anything is cleared, so any later unbind()
    // throws instead of running again.
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views once its view tree is gone; fragment
    // code that runs after unbind() must expect null here.
    target.mRvProducts = null;
    target.tv_subtotal_currency = null;
    target.tv_price_subtotal = null;
    target.tv_subtotal_items = null;
    target.tv_personal_greeting = null;
    target.tv_email_confirmation = null;
    target.tv_schedule_confirmation = null;
    target.tv_order_number = null;
    target.rl_check_boleto = null;
    target.rl_check_boleto2 = null;
    target.rl_track_boleto_2_circle = null;
    target.rl_track_boleto_2_left = null;
    target.rl_track_boleto_1_right = null;
    target.tv_track_boleto_2_number = null;
    target.rl_track_boleto_pickup_2_circle = null;
    target.rl_track_boleto_pickup_2_left = null;
    target.rl_track_boleto_pickup_1_right = null;
    target.tv_track_boleto_pickup_2_number = null;
    target.disclaimer = null;
    target.disclaimerView = null;
    target.rl_track_delivery = null;
    target.rl_track_pickup = null;
    target.tv_check_orders_list = null;
    target.tv_track_order_delivery_1 = null;
    target.tv_track_order_pickup_1 = null;
    target.tv_track_order_2 = null;
    target.tv_track_order_pickup_2 = null;
    target.storeWidget = null;
    target.addressWidget = null;
    target.product_items = null;
    target.purchase_date = null;
    target.payment_method = null;
    target.shipment_value = null;
    target.total_discount = null;
    target.total_price = null;
    target.payment_term = null;
    target.installments = null;
    target.subscription_discount = null;
    target.pickup_at_store = null;
    target.delivery_time = null;
    target.cl_summary_pickup_store_time = null;
    target.tv_summary_pickup_store_time_name = null;
    // Removing each listener breaks the link from the view back to target that the anonymous
    // listener holds.
    if (view0_0 != null) view0_0.setOnClickListener(null);
    view0_0 = null;
    if (view1_0 != null) view1_0.setOnClickListener(null);
    view1_0 = null;
    if (view1_1 != null) view1_1.setOnClickListener(null);
    view1_1 = null;
  }
}

/*
 * Looks up the views of an inflated shopping cart layout, stores them in fields of a
 * ShoppingCartFragment, and wires listeners that forward clicks, editor actions, focus changes and
 * text changes to the fragment's own methods. The constructor does all of the binding in one pass
 * over the source view tree. Each view that gets a listener is also kept in a private field here,
 * so unbind can detach exactly what was attached. The order of calls is construct, then unbind;
 * unbind nulls both the fragment's fields and its own, and a second call throws.
 */
package br.com.evvirex.petz.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget;
import br.com.evvirex.petz.view.modules.CouponDiscountModule;
import br.com.evvirex.petz.view.modules.DeliveryTimeModule;
import br.com.evvirex.petz.view.modules.PickupAtStoreModule;
import br.com.evvirex.petz.view.modules.PickupStoreDiscountModule;
import br.com.evvirex.petz.view.modules.PickupStoreWidget;
import br.com.evvirex.petz.view.modules.ProductItemsModule;
import br.com.evvirex.petz.view.modules.ShipmentValueModule;
import br.com.evvirex.petz.view.modules.ShippingOptionModule;
import br.com.evvirex.petz.view.modules.SubscriptionDiscountModule;
import br.com.evvirex.petz.view.modules.SubtotalModule;
import br.com.evvirex.petz.view.modules.TotalDiscountModule;
import br.com.evvirex.petz.view.modules.TotalPriceModule;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Butter Knife's Unbinder, so whoever built this binding can later release every view
 * reference and listener it set up through one unbind call.
 */
public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses its null state to detect a repeated
   * call.
   */
  private ShoppingCartFragment target;

  /**
   * Held only so unbind can clear this view's click listener; the fragment's own field for the
   * same view is nulled separately.
   */
  private View rlDivider2View;

  private View clCupomView;

  private View etInsertCupomView;

  /**
   * The exact watcher instance has to be kept, because removeTextChangedListener matches by
   * instance and a new watcher would not detach this one.
   */
  private TextWatcher etInsertCupomTextWatcher;

  private View rlApplyCouponButtonView;

  private View rlClearCouponTypedView;

  private View etZipCodeView;

  private TextWatcher etZipCodeTextWatcher;

  private View rlBtnContinueView;

  private View clInsertCouponLabelView;

  private View clCouponAppliedView;

  private View clZipCodeView;

  /**
   * source is the root of the tree that every id is searched in. The required lookups throw
   * IllegalStateException when an id is missing or the view has the wrong type, so a layout
   * without any one of these ids fails here instead of leaving a null field.
   */
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    // The quoted description is used only to build the error message when the lookup fails. Some
    // ids below come from br.com.petz.R rather than this package's R, but all of them are resolved
    // against the same source tree.
    target.mRootView =
        Utils.findRequiredViewAsType(source, R.id.TAB_SHOPPING_CART, "field 'mRootView'", RelativeLayout.class);
    target.ll_shipping_options =
        Utils.findRequiredViewAsType(source, R.id.ll_shipping_options, "field 'll_shipping_options'", LinearLayout.class);
    target.shippingOptionEconomic =
        Utils.findRequiredViewAsType(source, R.id.economic, "field 'shippingOptionEconomic'", ShippingOptionModule.class);
    target.shippingOptionExpress =
        Utils.findRequiredViewAsType(source, R.id.express, "field 'shippingOptionExpress'", ShippingOptionModule.class);
    target.shippingOptionPickup =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.pickup, "field 'shippingOptionPickup'", ShippingOptionModule.class);
    target.shippingOptionSchedule =
        Utils.findRequiredViewAsType(source, R.id.schedule_delivery, "field 'shippingOptionSchedule'", ShippingOptionModule.class);
    target.rl_zip_code_divider =
        Utils.findRequiredViewAsType(source, R.id.rl_zip_code_divider, "field 'rl_zip_code_divider'", RelativeLayout.class);
    target.subtotal_module =
        Utils.findRequiredViewAsType(source, R.id.subtotal_module, "field 'subtotal_module'", SubtotalModule.class);
    target.rv_products =
        Utils.findRequiredViewAsType(source, R.id.rv_products_sc, "field 'rv_products'", RecyclerView.class);
    // Views that need a listener are found with findRequiredView and then cast in a separate step,
    // so the raw View stays in the local variable for attaching the listener and for storing in
    // this object. The description lists both the field and the method, so a failure names
    // everything that depends on the id.
    View view = Utils.findRequiredView(source, R.id.rl_divider2, "field 'rl_divider_2' and method 'recoverZipCode'");
    target.rl_divider_2 = Utils.castView(view, R.id.rl_divider2, "field 'rl_divider_2'", RelativeLayout.class);
    rlDivider2View = view;
    // Butter Knife's DebouncingOnClickListener ignores a click while an earlier debounced click is
    // still pending its reset on the main thread, so rapid double taps reach recoverZipCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoverZipCode();
      }
    });
    // cl_cupom routes to recoverZipCode as well; three views in all (rl_divider2, cl_cupom and
    // cl_zip_code) trigger that same method.
    view = Utils.findRequiredView(source, R.id.cl_cupom, "field 'cl_cupom' and method 'recoverZipCode'");
    target.cl_cupom = Utils.castView(view, R.id.cl_cupom, "field 'cl_cupom'", ConstraintLayout.class);
    clCupomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoverZipCode();
      }
    });
    target.tv_product_label =
        Utils.findRequiredViewAsType(source, R.id.tv_product_label, "field 'tv_product_label'", TextView.class);
    // This edit text gets three separate hooks: editor action, focus change and text change. Each
    // one is removed one by one in unbind.
    view = Utils.findRequiredView(source, R.id.et_insert_cupom, "field 'et_insert_cupom', method 'applyCoupon2', method 'onCouponFocusChange', and method 'showClearCouponIcon'");
    target.et_insert_cupom = Utils.castView(view, R.id.et_insert_cupom, "field 'et_insert_cupom'", EditText.class);
    etInsertCupomView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // p1 is the editor action id. The KeyEvent is not passed on, and whatever boolean
        // applyCoupon2 returns tells the platform whether the action was consumed.
        return target.applyCoupon2(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // p1 is the new focus state, true when the field gains focus and false when it loses it.
        target.onCouponFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards to the fragment; the before and after callbacks are empty.
    // showClearCouponIcon takes no arguments, so it must read the current text itself, and it
    // fires on every change, including text set from code.
    etInsertCupomTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.showClearCouponIcon();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etInsertCupomTextWatcher);
    target.rl_divider_3 =
        Utils.findRequiredViewAsType(source, R.id.rl_divider_3, "field 'rl_divider_3'", RelativeLayout.class);
    // The fragment field name differs from the layout id; rl_insert_button is bound to
    // rl_apply_coupon_button, and a tap calls applyCoupon with no argument. The keyboard path goes
    // through applyCoupon2 with the action id.
    view = Utils.findRequiredView(source, R.id.rl_apply_coupon_button, "field 'rl_insert_button' and method 'applyCoupon'");
    target.rl_insert_button = Utils.castView(view, R.id.rl_apply_coupon_button, "field 'rl_insert_button'", RelativeLayout.class);
    rlApplyCouponButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyCoupon();
      }
    });
    target.tv_cupom_desc =
        Utils.findRequiredViewAsType(source, R.id.tv_cupom_desc, "field 'tv_cupom_desc'", TextView.class);
    target.addressWidget =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.addressWidget, "field 'addressWidget'", AddressWidget.class);
    target.iv_cupom =
        Utils.findRequiredViewAsType(source, R.id.iv_cupom, "field 'iv_cupom'", ImageView.class);
    target.cl_loading =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.cl_loading, "field 'cl_loading'", ConstraintLayout.class);
    target.cl_footer =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.cl_footer, "field 'cl_footer'", ConstraintLayout.class);
    target.tv_subtotal_items =
        Utils.findRequiredViewAsType(source, R.id.tv_subtotal_items, "field 'tv_subtotal_items'", TextView.class);
    target.tv_price_subtotal =
        Utils.findRequiredViewAsType(source, R.id.tv_price_subtotal, "field 'tv_price_subtotal'", TextView.class);
    target.tv_total_price =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_total_items =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.tv_total_items, "field 'tv_total_items'", TextView.class);
    target.tv_installment_count =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.tv_installment_count, "field 'tv_installment_count'", TextView.class);
    target.tv_installment_value =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.tv_installment_value, "field 'tv_installment_value'", TextView.class);
    target.ll_installment =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.ll_installment, "field 'll_installment'", LinearLayout.class);
    target.tv_active_coupon_label_1 =
        Utils.findRequiredViewAsType(source, R.id.tv_active_coupon_label_1, "field 'tv_active_coupon_label_1'", TextView.class);
    target.tv_active_coupon_label_2 =
        Utils.findRequiredViewAsType(source, R.id.tv_active_coupon_label_2, "field 'tv_active_coupon_label_2'", TextView.class);
    target.tv_active_coupon_discount =
        Utils.findRequiredViewAsType(source, R.id.tv_active_coupon_discount, "field 'tv_active_coupon_discount'", TextView.class);
    // A tap on this view calls clearCouponTyped, which is separate from the text watcher that
    // shows its icon.
    view = Utils.findRequiredView(source, R.id.rl_clear_coupon_typed, "field 'rl_clear_coupon_typed' and method 'clearCouponTyped'");
    target.rl_clear_coupon_typed = Utils.castView(view, R.id.rl_clear_coupon_typed, "field 'rl_clear_coupon_typed'", RelativeLayout.class);
    rlClearCouponTypedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCouponTyped();
      }
    });
    // The fragment's et_zip_code field is bound to the id et_zip_code_shopping_cart. This field is
    // wired the same three ways as the coupon field, but to zip-code methods.
    view = Utils.findRequiredView(source, R.id.et_zip_code_shopping_cart, "field 'et_zip_code', method 'applyZipCode', method 'onZipCodeEditTextFocusChange', and method 'insertZipCode'");
    target.et_zip_code = Utils.castView(view, R.id.et_zip_code_shopping_cart, "field 'et_zip_code'", EditText.class);
    etZipCodeView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // As with the coupon field, only the action id reaches applyZipCode, and its return value
        // decides whether the editor action is consumed.
        return target.applyZipCode(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onZipCodeEditTextFocusChange(p0, p1);
      }
    });
    etZipCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Unlike the coupon watcher, this one passes every onTextChanged argument through: the
        // text, start, the length replaced and the length inserted. For example, typing one digit
        // at the end of a four-character value gives start 4, before 0, count 1.
        target.insertZipCode(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etZipCodeTextWatcher);
    target.rl_zipcode_loading =
        Utils.findRequiredViewAsType(source, R.id.rl_zipcode_loading, "field 'rl_zipcode_loading'", RelativeLayout.class);
    // The continue button's field name again differs from its id. Its taps are debounced like the
    // other clicks, so a quick double tap calls continueToCheckout once.
    view = Utils.findRequiredView(source, R.id.rl_btn_continue_to_checkout, "field 'rl_button_footer_continue' and method 'continueToCheckout'");
    target.rl_button_footer_continue = Utils.castView(view, R.id.rl_btn_continue_to_checkout, "field 'rl_button_footer_continue'", RelativeLayout.class);
    rlBtnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueToCheckout();
      }
    });
    target.cl_insert_coupon =
        Utils.findRequiredViewAsType(source, R.id.cl_insert_coupon, "field 'cl_insert_coupon'", ConstraintLayout.class);
    // Both the insert-coupon label and the applied-coupon block call showInsertCoupon, so tapping
    // either one leads to the same handler.
    view = Utils.findRequiredView(source, R.id.cl_insert_coupon_label, "field 'cl_insert_coupon_label' and method 'showInsertCoupon'");
    target.cl_insert_coupon_label = Utils.castView(view, R.id.cl_insert_coupon_label, "field 'cl_insert_coupon_label'", ConstraintLayout.class);
    clInsertCouponLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInsertCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_coupon_applied, "field 'cl_coupon_applied' and method 'showInsertCoupon'");
    target.cl_coupon_applied = Utils.castView(view, R.id.cl_coupon_applied, "field 'cl_coupon_applied'", ConstraintLayout.class);
    clCouponAppliedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInsertCoupon();
      }
    });
    target.rl_coupon_loading =
        Utils.findRequiredViewAsType(source, R.id.rl_coupon_loading, "field 'rl_coupon_loading'", RelativeLayout.class);
    target.ll_summary =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.ll_summary, "field 'll_summary'", LinearLayout.class);
    target.cl_summary_pickup_store_time =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.cl_summary_pickup_store_time, "field 'cl_summary_pickup_store_time'", ConstraintLayout.class);
    target.tv_summary_pickup_store_time_name =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.tv_summary_pickup_store_time_name, "field 'tv_summary_pickup_store_time_name'", TextView.class);
    target.ll_scroll_container =
        Utils.findRequiredViewAsType(source, R.id.ll_scroll_container, "field 'll_scroll_container'", LinearLayout.class);
    target.rl_blocker =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.rl_blocker, "field 'rl_blocker'", RelativeLayout.class);
    // scrollView is bound to sv_products_shopping_cart, and its type must be NestedScrollView or
    // the cast throws.
    target.scrollView =
        Utils.findRequiredViewAsType(source, R.id.sv_products_shopping_cart, "field 'scrollView'", NestedScrollView.class);
    target.product_items =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.product_items, "field 'product_items'", ProductItemsModule.class);
    target.coupon_discount =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.coupon_discount, "field 'coupon_discount'", CouponDiscountModule.class);
    target.shipment_value =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.shipment_value, "field 'shipment_value'", ShipmentValueModule.class);
    target.pickup_store_discount =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.pickup_store_discount, "field 'pickup_store_discount'", PickupStoreDiscountModule.class);
    target.pickup_at_store =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.pickup_at_store, "field 'pickup_at_store'", PickupAtStoreModule.class);
    target.total_discount =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.total_discount, "field 'total_discount'", TotalDiscountModule.class);
    target.total_price =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.total_price, "field 'total_price'", TotalPriceModule.class);
    target.delivery_time =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.delivery_time, "field 'delivery_time'", DeliveryTimeModule.class);
    target.storeWidget =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.storeWidget, "field 'storeWidget'", PickupStoreWidget.class);
    // The third view wired to recoverZipCode. It is bound after most plain fields, but order does
    // not matter here because each lookup is independent.
    view = Utils.findRequiredView(source, R.id.cl_zip_code, "field 'cl_zip_code' and method 'recoverZipCode'");
    target.cl_zip_code = Utils.castView(view, R.id.cl_zip_code, "field 'cl_zip_code'", ConstraintLayout.class);
    clZipCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoverZipCode();
      }
    });
    target.subscription_discount =
        Utils.findRequiredViewAsType(source, br.com.petz.R.id.subscription_discount, "field 'subscription_discount'", SubscriptionDiscountModule.class);
  }

  /**
   * Releases the binding in two phases. First it nulls every fragment field this constructor set,
   * then it detaches each listener and drops this object's own view and watcher references.
   */
  @Override
  public void unbind() {
    // A local copy is taken so the instance field can be cleared at once while the fragment's
    // fields are still reachable for nulling.
    ShoppingCartFragment target = this.target;
    // A second unbind, or one after a failed construction that never set target, lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, including those without listeners, so
    // after this call the fragment keeps no reference to a view of this layout.
    target.mRootView = null;
    target.ll_shipping_options = null;
    target.shippingOptionEconomic = null;
    target.shippingOptionExpress = null;
    target.shippingOptionPickup = null;
    target.shippingOptionSchedule = null;
    target.rl_zip_code_divider = null;
    target.subtotal_module = null;
    target.rv_products = null;
    target.rl_divider_2 = null;
    target.cl_cupom = null;
    target.tv_product_label = null;
    target.et_insert_cupom = null;
    target.rl_divider_3 = null;
    target.rl_insert_button = null;
    target.tv_cupom_desc = null;
    target.addressWidget = null;
    target.iv_cupom = null;
    target.cl_loading = null;
    target.cl_footer = null;
    target.tv_subtotal_items = null;
    target.tv_price_subtotal = null;
    target.tv_total_price = null;
    target.tv_total_items = null;
    target.tv_installment_count = null;
    target.tv_installment_value = null;
    target.ll_installment = null;
    target.tv_active_coupon_label_1 = null;
    target.tv_active_coupon_label_2 = null;
    target.tv_active_coupon_discount = null;
    target.rl_clear_coupon_typed = null;
    target.et_zip_code = null;
    target.rl_zipcode_loading = null;
    target.rl_button_footer_continue = null;
    target.cl_insert_coupon = null;
    target.cl_insert_coupon_label = null;
    target.cl_coupon_applied = null;
    target.rl_coupon_loading = null;
    target.ll_summary = null;
    target.cl_summary_pickup_store_time = null;
    target.tv_summary_pickup_store_time_name = null;
    target.ll_scroll_container = null;
    target.rl_blocker = null;
    target.scrollView = null;
    target.product_items = null;
    target.coupon_discount = null;
    target.shipment_value = null;
    target.pickup_store_discount = null;
    target.pickup_at_store = null;
    target.total_discount = null;
    target.total_price = null;
    target.delivery_time = null;
    target.storeWidget = null;
    target.cl_zip_code = null;
    target.subscription_discount = null;

    // The anonymous listeners capture the fragment through the final constructor parameter, so
    // leaving them attached would keep the views pointing at the fragment even after unbind.
    rlDivider2View.setOnClickListener(null);
    rlDivider2View = null;
    clCupomView.setOnClickListener(null);
    clCupomView = null;
    ((TextView) etInsertCupomView).setOnEditorActionListener(null);
    // The edit text's three hooks are removed one by one, because clearing the editor action
    // listener does not affect the focus listener or the text watchers.
    etInsertCupomView.setOnFocusChangeListener(null);
    ((TextView) etInsertCupomView).removeTextChangedListener(etInsertCupomTextWatcher);
    // The watcher field is cleared only after removeTextChangedListener has used it. Nulling it
    // first would pass null and leave the original watcher attached.
    etInsertCupomTextWatcher = null;
    etInsertCupomView = null;
    rlApplyCouponButtonView.setOnClickListener(null);
    rlApplyCouponButtonView = null;
    rlClearCouponTypedView.setOnClickListener(null);
    rlClearCouponTypedView = null;
    ((TextView) etZipCodeView).setOnEditorActionListener(null);
    // Same teardown as the coupon field: the focus listener, then the watcher by its stored
    // instance, then the references.
    etZipCodeView.setOnFocusChangeListener(null);
    ((TextView) etZipCodeView).removeTextChangedListener(etZipCodeTextWatcher);
    etZipCodeTextWatcher = null;
    etZipCodeView = null;
    rlBtnContinueView.setOnClickListener(null);
    rlBtnContinueView = null;
    clInsertCouponLabelView.setOnClickListener(null);
    clInsertCouponLabelView = null;
    clCouponAppliedView.setOnClickListener(null);
    clCouponAppliedView = null;
    // The last of the views stored in this class; once its listener is cleared, no listener set by
    // the constructor remains on any bound view.
    clZipCodeView.setOnClickListener(null);
    clZipCodeView = null;
  }
}

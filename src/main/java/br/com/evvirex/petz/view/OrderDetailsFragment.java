/*
 * Shows the details of one order. The order arrives as JSON in the host activity's intent extra
 * "order" and is parsed in onPrepareOptionsMenu. It is then passed to OrderDetailsPresenter, and
 * the contract methods below take the pieces the presenter prepares and write them into the bound
 * widgets. ButterKnife binds the widgets in onCreateView, and the presenter is built in onCreate.
 * The parsed order is kept in mOrder, which the two list setups and checkBoleto read, so they need
 * onPrepareOptionsMenu to have run first. Two tab-like headers switch between a tracking panel and
 * a summary panel.
 */
package br.com.evvirex.petz.view;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.math.BigDecimal;

import timber.log.Timber;

/**
 * Fragment that acts as the passive view for OrderDetailsPresenter and as a back-press handler for
 * its host activity.
 */
public class OrderDetailsFragment extends BaseFragment implements OrderDetailsContract.View, IOnBackPressed {

    private static final String TAG = "OrderDetailsFragment";
    /**
     * Pickup store card. It is filled and shown only for orders whose shipping type is "pickup".
     */
    @BindView(R.id.storeWidget)
    PickupStoreWidget storeWidget;
    @BindView(R.id.addressWidget)
    AddressWidget addressWidget;
    /**
     * Some view ids come from br.com.evvirex.petz.R and others from the imported br.com.petz.R, so
     * each id must exist in the R class named on its binding.
     */
    @BindView(br.com.evvirex.petz.R.id.rv_products)
    RecyclerView mRvProducts;
    @BindView(br.com.evvirex.petz.R.id.rv_order_status)
    RecyclerView rv_order_status;
    @BindView(br.com.evvirex.petz.R.id.payment_method)
    PaymentMethodModule payment_method;
    @BindView(br.com.evvirex.petz.R.id.purchase_date)
    PurchaseDateModule purchase_date;
    @BindView(R.id.product_items)
    ProductItemsModule product_items;
    @BindView(R.id.shipment_value)
    ShipmentValueModule shipment_value;
    @BindView(R.id.total_discount)
    TotalDiscountModule total_discount;
    @BindView(R.id.total_price)
    TotalPriceModule total_price;
    @BindView(R.id.installments)
    InstallmentsModule installments;
    @BindView(R.id.pickup_at_store)
    PickupAtStoreModule pickup_at_store;
    @BindView(R.id.delivery_time)
    DeliveryTimeModule delivery_time;
    @BindView(br.com.evvirex.petz.R.id.tv_summary_pickup_store_delivery_date_name)
    TextView tv_summary_pickup_store_delivery_date_name;
    @BindView(R.id.tv_summary_pickup_store_time_name)
    TextView tv_summary_pickup_store_time_name;
    @BindView(br.com.evvirex.petz.R.id.cl_summary_pickup_store_delivery_date)
    ConstraintLayout cl_summary_pickup_store_delivery_date;
    @BindView(R.id.cl_summary_pickup_store_time)
    ConstraintLayout cl_summary_pickup_store_time;
    @BindView(br.com.evvirex.petz.R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(br.com.evvirex.petz.R.id.tv_subtotal_items)
    TextView tv_subtotal_items;
    @BindView(br.com.evvirex.petz.R.id.tv_price_subtotal)
    TextView tv_price_subtotal;
    @BindView(br.com.evvirex.petz.R.id.tv_schedule_info)
    TextView tv_schedule_info;
    @BindView(br.com.evvirex.petz.R.id.rl_check_boleto)
    RelativeLayout rl_check_boleto;
    @BindView(br.com.evvirex.petz.R.id.rl_info_track)
    RelativeLayout rl_info_track;
    @BindView(br.com.evvirex.petz.R.id.rl_info_track_summary)
    RelativeLayout rl_info_track_summary;
    @BindView(br.com.evvirex.petz.R.id.tv_info_track)
    TextView tv_info_track;
    @BindView(br.com.evvirex.petz.R.id.tv_info_track_summary)
    TextView tv_info_track_summary;
    @BindView(br.com.evvirex.petz.R.id.ll_track)
    LinearLayout ll_track;
    @BindView(br.com.evvirex.petz.R.id.ll_track_summary)
    LinearLayout ll_track_summary;
    @BindView(br.com.evvirex.petz.R.id.cl_payment_deadline_conditions)
    ConstraintLayout cl_payment_deadline_conditions;
    /**
     * Created in onCreate, so it exists before any view callback that could reach it.
     */
    private OrderDetailsPresenter mPresenter;
    /**
     * Reassigned by both list setup methods, so it ends up holding whichever ran last; each
     * RecyclerView keeps the instance it was given.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Null until onPrepareOptionsMenu parses the intent extra, and replaced with a freshly parsed
     * object each time the menu is prepared.
     */
    private Order mOrder;

    public OrderDetailsFragment() {

        Timber.d("OrderDetailsFragment: ");
    }

    /**
     * Takes no arguments and sets no bundle, because the order is read from the activity intent
     * rather than from fragment arguments.
     */
    public static OrderDetailsFragment newInstance() {
        Timber.d("newInstance: ");

        return new OrderDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate: ");

        // The presenter receives this view and the shared repository singleton.
        mPresenter = new OrderDetailsPresenter(this, MyRepository.getInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView: ");

        View view = inflater.inflate(br.com.evvirex.petz.R.layout.fragment_order_details, container, false);

        // Binding must happen before any @BindView field or @OnClick handler is used; until then
        // every bound field is null.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Records a screen view under the name "Order Detail" and the category "other" on every
        // resume, including returns from other screens.
        AnalyticsManager.trackScreen(mContext, "Order Detail", "other");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");

        super.onPrepareOptionsMenu(menu);

        // Gson returns null when the extra is absent, so mOrder can be null here. The null checks
        // in the list setups depend on this case.
        mOrder = new Gson().fromJson(mBaseActivity.getIntent().getStringExtra("order"), Order.class);

        // The current visibility hint goes along with the order so the presenter can decide
        // whether to set up the screen.
        mPresenter.prepareFragment(getUserVisibleHint(), mOrder);
    }

    /**
     * setup order status list
     */
    @Override
    public void setupRecyclerViewOrderStatus() {
        Timber.d("setupRecyclerViewOrderStatus: ");

        // Without an order the status list is left with no layout manager or adapter and shows
        // nothing.
        if (mOrder != null) {

            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            rv_order_status.setLayoutManager(layoutManager);
            rv_order_status.setAdapter(new OrderStatusAdapter(getContext(), mOrder.getStatus()));
            // Turning off nested scrolling lets the enclosing scroll parent take the scroll
            // gestures instead of the list.
            rv_order_status.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void setupRecyclerViewProducts() {

        // The layout manager is attached even when there are no items, so the list lays out empty
        // rather than unconfigured.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvProducts.setLayoutManager(layoutManager);
        mRvProducts.setNestedScrollingEnabled(false);

        if (mOrder != null && mOrder.getItems() != null) {

            // The adapter receives the fragment itself along with the order's item list.
            mRvProducts.setAdapter(new ProductsInOrderAdapter(this, mOrder.getItems()));
        }
    }

    @Override
    public void updateSubtotalPrice(BigDecimal itemsSubtotal) {
        Timber.d("4 - updateSubtotalPrice: ");

        // The presenter supplies the raw amount, and AppUtils formats it for display.
        tv_price_subtotal.setText(AppUtils.formatBigDecimalNumber(itemsSubtotal));
    }

    @Override
    public void updatePaymentDeadlineView(Order order) {
        Timber.d("updatePaymentDeadlineView");

        // The payment type is turned to a string and trimmed before being compared with "BOLETO",
        // so surrounding spaces still match. Any other type hides the payment deadline conditions.
        if (order.getPayment().getType().toString().trim().equals("BOLETO")) {
            cl_payment_deadline_conditions.setVisibility(View.VISIBLE);
        } else {
            cl_payment_deadline_conditions.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateExpectedDeliveryDaysView(Order order) {
        Timber.d("updateExpectedDeliveryDaysView: ");

        // Orders that are not "pickup" hide the time row and never read shipping.
        if (!"pickup".equals(order.getShippingType())) {

            cl_summary_pickup_store_time.setVisibility(View.GONE);
        } else {

            // A decimal delivery time strictly between 0 and 1 takes the pickup-time formatter.
            // Otherwise the integer delivery time picks the text: 0 gives "em 24h", 1 gives "1 dia
            // útil", and 3 gives "3 dias úteis". A decimal of exactly 0 or 1, or null, falls
            // through to the integer checks.
            if (order.getShipping().getDeliveryTimeDecimal() != null && order.getShipping().getDeliveryTimeDecimal().floatValue() > 0 && order.getShipping().getDeliveryTimeDecimal().floatValue() < 1) {
                tv_summary_pickup_store_time_name.setText(AppUtils.calculatePickupTime(order.getShipping().getDeliveryTimeDecimal(), "pickup"));

            } else if (order.getShipping().getDeliveryTime() == 0) {
                tv_summary_pickup_store_time_name.setText("em 24h");
            } else if (order.getShipping().getDeliveryTime() == 1) {
                tv_summary_pickup_store_time_name.setText(String.format("%s dia útil", order.getShipping().getDeliveryTime()));
            } else {
                tv_summary_pickup_store_time_name.setText(String.format("%s dias úteis", order.getShipping().getDeliveryTime()));
            }

            cl_summary_pickup_store_time.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateExpectedDeliveryDateView(Order order) {
        Timber.d("updateExpectedDeliveryDateView: ");

        // The date row appears only for pickup orders that have a date, and the date string is
        // shown unchanged.
        if (!"pickup".equals(order.getShippingType()) || order.getExpectedDeliveryDate() == null) {

            //hide view
            cl_summary_pickup_store_delivery_date.setVisibility(View.GONE);
        } else {

            tv_summary_pickup_store_delivery_date_name.setText(order.getExpectedDeliveryDate());

            cl_summary_pickup_store_delivery_date.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(br.com.evvirex.petz.R.id.rl_info_track_summary)
    public void showTrackSummary() {
        Timber.d("showTrackSummary: ");
        // Selects the summary header and clears the track header, then shows only the summary
        // panel. showTrack does the mirror image, so after either click exactly one panel is
        // visible.
        rl_info_track_summary.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_top_selector_right_button_selected));
        tv_info_track_summary.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        rl_info_track.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_top_selector_left_button_unselected));
        tv_info_track.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));

        ll_track.setVisibility(View.GONE);
        ll_track_summary.setVisibility(View.VISIBLE);
    }

    @OnClick(br.com.evvirex.petz.R.id.rl_info_track)
    public void showTrack() {
        Timber.d("showTrack: ");
        // Mirror of showTrackSummary: the right header gets the unselected look and the left
        // header the selected look.
        rl_info_track_summary.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_top_selector_right_button_unselected));
        tv_info_track_summary.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));

        rl_info_track.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_top_selector_left_button_selected));
        tv_info_track.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));

        ll_track.setVisibility(View.VISIBLE);
        ll_track_summary.setVisibility(View.GONE);
    }

    @Override
    public void updatePickupStoreAddressView(Order order) {

        try {
            // Any exception here falls through to the catch below and leaves this screen.
            if ("pickup".equals(order.getShippingType())) {

                // A pickup order with no store leaves the widget's visibility as it already was.
                if (order.getPickupStore() != null) {

                    storeWidget.setStore(order.getPickupStore());
                    storeWidget.showDistance(false);
                    storeWidget.setVisibility(View.VISIBLE);
                }

            } else {
                storeWidget.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Error path: the exception is logged first, then the screen is replaced by the error
            // tab.
            Timber.e(e, "updatePickupStoreAddressView: ");

            // When the activity is not visible, no navigation is attempted and the screen is left
            // as is.
            if (!mApplication.isActivityVisible())
                return;

            // A null name with flags 0 pops only the top back-stack entry. The error text is then
            // stored in the intent extra "error" before the error tab is opened.
            mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
            mBaseActivity.getIntent().putExtra("error", "updatePickupStoreAddressView: " + e.getMessage());
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
        }
    }

    @Override
    public void updateProductItems(String label, String qty, String value) {
        Timber.d("updateProductItems: ");

        // Writes the presenter's preformatted label, quantity and value into the items row with no
        // extra formatting.
        product_items.setLabel(label);
        product_items.setQty(qty);
        product_items.setValue(value);
    }

    @Override
    public void updatePurchaseDate(boolean show, String label, String value) {
        Timber.d("updatePurchaseDate: ");

        // Label and value are always written, even when show is false, so a later show(true)
        // displays the latest values.
        purchase_date.setLabel(label);
        purchase_date.setValue(value);
        purchase_date.show(show);
    }


    @Override
    public void updatePaymentMethod(boolean show, String label, String value) {
        Timber.d("updatePaymentMethod: ");

        payment_method.setLabel(label);
        payment_method.setValue(value);
        payment_method.show(show);
    }

    @Override
    public void updateShipmentValue(boolean show, String label, String zipCode, String value) {
        Timber.d("updateShipmentValue: ");

        // The shipment row also carries the destination zip code next to its value.
        shipment_value.setLabel(label);
        shipment_value.setZipCode(zipCode);
        shipment_value.setValue(value);
        shipment_value.show(show);
    }

    @Override
    public void updateTotalDiscount(boolean show, String label, String value) {
        Timber.d("updateTotalDiscount: ");

        // Same pattern as the other summary modules: set the texts first, then apply visibility.
        total_discount.setLabel(label);
        total_discount.setValue(value);
        total_discount.show(show);
    }

    @Override
    public void updateTotalPrice(boolean show, String label, String value) {
        Timber.d("updateTotalPrice: ");

        total_price.setLabel(label);
        total_price.setValue(value);
        total_price.show(show);
    }

    @Override
    public void updatePickupDeliveryExpectation(String label, String value) {
        Timber.d("updatePickupDeliveryExpectation: ");

    }

    @Override
    public void updateInstallments(boolean show, String label, String value) {
        Timber.d("updateInstallments: ");

        // Installment text comes preformatted from the presenter, and this method only places it.
        installments.setLabel(label);
        installments.setValue(value);
        installments.show(show);
    }


    @Override
    public void updateBoletoButtonView(boolean show) {
        Timber.d("updateBoletoButtonView: ");

        // The button that opens the boleto is shown or removed entirely, with GONE rather than
        // INVISIBLE.
        rl_check_boleto.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateUserAddress(boolean show, String name, String streetAndNumber, String complementAndReference, String districtCityAndState, String zipCode) {
        Timber.d("updateUserAddress: ");

        // The three address lines map to street and number, complement and reference, and
        // district, city and state.
        addressWidget.setName(name);
        addressWidget.setAddressLine1(streetAndNumber);
        addressWidget.setAddressLine2(complementAndReference);
        addressWidget.setAddressLine3(districtCityAndState);
        addressWidget.setZipCode(zipCode);
        // The title always comes from a string resource and the bottom divider is always on,
        // whatever the arguments.
        addressWidget.setTitle(getString(br.com.evvirex.petz.R.string.dados_de_entrega));
        addressWidget.showBottomDivider(true);
        addressWidget.show(show);
    }

    @Override
    public void updatePickupAtStore(boolean show, String label, String name, String value) {
        Timber.d("updatePickupAtStore: ");

        pickup_at_store.setLabel(label);
        pickup_at_store.setName(name);
        pickup_at_store.setValue(value);
        pickup_at_store.show(show);
    }

    @Override
    public void setupNavigationBottom() {

        // This no-argument form always hides the bottom navigation; the boolean overload below
        // lets the caller choose.
        navigationDi.getNavigationUtils().showNavigationBottom(false);
    }

    @Override
    public void updateOrderNumber(String orderNumber) {

        tv_order_number.setText(orderNumber);
    }

    @OnClick(br.com.evvirex.petz.R.id.rl_check_boleto)
    public void checkBoleto() {
        Timber.d("checkBoleto: ");

        // Needs mOrder to have been parsed. The payment URL and a "BOLETO" marker are put on the
        // activity intent before switching to the image zoom tab.
        mBaseActivity.getIntent().putExtra("url", mOrder.getPayment().getPaymentUrl());
        mBaseActivity.getIntent().putExtra("BOLETO", "BOLETO");
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_IMAGE_ZOOM);
    }

    @Override
    public void setupToolbar(boolean visible, String title, boolean showNavigationUp, boolean showSearchMenu, boolean showShoppingCartMenu) {
        Timber.d("setupToolbar: " +
                "-visible: %s, " +
                "-title: %s, " +
                "showNavigationUp: %s, " +
                "showSearchMenu: %s, " +
                "showShoppingCartMenu: %s",
                visible,
                title,
                showNavigationUp,
                showSearchMenu,
                showShoppingCartMenu);

        // The host activity builds the toolbar from these flags.
        mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
    }

    @Override
    public void setupNavigationBottom(boolean visible) {
        Timber.d("setupNavigationBottom: %s",
                visible);

        navigationDi.getNavigationUtils().showNavigationBottom(visible);
    }

    @Override
    public void updateDeliveryTimeView(boolean show, SpannableString deliveryTime) {
        Timber.d("updateDeliveryTimeView: ");

        // Hiding leaves the previous delivery text in the module, and it is overwritten only on
        // the next show.
        if (show) {
            delivery_time.setValue(deliveryTime);
            delivery_time.show(true);
        } else {
            delivery_time.show(false);
        }
    }

    @Override
    public void updateScheduleDeliveryTimeView(boolean show, String date, String time) {
        Timber.d("updateDeliveryTimeView: ");

        // Any exception while setting the scheduled time is logged and swallowed, so the module
        // may keep its earlier visibility.
        try {
            if (show) {
                delivery_time.setScheduleTime(date, time);
                delivery_time.show(true);
            } else {
                delivery_time.show(false);
            }

        } catch (Exception e) {
            Timber.e(e, "updateDeliveryTimeView: ");
        }
    }

    @Override
    public void showProgress(String message) {
        //do nothing
    }

    @Override
    public void hideLoading() {
        //do nothing
    }

    @Override
    public void showShoppingCartProductQtyIcon() {
        //do nothing
    }

    @Override
    public void setupScheduleHeaderInformation(boolean show, String date, String time) {
        Timber.d("setupScheduleHeaderInformation: ");

        try {
            if (show) {

                // The text joins the converted date and the time with a comma and no space. For a
                // time of "10:00" it ends in ",10:00". A failing date conversion is caught below
                // and leaves the header as it was.
                tv_schedule_info.setText("Entrega agendada para " + DateUtils.convertToAppDateNoYear(date) + "," + time);
                tv_schedule_info.setVisibility(View.VISIBLE);

            } else {

                tv_schedule_info.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Timber.e(e, "setupScheduleHeaderInformation: ");
        }
    }

    @Override
    public void updatePickupStoreTimeView(Order order) {
        Timber.d("updatePickupStoreTimeView: ");

        // Shipping is checked for null before the type, so a pickup order without shipping still
        // hides the row.
        if (order.getShipping() == null || !"pickup".equals(order.getShippingType())) {

            cl_summary_pickup_store_time.setVisibility(View.GONE);
        } else {

            // Term and unit are joined with one space; for example, a term of 2 with unit "dias"
            // becomes "2 dias" before formatting.
            SpannableString deliveryTime = AppUtils.formatPickupDeliveryTime(order.getDeliveryTerm() + " " + order.getDeliveryTermUnit(), true);

            // The first seven characters of the formatted text are dropped, so that text must be
            // at least seven characters long or subSequence throws.
            tv_summary_pickup_store_time_name.setText(deliveryTime.subSequence(7, deliveryTime.length()));

            cl_summary_pickup_store_time.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onBackPressed() {

        // The back press is logged under this screen's navigation tag before anything else
        // happens.
        FirebaseAnalyticsManager.logOnBackPressedEvent(NavigationUtils.getFragmentTag(NavigationUtils.TAB_ORDER_DETAILS));

        if (!mApplication.isActivityVisible())
            return false;

        // Pops the top back-stack entry. The method returns false in both branches.
        mBaseActivity.getSupportFragmentManager().popBackStack();

        return false;
    }
}

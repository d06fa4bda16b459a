/*
 * Shows the confirmation screen for an order that has just been placed. setupUi rebuilds the order
 * from a JSON "order" extra on the host activity's intent and keeps it in mOrder for the product
 * list and the click handlers. OrderPresenter is built in onCreateView and gets the parsed order
 * in onPrepareOptionsMenu through prepareFragment. The update methods of OrderContract.View fill
 * the greeting, email, tracker, boleto, disclaimer and summary widgets. A rating dialog is posted
 * two seconds after setup and kept in alerta, so that leaving through the orders link or the back
 * button can dismiss it before the back stack is cleared.
 */
package br.com.evvirex.petz.view;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.math.BigDecimal;
import java.util.Objects;

import timber.log.Timber;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class OrderFragment extends BaseFragment
        implements OrderContract.View, IOnBackPressed {

    /**
     * Rating dialog built by rateApp. It stays null until the delayed runnable has run, which is
     * why openOrdersActivity and onBackPressed check it before calling dismiss.
     */
    AlertDialog alerta;
    /**
     * Order parsed from the intent in setupUi. It stays null when the extra is missing, empty or
     * not valid JSON, yet checkBoleto, updateOrderNumber and both tracker methods read it without
     * a null check.
     */
    private Order mOrder;
    @BindView(br.com.evvirex.petz.R.id.rv_products)
    RecyclerView mRvProducts;
    @BindView(br.com.evvirex.petz.R.id.tv_subtotal_currency)
    TextView tv_subtotal_currency;
    @BindView(br.com.evvirex.petz.R.id.tv_price_subtotal)
    TextView tv_price_subtotal;
    @BindView(br.com.evvirex.petz.R.id.tv_subtotal_items)
    TextView tv_subtotal_items;
    @BindView(br.com.evvirex.petz.R.id.tv_personal_greeting)
    TextView tv_personal_greeting;
    @BindView(br.com.evvirex.petz.R.id.tv_email_confirmation)
    TextView tv_email_confirmation;
    @BindView(br.com.evvirex.petz.R.id.tv_schedule_confirmation)
    TextView tv_schedule_confirmation;
    @BindView(br.com.evvirex.petz.R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(br.com.evvirex.petz.R.id.rl_check_boleto)
    RelativeLayout rl_check_boleto;
    @BindView(br.com.evvirex.petz.R.id.rl_check_boleto2)
    RelativeLayout rl_check_boleto2;
    @BindView(br.com.evvirex.petz.R.id.rl_track_boleto_2_circle)
    RelativeLayout rl_track_boleto_2_circle;
    @BindView(br.com.evvirex.petz.R.id.rl_track_boleto_2_left)
    RelativeLayout rl_track_boleto_2_left;
    @BindView(br.com.evvirex.petz.R.id.rl_track_boleto_1_right)
    RelativeLayout rl_track_boleto_1_right;
    @BindView(br.com.evvirex.petz.R.id.tv_track_boleto_2_number)
    TextView tv_track_boleto_2_number;
    @BindView(br.com.evvirex.petz.R.id.rl_track_boleto_pickup_2_circle)
    RelativeLayout rl_track_boleto_pickup_2_circle;
    @BindView(br.com.evvirex.petz.R.id.rl_track_boleto_pickup_2_left)
    RelativeLayout rl_track_boleto_pickup_2_left;
    @BindView(br.com.evvirex.petz.R.id.rl_track_boleto_pickup_1_right)
    RelativeLayout rl_track_boleto_pickup_1_right;
    @BindView(br.com.evvirex.petz.R.id.tv_track_boleto_pickup_2_number)
    TextView tv_track_boleto_pickup_2_number;
    /**
     * Vertical, non-reversed manager for the product list, created each time
     * setupRecyclerViewProducts runs.
     */
    private LinearLayoutManager layoutManager;
    @BindView(br.com.evvirex.petz.R.id.disclaimer)
    TextView disclaimer;
    @BindView(br.com.evvirex.petz.R.id.disclaimerView)
    LinearLayout disclaimerView;

    @BindView(br.com.evvirex.petz.R.id.rl_track_delivery)
    RelativeLayout rl_track_delivery;
    @BindView(br.com.evvirex.petz.R.id.rl_track_pickup)
    RelativeLayout rl_track_pickup;
    @BindView(br.com.evvirex.petz.R.id.tv_check_orders_list)
    TextView tv_check_orders_list;
    @BindView(br.com.evvirex.petz.R.id.tv_track_order_delivery_1)
    TextView tv_track_order_delivery_1;
    @BindView(br.com.evvirex.petz.R.id.tv_track_order_pickup_1)
    TextView tv_track_order_pickup_1;
    @BindView(br.com.evvirex.petz.R.id.tv_track_order_2)
    TextView tv_track_order_2;
    @BindView(br.com.evvirex.petz.R.id.tv_track_order_pickup_2)
    TextView tv_track_order_pickup_2;
    @BindView(R.id.storeWidget)
    PickupStoreWidget storeWidget;
    @BindView(R.id.addressWidget)
    AddressWidget addressWidget;
    @BindView(R.id.product_items)
    ProductItemsModule product_items;
    @BindView(br.com.evvirex.petz.R.id.purchase_date)
    PurchaseDateModule purchase_date;
    @BindView(br.com.evvirex.petz.R.id.payment_method)
    PaymentMethodModule payment_method;
    @BindView(R.id.shipment_value)
    ShipmentValueModule shipment_value;
    @BindView(R.id.total_discount)
    TotalDiscountModule total_discount;
    @BindView(R.id.total_price)
    TotalPriceModule total_price;
    @BindView(br.com.evvirex.petz.R.id.payment_term)
    PaymentTermModule payment_term;
    @BindView(R.id.installments)
    InstallmentsModule installments;
    @BindView(R.id.subscription_discount)
    SubscriptionDiscountModule subscription_discount;
    @BindView(R.id.pickup_at_store)
    PickupAtStoreModule pickup_at_store;
    @BindView(R.id.delivery_time)
    DeliveryTimeModule delivery_time;
    @BindView(R.id.cl_summary_pickup_store_time)
    ConstraintLayout cl_summary_pickup_store_time;
    @BindView(R.id.tv_summary_pickup_store_time_name)
    TextView tv_summary_pickup_store_time_name;

    /**
     * Created in onCreateView with the shared repository, so it exists before onPrepareOptionsMenu
     * forwards to it.
     */
    private OrderPresenter mPresenter;


    public OrderFragment(){
        Timber.d("OrderFragment: ");
    }

    public static OrderFragment newInstance() {
        Timber.d("newInstance: ");
        OrderFragment fragment = new OrderFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        // The view is bound before the presenter and setupUi run, because setupUi writes to bound
        // views such as tv_check_orders_list and mRvProducts.
        View view = inflater.inflate(br.com.evvirex.petz.R.layout.fragment_order, container, false);
        ButterKnife.bind(this, view);
        // The root of the inflated layout must carry a tag; a layout without one makes toString
        // throw here.
        setTAG(view.getTag().toString());
        mPresenter = new OrderPresenter(this, MyRepository.getInstance());
        setupUi();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.trackScreen(mContext, "Cart Order", "confirmation");
    }

    private void setupUi() {
        // The parsed order feeds the product adapter below and, through onPrepareOptionsMenu, the
        // presenter.
        Gson gson = new Gson();
        try {
            // A missing intent or missing extras shows the error dialog. An extra that is present
            // but null or empty is skipped silently, and mOrder stays null either way.
            if (mBaseActivity.getIntent() != null && mBaseActivity.getIntent().getExtras() != null) {
                String order = mBaseActivity.getIntent().getExtras().getString("order");
                if (order != null && !order.equals("")) {
                    mOrder = gson.fromJson(order, Order.class);
                }
            } else
                DialogUtils.getInstance().showOkDialog(mContext, "Ops...", "Algo saiu errado, por favor verifique sua lista de pedidos.");
        } catch (JsonSyntaxException jsone) {
            // Malformed JSON is logged and gets the same dialog as a missing extra; mOrder keeps
            // its previous value.
            Timber.e(jsone, "setupUi: ");
            DialogUtils.getInstance().showOkDialog(mContext, "Ops...", "Algo saiu errado, por favor verifique sua lista de pedidos.");
        }
        // The stored order is cleared after every attempt to parse the extra, whether it worked or
        // not. The extra on the intent itself is not removed.
        PreferenceHelper.getInstance().storeOrder(null, getContext());
        setupRecyclerViewProducts();

        // "Ver lista de pedidos" is exactly 20 characters long, so the span from 0 to 20
        // underlines the whole link text. Changing the wording means changing this end index, or
        // setSpan may throw.
        SpannableString content = new SpannableString("Ver lista de pedidos");
        content.setSpan(new UnderlineSpan(), 0, 20, 0);
        tv_check_orders_list.setText(content);

        // The rating prompt is posted to the activity's handler with a 2000 ms delay. Any
        // exception it throws is caught in run, so a failure there cannot crash the screen.
        mBaseActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    rateApp();
                } catch (Exception e) {
                    Timber.e(e, "run: rate app");
                }
            }
        }, 2000);
    }

    /**
     * Builds and shows a custom dialog with a close icon and a rate button. Both listeners reach
     * alerta through the field, and it is assigned before show, so it is set by the time either
     * one can fire.
     */
    private void rateApp() {
        try {
        View dialogView = getLayoutInflater().inflate(br.com.evvirex.petz.R.layout.dialog_rate_app, null);

            dialogView.findViewById(br.com.evvirex.petz.R.id.iv_close_rating).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alerta.dismiss();
                }
            });

        TextView tv_rate_app = dialogView.findViewById(br.com.evvirex.petz.R.id.tv_rate_app);
        tv_rate_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the app's store page with ACTION_VIEW and then closes the dialog.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=br.com.petz"));
                startActivity(intent);
                alerta.dismiss();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);
        alerta = builder.create();
        alerta.setCancelable(true);
        // A transparent window background lets the custom layout draw its own shape instead of the
        // default dialog frame.
        alerta.getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
        alerta.show();
        } catch ( Exception e ) {
            // Any failure while inflating or showing the dialog is logged without its exception
            // and otherwise ignored.
            Timber.e( "rateApp: ");
        }
    }

    /**
     * Handles the "Ver lista de pedidos" link. Both dialogs are closed first so that neither
     * outlives the fragment being popped.
     */
    @OnClick({R.id.tv_check_orders_list})
    public void openOrdersActivity() {
        Timber.d("openOrdersActivity: ");
        if ( alerta!=null ) alerta.dismiss();
        DialogUtils.getInstance().dismiss();
        // When the activity is not visible, the method returns after dismissing the dialogs and
        // leaves navigation untouched.
        if (!mApplication.isActivityVisible()) return;
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack. Home is
        // then shown first and the orders tab second, so the orders tab is the one left selected.
        mBaseActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        navigationDi.getNavigationUtils().showFragment(br.com.evvirex.petz.R.id.navigation_home);
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ORDERS);
    }

    private void setupRecyclerViewProducts() {
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvProducts.setLayoutManager(layoutManager);
        mRvProducts.setNestedScrollingEnabled(false);
        // With no parsed order the list gets no adapter and shows nothing.
        if (mOrder != null)
            mRvProducts.setAdapter(new ProductsInOrderAdapter(this, mOrder.getItems()));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);
        // Hands the current visibility hint, the injected shopping cart and the parsed order
        // (possibly null) to the presenter each time the options menu is prepared.
        mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi, mOrder);
    }

    @Override
    public void showProgress(String message) {
        Timber.d("showProgress: ");
        mBaseActivity.showProgress(message);
    }

    @Override
    public void hideLoading() {
        Timber.d("hideLoading: ");
        mBaseActivity.hideLoading();
    }

    @Override
    public void setupToolbar(boolean visible, String title, boolean showNavigationUp, boolean showSearchMenu, boolean showShoppingCartMenu) {
        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
        mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
    }

    @Override
    public void setupNavigationBottom(boolean visible) {
        Timber.d("setupNavigationBottom: %s", visible);
        navigationDi.getNavigationUtils().showNavigationBottom(visible);
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        mainActivityControlInterface.tokenLogout();
    }

    /**
     * Pops only the top back-stack entry (flags 0), leaves the error text on the activity intent
     * under "error" for the error tab to read, and then shows that tab. Nothing happens while the
     * activity is not visible.
     */
    @Override
    public void error(RestError error) {
        Timber.e("error: %s", error.getError());
        if (!mApplication.isActivityVisible()) return;
        mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
        mBaseActivity.getIntent().putExtra("error", error.getError());
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
    }

    @Override
    public void updateDeliveryTimeView(Order order) {
        Timber.d("updateDeliveryTimeView: ");
    }

    /**
     * Copies the address lines into the widget and sets its title from resources. The show flag
     * controls visibility, while the bottom divider is always turned on.
     */
    @Override
    public void updateUserAddress(boolean show, String name, String streetAndNumber, String complementAndReference, String districtCityAndState, String zipCode) {
        Timber.d("updateUserAddress: ");
        addressWidget.setName(name);
        addressWidget.setAddressLine1(streetAndNumber);
        addressWidget.setAddressLine2(complementAndReference);
        addressWidget.setAddressLine3(districtCityAndState);
        addressWidget.setZipCode(zipCode);
        addressWidget.setTitle(getString(br.com.evvirex.petz.R.string.dados_de_entrega));
        addressWidget.show(show);
        addressWidget.showBottomDivider(true);
    }

    @Override
    public void updatePickupStoreNameView(ShoppingCart mShoppingCart) { }

    @Override
    public void updatePickupStoreDiscountView(ShoppingCart mShoppingCart) { }

    /**
     * Only the order's shipping type and pickup-store presence decide visibility, but the store
     * shown is taken from the injected closed shopping cart. For a pickup order without a store,
     * the widget's visibility is left as it was.
     */
    @Override
    public void updatePickupStoreAddressView(Order order) {
        if (order.getShippingType().equals("pickup")) {
            if (order.getPickupStore() != null) {
                storeWidget.setStore(shoppingCartDi.getClosedShoppingCart().getPickupStore());
                storeWidget.showDistance(false);
                storeWidget.setVisibility(VISIBLE);
            }
        } else {
            storeWidget.setVisibility(GONE);
        }

    }

    @Override
    public void updateGreetingsView() {
        Timber.d("updateGreetingsView: ");
        // Builds the greeting from the logged-in user's name; a missing user or user data makes
        // this chain throw.
        tv_personal_greeting.setText(AppUtils.getLoggedUser(getContext()).getSmartUserJsonData().getName() + ", obrigado por comprar na Petz!");
    }

    @Override
    public void updateEmailConfirmationView(Order order) {
        Timber.d("updateEmailConfirmationView: ");
        // The fixed prefix, including the newline and the trailing space after "e-mail:", is 55
        // characters long. The colour span from 55 to the end therefore covers exactly the email
        // address, so any change to the prefix text must also move this index.
        String labelString = "A confirmação do seu pedido foi enviada para\no e-mail: " + AppUtils.getLoggedUser(getContext()).getEmail();
        SpannableString spannableString = new SpannableString(labelString);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(br.com.evvirex.petz.R.color.colorBrandBlue)), 55, labelString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_email_confirmation.setText(spannableString);

        // Objects.equals keeps a null shipping type from throwing and simply takes the else
        // branch.
        if(Objects.equals(order.getShippingType(), "scheduled")) {

            // The prefix up to and including the newline is 42 characters long, so the span
            // starting at 42 colours the formatted date and the delivery window after it.
            String labelScheduleDelivery = "A entrega do seu pedido foi agendada para\n" +
                    DateUtils.convertToAppDateNoYear(order.getExpectedDeliveryDate()) + " - " +
                    order.getExpectedDeliveryWindow();

            SpannableString spannableShedule = new SpannableString(labelScheduleDelivery);
            spannableShedule.setSpan(new ForegroundColorSpan(getResources().getColor(br.com.evvirex.petz.R.color.colorBrandBlue)), 42, labelScheduleDelivery.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_schedule_confirmation.setVisibility(VISIBLE);
            tv_schedule_confirmation.setText(spannableShedule);
        } else {
            tv_schedule_confirmation.setVisibility(GONE);
        }
    }

    /**
     * Both boleto buttons open the same screen. The payment URL and a "BOLETO" marker are passed
     * by writing them onto the activity intent before switching to the image-zoom tab.
     */
    @OnClick({R.id.rl_check_boleto, R.id.rl_check_boleto2})
    public void checkBoleto() {
        Timber.d("checkBoleto: ");
        mBaseActivity.getIntent().putExtra("url", mOrder.getPayment().getPaymentUrl());
        mBaseActivity.getIntent().putExtra("BOLETO", "BOLETO");
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_IMAGE_ZOOM);
    }

    @Override
    public void updateOrderNumber() {
        Timber.d("updateOrderNumber: ");
        // Reads the number from mOrder rather than from any order the presenter holds.
        tv_order_number.setText(String.valueOf(mOrder.getNumber()));
    }

    @Override
    public void updateBoletoView(Order order) {
        Timber.d("updateBoletoView: ");
        // Compares the trimmed string form of the payment type with the upper-case "BOLETO", while
        // updateDisclaimerView and the trackers compare the payment method with "Boleto".
        if (order.getPayment().getType().toString().trim().equals("BOLETO")) {
            rl_check_boleto.setVisibility(VISIBLE);
            rl_check_boleto2.setVisibility(VISIBLE);
            Timber.d("updateBoletoView: VISIBLE");
        } else {
            rl_check_boleto.setVisibility(GONE);
            rl_check_boleto2.setVisibility(GONE);
            Timber.d("updateBoletoView: GONE");
        }
    }

    @Override
    public void updateDisclaimerView(Order order) {
        Timber.d("updateDisclaimerView: ");
        try {
            if (order.getPayment().getMethod().equals("Boleto")) {

                SpannableString boletoTime;
                // Pickup orders take the hour count from the cart's pickup store preparation time.
                // Other orders take the cart's delivery time, which goes through floatValue before
                // it becomes a BigDecimal again. Both are then formatted the same way.
                if (order.getShippingType().equals("pickup")) {
                    // Obter o número para Montar horário para retirada no texto do boleto
                    BigDecimal boletoHour = shoppingCartDi.getClosedShoppingCart().getPickupStore().getPreparationTimeDecimal();
                    boletoTime = (AppUtils.formatBoletoPickupTime(boletoHour));
                } else {
                    // Obter o número para Montar horário para entrega no texto do boleto
                    BigDecimal boletoHour = new BigDecimal(shoppingCartDi.getClosedShoppingCart().getDeliveryTimeDecimal().floatValue());
                    boletoTime = (AppUtils.formatBoletoPickupTime(boletoHour));
                }

                // The formatted time is substituted into a string resource, and its first
                // occurrence in the result marks the first bold range.
                String disclaimerText = getString(br.com.evvirex.petz.R.string.boleto_disclaimer_4, boletoTime);

                //Destaque da data da disponibilidade do produto
                int boldStart = disclaimerText.indexOf(boletoTime.toString());
                int boldEnd = boldStart + boletoTime.toString().length();

                // The second bold range covers the 12 characters just before the last character.
                // For example, in a 100-character text it runs from 87 to 99, so the range depends
                // on how the resource text ends.
                disclaimer.setText(AppUtils.makeTextBoldTwice(disclaimerText, boldStart, boldEnd,
                                                                (disclaimerText.length() - 13),
                                                                (disclaimerText.length() - 1)));

                disclaimerView.setVisibility(VISIBLE);
            } else {
                disclaimerView.setVisibility(GONE);
            }
        } catch (Exception e) {
            Timber.e(e, "updateDisclaimerView: ");
            disclaimerView.setVisibility(GONE);
        }
    }

    @Override
    public void updateSubtotal(String items, String currency, String value) {
        Timber.d("updateSubtotal: ");
        tv_subtotal_items.setText(items);
        tv_subtotal_currency.setText(currency);
        tv_price_subtotal.setText(value);
    }

    @Override
    public void updateSubscriptionDiscount(boolean show, String label, String value) {
        Timber.d("updateSubscriptionDiscount: ");
        subscription_discount.setLabel(label);
        subscription_discount.setValue(value);
        subscription_discount.show(show);
    }

    @Override
    public void updateOrderTrackerDeliveryView(Order order) {
        // The log prints the trimmed shipping type, or null when it is missing, and uses the same
        // null-safe test as the guard below.
        Timber.d("updateOrderTrackerDeliveryView: ==> "+(order != null && order.getShippingType() != null ? order.getShippingType().trim() : null));
        // A null, empty or blank shipping type leaves both tracker visibilities unchanged. Any
        // other value shows the delivery tracker unless it trims to "pickup".
        if ( order!=null && order.getShippingType()!=null && order.getShippingType().trim().length()>0 ) {
            if (!order.getShippingType().trim().equals("pickup")) {
                Timber.d("will show track_delivery");
                // The first step reads "Aguardando pagamento" for boleto payments and "Pedido
                // realizado" for everything else.
                tv_track_order_delivery_1.setText(order.getPayment().getMethod().equals("Boleto") ? "Aguardando pagamento" : "Pedido realizado");
                // Coupon orders come from mOrder, not the argument. For them, step two is redrawn
                // as completed: bold "Pagamento\nconfirmado" (20 characters, so 0 to 20 bolds all
                // of it), a brand-blue circle with a white number, and grey connectors on both
                // sides.
                if (mOrder.getPayment().getMethod().equals("Cupom de Desconto")) {
                    tv_track_order_2.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
                    tv_track_order_2.setText(AppUtils.makeTextBold("Pagamento\nconfirmado", 0, 20));
                    rl_track_boleto_2_circle.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_circle_brand_blue, null));
                    tv_track_boleto_2_number.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));
                    rl_track_boleto_1_right.setBackgroundColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
                    rl_track_boleto_2_left.setBackgroundColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
                }
                rl_track_delivery.setVisibility(VISIBLE);
            } else {
                rl_track_delivery.setVisibility(GONE);
            }
        }
    }

    @Override
    public void updateOrderTrackerPickupView(Order order) {
        Timber.d("updateOrderTrackerPickupView: ==> "+(order != null && order.getShippingType() != null ? order.getShippingType().trim() : null));
        if ( order!=null && order.getShippingType()!=null && order.getShippingType().trim().length()>0 ) {
            // Mirrors the delivery tracker, using the pickup set of views, and is shown only when
            // the trimmed shipping type equals "pickup".
            if (order.getShippingType().trim().equals("pickup")) {
                tv_track_order_pickup_1.setText(order.getPayment().getMethod().equals("Boleto") ? "Aguardando pagamento" : "Pedido realizado");
                if (mOrder.getPayment().getMethod().equals("Cupom de Desconto")) {
                    tv_track_order_pickup_2.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
                    tv_track_order_pickup_2.setText(AppUtils.makeTextBold("Pagamento\nconfirmado", 0, 20));
                    rl_track_boleto_pickup_2_circle.setBackground(getResources().getDrawable(br.com.evvirex.petz.R.drawable.bg_circle_brand_blue, null));
                    tv_track_boleto_pickup_2_number.setTextColor(getResources().getColor(br.com.evvirex.petz.R.color.white));
                    rl_track_boleto_pickup_1_right.setBackgroundColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
                    rl_track_boleto_pickup_2_left.setBackgroundColor(getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
                }
                rl_track_pickup.setVisibility(VISIBLE);
            } else {
                rl_track_pickup.setVisibility(GONE);
            }
        }
    }

    @Override
    public void updateDeliveryTimeView(boolean show, SpannableString deliveryTime) {
        Timber.d("updateDeliveryTimeView: ");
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
        // Errors from the module's schedule formatting are logged and leave the module in its
        // earlier state.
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
    public void orderNullError(RestError error) {
        FirebaseAnalyticsManager.logOrderNullEvent();
        DialogUtils.getInstance()
                .showOkDialog(mContext, "Ops...",
                        "Algo saiu errado, por favor verifique sua lista de pedidos.");
        mBaseActivity.getSupportFragmentManager()
                .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        navigationDi.getNavigationUtils().showFragment(br.com.evvirex.petz.R.id.navigation_home);
    }

    @Override
    public void updatePickupStoreTimeView(Order order) {
        Timber.d("updatePickupStoreTimeView: ");
        // Shipping presence is checked, but a null shipping type with a non-null shipping would
        // still throw on equals.
        if (order.getShipping() != null && order.getShippingType().equals( "pickup" )) {
            // Term and unit are joined with a space and formatted, and the text from index 7
            // onward is shown, dropping the first seven characters of the formatted value.
            SpannableString sppPickupDeliveryTime = AppUtils.formatPickupDeliveryTime( order.getDeliveryTerm() + " " + order.getDeliveryTermUnit(), true);
            tv_summary_pickup_store_time_name.setText(sppPickupDeliveryTime.subSequence(7, sppPickupDeliveryTime.length()));
            cl_summary_pickup_store_time.setVisibility(VISIBLE);
        } else {
            cl_summary_pickup_store_time.setVisibility(GONE);
        }
    }

    @Override
    public void updateProductItems(String label, String qty, String value) {
        Timber.d("updateProductItems: ");
        product_items.setLabel(label);
        product_items.setQty(qty);
        product_items.setValue(value);
    }

    @Override
    public void updatePurchaseDate(boolean show, String label, String value) {
        Timber.d("updatePurchaseDate: ");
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
        shipment_value.setLabel(label);
        shipment_value.setZipCode(zipCode);
        shipment_value.setValue(value);
        shipment_value.show(show);
    }

    @Override
    public void updateTotalDiscount(boolean show, String label, String value) {
        Timber.d("updateTotalDiscount: ");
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

    /**
     * The label and value always come from fixed string resources; only visibility depends on the
     * presenter.
     */
    @Override
    public void updatePaymentTerm(boolean show) {
        Timber.d("updatePaymentTerm: ");
        payment_term.setLabel(getString(br.com.evvirex.petz.R.string.prazo_para_pagamento));
        payment_term.setValue(getString(br.com.evvirex.petz.R.string.boleto_disclaimer));
        payment_term.show(show);
    }

    @Override
    public void updateInstallments(boolean show, String label, String value) {
        Timber.d("updateInstallments: ");
        installments.setLabel(label);
        installments.setValue(value);
        installments.show(show);
    }

    @Override
    public void updatePickupAtStore(boolean show, String label, String name, String value) {
        Timber.d("updatePickupAtStore: ");
        pickup_at_store.setLabel(label);
        pickup_at_store.setName(name);
        pickup_at_store.setValue(value);
        pickup_at_store.show(show);
    }

    /**
     * Nothing is saved here, and super is not called; mOrder is parsed from the intent again in
     * setupUi whenever the view is created.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) { }

    @Override
    public void updateQtyOfItems(int calculateQtyOftems) { }

    @Override
    public void updateProductsPrice(BigDecimal itemsSubtotal) { }

    @Override
    public void onCheckoutSuccess(Order order) { }

    @Override
    public void showSummary() { }

    @Override
    public void hideSummary() { }

    @Override
    public void hideKeyboard() { }




    /**
     * Logs the back press with this tab's tag, closes both dialogs, and, while the activity is
     * visible, clears the back stack and shows home. Every path returns false.
     */
    @Override
    public boolean onBackPressed() {
        FirebaseAnalyticsManager.logOnBackPressedEvent(NavigationUtils.getFragmentTag(NavigationUtils.TAB_ORDER));
        if ( alerta!=null ) alerta.dismiss();
        DialogUtils.getInstance().dismiss();
        if (!mApplication.isActivityVisible()) return false;
        mBaseActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        navigationDi.getNavigationUtils().showFragment(br.com.evvirex.petz.R.id.navigation_home);
        return false;
    }

    @Override
    public void setSelectedPaymentOption(int position) { }
    @Override
    public void showCouponApplied(boolean state) { }

}

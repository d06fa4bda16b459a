/*
 * Runs the shopping cart screen: the product list, zip code entry, shipping options, coupon entry,
 * price summary and a checkout footer. Everything is driven by a ShoppingCartPresenter, which
 * calls back through the ShoppingCartContract.View methods implemented here. User actions go to
 * the presenter: typing a zip code, choosing a shipping option, applying a coupon, changing a
 * quantity. The presenter answers with show, hide and update calls that fill the view modules. The
 * current cart, the user's saved addresses and tab navigation are shared through the inherited
 * shoppingCartDi, addressesDi and navigationDi holders, which many methods read and write.
 * Checkout runs a chain of checks and, when needed, launches AddressActivity, resuming in
 * onActivityResult before it moves on to payment.
 */
package br.com.evvirex.petz.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.address.ui.AddressActivity;
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.cart.CartItemModel;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.shipping.ShippingOptionWithSelection;
import br.com.evvirex.petz.presenter.ShoppingCartContract;
import br.com.evvirex.petz.presenter.ShoppingCartPresenter;
import br.com.evvirex.petz.presenter.exceptions.ShippingAddressNotFoundException;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.Mask;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.subscription.model.Help;
import br.com.evvirex.petz.view.adapters.ProductsInShoppingCartAdapter;
import br.com.evvirex.petz.view.dialogs.CustomDialogClass;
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
import br.com.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Serves both as the presenter's view and as the callback target of the product list adapter, so
 * quantity and delete taps on list rows come back here and are forwarded to the presenter with the
 * shared cart.
 */
public class ShoppingCartFragment extends BaseFragment
        implements ShoppingCartContract.View, ProductsInShoppingCartAdapter.ProductsInShoppingCartInterface {

    /*
     * ADDRESS REQUEST CODES
     */
    private static final int SELECTING_ADDRESS = 1;
    /**
     * Request codes passed to startActivityForResult when AddressActivity is launched.
     * onActivityResult handles a selection and an update the same way; a creation also sets the
     * delivery address on the cart and decides whether to go straight to payment.
     */
    private static final int UPDATING_ADDRESS = 2;
    private static final int CREATING_ADDRESS = 3;


    /*
     * GLOBAL SCROLL VIEW
     */
    @BindView(R.id.sv_products_shopping_cart)
    NestedScrollView scrollView;

    /*
     * FOOTER CONTROLS
     */
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_total_items)
    TextView tv_total_items;
    /**
     * Overlay shown together with the loading view; while it is visible, the layout listener in
     * setupUi keeps the footer hidden.
     */
    @BindView(R.id.rl_blocker)
    RelativeLayout rl_blocker;

    /*
    * ROOT LAYOUT
    * */
    @BindView(R.id.TAB_SHOPPING_CART)
    RelativeLayout mRootView;
    /**
     *
     * LAYOUTS
     *
     */
    @BindView(R.id.ll_scroll_container)
    LinearLayout ll_scroll_container;

    /**
     * Checkout footer whose visibility is changed from several places: the layout listener,
     * showProgress and hideLoading, and the coupon and zip code focus handlers.
     */
    @BindView(R.id.cl_footer)
    ConstraintLayout cl_footer;

    /**
     * Holds the address the cart will ship to. continueToCheckout sends its getAddress to the
     * presenter when it is not null; insertZipCode sets it to null when no saved address matches
     * the typed zip code.
     */
    @BindView(R.id.addressWidget)
    AddressWidget addressWidget;

    @BindView(R.id.storeWidget)
    PickupStoreWidget storeWidget;

    /**
     *
     * PRODUCTS RECYCLER VIEW
     *
     */
    @BindView(R.id.rv_products_sc)
    RecyclerView rv_products;

    /**
     *
     * RELATIVE_LAYOUTS
     *
     */
    @BindView(R.id.rl_zipcode_loading)
    RelativeLayout rl_zipcode_loading;
    @BindView(R.id.rl_coupon_loading)
    RelativeLayout rl_coupon_loading;
    /**
     * Clear button for the coupon field, visible only while the field holds text.
     */
    @BindView(R.id.rl_clear_coupon_typed)
    RelativeLayout rl_clear_coupon_typed;
    @BindView(R.id.rl_divider2)
    RelativeLayout rl_divider_2;
    @BindView(R.id.rl_divider_3)
    RelativeLayout rl_divider_3;
    @BindView(R.id.rl_btn_continue_to_checkout)
    RelativeLayout rl_button_footer_continue;
    @BindView(R.id.rl_apply_coupon_button)
    RelativeLayout rl_insert_button;
    @BindView(R.id.rl_zip_code_divider) RelativeLayout rl_zip_code_divider;

    /**
     *
     * LINEAR/SCROLL LAYOUTS
     *
     */
    @BindView(R.id.ll_shipping_options)
    LinearLayout ll_shipping_options;
    @BindView(R.id.ll_summary)
    LinearLayout ll_summary;
    @BindView(R.id.cl_insert_coupon)
    ConstraintLayout cl_insert_coupon;
    @BindView(R.id.cl_insert_coupon_label)
    ConstraintLayout cl_insert_coupon_label;
    @BindView(R.id.cl_coupon_applied)
    ConstraintLayout cl_coupon_applied;
    /**
     * Scroll target used when checkout is attempted without a zip code.
     */
    @BindView(R.id.cl_zip_code) ConstraintLayout cl_zip_code;
    @BindView(R.id.cl_loading) ConstraintLayout cl_loading;


    /**
     *
     * EDIT TEXTS
     *
     */
    @BindView(R.id.et_insert_cupom)
    EditText et_insert_cupom;
    @BindView(R.id.et_zip_code_shopping_cart)
    EditText et_zip_code;

    /**
     *
     * TEXT VIEWS
     *
     */
    @BindView(R.id.tv_cupom_desc)
    TextView tv_cupom_desc;
    @BindView(R.id.tv_active_coupon_discount)
    TextView tv_active_coupon_discount;
    @BindView(R.id.tv_price_subtotal)
    TextView tv_price_subtotal;
    @BindView(R.id.tv_product_label)
    TextView tv_product_label;
    @BindView(R.id.tv_subtotal_items)
    TextView tv_subtotal_items;
    @BindView(R.id.tv_active_coupon_label_1)
    TextView tv_active_coupon_label_1;
    @BindView(R.id.tv_active_coupon_label_2)
    TextView tv_active_coupon_label_2;
    @BindView(R.id.tv_installment_count)
    TextView tv_installment_count;
    @BindView(R.id.tv_installment_value)
    TextView tv_installment_value;
    @BindView(R.id.cl_summary_pickup_store_time)
    ConstraintLayout cl_summary_pickup_store_time;
    @BindView(R.id.tv_summary_pickup_store_time_name)
    TextView tv_summary_pickup_store_time_name;
    /**
     * Summary rows. Each update method fills a row's label and value from the presenter's strings
     * and then applies the row's show flag.
     */
    @BindView(R.id.coupon_discount) CouponDiscountModule coupon_discount;
    @BindView(R.id.shipment_value) ShipmentValueModule shipment_value;
    @BindView(R.id.product_items) ProductItemsModule product_items;
    @BindView(R.id.total_discount) TotalDiscountModule total_discount;
    @BindView(R.id.subscription_discount) SubscriptionDiscountModule subscription_discount;
    @BindView(R.id.total_price) TotalPriceModule total_price;
    @BindView(R.id.subtotal_module) SubtotalModule subtotal_module;
    @BindView(R.id.pickup_store_discount) PickupStoreDiscountModule pickup_store_discount;
    @BindView(R.id.pickup_at_store) PickupAtStoreModule pickup_at_store;
    @BindView(R.id.ll_installment) LinearLayout ll_installment;
    @BindView(R.id.delivery_time) DeliveryTimeModule delivery_time;

    /**
     *
     * IMAGE VIEWS
     *
     */
    @BindView(R.id.iv_cupom)
    ImageView iv_cupom;

    /**
     *
     * CONSTRAINT LAYOUTS
     *
     */
    @BindView(R.id.cl_cupom)
    ConstraintLayout cl_cupom;

    /*
    * ECONOMIC SHIPPING OPTION
    * */
    @BindView(R.id.economic) ShippingOptionModule shippingOptionEconomic;

    /*
     * EXPRESS SHIPPING OPTION
     * */
    @BindView(R.id.express) ShippingOptionModule shippingOptionExpress;

    /*
     * PICKUP SHIPPING OPTION
     * */
    @BindView(R.id.pickup) ShippingOptionModule shippingOptionPickup;

    /*
     * SCHEDULE SHIPPING OPTION
     * */
    @BindView(R.id.schedule_delivery) ShippingOptionModule shippingOptionSchedule;


    /**
     * Text the zip code field held when it gained focus; recoverZipCode puts it back if the user
     * leaves the field empty.
     */
    private String zipCodeBackup;
    /**
     * Created in onCreateView, so every method that calls it depends on the view having been
     * created first.
     */
    private ShoppingCartPresenter mPresenter;
    /**
     * Replaced as a whole by createShippingInfoList; it starts as an empty list, so it is never
     * null.
     */
    private List<ShippingOptionWithSelection> shippingOptions = new ArrayList<>();

    /**
     * Last address that came back from AddressActivity or from the "selectedAddress" intent extra.
     * onGetShippingOptions compares its zip code with the cart's zip and with the field's text.
     */
    private Address mAddress;
    /**
     * Set when an address has just been created. When true, onSetDeliveryAddressSuccess goes
     * straight to payment; newShippingAddress resets it to false before each launch.
     */
    private Boolean createdAddressHasSameZipCode = false;

    /**
     * Reused by the global layout listener on every pass instead of allocating a new Rect.
     */
    private Rect measureRect = new Rect();

    /**
     * Public Methods
     */
    public ShoppingCartFragment() {
        // Required empty public constructor
    }

    public static ShoppingCartFragment newInstance() {
        Timber.d("newInstance: ");
        return new ShoppingCartFragment();
    }

    /**
     * Binds the views and takes the fragment tag from the inflated root's tag, so the layout must
     * set one, or toString fails on null. It then builds the presenter before setupUi, which needs
     * both the bound views and the presenter to be ready.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shopping_cart, container, false);
        ButterKnife.bind(this, view);

        this.setTAG(view.getTag().toString());

        mPresenter = new ShoppingCartPresenter(mBaseActivity.mApplication, this, MyRepository.getInstance());
        setupUi();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view-cart analytics event is logged only when a cart is already in shoppingCartDi.
        if (shoppingCartDi.getSc() != null)
            FirebaseAnalyticsManager.logViewCart(shoppingCartDi.getSc());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics failures are caught and logged so they cannot stop the screen from resuming.
        try {
            AnalyticsManager.trackScreen(mContext, "Cart", "cart");
            AnalyticsManager.track(mContext, "Cart Viewed", AnalyticsManager.getCartViewed(mContext, shoppingCartDi.getSc()));
        } catch (Exception e) {
            Timber.e(e, "onResume: ");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Intentionally does not call super
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);
        // This runs on every menu preparation, not just the first. Each time, the presenter is
        // told whether the fragment is currently visible to the user and decides what to load or
        // refresh from that.
        mPresenter.prepareFragment(getUserVisibleHint());
    }

    /**
     *
     * RECYCLE VIEW ADAPTER INTERFACE
     *
     */
    @Override
    public void increaseProductQuantity(String sku, int quantity, CartItemModel item, int position,  boolean remove) {
        Timber.d("increaseProductQuantity: ");
        // The presenter gets the cart held in shoppingCartDi, so the change is made on the shared
        // cart rather than on a copy owned by the adapter.
        mPresenter.increaseProductQuantity(shoppingCartDi.getSc(), sku, quantity, item, position, remove);
    }

    private void verifyAddressRegistered() {
        Timber.d("verifyAddressRegistered: ");

        // A null address list is replaced by an empty one, so the presenter always gets a list.
        if(addressesDi.getAddresses() == null) addressesDi.setAddresses(new ArrayList<>());
        mPresenter.verifyAddressRegistered(addressesDi.getAddresses(), shoppingCartDi.getSc());
    }

    private void verifyDeliveryAddress() {
        Timber.d("verifyDeliveryAddress: ");

        // Delivery checkout needs a shipping address on the cart. Without one, the user is sent to
        // create an address; with one, the flow goes straight to payment.
        if(shoppingCartDi.getSc().getShippingAddress() == null) {
            newShippingAddress();
        } else {
            goToPayment();
        }

    }

    @Override
    public void showShippingOptions() {
        Timber.d("showShippingOptions: ");
        ll_shipping_options.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideShippingOptions() {
        Timber.d("hideShippingOptions: ");
        ll_shipping_options.setVisibility(View.GONE);
    }

    @Override
    public void doCheckout() {
        Timber.d("doCheckout: ");

            // Pickup orders go through the registered address check. Any other shipping value,
            // including null, goes through verifyDeliveryAddress.
            if (shoppingCartDi.getSc().getShipping() != null && shoppingCartDi.getSc().getShipping().equals("pickup"))
                verifyAddressRegistered();
            else
                verifyDeliveryAddress();
    }

    @Override
    public void showFooter(Boolean show) {
        Timber.d("showFooter: ");
        cl_footer.setVisibility((show) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideKeyboard() {
        Timber.d("hideKeyboard: ");
        AppUtils.hideKeyboard(mBaseActivity);
    }

    @Override
    public void showSummary() {
        Timber.d("showSummary: ");
        // The summary appears only once a shipping method is set and the zip code has at least 8
        // characters; "0123" leaves it hidden. Here it is set INVISIBLE, which keeps its space,
        // while hideSummary uses GONE.
        ll_summary.setVisibility(( shoppingCartDi.getSc().getShipping() != null
                &&
                (shoppingCartDi.getSc().getZipCode() != null && shoppingCartDi.getSc().getZipCode().length() >= 8)) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void hideSummary() {
        Timber.d("hideSummary: ");
        ll_summary.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(String mostrandoOFrete) {
        Timber.d("showProgress: ");
        // Shows the loader and the blocker overlay and hides the footer. hideLoading reverses all
        // three, so the two calls should be paired.
        cl_loading.setVisibility(View.VISIBLE);
        rl_blocker.setVisibility(View.VISIBLE);
        cl_footer.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        Timber.d("hideLoading: ");
        cl_loading.setVisibility(View.GONE);
        rl_blocker.setVisibility(View.GONE);
        cl_footer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showZipCodeNotFound(String msg) {
        Timber.d("showZipCodeNotFound: ");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mBaseActivity.getContext());
        builder.setMessage("CEP inválido");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.create().show();

        // After the alert, the field is emptied and refocused. If it lacked focus,
        // onZipCodeEditTextFocusChange runs and saves the now empty text as the backup.
        et_zip_code.setText("");
        et_zip_code.requestFocus();
    }

    @Override
    public void showInsertCouponLayout(boolean show) {
        Timber.d("showInsertCouponLayout: ");
        cl_insert_coupon.setVisibility(( show ) ? View.VISIBLE:View.GONE);
    }

    @Override
    public void showInsertCouponLabelLayout(boolean show) {
        Timber.d("showInsertCouponLabelLayout: ");
        cl_insert_coupon_label.setVisibility(( show ) ? View.VISIBLE:View.GONE);
    }

    private void showAlert(String coupon) {
        Timber.d("showAlert: ");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mBaseActivity.getContext());
        builder.setTitle("Ops...");
        builder.setMessage(coupon);
        builder.setPositiveButton("Ok", (dialog, id) -> {
            // Do Nothing
        });
        builder.create().show();

    }

    @Override
    public void getShoppingCart() {
        Timber.d("getShoppingCart: ");
        // A cart that already has a non-pickup shipping method is kept, and only its address is
        // restored against the user's saved addresses. With no cart, no method, or pickup, the
        // whole cart is fetched again.
        if (shoppingCartDi.getSc() != null && shoppingCartDi.getSc().getShipping() != null && !shoppingCartDi.getSc().getShipping().equals("pickup")) {
             mPresenter.setUserAddressFromShoppingCart(shoppingCartDi.getSc(), addressesDi.getAddresses());
        } else {
            mPresenter.getShoppingCart(getContext());
        }
    }

    /**
     *
     * Private Methods
     *
     */
    private void setupUi() {
        Timber.d("setupUi: ");
        // Hide Address Widget
        addressWidget.show(false);
        // Both widgets start hidden. updateUserAddress and updateStoreAddress later show one of
        // them, depending on the cart's shipping method.
        storeWidget.show(false);
        // RECYCLER VIEW
        rv_products.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_products.setAdapter(new ProductsInShoppingCartAdapter(this));
        // Nested scrolling is off, so the list scrolls with the outer NestedScrollView instead of
        // scrolling on its own.
        rv_products.setNestedScrollingEnabled(false);
        // ------------------------------------------------

        Mask.insert("#####-###", et_zip_code);

        // Runs on every layout pass and decides whether the footer may show. heightDiff is how
        // much of the root view's height lies below the visible frame: a 2000 px root with a
        // visible bottom at 1200 px gives 800, more than a 150 px footer, so the footer hides.
        // When the difference fits, the footer shows only if a total price has been set and the
        // loading blocker is not up.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // measureRect receives the part of the window that is still visible
            mRootView.getWindowVisibleDisplayFrame(measureRect);
            int heightDiff = mRootView.getRootView().getHeight() - measureRect.bottom;

            if (heightDiff <= cl_footer.getMeasuredHeight()) {
                if(!tv_total_price.getText().toString().equals("") && rl_blocker.getVisibility() != View.VISIBLE){
                    this.showFooter(true);
                } else {
                    showFooter(false);
                }
            } else {
                showFooter(false);
            }
        });
    }

    private void doScrollTo(final int scrollPos) {
        Timber.d("doScrollTo: ");
        // The listener removes itself before scrolling, so the scroll runs once, after the next
        // layout pass, when the target view's getTop is current. Callers usually pass a target's
        // top minus 40 px to leave a margin above it.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollView.smoothScrollTo(0, scrollPos);
            }
        });
    }


    /**
     *
     * INFO MANAGER METHODS
     *
     */
    @OnClick(R.id.rl_btn_continue_to_checkout)
    public void continueToCheckout() {
        Timber.d("continueToCheckout: ");
        AppUtils.printShoppingCart(getContext(), shoppingCartDi.getSc());

        // The checks run in a fixed order, and each failing one stops the flow: zip code, shipping
        // method, anonymous login, then the address to use. A missing zip code shows a dialog
        // whose button scrolls to and focuses the zip field.
        if (shoppingCartDi.getSc().getZipCode() == null || shoppingCartDi.getSc().getZipCode().equals("")) {
            DialogUtils.getInstance().showOkDialog(mContext, "Ops...", "Favor informar o CEP", view -> {
                DialogUtils.getInstance().dismiss();
                doScrollTo(cl_zip_code.getTop() - 40);
                et_zip_code.requestFocus();
            });

            return;
        }


        // Comes after the zip check. The equals("pickup") calls further down rely on this null
        // check having passed.
        if (shoppingCartDi.getSc().getShipping() == null || shoppingCartDi.getSc().getShipping().equals("")) {
            DialogUtils.getInstance().showOkDialog(mContext, "Ops...", "Favor, selecionar uma das formas de entrega disponíveis", view -> {
                DialogUtils.getInstance().dismiss();
                doScrollTo(ll_shipping_options.getTop() - 40);
            });

            return;
        }

        // Anonymous users are sent to the internal login tab. The destination tab tag and the cart
        // id are first stored as extras on the activity's intent.
        if (PreferenceHelper.getInstance().getAnonymousLogin(getContext())) {
            mBaseActivity.getIntent().putExtra("destination_fragment", NavigationUtils.getFragmentTag(NavigationUtils.TAB_SHOPPING_CART));
            mBaseActivity.getIntent().putExtra("scId", shoppingCartDi.getSc().getShoppingCartId());

            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_LOGIN_INTERNAL);

            return;
        }

        // An address already held by the widget takes priority and is sent to the presenter as the
        // shipping address.
        if(addressWidget.getAddress() != null) {
            mPresenter.setShippingAddress(shoppingCartDi.getSc(), addressWidget.getAddress());
            return;
        }

        // Without a widget address, pickup uses the first saved address, or asks for a new one
        // when the list is empty. Delivery always asks for a new address.
        if(shoppingCartDi.getSc().getShipping().equals("pickup")) {
            if(addressesDi.getAddresses().size() > 0) {
                mPresenter.setShippingAddress(shoppingCartDi.getSc(), addressesDi.getAddresses().get(0));
            } else {
                newShippingAddress();
            }

        } else {
            newShippingAddress();
        }

    }

    @OnClick({R.id.rl_apply_coupon_button})
    public void applyCoupon() {
        Timber.d("applyCoupon: ");
        // Sends the typed code as it stands, together with the current cart; applyCoupon2 does the
        // same from the keyboard's done action.
        mPresenter.applyCoupon(shoppingCartDi.getSc(), et_insert_cupom.getText().toString());
    }

    @Override
    public void showCouponApplied(boolean show) {
        Timber.d("showCouponApplied: ");
        if (show) {

            String couponTtitle = shoppingCartDi.getSc().getCouponLabel();
            // Labels longer than 23 characters are cut to 23 and get "..." appended, so a
            // 30-character label shows as 26 characters. Null and shorter labels pass unchanged.
            String couponTitle2 = (couponTtitle != null && couponTtitle.length() > 23) ? couponTtitle.substring(0, 23).concat("...") : couponTtitle;

            tv_active_coupon_label_2.setText(couponTitle2);
            tv_active_coupon_discount.setText(String.format("- R$ %s", AppUtils.formatBigDecimalNumber(shoppingCartDi.getSc().getCouponDiscount())));

            // With a coupon applied, both input layouts are hidden, so only the applied-coupon
            // block is visible.
            showInsertCouponLabelLayout(false);
            showInsertCouponLayout(false);
        }

        cl_coupon_applied.setVisibility((show) ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches from the applied or label state to the input state, and prefills the field with the
     * cart's current coupon so it can be edited.
     */
    @Override
    @OnClick({2131362132, 2131362145})
    public void showInsertCoupon() {
        Timber.d("showInsertCoupon: ");
        showInsertCouponLabelLayout(false);
        showCouponApplied(false);
        showInsertCouponLayout(true);
        et_insert_cupom.setText(shoppingCartDi.getSc().getCoupon());
        et_insert_cupom.requestFocus();
    }

    @OnFocusChange(R.id.et_insert_cupom)
    public void onCouponFocusChange(View v, boolean hasFocus) {
        Timber.d("onCouponFocusChange: ");
        if (hasFocus) {
            // On focus, scrolls to the coupon block with a 40 px margin. The footer is hidden
            // while the field has focus and shown again when focus leaves.
            doScrollTo(cl_cupom.getTop() - 40);
        }

        cl_footer.setVisibility(( hasFocus ) ? View.GONE : View.VISIBLE);
    }

    @OnFocusChange(R.id.et_zip_code_shopping_cart)
    public void onZipCodeEditTextFocusChange(View v, boolean hasFocus) {
        Timber.d("onZipCodeEditTextFocusChange: ");
        if (hasFocus) {

            // The current zip code is saved and the field cleared, so the user starts typing from
            // empty. recoverZipCode restores the saved text if nothing is entered.
            zipCodeBackup = et_zip_code.getText().toString();
            et_zip_code.setText("");
            cl_footer.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(value = R.id.et_zip_code_shopping_cart,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void insertZipCode(CharSequence text, int start, int before, int count) {
        Timber.d("insertZipCode: ");
        // count is the number of characters that replaced the old text in this change, so only a
        // change that inserts nine characters at once passes, such as a setText of a full masked
        // code. The focus check then skips changes made while the field is not being edited.
        if (count == 9) {
            if(et_zip_code.hasFocus()) {
                // Hide Keyboard
                AppUtils.hideKeyboard(mBaseActivity);
                et_zip_code.clearFocus();

                // Compares each saved address's zip code with the typed one, both with dashes
                // removed. A match goes into the widget and ends the loop; every miss before it
                // clears the widget, so the widget ends up holding either the match or null. An
                // empty list leaves the widget untouched.
                for(int i = 0; i < addressesDi.getAddresses().size(); i++) {
                    if(addressesDi.getAddresses().get(i).getZipCode().replace("-", "")
                            .equals(et_zip_code.getText().toString().replace("-", ""))) {

                        addressWidget.setAddress(addressesDi.getAddresses().get(i));
                        break;
                    } else {
                        addressWidget.setAddress(null);
                    }
                }

                // Shipping options are requested with the text exactly as typed, dash included.
                mPresenter.getShippingOptions(text.toString(), addressesDi.getAddresses(), shoppingCartDi.getSc());
            }
        }
    }

    @OnTextChanged(value = R.id.et_insert_cupom)
    public void showClearCouponIcon() {
        Timber.d("showClearCouponIcon: ");
        if (et_insert_cupom.getText().length() == 0)
            rl_clear_coupon_typed.setVisibility(View.GONE);
        else
            rl_clear_coupon_typed.setVisibility(View.VISIBLE);
    }

    @OnEditorAction(value = R.id.et_insert_cupom)
    public boolean applyCoupon2(int actionId) {
        Timber.d("applyCoupon2: ");
        // Only the done action applies the coupon. Returning false leaves the event unconsumed, so
        // the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            mPresenter.applyCoupon(shoppingCartDi.getSc(), et_insert_cupom.getText().toString());
        }

        return false;
    }

    @OnEditorAction(value = R.id.et_zip_code_shopping_cart)
    public boolean applyZipCode(int actionId) {
        Timber.d("applyZipCode: ");
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // A partial code of 1 to 8 characters is rejected with an alert, and the footer comes
            // back; "01234" shows the alert. An empty or full field instead restores the backup if
            // it is empty, then drops focus and closes the keyboard.
            if(et_zip_code.getText().toString().length() > 0 && et_zip_code.getText().toString().length() < 9) {
                cl_footer.setVisibility(View.VISIBLE);
                showAlert("CEP inválido");
            } else {
                recoverZipCode();
                et_zip_code.clearFocus();
                hideKeyboard();
            }
        }

        return false;
    }

    @OnClick(R.id.rl_clear_coupon_typed)
    public void clearCouponTyped() {
        Timber.d("clearCouponTyped: ");
        rl_clear_coupon_typed.setVisibility(View.GONE);
        // Besides clearing the text, this refocuses the field and opens the keyboard so a new code
        // can be typed at once.
        et_insert_cupom.setText("");
        et_insert_cupom.requestFocus();
        AppUtils.showKeyboard(mBaseActivity);
    }

    @OnClick({2131362197, 2131363264, 2131362137})
    public void recoverZipCode() {
        Timber.d("recoverZipCode: ");
        String zipCode = et_zip_code.getText().toString();
        // Only an empty field is restored; a partially typed code is kept as it is.
        if (zipCode.equals("")) {
            et_zip_code.setText((zipCodeBackup != null) ? zipCodeBackup : "");
        }
    }

    @Override
    public void showInvalidCoupon(String msg) {
        Timber.d("showInvalidCoupon: ");
        this.showAlert(msg);
    }

    @Override
    public void updateZipCode(String zipCodeFormatted) {
        Timber.d("updateZipCode: ");
        // The digits, with the dash removed, are written into the field one growing prefix at a
        // time. "01234-567" gives setText calls with "0", "01", and so on up to "01234567". Each
        // call fires the field's text-change listeners.
        StringBuilder ajustedCep = new StringBuilder(zipCodeFormatted.replace("-", ""));
        StringBuilder b = new StringBuilder();

        for (int i = 0; i < ajustedCep.length(); i++) {
            b.insert(i, ajustedCep.charAt(i));
            et_zip_code.setText(b.toString());
        }
    }

    @Override
    public void showCouponDescription() {
        Timber.d("showCouponDescription: ");
        this.iv_cupom.setVisibility(View.VISIBLE);
        this.tv_cupom_desc.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCouponDescription() {
        Timber.d("hideCouponDescription: ");
        this.iv_cupom.setVisibility(View.GONE);
        this.tv_cupom_desc.setVisibility(View.GONE);
    }

    @Override
    public void error(RestError rErr) {
        Timber.e("error: %s", rErr != null ? rErr.getError() : "");

        // Nothing is shown while the activity is not visible.
        if (!mApplication.isActivityVisible()) return;

        // When the fragment manager is already destroyed, no back stack change is attempted and
        // only the dialog is shown.
        if(mBaseActivity.getSupportFragmentManager().isDestroyed()) {
            DialogUtils.getInstance().showOkDialog(mBaseActivity, "Ops...", "Desculpe, ocorreu um erro. Por favor, repita sua compra.");
            return;
        }

        // With a null name and flags 0, only the top back stack entry is popped, before either
        // branch runs.
        mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);

        // For code -60, the stored and shared carts are both cleared, the error text goes into the
        // "error" intent extra, and the home tab is shown together with a dialog.
        if(rErr != null && rErr.getCode() == -60) {
            PreferenceHelper.getInstance().storeShoppingCart(null, mBaseActivity);
            shoppingCartDi.setSc(null);
            mBaseActivity.getIntent().putExtra("error", rErr.getError());
            navigationDi.getNavigationUtils().showFragment(R.id.navigation_home);

            DialogUtils.getInstance().showOkDialog(mBaseActivity, "Ops...", "Desculpe, ocorreu um erro. Por favor, repita sua compra.");

        } else {
            // Any other error, including a null one, only shows a dialog. Its button resets the
            // cart and, if the activity is still visible, sets the visible hint on the first
            // fragment, pops the top entry and opens the home tab.
            DialogUtils.getInstance().showOkDialog(mBaseActivity, "Ops...", "Algo deu errado, por favor tente novamente.",
                    view -> {
                        DialogUtils.getInstance().dismiss();

                        mainActivityControlInterface.resetShoppingCart();

                        if (!mApplication.isActivityVisible()) return;

                        if(mBaseActivity.getSupportFragmentManager().getFragments().size() > 0) {
                            Fragment f = mBaseActivity.getSupportFragmentManager().getFragments().get(0);
                            f.setUserVisibleHint(true);
                        }

                        mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
                        navigationDi.getNavigationUtils().showFragment(R.id.navigation_home);
                    });
        }
    }

    @Override
    public void showCouponLoading() {
        Timber.d("showCouponLoading: ");
        rl_coupon_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showShippingInfoLoading() {
        Timber.d("showShippingInfoLoading: ");
        rl_zipcode_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateDeliveryTimeView(boolean showView, SpannableString deliveryTime) {
        Timber.d("updateDeliveryTimeView: ");
        if(showView) {
            delivery_time.setValue(deliveryTime);
            delivery_time.show(true);
        } else {
            delivery_time.show(false);
        }
    }
    @Override
    public void updateScheduleDeliveryTimeView(boolean showView, String date, String time) {
        if(showView) {
            delivery_time.setScheduleTime(date, time);
            delivery_time.show(true);
        } else {
            delivery_time.show(false);
        }
    }

    @Override
    public void hideShippingInfoLoading() {
        Timber.d("hideShippingInfoLoading: ");
        rl_zipcode_loading.setVisibility(View.GONE);
    }

    @Override
    public void hideCouponLoading() {
        Timber.d("hideCouponLoading: ");
        rl_coupon_loading.setVisibility(View.GONE);
    }


    @Override
    public void onGetUserMainAddressSuccess(Address address) {
        Timber.d("onGetUserMainAddressSuccess: ");
        // An address with a zip code starts the loading state and asks for shipping info 300 ms
        // later through the activity's handler. The cart is read from shoppingCartDi when the
        // runnable runs, not when it is posted.
        if (address != null && address.getZipCode() != null) {
            this.showProgress("");
            this.showShippingInfoLoading();
            this.hideKeyboard();


            mBaseActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getShippingInfo(shoppingCartDi.getSc(), address.getZipCode());
                }
            }, 300);

        } else {
            // Without a usable zip code, only the zip loader is hidden; the general loader and
            // blocker are left as they are.
            this.hideShippingInfoLoading();
        }
    }

    @Override
    public void onGetUserMainAddressFail() {
        Timber.d("onGetUserMainAddressFail: ");
    }

    @Override
    public void updateRecyclerViewProductsInShoppingCart(ShoppingCart sc, ProductsInShoppingCartAdapter.ViewHolder holder) {
        Timber.d("updateRecyclerViewProductsInShoppingCart: ");
        rv_products.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void updateProductsList() {
        Timber.d("updateProductsList: ");
        // The null checks let this be called before the list or its adapter is set up.
        if (rv_products != null && rv_products.getAdapter() != null)
            rv_products.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void updateProductItems(String productLabel, String productQuantity, String productPrice) {
        Timber.d("updateProductItems: ");
        this.product_items.setLabel(productLabel);
        this.product_items.setQty(productQuantity);
        this.product_items.setValue(productPrice);
    }
    @Override
    public void updateSubscriptionDiscount(boolean show, String discountLabel, String discountValue) {
        Timber.d("updateSubscriptionDiscount: ");
        subscription_discount.setLabel(discountLabel);
        subscription_discount.setValue(discountValue);
        subscription_discount.show(show);
    }

    @Override
    public void updateCouponDiscount(boolean show, String couponDiscountLabel, String couponDiscountValue) {
        Timber.d("updateCouponDiscount: ");
        coupon_discount.setLabel(couponDiscountLabel);
        coupon_discount.setValue(couponDiscountValue);
        coupon_discount.show(show);
    }

    @Override
    public void updateShipmentValue(boolean show, String shipmentValueString, String zipCode, String shipmentValue) {
        Timber.d("updateShipmentValue: ");
        shipment_value.setLabel(shipmentValueString);
        shipment_value.setZipCode(zipCode);
        shipment_value.setValue(shipmentValue);
        shipment_value.show(show);
    }

    @Override
    public void updatePickupStoreDiscount(boolean show,
                                          String pickupStoreDiscountString,
                                          String pickupStoreDiscount) {
        Timber.d("updatePickupStoreDiscount: ");
        pickup_store_discount.setLabel(pickupStoreDiscountString);
        pickup_store_discount.setValue(pickupStoreDiscount);
        pickup_store_discount.show(show);


    }

    @Override
    public void updatePickupAtStore(boolean show, String title, String storeZipCodeName, String storeZipCode) {
        Timber.d("updatePickupAtStore: ");
        pickup_at_store.setLabel(title);
        pickup_at_store.setName(storeZipCodeName);
        pickup_at_store.setValue(storeZipCode);
        pickup_at_store.show(show);
    }

    @Override
    public void updateTotalDiscount(boolean show, String totalString, String totalValue) {
        Timber.d("updateTotalDiscount: ");
        total_discount.setLabel(totalString);
        total_discount.setValue(totalValue);
        total_discount.show(show);
    }

    @Override
    public void updateSubtotalPrice(BigDecimal itemsSubtotal) {
        Timber.d("updateSubtotalPrice: ");
        try {
            // The values shown are read from the cart in shoppingCartDi. Any failure, such as a
            // missing cart, is logged and the subtotal views keep their previous text.
            this.tv_price_subtotal.setText(AppUtils.formatBigDecimalNumber(shoppingCartDi.getSc().getItemsSubtotal()));
            subtotal_module.setPriceSubtotal(AppUtils.formatBigDecimalNumber(shoppingCartDi.getSc().getItemsSubtotal()));
            subtotal_module.setSubtotal("Subtotal");
            subtotal_module.setSubtotalItems(shoppingCartDi.getSc().getQtyOfItems());
            subtotal_module.setSubtotalCurrency(shoppingCartDi.getSc().getCurrency());
        } catch(Exception e) {
            Timber.e(e, "updateSubtotalPrice: ");
        }
    }

    @Override
    public void updateInstallments(Long installment, BigDecimal installmentValue) {
        Timber.d("updateInstallments: ");
        // Installments show only for more than one payment and a positive cart total. 3 payments
        // on a 35.90 total show "3x" with the formatted value; 1 or null hides the row.
        if (installment != null && installment > 1 && shoppingCartDi.getSc().getTotal().floatValue() > 0.0f) {
            tv_installment_count.setText(String.format("%sx", installment));
            tv_installment_value.setText(AppUtils.formatBigDecimalNumber(installmentValue));
            ll_installment.setVisibility(View.VISIBLE);
        } else {
            ll_installment.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateFooterItemsQty(String itemsQty) {
        Timber.d("updateFooterItemsQty: ");
        this.tv_total_items.setText(itemsQty);
    }

    @Override
    public void updateTotalPrice(boolean show, String totalString, String total) {
        Timber.d("updateTotalPrice: ");
        total_price.setLabel(totalString);
        total_price.setValue(total);
        total_price.show(show);
    }

    @Override
    public void updateFooterTotalPrice(String total) {
        Timber.d("updateFooterTotalPrice: ");
        this.tv_total_price.setText(total);
    }

    @Override
    public void updateStoreAddress() {
        Timber.d("updateStoreAddress: ");
        // The store widget appears only for a pickup cart that has a pickup store. Its link hides
        // the widget and opens the stores tab.
        if(shoppingCartDi.getSc() != null &&
                shoppingCartDi.getSc().getShipping() != null &&
                shoppingCartDi.getSc().getShipping().equals("pickup") &&
                shoppingCartDi.getSc().getPickupStore() != null
        ) {
            storeWidget.setStore(shoppingCartDi.getSc().getPickupStore());
            storeWidget.showDistance(false);
            storeWidget.showLink(this.getString(R.string.ver_mais_lojas), (view) -> {
                storeWidget.show(false);
                navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PETZ_STORES);
            });
            storeWidget.show(true);

        } else {
            storeWidget.show(false);
        }
    }

    @Override
    public void updateUserAddress() {
        Timber.d("updateUserAddress: ");
        // The address widget is shown only for a non-pickup cart whose widget already holds an
        // address. Edit opens AddressActivity for that address, and the link opens the address
        // list. A ShippingAddressNotFoundException from editing is passed to error as a RestError
        // with code -999.
        if(shoppingCartDi.getSc() != null &&
                shoppingCartDi.getSc().getShipping() != null &&
                !shoppingCartDi.getSc().getShipping().equals("pickup") &&
                addressWidget.getAddress() != null
        ) {
            addressWidget.showBottomDivider(true);
            addressWidget.show(true);
            addressWidget.showEdit(true, (view) -> {
                try {
                    editShippingAddress();
                } catch (ShippingAddressNotFoundException e) {
                    Timber.e(e, "onClick: ");
                    this.error(new RestError(-999, -999, e.getMessage()));
                }
            });
            addressWidget.showLink(this.getString(R.string.escolher_outro_endereco), view -> changeShippingAddress());

        } else {
            addressWidget.show(false);
        }
    }

    private void changeShippingAddress() {
        Timber.d("changeShippingAddress: ");
        AppUtils.hideKeyboard(mBaseActivity);
        Intent intent = new Intent(getActivity(), AddressActivity.class);
        // The current widget address's id is passed so the list opens with it selected. This
        // relies on the widget holding an address, which updateUserAddress checks before adding
        // the link.
        intent.putExtra("action", new AddressActivity.Action.ListAndSelectById(addressWidget.getAddress().getId()));

        this.startActivityForResult(intent, SELECTING_ADDRESS);
    }

    private void editShippingAddress() throws ShippingAddressNotFoundException {
        Timber.d("editShippingAddress: ");
        // The toolbar title depends on the method: pickup uses the charging address title,
        // anything else the delivery address title. newShippingAddress chooses the same way.
        String title = this.getString(
                (shoppingCartDi.getSc().getShipping().equals("pickup")) ?
                        (R.string.tb_title_charging_address) :
                        (R.string.tb_title_delivery_address)
        );

        Intent intent = new Intent(getActivity(), AddressActivity.class);

        intent.putExtra("action", new AddressActivity.Action.EditAddress(addressWidget.getAddress(), title));

        this.startActivityForResult(intent, UPDATING_ADDRESS);
    }

    private void newShippingAddress() {
        Timber.d("newShippingAddress: ");
        String title = this.getString(
                (shoppingCartDi.getSc().getShipping().equals("pickup")) ?
                        (R.string.tb_title_charging_address) :
                        (R.string.tb_title_delivery_address)
        );
        // The field's current text is handed over as the new address's zip code. On return,
        // onActivityResult asks the returned action whether the created address kept it.
        String zipCode = et_zip_code.getText().toString();

        Intent intent = new Intent(getActivity(), AddressActivity.class);

        intent.putExtra("action", new AddressActivity.Action.NewAddress(zipCode, title));

        this.createdAddressHasSameZipCode = false;
        this.startActivityForResult(intent, CREATING_ADDRESS);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Every launch from this fragment, including all three address flows, uses the slide-up
        // enter animation.
        mBaseActivity.overridePendingTransition(R.anim.slide_up, R.anim.exit_transparent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with code 1 and non-null data are used; any other result leaves the screen
        // unchanged.
        if(requestCode == SELECTING_ADDRESS || requestCode == UPDATING_ADDRESS) {
            if(data != null && resultCode == 1) {
                mAddress = data.getParcelableExtra("resultAddress");

                Timber.d("Result Address %s", mAddress.getName());

                // An address that came back without a name is replaced by the first saved address,
                // when one exists.
                if(mAddress.getName() == null && addressesDi.getAddresses().size() > 0) {
                    mAddress = addressesDi.getAddresses().get(0);
                }

                addressWidget.setAddress(mAddress);

                // Shipping options are refreshed for the chosen address's zip code.
                mPresenter.getShippingOptions(mAddress.getZipCode(), addressesDi.getAddresses(), shoppingCartDi.getSc());
            }
        } else if(requestCode == CREATING_ADDRESS) {
            if(data != null && resultCode == 1) {
                mAddress = data.getParcelableExtra("resultAddress");

                addressWidget.setAddress(mAddress);

                mPresenter.getShippingOptions(mAddress.getZipCode(), addressesDi.getAddresses(), shoppingCartDi.getSc());

                // The flag is computed from the returned action before setDeliveryAddress is
                // called, so it is already set when onSetDeliveryAddressSuccess reads it.
                AddressActivity.Action.NewAddress action = data.getParcelableExtra("action");

                this.createdAddressHasSameZipCode = action.hasZipCode(mAddress.getZipCode());

                mPresenter.setDeliveryAddress(shoppingCartDi.getSc().getShoppingCartId(), mAddress.getId());
            }
        }
    }

    @Override
    public void updatePickupStoreTimeView(ShoppingCart sc) {
        Timber.d("updatePickupStoreTimeView: ");
        SpannableString pickupDate;
        if (sc.getShipping() != null && sc.getShipping().equals("pickup")) {
            // Finds the option named "pickup" and formats its delivery term and unit joined by a
            // space. The first seven characters of the formatted text are dropped before it is
            // displayed. If no option matches, the label keeps its old text, but the row is still
            // shown.
            for (int i = 0; i < sc.getShippingOptions().size(); i++) {
                if (sc.getShippingOptions().get(i).getName().equals("pickup")) {
                    pickupDate = AppUtils.formatPickupDeliveryTime(sc.getShippingOptions().get(i).getDeliveryTerm() +
                            " " + sc.getShippingOptions().get(i).getDeliveryTermUnit(), true);
                    tv_summary_pickup_store_time_name.setText(pickupDate.subSequence(7, pickupDate.length()));
                }
            }
            cl_summary_pickup_store_time.setVisibility(View.VISIBLE);
        } else {
            cl_summary_pickup_store_time.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSetDeliveryAddressSuccess(ShoppingCart sc) {
        Timber.d("onSetDeliveryAddressSuccess: ");
        PreferenceHelper.getInstance().storeShoppingCart(sc, getContext());
        shoppingCartDi.setSc(sc);
        AppUtils.printShoppingCart(getContext(), sc);
        // Payment follows only when the created address kept the zip code typed in the cart.
        // Otherwise the user stays on the cart with the new address saved.
        if (this.createdAddressHasSameZipCode)
            this.goToPayment();
    }

    @Override
    public void onUseFirstAddress(Address address) {
        Timber.d("onUseFirstAddress: ");
    }

    @Override
    public void onShippingSet() {
        Timber.d("onShippingSet: ");
        // Pickup, or an empty address list, just rebuilds the views from the cart. Otherwise the
        // first saved address whose zip code matches the cart's, ignoring dashes ("04567-000"
        // matches "04567000"), becomes the shipping address. When nothing matches, the views are
        // rebuilt instead. A null list with non-pickup shipping does nothing.
        if (shoppingCartDi.getSc().getShipping().equals("pickup"))
            mPresenter.onGetShoppingCart(shoppingCartDi.getSc());
        else if(addressesDi.getAddresses() != null && addressesDi.getAddresses().size() == 0) {
            mPresenter.onGetShoppingCart(shoppingCartDi.getSc());
        } else if(addressesDi.getAddresses() != null && addressesDi.getAddresses().size() > 0) {


            for(int i = 0; i < addressesDi.getAddresses().size(); i++) {
                String addressZipCode = new String(addressesDi.getAddresses().get(i).getZipCode()),
                        scZipCode = new String(shoppingCartDi.getSc().getZipCode());
                if(addressZipCode.replace("-", "").equals(scZipCode.replace("-", ""))) {
                    mPresenter.setShippingAddress(shoppingCartDi.getSc(), addressesDi.getAddresses().get(i));
                    return;
                }
            }

            mPresenter.onGetShoppingCart(shoppingCartDi.getSc());
        }
    }

    @Override
    public void showNoChargingAddressAlert() {
        Timber.d("showNoChargingAddressAlert: ");
        DialogUtils.getInstance().showOkDialog(mContext, "Ops...", "Favor preencher os dados do endereço de cobrança para emissão da nota fiscal.");
    }

    @Override
    public void goToPayment() {
        Timber.d("goToPayment: ");
        // The checkout-start events go to both analytics services before the checkout tab is
        // shown.
        AnalyticsManager.track(mContext, "Checkout Started", AnalyticsManager.getCheckoutStarted(mContext, shoppingCartDi.getSc()));
        FirebaseAnalyticsManager.logCheckoutStartEvent(shoppingCartDi.getSc());
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_CHECKOUT);
    }

    @Override
    public void onChargingAddressSet(ShoppingCart sc) {
        Timber.d("onChargingAddressSet: ");
        // The cart returned after the charging address is set is stored in preferences and in
        // shoppingCartDi before payment, so checkout works with the updated cart.
        PreferenceHelper.getInstance().storeShoppingCart(sc, getContext());
        shoppingCartDi.setSc(sc);
        this.goToPayment();
    }

    @Override
    public void reloadShoppingCartFromApi() {
        Timber.d("reloadShoppingCartFromApi: ");
        // Both the stored and the shared cart are cleared before the presenter fetches the cart
        // again.
        PreferenceHelper.getInstance().makeShoppingCartNull(getContext());
        shoppingCartDi.setSc(null);
        mPresenter.getShoppingCart(getContext());
    }

    @Override
    public void setupNavigationBottom() {
        Timber.d("setupNavigationBottom: ");
        navigationDi.getNavigationUtils().showNavigationBottom(false);
    }

    @Override
    public void updateChangeDeliveryMethod() {
        Timber.d("updateChangeDeliveryMethod: ");
        try {
            // The "change_delivery_method" extra is removed only when it holds that same text; any
            // failure is logged.
            if(mBaseActivity.getIntent().getStringExtra("change_delivery_method") != null)
                if(mBaseActivity.getIntent().getStringExtra("change_delivery_method")
                        .equals("change_delivery_method"))
                    mBaseActivity.getIntent().removeExtra("change_delivery_method");
        } catch (Exception e) {
            Timber.e(e, "updateChangeDeliveryMethod: ");
        }
    }

    @Override
    public void updateShoppingCartFromDi() {
        Timber.d("updateShoppingCartFromDi: ");
        AppUtils.printShoppingCart(getContext(), shoppingCartDi.getSc());
        mPresenter.updateShoppingCartViews(shoppingCartDi.getSc());
    }

    @Override
    public void updateShoppingCartInPreferences(ShoppingCart mShoppingCart) {
        Timber.d("<- updateShoppingCartInPreferences: ");
        PreferenceHelper.getInstance().storeShoppingCart(mShoppingCart, getContext());
    }

    @Override
    public void updateShoppingCartDi(ShoppingCart sc) {
        Timber.d("<- updateShoppingCartDi: ");
        shoppingCartDi.setSc(sc);
    }

    @Override
    public void updateAddressesDi(List<Address> ads) {
        Timber.d("updateAddressesDi: ");
        addressesDi.setAddresses(ads);
    }

    @Override
    public void setShippingAddress(Address address) {
        Timber.d("setShippingAddress: ");
        mPresenter.setShippingAddress(shoppingCartDi.getSc(), address);
    }

    @Override
    public void setUserAddress() {
        Timber.d("setUserAddress: ");
        // The extra is read and then removed, so a selected address is applied only once.
        this.mAddress = mBaseActivity.getIntent().getParcelableExtra("selectedAddress");
        mBaseActivity.getIntent().removeExtra("selectedAddress");

        // With a cart zip code and no selected address, the presenter restores the address from
        // the cart. The null branch below does the same when the cart has no zip code.
        if(shoppingCartDi.getSc() != null && shoppingCartDi.getSc().getZipCode() != null &&
                shoppingCartDi.getSc().getZipCode().length() != 0 && mAddress == null) {
            mPresenter.setUserAddressFromShoppingCart(shoppingCartDi.getSc(), addressesDi.getAddresses());
            return;
        }

        if(mAddress == null) {
            mPresenter.setUserAddressFromShoppingCart(shoppingCartDi.getSc(), addressesDi.getAddresses());
        } else {
            // A selected address goes into the widget, and its zip code drives a new shipping
            // options request.
            addressWidget.setAddress(mAddress);
            mPresenter.getShippingOptions(mAddress.getZipCode(), addressesDi.getAddresses(), shoppingCartDi.getSc());
        }
    }

    @Override
    public void setUserAddress(Address address) {
        Timber.d("setUserAddress: ");
        // A null address both hides and empties the widget, so later checks on getAddress see
        // null.
        if(address != null) {
            addressWidget.setAddress(address);
        } else {
            addressWidget.show(false);
            addressWidget.setAddress(null);
        }
    }

    @Override
    public void onSetShippingAddress(ShoppingCart sc) {
        Timber.d("onSetShippingAddress: ");
        mPresenter.updateShoppingCartViews(shoppingCartDi.getSc());
    }

    @Override
    public void onGetShippingOptions(ShoppingCart sc) {
        Timber.d("onGetShippingOptions:");
        ll_shipping_options.setVisibility(View.VISIBLE);
        // The widget is shown only when the chosen address, the cart and the zip field all agree
        // on the zip code with dashes removed. Otherwise its visibility is left as it was.
        if(mAddress != null && mAddress.getZipCode() != null &&
                sc != null && sc.getZipCode() != null &&
                mAddress.getZipCode().replace("-", "").equals(sc.getZipCode().replace("-", "")) &&
                mAddress.getZipCode().replace("-", "")
                .equals(et_zip_code.getText().toString().replace("-", ""))) {
            addressWidget.show(true);
        }
    }

    @Override
    public boolean isAddressListEmpty() {
        Timber.d("isAddressListEmpty: ");
        // A null list counts as empty.
        return addressesDi.getAddresses() == null || addressesDi.getAddresses().size() == 0;
    }

    @Override
    public String getTitle() {
        return this.getString(R.string.shopping_cart);
    }

    @Override
    public void hideUserAddress() {
        Timber.d("hideUserAddress: ");
        addressWidget.show(false);
    }

    @Override
    public void updateViews() {
        Timber.d("updateViews: ");
        mPresenter.updateShoppingCartViews(shoppingCartDi.getSc());
    }

    @Override
    public void setZipCode(String zipCode) {
        Timber.d("setZipCode: ");
        et_zip_code.setText(zipCode);
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        mainActivityControlInterface.tokenLogout();
    }

    @Override
    public void setupToolbar(boolean show, String title, boolean showHNavigationUpButton, boolean showHSearchButton, boolean showHCartButton) {
        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", show, title, showHNavigationUpButton, showHSearchButton, showHCartButton);
        mBaseActivity.setupBaseToolbar(show, title, showHNavigationUpButton, showHSearchButton, showHCartButton);
    }

    @Override
    public void setupNavigationBottom(boolean visible) {
        Timber.d("setupNavigationBottom: %s", visible);

        navigationDi.getNavigationUtils().showNavigationBottom(visible);
    }

    @Override
    public void onGetAddressesSuccess(List<Address> ads) {
        Timber.d("onGetAddressesSuccess: ");
        // The list must hold at least one address, since get(0) throws on an empty list; the first
        // address is handled as the user's main address.
        onGetUserMainAddressSuccess(ads.get(0));
    }

    @Override
    public void onSetShippingSuccess(ShoppingCart sc) {
        Timber.d("onSetShippingSuccess: ");

    }

    @Override
    public void onSetShippingFail(String error) {
        Timber.d("onSetShippingFail: ");
        // Shows a fixed message; the error string passed in is not displayed.
        DialogUtils.getInstance().showOkDialog(this.getContext(), "Ops...", "Ocorreu um erro ao buscar o CEP. Por favor tente novamente.");
    }

    @Override
    public void onInvalidZipCode(String msg, String zipcode) {
        Timber.d("onInvalidZipCode: ");
        // Shows the presenter's message, and on dismiss puts focus back on the zip field; the two
        // variants below do the same.
        DialogUtils.getInstance().showOkDialog(mContext, "Ops...", msg, view -> {
            DialogUtils.getInstance().dismiss();
            et_zip_code.requestFocus();
        });
    }

    @Override
    public void onInvalidZipCode2(String msg) {
        Timber.d("onInvalidZipCode2: ");
        DialogUtils.getInstance().showOkDialog(mContext, "Ops...", msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().dismiss();
                ShoppingCartFragment.this.et_zip_code.requestFocus();
            }
        });
    }

    @Override
    public void onInvalidZipCode3(String msg) {
        Timber.d("onInvalidZipCode3: ");
        DialogUtils.getInstance().showOkDialog(mContext, "Ops...", msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().dismiss();
                ShoppingCartFragment.this.et_zip_code.requestFocus();
            }
        });
    }

    @Override
    public void setupEconomicShippingOption(boolean show, String type, BigDecimal economicShippingPriceValue, SpannableString economicDeliveryLabel, boolean showHelpIcon) {
        Timber.d("setupEconomicShippingOption: ");
        // The price is formatted before init. A click clears all four selection marks, marks this
        // option, logs shipping info at once, and 110 ms later asks the presenter to set
        // "economic". The cart id is read when the delayed call runs.
        SpannableString economicShippingPrice = AppUtils.getShippingPriceEconomic(economicShippingPriceValue, this.getResources());

            shippingOptionEconomic.init(show, type, economicShippingPrice, economicDeliveryLabel, showHelpIcon);

            shippingOptionEconomic.getLayout().setOnClickListener(v -> {
                this.clearShippingOptionsSelecion();
                shippingOptionEconomic.getSelectedShippingOptionFilled().setVisibility(View.VISIBLE);

                mBaseActivity.handler.postDelayed(() ->
                                mPresenter.setShippingMethod(shoppingCartDi.getSc().getShoppingCartId(), "economic"),
                        110);


                FirebaseAnalyticsManager.logAddShippingInfo(shoppingCartDi.getSc());
            });
    }

    /**
     * Hides the selection mark on all four option modules. Every option click calls this first, so
     * a click leaves only the clicked option marked.
     */
    @Override public void clearShippingOptionsSelecion() {
        Timber.d("clearShippingOptionsSelecion: ");
        shippingOptionEconomic.getSelectedShippingOptionFilled().setVisibility(View.GONE);
        shippingOptionExpress.getSelectedShippingOptionFilled().setVisibility(View.GONE);
        shippingOptionPickup.getSelectedShippingOptionFilled().setVisibility(View.GONE);
        shippingOptionSchedule.getSelectedShippingOptionFilled().setVisibility(View.GONE);
    }

    @Override
    public void checkScroll() {
        Timber.d("checkScroll: ");
        // Only a "scroll" extra equal to "shipping_options" is consumed; it scrolls to the options
        // 200 ms later. Any other value stays in the intent.
        String scroll = mBaseActivity.getIntent().getStringExtra("scroll");

        if (scroll != null)
            if (scroll.equals("shipping_options")) {
                mBaseActivity.getIntent().removeExtra("scroll");
                mBaseActivity.handler.postDelayed(() -> this.doScrollTo(ll_shipping_options.getTop()), 200);
            }
    }

    @Override
    public void getNewShoppingCart() {
        Timber.d("getNewShoppingCart: ");
        // Resets the cart first. 500 ms later, if the activity is still visible, it pops the top
        // entry and shows the empty cart tab; showEmptyShoppingCartFragment does the same without
        // the delay or reset.
        mainActivityControlInterface.resetShoppingCart();
        mBaseActivity.handler.postDelayed(() -> {
            if (!mApplication.isActivityVisible()) return;

            mBaseActivity.getSupportFragmentManager().popBackStack();
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_EMPTY_SHOPPING_CART);

        }, 500);
    }

    @Override
    public void showEmptyShoppingCartFragment() {
        Timber.d("showEmptyShoppingCartFragment: ");
        if (!mApplication.isActivityVisible()) return;
        mBaseActivity.getSupportFragmentManager().popBackStack();
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_EMPTY_SHOPPING_CART);
    }

    @Override
    public void createShippingInfoList(List<ShippingOptionWithSelection> shippingOptionWithSelectionList) {
        Timber.d("createShippingInfoList: %s", shippingOptionWithSelectionList.size());
        // Keeps the presenter's list object itself rather than copying its entries.
        this.shippingOptions = shippingOptionWithSelectionList;
    }

    /**
     * A quantity taken down to zero (itemWasDeleted) is tracked as a removal; the views are
     * refreshed by the presenter from the returned cart.
     */
    @Override
    public void onIncreaseProductQuantitySuccess(ShoppingCart shoppingCart, CartItemModel cartItemModel, int quantity, int position, boolean itemWasDeleted) {
        Timber.d("onIncreaseProductQuantitySuccess: ");
        if (itemWasDeleted) {
            onProductDeletedFromCart(shoppingCart, cartItemModel, quantity, position);
        }
    }

    @Override
    public void onProductDeletedFromCart(ShoppingCart sc, CartItemModel productRemoved, int quantity, int position) {
        // The removal is tracked with the row position and the quantity passed from the list.
        AnalyticsManager.track(mContext, "Product Removed", AnalyticsManager.getProductRemoved(mContext, productRemoved, position, quantity));
    }

    @Override
    public void setupExpressShippingOption(boolean showExpressDeliveryOption, String type, BigDecimal expressShippingPriceValue, SpannableString expressDeliveryLabel, boolean showHelpIcon) {
            // A click marks express and, 110 ms later, asks the presenter to set "express". The
            // help icon opens a dialog with the express tooltip text held by the application.
            SpannableString expressShippingPrice = AppUtils.getShippingPriceExpress(expressShippingPriceValue, this.getResources());
            shippingOptionExpress.init(showExpressDeliveryOption, type, expressShippingPrice, expressDeliveryLabel, showHelpIcon);

            shippingOptionExpress.getLayout().setOnClickListener(v -> {
                this.clearShippingOptionsSelecion();
                shippingOptionExpress.getSelectedShippingOptionFilled().setVisibility(View.VISIBLE);

                mBaseActivity.handler.postDelayed(() -> {
                    mPresenter.setShippingMethod(shoppingCartDi.getSc().getShoppingCartId(), "express");
                }, 110);
            });

            shippingOptionExpress.getHelpIcon().setOnClickListener(v -> {
                CustomDialogClass cdd = new CustomDialogClass(mBaseActivity.getContext(), "Entrega Expressa", mApplication.getTooltip().getCart().getExpress(), getResources().getDrawable(R.drawable.ic_icon_home_clock, null), false);
                cdd.show();
            });
    }

    @Override
    public void setupIntegralExpressShippingOption(boolean showExpressDeliveryOption, String type, BigDecimal expressShippingPriceValue, String deliveryTime, SpannableString expressDeliveryLabel, boolean showHelpIcon) {
            // Configures the same express module as setupExpressShippingOption and replaces its
            // listeners, so whichever of the two runs last defines the express row.
            SpannableString expressShippingPrice = AppUtils.getShippingPriceExpress(expressShippingPriceValue, this.getResources());
            shippingOptionExpress.init(showExpressDeliveryOption, type, expressShippingPrice, expressDeliveryLabel, showHelpIcon);

            shippingOptionExpress.getLayout().setOnClickListener(v -> {
                this.clearShippingOptionsSelecion();
                shippingOptionExpress.getSelectedShippingOptionFilled().setVisibility(View.VISIBLE);

                mBaseActivity.handler.postDelayed(() -> {
                    mPresenter.setShippingMethod(shoppingCartDi.getSc().getShoppingCartId(), "express");
                }, 110);
            });

            shippingOptionExpress.getHelpIcon().setOnClickListener(v -> {
                CustomDialogClass cdd = new CustomDialogClass(mBaseActivity.getContext(), "Entrega Expressa", mApplication.getTooltip().getCart().getExpress(), getResources().getDrawable(R.drawable.ic_icon_home_clock, null), false);
                cdd.show();
            });
    }

    @Override
    public void setupPickupShippingOption(boolean show, String type, SpannableString pickupShippingPrice, SpannableString pickupDeliveryLabel, boolean showHelpIcon) {
        // The whole setup is guarded: a failure is logged and a short toast is shown instead of
        // ending the screen. A click does not call the presenter; 110 ms later it opens the stores
        // tab.
        try {
            shippingOptionPickup.init(show, type, pickupShippingPrice, pickupDeliveryLabel, showHelpIcon);

            shippingOptionPickup.getLayout().setOnClickListener(v -> {
                try {
                    this.clearShippingOptionsSelecion();
                    shippingOptionPickup.getSelectedShippingOptionFilled().setVisibility(View.VISIBLE);

                    mBaseActivity.handler.postDelayed(() -> {
                        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PETZ_STORES);
                    }, 110);
                } catch (Exception e) {
                    Timber.e(e, "setupPickupShippingOption: ");
                }
            });

            shippingOptionPickup.getHelpIcon().setOnClickListener(v -> {
                try {
                    CustomDialogClass cdd = new CustomDialogClass(
                            mBaseActivity.getContext(),
                            "Retire na Loja",
                            mApplication.getTooltip().getCart().getPickup(),
                            getResources().getDrawable(R.drawable.ic_icon_home_pick_up, null),
                            false);
                    cdd.show();
                } catch (Resources.NotFoundException e) {
                    Timber.e(e, "setupPickupShippingOption: ");
                }

            });
       } catch (Exception e) {
            Timber.e(e, "setupPickupShippingOption: ");
            Toast.makeText(mContext, "Ops... algo saiu errado", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setupScheduleShippingOption(boolean showScheduleDeliveryOption,
                                            ShippingOptionWithSelection shippingOptionWithSelection,
                                            SpannableString pickupDeliveryLabel,
                                            boolean showHelpIcon) {
        // The title comes from the option's info. A click opens the schedule calendar tab after
        // 110 ms, and the help dialog is built from the option's Help title, description and icon
        // URL.
        SpannableString scheduleShippingPrice = AppUtils.getShippingPriceSchedule(shippingOptionWithSelection.getPrice(), this.getResources());

        shippingOptionSchedule.init(showScheduleDeliveryOption,
                shippingOptionWithSelection.getInfo().getTitle(),
                scheduleShippingPrice,
                pickupDeliveryLabel,
                showHelpIcon);

        shippingOptionSchedule.getLayout().setOnClickListener(v -> {
            this.clearShippingOptionsSelecion();
            shippingOptionSchedule.getSelectedShippingOptionFilled().setVisibility(View.VISIBLE);

            mBaseActivity.handler.postDelayed(() ->
                    navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_SCHEDULE_CALENDAR), 110);
        });

        shippingOptionSchedule.getHelpIcon().setOnClickListener(v -> {
            try {

                Help help = shippingOptionWithSelection.getInfo().getHelp();

                CustomDialogClass cdd = new CustomDialogClass(
                        mBaseActivity.getContext(),
                        help.getTitle(),
                        help.getDescription(),
                        help.getUrlIcon(),
                        false);
                cdd.show();
            } catch (Resources.NotFoundException e) {
                Timber.e(e, "setupPickupShippingOption: ");
            }

        });
    }

    @Override
    public void showShippingOptionEconomic(boolean economicDeliverExists) {
        Timber.d("showShippingOptionEconomic: ");
        // The four show methods only toggle an option module's visibility; selection marks are
        // handled separately.
        shippingOptionEconomic.show(economicDeliverExists);
    }

    @Override
    public void showShippingOptionExpress(boolean showExpressDeliveryOption) {
        Timber.d("showShippingOptionExpress: ");
        shippingOptionExpress.show(showExpressDeliveryOption);
    }

    @Override
    public void showShippingOptionPickup(boolean showPickupOption) {
        Timber.d("showShippingOptionPickup: ");
        shippingOptionPickup.show(showPickupOption);
    }

    @Override
    public void showShippingOptionSchedule(boolean showScheduleOption) {
        Timber.d("showShippingOptionSchedule: ");
        shippingOptionSchedule.show(showScheduleOption);
    }

    @Override
    public void setEconomicShippingOption() {
        Timber.d("setEconomicShippingOption: ");
        // The four set methods only turn a mark on and never clear the others;
        // clearShippingOptionsSelecion does the clearing.
        shippingOptionEconomic.getSelectedShippingOptionFilled().setVisibility(View.VISIBLE);
    }

    @Override
    public void setExpressShippingOption() {
        Timber.d("setExpressShippingOption: ");
        shippingOptionExpress.getSelectedShippingOptionFilled().setVisibility(View.VISIBLE);
    }

    @Override
    public void setPickupShippingOption() {
        Timber.d("setPickupShippingOption: ");
        shippingOptionPickup.getSelectedShippingOptionFilled().setVisibility(View.VISIBLE);
    }

    @Override
    public void setScheduleShippingOption() {
        Timber.d("setScheduleShippingOption: ");
        shippingOptionSchedule.getSelectedShippingOptionFilled().setVisibility(View.VISIBLE);
    }

    @Override
    public void onDeleteProduct(CartItemModel cartItemModel, int position) {
        Timber.d("onDeleteProduct: ");
        showDeleteProductConfirmation(cartItemModel, position);
    }
    public void showDeleteProductConfirmation(CartItemModel prod, int position) {
        Timber.d("showDeleteProductConfirmation: ");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mBaseActivity.getContext());
        // "Não" closes the dialog without changing the cart.
        builder.setMessage("Remover produto do carrinho?")

                .setPositiveButton("Sim", (dialog, id) -> {
                    try {
                        // The sku and quantity come from the cart item at the given position, and
                        // the quantity is negated so the whole amount is removed: 3 units become
                        // -3. Any exception, such as a position out of range, shows a toast
                        // instead.
                        mPresenter.deleteProduct(getContext(), shoppingCartDi.getSc(), shoppingCartDi.getSc().getItems().get(position).getSku(), (shoppingCartDi.getSc().getItems().get(position).getQuantity() * -1), prod, position);
                        FirebaseAnalyticsManager.logRemoveFromCart(prod);
                    } catch (Exception e) {
                        Toast.makeText(requireContext(), getString(R.string.ops_algo_saiu_errado), Toast.LENGTH_SHORT).show();
                    }
                })

                .setNegativeButton("Não", (dialog, id) -> {
                });
        builder.create().show();

    }

    @Override
    public void showOutOfStockAlert() {
        Timber.d("showOutOfStockAlert: ");
        // Title and text both come from string resources.
        DialogUtils.getInstance().showOkDialog(mContext, getString(R.string.unavailable_qty_of_products),
                getString(R.string.unavailable_qty_of_products_description));
    }

}

/*
 * Lets the user pick a subscription cart's delivery interval, accept the terms and activate the
 * subscription through the presenter. setupUi registers the fragment with the BillingFrequencyView
 * and wires the buttons. In edit mode it also preselects the interval module from the cart's
 * stored billing frequency. The confirm button reads the chosen interval from the tv_interval
 * text; for store pickup it first shows a confirmation panel, whose own button activates.
 * Presenter callbacks replace the shared shopping cart, go back after activation, or report
 * failures with dialogs and toasts.
 */
package br.com.evvirex.petz.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.SubscriptionContract;
import br.com.evvirex.petz.presenter.SubscriptionPresenter;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.subscription.ui.subscription_delivery.BillingFrequencyView;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class SubscriptionSelectIntervalFragment extends BaseFragment implements SubscriptionContract.View, BillingFrequencyView.IBillingFrequencyView {

    private SubscriptionPresenter mPresenter;

    @BindView(R.id.ll_intervals) LinearLayout ll_intervals;
    @BindView(R.id.ll_pickup_confirmation) LinearLayout ll_pickup_confirmation;
    @BindView(R.id.subscription_intervals_module) BillingFrequencyView subscription_intervals_module;
    @BindView(R.id.tv_change_delivery_method) TextView tv_change_delivery_method;
    @BindView(R.id.btn_deliver_on_this_interval) TextView btn_deliver_on_this_interval;
    @BindView(R.id.btn_pickup_store_confirmation) TextView btn_pickup_store_confirmation;
    @BindView(R.id.tv_interval) TextView tv_interval;
    @BindView(R.id.cb_terms_and_conditions) CheckBox cb_terms_and_conditions;
    @BindView(R.id.tv_terms_and_conditions) TextView tv_terms_and_conditions;
    @BindView(br.com.petz.R.id.storeName) TextView tv_store_name;
    @BindView(br.com.petz.R.id.storeWidget) TextView tv_store_address;

    /**
     * Kept in a field because the OK listener inside the dialog dismisses it through this
     * reference. Each showing replaces it.
     */
    Dialog alertTermsAndConditions;

    public SubscriptionSelectIntervalFragment() {
        Timber.d("SubscriptionFragment: ");
    }

    public static SubscriptionSelectIntervalFragment newInstance() {
        Timber.d("newInstance: ");
        return new SubscriptionSelectIntervalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_subscription_select_interval, container, false);
        ButterKnife.bind(this, view);
        // The layout root must carry a tag, or toString() throws.
        setTAG(view.getTag().toString());
        mPresenter = new SubscriptionPresenter(this, MyRepository.getInstance());
        setupUi();
        return view;
    }

    private void setupUi() {

        // Registers this fragment as the module's IBillingFrequencyView. Both of its callbacks do
        // nothing here, so the interval is taken from tv_interval when a button is pressed.
        this.subscription_intervals_module.setFragment(this);

        this.btn_deliver_on_this_interval.setOnClickListener(view -> {
            AppUtils.hideKeyboard(getActivity());
            try {
                // The terms box must be checked before the shipping type is looked at.
                if (this.cb_terms_and_conditions.isChecked()) {
                    // A null shipping type takes the same path as any type other than "pickup": it
                    // activates directly.
                    if (this.shoppingCartDi.getSc().getShipping() != null) {
                        switch (this.shoppingCartDi.getSc().getShipping()) {
                            case "pickup":
                                // A "-" in the interval text counts as no interval chosen yet and
                                // only shows a toast.
                                if (!this.tv_interval.getText().toString().contains("-")) {
                                    // For pickup, activation waits: the store name and address
                                    // fill the confirmation panel, which replaces the interval
                                    // list, and that panel's own button activates.
                                    this.tv_store_name.setText(this.shoppingCartDi.getSc().getStoreName());
                                    this.tv_store_address.setText(this.shoppingCartDi.getSc().getPickupStore().getAddress());
                                    this.ll_pickup_confirmation.setVisibility(View.VISIBLE);
                                    this.ll_intervals.setVisibility(View.GONE);
                                } else {
                                    Toast.makeText(getContext(), "Por favor, selecione o intervalo dos pedidos", Toast.LENGTH_SHORT).show();
                                }
                                break;

                            default:
                                if (!this.tv_interval.getText().toString().contains("-")) {
                                    // " dias" must be tested before " dia", which is its prefix.
                                    // Stripping " dia" from "30 dias" would give "30s" and a
                                    // NumberFormatException, while stripping " dias" gives 30. "1
                                    // dia" falls to the singular branch and gives 1.
                                    if (this.tv_interval.getText().toString().contains(" dias")) {
                                        this.mPresenter.activateSubscription(this.shoppingCartDi.getSc().getShoppingCartId(), Integer.valueOf(this.tv_interval.getText().toString().replace(" dias", "")));
                                    } else {
                                        // Interval text with neither suffix and no "-" activates
                                        // nothing and shows no message.
                                        if (this.tv_interval.getText().toString().contains(" dia")) {
                                            this.mPresenter.activateSubscription(this.shoppingCartDi.getSc().getShoppingCartId(), Integer.valueOf(this.tv_interval.getText().toString().replace(" dia", "")));
                                        }
                                    }
                                } else {
                                    Toast.makeText(getContext(), "Por favor, selecione o intervalo dos pedidos", Toast.LENGTH_SHORT).show();
                                }
                        }
                    } else {
                        // Same parsing as the default branch above, for a cart with no shipping
                        // type.
                        if (!this.tv_interval.getText().toString().contains("-")) {
                            if (this.tv_interval.getText().toString().contains(" dias")) {
                                this.mPresenter.activateSubscription(this.shoppingCartDi.getSc().getShoppingCartId(), Integer.valueOf(this.tv_interval.getText().toString().replace(" dias", "")));
                            } else {
                                if (this.tv_interval.getText().toString().contains(" dia")) {
                                    this.mPresenter.activateSubscription(this.shoppingCartDi.getSc().getShoppingCartId(), Integer.valueOf(this.tv_interval.getText().toString().replace(" dia", "")));
                                }
                            }
                        } else {
                            Toast.makeText(getContext(), "Por favor, selecione o intervalo dos pedidos", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "Você precisa aceitar os termos e condições", Toast.LENGTH_SHORT).show();
                }
            } catch (NumberFormatException e) {
                Timber.e(e, "btn_deliver_on_this_interval.onClick: ");
            }
        });

        this.tv_terms_and_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTermsAndConditions();
            }
        });

        this.btn_pickup_store_confirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No terms or "-" check here. This panel is only made visible by the confirm
                // button after both checks passed, so the interval text is reused as it is.
                if (tv_interval.getText().toString().contains(" dias")) {
                    mPresenter.activateSubscription(shoppingCartDi.getSc().getShoppingCartId(), Integer.valueOf(tv_interval.getText().toString().replace(" dias", "")));
                } else {
                    if (tv_interval.getText().toString().contains(" dia")) {
                        mPresenter.activateSubscription(shoppingCartDi.getSc().getShoppingCartId(), Integer.valueOf(tv_interval.getText().toString().replace(" dia", "")));
                    }
                }
            }
        });

        // The bold underline covers characters 10 to 28, from "termos" to the end of the
        // 28-character label. The next line underlines all 24 characters of its label.
        this.tv_terms_and_conditions.setText(AppUtils.makeTextBoldUnderline("Aceito os termos e condições", 10, 28));
        this.tv_change_delivery_method.setText(AppUtils.makeTextUnderline("Alterar forma de entrega", 0, 24));

        // The module is restored from the cart only when the host intent carries edit=true. A
        // missing cart or a null billing frequency leaves it as inflated.
        if (this.mBaseActivity.getIntent().getBooleanExtra("edit", false)) {
            if ((this.shoppingCartDi.getSc() != null) && (this.shoppingCartDi.getSc().getBillingFrequency() != null)) {
                // Unboxed only after the null check above.
                final int billingFrequency = this.shoppingCartDi.getSc().getBillingFrequency();
                // Each preset calls a run of selectInterval methods ending at selectInterval8,
                // starting later as the frequency grows. 20 calls 2 to 8, 30 calls 3 to 8 and 120
                // calls only 8, while 15 calls only 1 and 7 calls none. A frequency that matches
                // no case, such as 50, calls none of them but still reaches setCustomInterval.
                switch (billingFrequency) {
                    case 7:
                        //  nenhum aqui
                        break;
                    case 15:
                        this.subscription_intervals_module.selectInterval1();
                        break;
                    case 20:
                        this.subscription_intervals_module.selectInterval2();
                        this.subscription_intervals_module.selectInterval3();
                        this.subscription_intervals_module.selectInterval4();
                        this.subscription_intervals_module.selectInterval5();
                        this.subscription_intervals_module.selectInterval6();
                        this.subscription_intervals_module.selectInterval7();
                        this.subscription_intervals_module.selectInterval8();
                        break;
                    case 30:
                        this.subscription_intervals_module.selectInterval3();
                        this.subscription_intervals_module.selectInterval4();
                        this.subscription_intervals_module.selectInterval5();
                        this.subscription_intervals_module.selectInterval6();
                        this.subscription_intervals_module.selectInterval7();
                        this.subscription_intervals_module.selectInterval8();
                        break;
                    case 45:
                        this.subscription_intervals_module.selectInterval4();
                        this.subscription_intervals_module.selectInterval5();
                        this.subscription_intervals_module.selectInterval6();
                        this.subscription_intervals_module.selectInterval7();
                        this.subscription_intervals_module.selectInterval8();
                        break;
                    case 60:
                        this.subscription_intervals_module.selectInterval5();
                        this.subscription_intervals_module.selectInterval6();
                        this.subscription_intervals_module.selectInterval7();
                        this.subscription_intervals_module.selectInterval8();
                        break;
                    case 90:
                        this.subscription_intervals_module.selectInterval6();
                        this.subscription_intervals_module.selectInterval7();
                        this.subscription_intervals_module.selectInterval8();
                        break;
                    case 105:
                        this.subscription_intervals_module.selectInterval7();
                        this.subscription_intervals_module.selectInterval8();
                        break;
                    case 120:
                        this.subscription_intervals_module.selectInterval8();
                        break;
                }

                // the 15-day preset is not applied as a custom interval
                if (billingFrequency != 15) {
                    // Every frequency other than 15, including 7 and unlisted values, is passed
                    // on. For example, 45 runs selectInterval4 to 8 and then
                    // setCustomInterval(45).
                    this.subscription_intervals_module.setCustomInterval(this.shoppingCartDi.getSc().getBillingFrequency());
                }
            }
        }

        this.tv_change_delivery_method.setOnClickListener(view -> {
            // Ignored while the activity is not visible, so no back stack change runs then.
            if (!this.mApplication.isActivityVisible()) {
                return;
            }
            // With flags 0 this pops everything above the entry named TAB_SHOPPING_CART but keeps
            // that entry. The plain pop queued next removes it too, and the navigation helper then
            // shows the cart tab again.
            this.mBaseActivity.getSupportFragmentManager().popBackStack("TAB_SHOPPING_CART", 0);
            this.mBaseActivity.getSupportFragmentManager().popBackStack();
            this.navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_SHOPPING_CART);
        });
    }

    private void showTermsAndConditions() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null root, so the layout_ attributes on the XML root are not applied.
        View alertLayout = inflater.inflate(R.layout.dialog_terms_and_conditions_subscription, null);

        TextView tv_ok = alertLayout.findViewById(R.id.tv_ok);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertTermsAndConditions.dismiss();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(alertLayout);
        alertTermsAndConditions = builder.create();
        // A transparent window background lets only the layout's own background show, without the
        // default dialog frame.
        alertTermsAndConditions.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        alertTermsAndConditions.show();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);
        // Each time the options menu is prepared, only the visibility hint is handed to the
        // presenter.
        this.mPresenter.prepareFragment(this.getUserVisibleHint());
    }

    @Override
    public void showProgress(final String msg) {
        Timber.d("showProgress: ");
        this.mBaseActivity.showProgress(msg);
    }

    @Override
    public void hideLoading() {
        Timber.d("hideLoading: ");
        this.mBaseActivity.hideLoading();
    }

    @Override
    public void setupToolbar(final boolean showToolbar, final String toolbarTitle, final boolean showNavigationUp, final boolean showSearchMenuItem, final boolean showShoppingCartMenuItem) {
        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", showToolbar, toolbarTitle, showNavigationUp, showSearchMenuItem, showShoppingCartMenuItem);
        this.mBaseActivity.setupBaseToolbar(showToolbar, toolbarTitle, showNavigationUp, showSearchMenuItem, showShoppingCartMenuItem);
    }

    @Override
    public void setupNavigationBottom(final boolean showNavigation) {
        Timber.d("setupNavigationBottom: %s", showNavigation);
        this.navigationDi.getNavigationUtils().showNavigationBottom(showNavigation);
    }

    @Override
    public void onBillingFrequencySelectedCallBack(final int selectedInterval) {

    }

    @Override
    public void onBillingFrequencyHideKeyboard() {

    }

    @Override
    public void showCheckoutFragment() {
        Timber.d("showCheckoutFragment: ");
        // Leaves a "scroll" extra naming a layout on the host intent for the screen returned to,
        // then goes back using the current back stack count.
        this.mBaseActivity.getIntent().putExtra("scroll", "subscription_activated_layout");
        this.navigationDi.getNavigationUtils().backPressed(mBaseActivity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Override
    public void updateShoppingCart(ShoppingCart shoppingCart) {
        Timber.d("updateShoppingCart: ");
        // Replaces the cart held by the shared shoppingCartDi, so later getSc() calls see the
        // presenter's result.
        this.shoppingCartDi.setSc(shoppingCart);
    }

    @Override
    public void onSubscriptionFailed() {
        // The failure dialog is posted on the host activity's handler and appears 200 ms later.
        // Its text gives the accepted period as 7 to 150 days.
        this.mBaseActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogUtils.getInstance().showOkDialog(getContext(), "Ops...", "O período deve ser entre 7 e 150 dias.");
            }
        }, 200);
    }

    @Override
    public void error(RestError error) {
        Timber.e("error: ");
        // Dismisses any dialog DialogUtils is showing, shows a generic error toast and pops one
        // back stack entry. Unlike the store detail screen, this runs without a visibility check.
        DialogUtils.getInstance().dismiss();
        Toast.makeText(this.mContext, "Ops... algo saiu errado", Toast.LENGTH_SHORT).show();
        this.mBaseActivity.getSupportFragmentManager().popBackStack();
    }
}

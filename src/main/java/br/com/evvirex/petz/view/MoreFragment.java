/*
 * Drives the app's "more" menu tab. It shows a version label, an unread-notification badge and a
 * row per feature, and routes each row tap. The account rows log an analytics event and check the
 * anonymous flag. They then open their screen, or else store return extras on the host activity's
 * intent and switch to the internal login tab. The presenter is built in onCreateView with the
 * repository singleton, and it calls back through the contract methods here for the badge,
 * toolbar, bottom bar, token logout and errors. The host intent carries state shared with the
 * other screens: "address_selected", "destination_fragment", "scId" and "error".
 */
package br.com.evvirex.petz.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.ui.AddressActivity;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager;
import br.com.evvirex.petz.attendance.ui.AttendanceActivity;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.pets.pets_list.PetsListActivity;
import br.com.evvirex.petz.presenter.MoreContract;
import br.com.evvirex.petz.presenter.MorePresenter;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.remoteconfig.FirebaseRemoteConfigManager;
import br.com.evvirex.petz.subscription.SubscriptionActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import timber.log.Timber;

/**
 * MoreFragment.
 */
public class MoreFragment extends BaseFragment implements MoreContract.View {

    /**
     * Set by MoreFragment_ViewBinding when onCreateView calls ButterKnife.bind; it and the other
     * bound fields become null again when the bindings are released.
     */
    @BindView(R.id.tv_app_version)
    TextView tv_app_version;

    /**
     * Dot shown only while the presenter reports unread notifications; openNotifications hides it
     * at once.
     */
    @BindView(R.id.iv_badge)
    ImageView iv_badge;

    /**
     * Schedules row; onViewCreated shows or hides it together with its title ll_bt_title, based on
     * remote config.
     */
    @BindView(R.id.cl_more_general_bt)
    ConstraintLayout cl_more_general_bt;

    @BindView(R.id.ll_bt_title)
    LinearLayout ll_bt_title;

    /**
     * Created anew in every onCreateView; onResume and onPrepareOptionsMenu call it, so they rely
     * on the view having been created first.
     */
    private MorePresenter mPresenter;

    public MoreFragment() {
        Timber.d("MoreFragment: ");
    }

    /**
     * Factory method that creates a new instance of this fragment.
     *
     * @return A new instance of fragment MoreFragment.
     */
    public static MoreFragment newInstance() {
        Timber.d("newInstance: ");
        MoreFragment fragment = new MoreFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        View mView = inflater.inflate(R.layout.fragment_more, container, false);
        ButterKnife.bind(this, mView);
        // Requires the inflated layout's root to carry a tag; with none, getTag() is null and
        // toString() throws.
        setTAG(mView.getTag().toString());
        mPresenter = new MorePresenter(this, MyRepository.getInstance());
        // Clears any "address_selected" extra left on the shared host intent, so later reads of it
        // find no selection until one is stored again.
        mBaseActivity.getIntent().removeExtra("address_selected");
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The version text is a fixed string here, not read from the installed package.
        tv_app_version.setText("v4.6.0");
        // LOAD REMOTE CONFIG PARAMETERS
        if (FirebaseRemoteConfigManager.isShowSchedulesItemMenu()) {
            // SHOW SCHEDULES BUTTON
            cl_more_general_bt.setVisibility(View.VISIBLE);
            ll_bt_title.setVisibility(View.VISIBLE);
        } else {
            // HIDE SCHEDULES BUTTON
            cl_more_general_bt.setVisibility(View.GONE);
            ll_bt_title.setVisibility(View.GONE);
        }
    }

    /**
     * Reached through the presenter contract; any exception from the activity's tokenLogout is
     * logged and swallowed, so the caller never sees it.
     */
    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        try {
            mainActivityControlInterface.tokenLogout();
        } catch (Exception e) {
            Timber.e(e, "doTokenLogout: ");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries unread notifications on every resume; the answer arrives in
        // onUnreadNotificationsSuccess and can show the badge again after openNotifications hid
        // it.
        mPresenter.getUnreadNotifications();
        AnalyticsManager.trackScreen(mContext, "Menu", "other");
    }

    private boolean isAnonymousLogin() {
        // The anonymous flag alone decides: with or without a shopping cart, the user logs in
        // before the protected screens.
        return PreferenceHelper.getInstance().getAnonymousLogin(getContext());
    }

    private void navigateToLogin() {
        // Stores this tab's tag under "destination_fragment" on the host intent before switching
        // to the internal login tab; every gated row except subscriptions uses this redirect.
        mBaseActivity.getIntent().putExtra("destination_fragment", NavigationUtils.getFragmentTag(R.id.navigation_more));
        // With no shopping cart there is no cart id to carry.
        if (shoppingCartDi.getSc() != null)
            mBaseActivity.getIntent().putExtra("scId", shoppingCartDi.getSc().getShoppingCartId());
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_LOGIN_INTERNAL);
    }

    @OnClick(R.id.cl_more_profile)
    public void openUpdateUserActivity() {
        FirebaseAnalyticsManager.logMoreProfileClicked();
        // Anonymous sessions go to login instead of the profile screen; the same guard precedes
        // each account row below.
        if (isAnonymousLogin()) {
            navigateToLogin();
        } else {
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_UPDATE_USER);
        }
    }

    @OnClick(R.id.cl_more_change_password)
    public void openChangePasswordActivity() {
        FirebaseAnalyticsManager.logMoreChangePasswordClicked();
        if (isAnonymousLogin()) {
            navigateToLogin();
        } else {
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_CHANGE_PASSWORD);
        }
    }

    @OnClick(R.id.cl_more_general_bt)
    public void openScheduling() {
        if (isAnonymousLogin()) {
            navigateToLogin();
        } else {
            navigateToSchedules();
        }
    }

    private void navigateToSchedules() {
        Timber.d("openScheduling: ");
        Intent intent = new Intent(requireContext(), AttendanceActivity.class);
        startActivityForResult(intent, 0);
        // The transition override is applied right after starting the activity, so
        // AttendanceActivity slides in from the right while this screen exits to the left.
        mBaseActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @OnClick(R.id.cl_more_my_addresses)
    public void showAddressesFragment() {
        FirebaseAnalyticsManager.logMoreAddressesClicked();
        if (isAnonymousLogin()) {
            navigateToLogin();
        } else {
            navigateToAddresses();
        }
    }

    @OnClick(R.id.cl_more_my_pets)
    public void showPetsFragment() {
        FirebaseAnalyticsManager.logMorePetsClicked();
        if (isAnonymousLogin()) {
            navigateToLogin();
        } else {
            Intent intent = new Intent(requireContext(), PetsListActivity.class);
            // The pets list is started without a result request, unlike the addresses and
            // schedules screens, but with the same slide transition.
            startActivity(intent);
            mBaseActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
    }

    private void navigateToAddresses() {
        Intent intent = new Intent(requireContext(), AddressActivity.class);
        startActivityForResult(intent, 0);
        mBaseActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @OnClick(R.id.cl_more_track_orders)
    public void openOrdersActivity() {
        FirebaseAnalyticsManager.logMoreTrackOrdersClicked();
        if (isAnonymousLogin()) {
            navigateToLogin();
        } else {
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ORDERS);
        }
    }

    @OnClick(R.id.cl_more_track_subscriptions)
    public void openEditSubscriptionActivity() {
        FirebaseAnalyticsManager.logMoreSubscriptionsClicked();
        // The destination extra is the literal "act_subscriptions", not a fragment tag.
        if (!PreferenceHelper.getInstance().getAnonymousLogin(getContext())) {
            // Runs only when the anonymous flag is false; the else-if re-reads the flag, so
            // exactly one of the two branches runs for a given flag value.
            startActivity(new Intent(mContext, SubscriptionActivity.class));
            mBaseActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (PreferenceHelper.getInstance().getAnonymousLogin(getContext())) {
            // Same redirect as navigateToLogin, apart from the destination value written to the
            // host intent.
            mBaseActivity.getIntent().putExtra("destination_fragment", "act_subscriptions");
            if (shoppingCartDi.getSc() != null)
                mBaseActivity.getIntent().putExtra("scId", shoppingCartDi.getSc().getShoppingCartId());
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_LOGIN_INTERNAL);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);
        // Passes the user-visible hint to the presenter each time the options menu is prepared.
        mPresenter.prepareFragment(getUserVisibleHint());
    }

    @OnClick(R.id.rl_logout)
    public void doUserLogout() {
        Timber.d("doUserLogout: ");
        // Logout runs only from the confirm button's callback, which first dismisses the shared
        // dialog; cancelling leaves the session untouched.
        DialogUtils.getInstance().showOkCancelDialog(getContext(), "Olá!", "Tem certeza que deseja efetuar logout da sua conta?",
                view -> {
                    DialogUtils.getInstance().dismiss();
                    mainActivityControlInterface.userLogout();
                });
    }

    @OnClick(R.id.cl_more_general_callcenter)
    public void openCallcenter() {
        Timber.d("openCallcenter: ");
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_CALLCENTER);
    }

    @OnClick(R.id.cl_more_notifications)
    public void openNotifications() {
        Timber.d("openNotifications: ");
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_NOTIFICATIONS);
        // The badge is hidden at once; the next onResume query may show it again if unread items
        // remain.
        iv_badge.setVisibility(View.GONE);
    }

    @Override
    public void onUnreadNotificationsSuccess(boolean hasUnreadMessages) {
        try {
            // The try covers a callback that can arrive after unbind has set iv_badge to null,
            // which would otherwise throw here.
            iv_badge.setVisibility(hasUnreadMessages ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            Timber.e(e, "onUnreadNotificationsSuccess: ");
        }
    }

    @Override
    public void showProgress(String msg) {
        // Only logs; this screen shows no progress indicator.
        Timber.d("showProgress: ");

    }

    @Override
    public void hideLoading() {
        Timber.d("hideLoading: ");
    }

    @Override
    public void setupToolbar(boolean visible, String title, boolean showNavigationUp, boolean showSearchMenu, boolean showShoppingCartMenu) {
        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
        // Forwards the presenter's toolbar choices unchanged to the host activity.
        mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
    }

    @Override
    public void setupNavigationBottom(boolean visible) {
        Timber.d("setupNavigationBottom: %s", visible);
        navigationDi.getNavigationUtils().showNavigationBottom(visible);
    }

    @Override
    public void error(RestError error) {
        Timber.e("error: %s", error.getError());
        try {
            // When the activity is not visible, the error is only logged: there is no back stack
            // change and no navigation.
            if (!mApplication.isActivityVisible())
                return;
            // Flags 0 pop only the topmost back stack entry, unlike NoInternetFragment's inclusive
            // full clear; the message then reaches the error tab through the "error" extra.
            mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
            mBaseActivity.getIntent().putExtra("error", error.getError());
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
        } catch (Exception e) {
            Timber.e(e, "error: ");
        }
    }
}

/*
 * onCreateView inflates the layout, wires each control to a lambda, and then creates the
 * presenter. The lambdas read mPresenter only when tapped, so they can be set up before it exists.
 * The presenter drives the screen by calling the LoginInternalContract.View methods below. Those
 * methods write the shared cart, address and user state into the DI holders, the preferences, the
 * view model and the application. Other screens are told what to show through extras on the
 * activity's intent: destination_fragment, error, document and token_logout.
 */
package br.com.evvirex.petz.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.List;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.rest.RestParams;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.LoginInternalContract;
import br.com.evvirex.petz.presenter.LoginInternalPresenter;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.subscription.SubscriptionActivity;

import timber.log.Timber;

/**
 * Login asked for inside a flow (cart, more menu, offers, subscriptions) by an anonymous user.
 * After login the anonymous cart is migrated to the user (addresses are loaded first), and the
 * screen named by the activity intent's "destination_fragment" extra is shown: a fragment tag, or
 * "act_subscriptions" for the subscriptions activity; home when there is none.
 */
public class LoginInternalFragment extends BaseFragment implements LoginInternalContract.View {

    /**
     * Filled in onCreateView from the inflated layout.
     */
    MaterialEditText et_user_name;
    MaterialEditText et_password;
    View iv_show_password;
    View iv_hide_password;

    /**
     * Created at the end of onCreateView, so onPrepareOptionsMenu and the contract callbacks
     * require that onCreateView has already run.
     */
    protected LoginInternalPresenter mPresenter;

    public static LoginInternalFragment newInstance() {
        return new LoginInternalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        View view = inflater.inflate(R.layout.fragment_login_internal, container, false);
        // The layout's root tag becomes this fragment's tag, so the root view must have a tag, or
        // toString throws.
        setTAG(view.getTag().toString());
        et_user_name = view.findViewById(R.id.et_user_name);
        et_password = view.findViewById(R.id.et_password);
        iv_show_password = view.findViewById(R.id.iv_show_password);
        iv_hide_password = view.findViewById(R.id.iv_hide_password);
        view.findViewById(R.id.rl_do_login).setOnClickListener(v -> doLogin());
        view.findViewById(R.id.tv_recover_password).setOnClickListener(v ->
                mPresenter.recoverPassword(et_user_name.getText().toString()));
        view.findViewById(R.id.tv_register_new_user).setOnClickListener(v ->
                navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_REGISTER_USER));
        iv_show_password.setOnClickListener(v -> showPassword(true));
        iv_hide_password.setOnClickListener(v -> showPassword(false));
        // The presenter's result tells the TextView whether the editor action was consumed.
        et_password.setOnEditorActionListener((v, actionId, event) -> mPresenter.setAction(actionId));
        mPresenter = new LoginInternalPresenter(this, MyRepository.getInstance());
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        mPresenter.prepareFragment(getUserVisibleHint());
    }

    /**
     * Setting only TYPE_CLASS_TEXT shows the characters. Adding the password variation masks them.
     * Exactly one of the two eye icons is visible, the one that switches to the other state.
     */
    private void showPassword(boolean show) {
        et_password.setInputType(show ? InputType.TYPE_CLASS_TEXT
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Changing the input type can move the caret, so it is put back after the last character.
        et_password.setSelection(et_password.getText().length());
        // Android uses a monospace font for password fields, so the font is reset to keep the text
        // looking the same in both modes.
        et_password.setTypeface(Typeface.create("sans", Typeface.NORMAL));
        iv_show_password.setVisibility(show ? View.GONE : View.VISIBLE);
        iv_hide_password.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void doLogin() {
        Timber.d("doLogin: ");
        // The trimmed name is written back into the field before validation, so the check and the
        // "login" parameter both see it without surrounding spaces.
        et_user_name.setText(et_user_name.getText().toString().trim());
        if (mPresenter.isValid(et_user_name, et_password)) {
            RestParams params = new RestParams(getContext());
            params.put("login", et_user_name.getText().toString());
            params.put("password", et_password.getText().toString());
            // The push token is sent along with the credentials.
            params.put("apn_token", PreferenceHelper.getInstance().getFcmToken(getContext()));
            params.put("json_data", "");
            params.useDeviceJsonData();
            mPresenter.doLogin(params);
        }
    }

    @Override
    public void setupUi() {
        ((TextView) getView().findViewById(R.id.tv_recover_password))
                .setText(AppUtils.makeTextUnderline(getString(R.string.forgot_password_msg), 0, 19));
    }

    @Override
    public void setupNavigationBottom(boolean show) {
        navigationDi.getNavigationUtils().showNavigationBottom(show);
    }

    @Override
    public void showToolbar(boolean show) {
        mBaseActivity.showToolbar(show);
    }

    @Override
    public void showProgress(String message) {
        mBaseActivity.showProgress(message);
    }

    @Override
    public void hideLoading() {
        mBaseActivity.hideLoading();
    }

    @Override
    public void setupToolbar(boolean visible, String title, boolean showNavigationUp, boolean showSearchMenu, boolean showShoppingCartMenu) {
        mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
    }

    @Override
    public void navigateAndClearBackStack() {
        Timber.d("navigateAndClearBackStack: ");
        // Both extras are removed before the visibility check, so a destination is consumed even
        // when the activity is hidden and nothing is shown.
        Intent intent = mBaseActivity.getIntent();
        String destination = intent.getStringExtra("destination_fragment");
        intent.removeExtra("destination_fragment");
        intent.removeExtra("scId");
        if (!mApplication.isActivityVisible()) {
            return;
        }
        // "act_subscriptions" pops only the top entry, this login, and opens the subscriptions
        // activity over the current screen.
        if ("act_subscriptions".equals(destination)) {
            mBaseActivity.getSupportFragmentManager().popBackStack();
            startActivity(new Intent(mContext, SubscriptionActivity.class));
        } else if (destination != null) {
            // For a tag such as the cart fragment's, the back stack is popped down to and
            // including that tag's entry. The screen is then shown fresh, by the id getFragmentId
            // maps the tag to.
            mBaseActivity.getSupportFragmentManager().popBackStack(destination, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.getFragmentId(destination));
        } else {
            // A null name with POP_BACK_STACK_INCLUSIVE pops the whole back stack before home is
            // shown.
            mBaseActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            navigationDi.getNavigationUtils().showFragment(R.id.navigation_home);
        }
    }

    @Override
    public void showTypeDocumentFragment() {
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_TYPE_DOCUMENT);
    }

    @Override
    public void showTypeDocumentFragmentWithDocument(String document) {
        // The document travels to the type-document screen as an intent extra.
        mBaseActivity.getIntent().putExtra("document", document);
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_TYPE_DOCUMENT);
    }

    @Override
    public void updateShoppingCart() {
        mainActivityControlInterface.updateShoppingCart();
    }

    @Override
    public void updateShoppingCart(ShoppingCart sc) {
        // Updates only the in-memory cart. The overload above and updateShoppingCartInPreferences
        // handle the other stores.
        shoppingCartDi.setSc(sc);
    }

    @Override
    public void updateShoppingCartInPreferences(ShoppingCart sc) {
        PreferenceHelper.getInstance().storeShoppingCart(sc, mContext);
    }

    @Override
    public void updateUser(User user) {
        PreferenceHelper.getInstance().storeUser(user, mContext);
        // The logged-in flag is recomputed only after the new user has been stored.
        getViewModel().setLoggedIn(AppUtils.isLogged(mContext));
    }

    @Override
    public void clearPasswordFocus() {
        et_password.clearFocus();
    }

    @Override
    public void error(RestError error) {
        Timber.e("error: %s", error.getError());
        if (!mApplication.isActivityVisible()) return;
        // The message reaches the error screen as the "error" extra. Nothing is shown while the
        // activity is hidden.
        mBaseActivity.getIntent().putExtra("error", error.getError());
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
    }

    @Override
    public void hideKeyboard() {
        AppUtils.hideKeyboard(mBaseActivity);
    }

    @Override
    public boolean shouldMigrateShoppingCart() {
        // True only when a cart exists and has at least one item. A null cart, null items or an
        // empty list all skip the migration.
        return shoppingCartDi.getSc() != null && shoppingCartDi.getSc().getItems() != null
                && shoppingCartDi.getSc().getItems().size() > 0;
    }

    /**
     * The user's addresses are loaded once before the cart moves to the user; onGetAddresses
     * stores them and calls this again.
     */
    @Override
    public void doShoppingCartMigration() {
        if (addressesDi.getAddresses() == null) {
            // The presenter is the callback for the address request.
            MyRepository.getInstance().getAddresses(mPresenter);
        } else {
            mPresenter.doShoppingCartMigration(shoppingCartDi.getSc());
        }
    }

    @Override
    public void updateAddressesDi(List<Address> addresses) {
        addressesDi.setAddresses(addresses);
    }

    @Override
    public void onEmailNotFound() {
        Toast.makeText(getContext(), R.string.email_not_found_msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInvalidRecoverCode() {
        Toast.makeText(getContext(), R.string.invalid_password_recover_code_msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPasswordChanged() {
        Toast.makeText(getContext(), R.string.password_changed_success_msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onShoppingCartMigration(ShoppingCart shoppingCart) {
        // Writes the migrated cart both to memory and to the preferences.
        shoppingCartDi.setSc(shoppingCart);
        PreferenceHelper.getInstance().storeShoppingCart(shoppingCart, mContext);
    }

    @Override
    public void showLoginWelcome() {
        User user = PreferenceHelper.getInstance().getUser(getContext());
        if (user != null && user.getSmartUserJsonData() != null && user.getSmartUserJsonData().getName() != null) {
            Toast.makeText(getContext(), getString(R.string.welcome_user_msg,
                    user.getSmartUserJsonData().getName().split(" ")[0]), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showShoppingCartProductQtyIcon(boolean visible) {
    }

    @Override
    public void onAnonymousLoginSuccess(User user) {
        // The anonymous flag is set in three places (preferences, view model and application), and
        // setAnonymousLoginToFalse clears all three.
        PreferenceHelper.getInstance().storeUser(user, mContext);
        PreferenceHelper.getInstance().storeAnonymousLogin(true, mContext);
        getViewModel().setAnonymousLogin(true);
        mApplication.setAnonymousLogin(true);
    }

    @Override
    public void onPjLoginAttempt() {
        DialogUtils.getInstance().showOkDialog(getContext(), "Ops...", getString(R.string.pj_option_not_available_msg));
    }

    @Override
    public void createShoppingCart() {
        mPresenter.createShoppingCart();
    }

    @Override
    public void checkExpiredToken() {
        // The dialog appears only while the "token_logout" extra is present. OK removes the extra,
        // so a later check shows nothing.
        if (mBaseActivity.getIntent().getStringExtra("token_logout") != null) {
            DialogUtils.getInstance().showOkDialog(getContext(), "Ops...", getString(R.string.session_expired_msg), v -> {
                DialogUtils.getInstance().dismiss();
                mBaseActivity.getIntent().removeExtra("token_logout");
            });
        }
    }

    @Override
    public void setAnonymousLoginToFalse() {
        PreferenceHelper.getInstance().storeAnonymousLogin(false, mContext);
        mApplication.setAnonymousLogin(false);
        getViewModel().setAnonymousLogin(false);
    }

    @Override
    public void onUnknownStatus(String status) {
        // After the loading's delayed dismiss (hideLoading), which would close it otherwise.
        getHandler().postDelayed(() -> DialogUtils.getInstance().showOkDialog(getContext(), "Ops...", status), 200);
    }

    @Override
    public void resetShoppingCart() {
        mainActivityControlInterface.resetShoppingCart();
    }

    @Override
    public void signedInTracker(User user) {
        AnalyticsManager.signIn(mContext, user);
    }
}

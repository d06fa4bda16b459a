/*
 * Lets a user finish password recovery by typing a received code and a new password twice, then
 * sends them through a presenter that reports back through the view callbacks here. The document
 * and recovery method come from extras on the host activity's intent, not from fragment arguments,
 * and later callbacks read and clear those same extras. The password fields unlock only once the
 * code field has text, and the submit button unlocks only once the repeat field has text. A
 * successful change shows a dialog whose button logs the user in, after which the presenter drives
 * user storage, cart migration, welcome toast and navigation through the callbacks below.
 */
package br.com.evvirex.petz.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.password.pojo.ClientAccess;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.TypeRecoveryCodeContract;
import br.com.evvirex.petz.presenter.TypeRecoveryCodePresenter;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.presenter.utils.validations.EmptyValidation;
import br.com.evvirex.petz.presenter.utils.validations.RepeatPasswordlValidation;
import br.com.evvirex.petz.view.dialogs.DialogPasswordChanged;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.List;

import timber.log.Timber;

/**
 * Acts as the passive view of the recovery-code screen: it reads input and toggles widgets, while
 * the presenter decides when each callback runs.
 */
public class TypeRecoveryCodeFragment
        extends BaseFragment
        implements TypeRecoveryCodeContract.View {

    @BindView(R.id.rl_password_changed_success)
    RelativeLayout rl_password_changed_success;

    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;

    @BindView(R.id.ll_email)
    LinearLayout ll_email;

    @BindView(R.id.et_code)
    MaterialEditText et_code;

    @BindView(R.id.et_new_password)
    MaterialEditText et_new_password;

    @BindView(R.id.et_new_password_repeat)
    MaterialEditText et_new_password_repeat;

    @BindView(R.id.iv_show_password)
    ImageView iv_show_password;

    @BindView(R.id.iv_hide_password)
    ImageView iv_hide_password;

    @BindView(R.id.rl_btn_change_password)
    RelativeLayout rl_btn_change_password;

    @BindView(R.id.cl_progress)
    ConstraintLayout cl_progress;

    @BindView(br.com.petz.R.id.tv_description)
    TextView tv_description;

    @BindView(R.id.tv_description_2)
    TextView tv_description_2;

    @BindView(R.id.tv_resend_code)
    TextView tv_resend_code;

    /**
     * Kept as a field so the dialog's own click listener can dismiss it.
     */
    private DialogPasswordChanged dialogPasswordChanged;

    /**
     * The "method" intent extra: "email" selects the e-mail texts, any other non-null value the
     * SMS texts, and null the generic texts; it is also passed back unchanged when a code is
     * resent.
     */
    private String method;

    /**
     * The "document" intent extra; changePassword calls replace on it, so it must be non-null by
     * then.
     */
    private String document;

    /**
     * Created in onCreateView and used by every later callback that reaches the presenter.
     */
    private TypeRecoveryCodePresenter mPresenter;

    public TypeRecoveryCodeFragment() {
        // Required empty public constructor.
        Timber.d("TypeRecoveryCodeFragment: ");
    }

    /**
     * Takes no arguments because the screen's data is read from the activity intent in setupData.
     */
    public static TypeRecoveryCodeFragment newInstance() {
        Timber.d("newInstance: ");
        return new TypeRecoveryCodeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        View view = inflater.inflate(R.layout.fragment_type_recovery_code, container, false);
        // Views must be bound before setupUi, which enables, disables and labels them.
        ButterKnife.bind(this, view);
        mPresenter = new TypeRecoveryCodePresenter(this, MyRepository.getInstance());
        // Runs before setupUi because the description texts depend on the method read here.
        setupData();
        setupUi();
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);
        // Passes the current visibility hint and the shared cart so the presenter can set up
        // toolbar and bottom bar for this screen.
        mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi);
    }

    @Override
    public void updateUser(User user) {
        Timber.d("updateUser: ");
        PreferenceHelper.getInstance().storeUser(user, getContext());
    }

    @Override
    public void setAnonymousLogin(boolean anonymousLogin) {
        Timber.d("setAnonymousLogin: ");
        PreferenceHelper.getInstance().storeAnonymousLogin(anonymousLogin, getContext());
        mApplication.setAnonymousLogin(anonymousLogin);
    }

    @Override
    public void updateAddresses(List<Address> addresses) {
        Timber.d("updateAddresses: ");
        addressesDi.setAddresses(addresses);
    }

    @Override
    public void doShoppingCartMigration() {
        Timber.d("doShoppingCartMigration: ");
        // Reads the "scId" extra, falling back to 0 when the intent has none.
        mPresenter.doShoppingCartMigration(
                mBaseActivity.getIntent().getLongExtra("scId", 0)
        );
    }

    @Override
    public void updateShoppingCart(ShoppingCart cart) {
        Timber.d("updateShoppingCart: ");
        shoppingCartDi.setSc(cart);
        PreferenceHelper.getInstance().storeShoppingCart(cart, getContext());
    }

    @Override
    public void showHomeFragment() {
        Timber.d("navigateAndClearBackStack: ");

        try {
            // Skips navigation while the activity is not visible, since fragment transactions on a
            // stopped activity can throw after its state is saved.
            if (!mApplication.isActivityVisible()) {
                return;
            }
            // Passing null with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, so home is
            // shown on an empty stack.
            mBaseActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            navigationDi.getNavigationUtils().showFragment(R.id.navigation_home);
        } catch (Exception e) {
            Timber.e(e, "showHomeFragment: ");
            Toast.makeText(mContext, "Ops... algo saiu errado", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Serializes ClientAccess into an intent extra in onGetPasswordRecoveryMethods.
     */
    private Gson gson = new Gson();

    private void setupData() {
        document = mBaseActivity.getIntent().getStringExtra("document");
        method = mBaseActivity.getIntent().getStringExtra("method");
    }

    private void setupUi() {
        Timber.d("setupUi: ");

        setupEditTextCode();
        setupEditTextPasswordRepeat();
        enablePasswordFields(false);
        enableChangePasswordBtn(false);
        // The range 0 to 15 covers all 15 characters of the label, so the whole link text is
        // underlined.
        tv_resend_code.setText(AppUtils.makeTextUnderline("Reenviar código", 0, 15));

        if (method != null) {
            // For example method "sms" fails equals("email") and gets the SMS success text.
            tv_description.setText(method.equals("email") ? "E-mail enviado com sucesso!" : "SMS enviado com sucesso!");
            tv_description_2.setText(method.equals("email") ? "Verifique a Caixa de Entrada do seu serviço de e-mail.\nCaso o e-mail não chegue em alguns minutos, verifique também sua caixa de Spam/Lixo Eletrônico." : "Verifique suas mensagens. Caso o SMS não chegue em até 2 minutos clique em reenviar código.");
        } else {
            tv_description.setText("Código enviado com sucesso!");
            tv_description_2.setText("Verifique a Caixa de Entrada do seu serviço de e-mail ou mensagens. Caso não receba o código em 2 minutos clique em reenviar código.");
        }

        // Style 0 is Typeface.NORMAL; both password fields are given the same sans face.
        et_new_password.setTypeface(Typeface.create("sans", 0));
        et_new_password_repeat.setTypeface(Typeface.create("sans", 0));
    }

    private void setupEditTextCode() {
        Timber.d("setupEditTextCode: ");

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty code enables both password fields; clearing the code disables them
                // again but keeps whatever they already hold.
                enablePasswordFields(s.toString().length() > 0);
            }
        });
    }

    private void enablePasswordFields(boolean enable) {
        Timber.d("enablePasswordFields: ");
        et_new_password.setEnabled(enable);
        et_new_password_repeat.setEnabled(enable);
    }

    private void enableChangePasswordBtn(boolean enable) {
        Timber.d("enablePasswordFields: ");
        rl_btn_change_password.setEnabled(enable);
        // Dims the button to half opacity while it is disabled so the state is visible.
        rl_btn_change_password.setAlpha(enable ? 1.0f : 0.5f);
    }

    @Override
    public void logout() {
        Timber.d("logout: ");
        mainActivityControlInterface.tokenLogout();
    }

    @Override
    public void onPasswordChanged() {
        Timber.d("onPasswordChanged: ");
        // The listener reads the new password from the field when clicked, so the field must still
        // hold the value that was submitted.
        dialogPasswordChanged = new DialogPasswordChanged(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPasswordChanged.dismiss();
                // Uses the "document" intent extra rather than the document field, and the trimmed
                // new password as the login secret.
                mPresenter.doLogin(getContext(), mBaseActivity.getIntent().getStringExtra("document"), et_new_password.getText().toString().trim());
            }
        });
        dialogPasswordChanged.show();
    }

    @Override
    public void clearIntentData() {
        Timber.d("clearIntentData: ");
        // Removes all four extras this flow reads so a later screen does not pick up stale
        // recovery data.
        mBaseActivity.getIntent().removeExtra("document");
        mBaseActivity.getIntent().removeExtra("method");
        mBaseActivity.getIntent().removeExtra("destination_fragment");
        mBaseActivity.getIntent().removeExtra("scId");
    }

    @Override
    public void getDestinationFragment() {
        Timber.d("getDestinationFragment: ");
        // The extra may be null; the presenter receives it as is and decides which navigation
        // follows.
        String destination = mBaseActivity.getIntent().getStringExtra("destination_fragment");
        mPresenter.prepareDestinationFragment(destination);
    }

    @Override
    public void navigateAndClearBackStack() {
        Timber.d("navigateAndClearBackStack: ");

        try {
            // With no destination extra nothing is navigated; the catch below only handles
            // exceptions.
            if (mBaseActivity.getIntent().getStringExtra("destination_fragment") == null) {
                return;
            }
            if (mBaseActivity.getIntent().getStringExtra("destination_fragment").equals("TAB_SHOPPING_CART")) {
                // Marks the first fragment with id 999 as user-visible before popping to the cart
                // tab.
                for (int index = 0; index < mBaseActivity.getSupportFragmentManager().getFragments().size(); index++) {
                    if (mBaseActivity.getSupportFragmentManager().getFragments().get(index).getId() == 999) {
                        mBaseActivity.getSupportFragmentManager().getFragments().get(index).setUserVisibleHint(true);
                        break;
                    }
                }
                if (!mApplication.isActivityVisible()) {
                    return;
                }
                // Pops every entry above, and including, the one named "TAB_SHOPPING_CART" before
                // the cart tab is shown.
                mBaseActivity.getSupportFragmentManager().popBackStack("TAB_SHOPPING_CART", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_SHOPPING_CART);
            } else if (mBaseActivity.getIntent().getStringExtra("destination_fragment").equals("TAB_MORE")) {
                for (int index = 0; index < mBaseActivity.getSupportFragmentManager().getFragments().size(); index++) {
                    // Marks the "more" tab fragment as user-visible before MainActivity is
                    // restarted.
                    if (mBaseActivity.getSupportFragmentManager().getFragments().get(index).getId() == R.id.navigation_more) {
                        mBaseActivity.getSupportFragmentManager().getFragments().get(index).setUserVisibleHint(true);
                        break;
                    }
                }
                if (!mApplication.isActivityVisible()) {
                    return;
                }
                Intent mainIntent = new Intent(getContext(), MainActivity.class);
                // CLEAR_TASK with NEW_TASK discards the current task so MainActivity starts as its
                // new root.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainIntent);
            } else {
                // Any destination other than the two names above falls through to home.
                if (!mApplication.isActivityVisible()) {
                    return;
                }
                mBaseActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                navigationDi.getNavigationUtils().showFragment(R.id.navigation_home);
            }
        } catch (Exception e) {
            // Any exception during navigation falls back to clearing the stack and showing home,
            // again only while the activity is visible.
            Timber.e(e, "navigateAndClearBackStack: ");
            if (!mApplication.isActivityVisible()) {
                return;
            }
            mBaseActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            navigationDi.getNavigationUtils().showFragment(R.id.navigation_home);
        }
    }

    @Override
    public void showWelcome() {
        Timber.d("showWelcome: ");
        // Takes the first space-separated word of the stored name; for "Ana Maria Silva" the toast
        // reads "Bem-vindo Ana!".
        String welcomeText = "Bem-vindo "
                + PreferenceHelper.getInstance().getUser(getContext()).getSmartUserJsonData().getName().split(" ")[0]
                + "!";
        Toast.makeText(getContext(), welcomeText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldMigrateShoppingCart() {
        Timber.d("shouldMigrateShoppingCart: ");
        // True only when a cart exists, has an item list and that list has at least one item; an
        // empty cart skips migration.
        boolean shouldMigrateShoppingCart = shoppingCartDi.getSc() != null
                && shoppingCartDi.getSc().getItems() != null
                && shoppingCartDi.getSc().getItems().size() > 0;
        return shouldMigrateShoppingCart;
    }

    @Override
    public void showCodeSentAlert() {
        Timber.d("showCodeSentAlert: ");
        DialogUtils.getInstance().showOkDialog(mBaseActivity.getContext(), "Sucesso", "Código re-enviado com sucesso.");
    }

    @Override
    public void updateShoppingCart() {
        Timber.d("updateShoppingCart: ");
        mainActivityControlInterface.updateShoppingCart();
    }

    @Override
    public void error(RestError error) {
        Timber.e("error: %s", error.getError());
        if (!mApplication.isActivityVisible()) {
            return;
        }
        // Flags 0 with a null name pops only the top back-stack entry, unlike the inclusive pops
        // used for home.
        mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
        // The error text travels to the error tab through this intent extra.
        mBaseActivity.getIntent().putExtra("error", error.getError());
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
    }

    @Override
    public void onChangePasswordFail(String message) {
        Timber.d("onChangePasswordFail: ");
        // Shows the failure dialog 600 ms later on the thread's looper; message is captured by the
        // Runnable, which Java allows because it is effectively final.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogUtils.getInstance().showOkDialog(getContext(), "Ops...", message);
            }
        }, 600);

    }

    @Override
    public void onGetPasswordRecoveryMethods(ClientAccess clientAccess) {
        Timber.d("onGetPasswordRecoveryMethods: ");
        // Stores the methods as JSON under "clientAccess" for the recovery-method screen, which is
        // shown next.
        mBaseActivity.getIntent().putExtra("clientAccess", gson.toJson(clientAccess, ClientAccess.class));
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PASSWORD_RECOVERY_METHOD);
    }

    @OnClick(R.id.tv_resend_code)
    public void reloadClientAccess() {
        Timber.d("reloadClientAccess: ");
        AppUtils.hideKeyboard(mBaseActivity);

        // Resets the form to its initial state, so the user must type the new code and passwords
        // again.
        et_new_password.setText("");
        et_new_password_repeat.setText("");
        et_code.setText("");
        et_code.requestFocus();
        enablePasswordFields(false);
        enableChangePasswordBtn(false);
        // Asks for a new code with the same document and method read in setupData.
        mPresenter.getRecoverCodeByDocument(document, method);
    }

    @OnClick(R.id.iv_show_password)
    public void showPassword() {
        Timber.d("showPassword: ");
        // Plain TYPE_CLASS_TEXT drops the password variation, so the characters show.
        et_new_password.setInputType(InputType.TYPE_CLASS_TEXT);
        // Puts the cursor back at the end of the text after the input type change.
        et_new_password.setSelection(et_new_password.getText().length());
        et_new_password_repeat.setInputType(InputType.TYPE_CLASS_TEXT);
        et_new_password_repeat.setSelection(et_new_password_repeat.getText().length());
        iv_show_password.setVisibility(View.GONE);
        iv_hide_password.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_hide_password)
    public void hidePassword() {
        Timber.d("hidePassword: ");
        // Adding TYPE_TEXT_VARIATION_PASSWORD masks both fields again.
        et_new_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        et_new_password.setSelection(et_new_password.getText().length());
        et_new_password_repeat.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        et_new_password_repeat.setSelection(et_new_password_repeat.getText().length());
        iv_show_password.setVisibility(View.VISIBLE);
        iv_hide_password.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        Timber.d("hideKeyboard: ");
        AppUtils.hideKeyboard(mBaseActivity);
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

    @OnClick(R.id.rl_btn_change_password)
    public void changePassword() {

        // Each check runs even after an earlier one fails, so every invalid field shows its error
        // in one pass.
        boolean isValid = true;

        if (!et_code.validateWith(new EmptyValidation("Campo obrigatório"))) {
            isValid = false;
        }

        if (!et_new_password.validateWith(new EmptyValidation("Campo obrigatório"))) {
            isValid = false;
        }

        if (!et_new_password_repeat.validateWith(new EmptyValidation("Campo obrigatório"))) {
            isValid = false;
        }

        // Runs on the same field as the empty check above, comparing it with the first password;
        // for "abc" against "abd" it fails with the mismatch message.
        if (!et_new_password_repeat.validateWith(new RepeatPasswordlValidation("Senhas não conferem", "Campo obrigatório", et_new_password.getText().toString()))) {
            isValid = false;
        }

        if (isValid) {
            // Removes dots and dashes from the document, e.g. "123.456.789-00" becomes
            // "12345678900"; the code is trimmed but the new password is sent as typed.
            mPresenter.changePassword(document.replace(".", "").replace("-", ""), et_code.getText().toString().trim(), et_new_password.getText().toString());
        }
    }

    private void setupEditTextPasswordRepeat() {

        // The keyboard's Done key runs the same validation as the button, even while the button is
        // disabled.
        et_new_password_repeat.setImeOptions(EditorInfo.IME_ACTION_DONE);
        et_new_password_repeat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changePassword();
                    // Returning true marks the action consumed; other actions are left to default
                    // handling.
                    handled = true;
                }
                return handled;
            }
        });

        et_new_password_repeat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button follows only the repeat field; the other fields are checked by the
                // validations in changePassword.
                enableChangePasswordBtn(s.toString().length() > 0);
            }
        });
    }

    @OnClick(R.id.tv_phone)
    public void showActionCall() {
        Timber.d("showActionCall: ");
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent i = new Intent(Intent.ACTION_DIAL);
        i.setData(Uri.parse("tel:01155550100"));
        mContext.startActivity(i);
    }

    @OnClick(R.id.tv_email)
    public void showActionEmail() {
        Timber.d("showActionEmail: ");
        // Builds a plain-text ACTION_SEND with a fixed recipient and subject and lets the user
        // pick the app through a chooser with an empty title.
        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"atendimento@shop.example"});
        sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Contato app: ");
        mContext.startActivity(Intent.createChooser(sendIntent, ""));
    }

    @OnClick(R.id.tv_go_to_login)
    public void openLoginActivity() {
        Timber.d("openLoginActivity: ");
        // Switches to the login tab without clearing the back stack.
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_LOGIN);
    }

    /**
     * Empty, so nothing is tracked when sign-in completes from this screen.
     */
    @Override
    public void signedInTracker(User user, String contextGroup) {

    }

}

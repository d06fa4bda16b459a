/*
 * Screen that lets a signed-in user reset their password with a code sent to their email. Tapping
 * the generate-code link sends the stored CPF, with dots and hyphens stripped, to the presenter.
 * Once a code is typed, the two password fields unlock, and the change button unlocks only when
 * all three fields hold text. On tap, validate checks the fields in order and the presenter is
 * asked to change the password. The presenter answers through the ChangePasswordContract.View
 * callbacks here: success opens a dialog that leads home, failure shows an OK dialog, and a REST
 * error routes to the error tab.
 */
package br.com.evvirex.petz.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.ChangePasswordContract;
import br.com.evvirex.petz.presenter.ChangePasswordPresenter;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.presenter.utils.validations.EmptyValidation;
import br.com.evvirex.petz.view.dialogs.DialogPasswordChanged;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;

import timber.log.Timber;

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordContract.View {


    @BindView(R.id.ll_change_password)
    LinearLayout ll_change_password;
    @BindView(R.id.iv_show_password)
    ImageView iv_show_password;
    @BindView(R.id.iv_hide_password)
    ImageView iv_hide_password;
    @BindView(R.id.tv_change_password_disclaimer_2)
    TextView tv_change_password_disclaimer_2;
    @BindView(R.id.rl_btn_change_password)
    RelativeLayout rl_btn_change_password;
    @BindView(R.id.tv_generate_code)
    TextView tv_generate_code;
    @BindView(R.id.et_code)
    MaterialEditText et_code;
    @BindView(R.id.user_password)
    MaterialEditText user_password;
    @BindView(R.id.user_repeat_password)
    MaterialEditText user_repeat_password;

    /**
     * Created in onCreateView and never replaced, so every click handler and presenter callback
     * depends on onCreateView having run first.
     */
    private ChangePasswordPresenter mPresenter;

    /**
     * Kept in a field so the click listener, built inside the constructor call, can reach the
     * dialog. The listener reads the field at click time, after the assignment has completed.
     */
    private DialogPasswordChanged dialogPasswordChanged;

    public ChangePasswordFragment() {
        Timber.d("ChangePasswordFragment: ");
    }

    public static ChangePasswordFragment newInstance() {
        Timber.d("newInstance: ");
        return new ChangePasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Binding must happen before setupUi, which reads the bound views straight away.
        ButterKnife.bind(this, view);
        // The layout root must carry a tag; if getTag() returned null, toString() would throw
        // here.
        setTAG(view.getTag().toString());
        mPresenter = new ChangePasswordPresenter(this, MyRepository.getInstance());
        setupUi();
        setupData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.trackScreen(mContext, "Change Password", "other");
    }

    private void setupData() {
        Timber.d("setupData: ");
    }

    private void setupUi() {
        Timber.d("setupUi: ");
        // Everything after the code field starts disabled. Only enableChangePasswordButton unlocks
        // these views, and it is driven by the three text watchers below.
        user_password.setEnabled(false);
        user_repeat_password.setEnabled(false);
        iv_show_password.setEnabled(false);
        iv_hide_password.setEnabled(false);
        // Characters 0 to 12 span the whole twelve-character label, so the entire text becomes the
        // link, drawn in the brand blue colour.
        tv_generate_code.setText(AppUtils.makeTextLink("Gerar código", 0, 12, mContext.getResources().getColor(R.color.colorBrandBlue)));
        rl_btn_change_password.setEnabled(false);
        rl_btn_change_password.setAlpha(0.5f);
        // Characters 14 to 30 cover "Caixa de Entrada" in the first sentence, which is the part
        // shown in bold.
        tv_change_password_disclaimer_2.setText(AppUtils.makeTextBold("Verifique sua Caixa de Entrada.\nCaso você não receba o e-mail em 2 minutos, por favor verifique sua caixa de Spam/Lixo Eletrônico.", 14, 30));

        // All three watchers route to the same check, so the enabled state is recomputed from
        // scratch after any edit in any field.
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                enableChangePasswordButton();
            }
        });

        user_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                enableChangePasswordButton();
            }
        });

        user_repeat_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                enableChangePasswordButton();
            }
        });
    }

    /**
     * Recomputes the whole enabled state from the three fields. Example: with code "4821",
     * password "abc" and an empty repeat field, the password fields and eye icons are enabled but
     * the button stays disabled at alpha 0.5. Typing one character into the repeat field brings
     * the button to full alpha.
     */
    private void enableChangePasswordButton() {
        Timber.d("enableChangePasswordButton: ");

        if (et_code.getText().toString().length() > 0) {

            user_password.setEnabled(true);
            user_repeat_password.setEnabled(true);
            iv_hide_password.setEnabled(true);
            iv_show_password.setEnabled(true);

            if (user_password.getText().toString().length() > 0
                    && user_repeat_password.getText().toString().length() > 0) {
                rl_btn_change_password.setEnabled(true);
                rl_btn_change_password.setAlpha(1.0f);

            } else {
                rl_btn_change_password.setEnabled(false);
                rl_btn_change_password.setAlpha(0.5f);
            }
        } else {
            rl_btn_change_password.setEnabled(false);
            rl_btn_change_password.setAlpha(0.5f);

            user_password.setEnabled(false);
            user_repeat_password.setEnabled(false);
            iv_hide_password.setEnabled(false);
            iv_show_password.setEnabled(false);

            // Without a code, any typed passwords are discarded
            if (user_password.getText().toString().length() > 0) {
                user_password.setText("");
                user_repeat_password.setText("");
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);
        // shoppingCartDi is the field filled by BaseFragment_MembersInjector. The presenter
        // receives it together with whether this fragment is currently marked as visible to the
        // user.
        mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi);
    }

    @OnClick(R.id.tv_generate_code)
    public void generateCode() {
        Timber.d("generateCode: ");
        // CPF punctuation is removed before sending, so "123.456.789-09" becomes "12345678909".
        // The second argument names email as the channel for the code.
        mPresenter.getRecoverCodeByDocument(
                PreferenceHelper.getInstance()
                        .getUser(getContext())
                        .getSmartUserJsonData().getCpf()
                        .replace(".", "")
                        .replace("-", ""),
                "email");
    }

    @Override
    public void onPasswordChanged(String message) {
        Timber.d("onPasswordChanged: ");
        // The button is hidden at once, so it cannot be tapped again while the success dialog is
        // open.
        rl_btn_change_password.setVisibility(View.GONE);

        dialogPasswordChanged = new DialogPasswordChanged(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPasswordChanged.dismiss();

                // When the application reports the activity as not visible, the dialog still
                // closes, but no fragment transaction or navigation is attempted.
                if (!mApplication.isActivityVisible()) {
                    return;
                }

                // 1 = pop back stack inclusive
                mBaseActivity.getSupportFragmentManager().popBackStack(null, 1);
                // Popping with a null name and the inclusive flag empties the whole back stack, so
                // the home tab opens with no screens left beneath it.
                navigationDi.getNavigationUtils().showFragment(R.id.navigation_home);
            }
        });
        dialogPasswordChanged.show();
    }

    @OnClick(R.id.rl_btn_change_password)
    public void changePassword() {
        Timber.d("changePassword: ");
        // Nothing is sent unless validate passes. The CPF is stripped the same way as in
        // generateCode. The repeat field is not sent, because validate has already checked that it
        // equals the password.
        if (validate()) {
            mPresenter.changePassword(
                    PreferenceHelper.getInstance()
                            .getUser(getContext())
                            .getSmartUserJsonData()
                            .getCpf()
                            .replace(".", "")
                            .replace("-", ""),
                    et_code.getText().toString(),
                    user_password.getText().toString());
        }
    }

    /**
     * Checks run in a fixed order, code, password, repeat, then equality, and stop at the first
     * failure, so only that field gets focus. Example: with the code filled and passwords "abc1"
     * and "abc2", the three emptiness checks pass and the last check fails. Both fields are marked
     * with the error and the repeat field is focused.
     */
    private boolean validate() {
        Timber.d("validate: ");

        if (!et_code.validateWith(new EmptyValidation("Campo inválido"))) {
            et_code.requestFocus();
            return false;
        } else if (!user_password.validateWith(new EmptyValidation("Campo inválido"))) {
            user_password.requestFocus();
            return false;

        } else if (!user_repeat_password.validateWith(new EmptyValidation("Campo inválido"))) {
            user_repeat_password.requestFocus();

            return false;
        } else if (!user_password.getText().toString().equals(user_repeat_password.getText().toString())) {
            user_password.setError("Senhas não conferem");
            user_repeat_password.setError("Senhas não conferem");
            user_repeat_password.requestFocus();
            return false;
        }

        return true;
    }

    @OnClick(R.id.iv_show_password)
    public void showPassword() {
        Timber.d("showPassword: ");
        // Using the plain text class without the password variation makes the characters visible.
        // The cursor is kept at the end of the text, and the sans typeface is set after each input
        // type change so both modes look alike.
        user_password.setInputType(InputType.TYPE_CLASS_TEXT);
        user_password.setSelection(user_password.getText().length());
        user_password.setTypeface(Typeface.create("sans", Typeface.NORMAL));


        user_repeat_password.setInputType(InputType.TYPE_CLASS_TEXT);
        user_repeat_password.setSelection(user_repeat_password.getText().length());
        user_repeat_password.setTypeface(Typeface.create("sans", Typeface.NORMAL));

        // Each handler swaps the two eye icons, showing the one that performs the opposite action.
        iv_show_password.setVisibility(View.GONE);
        iv_hide_password.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_hide_password)
    public void hidePassword() {
        Timber.d("hidePassword: ");
        // Adding the password variation masks the characters again. The same cursor and typeface
        // steps follow as in showPassword.
        user_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        user_password.setSelection(user_password.getText().length());
        user_password.setTypeface(Typeface.create("sans", Typeface.NORMAL));

        user_repeat_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        user_repeat_password.setSelection(user_repeat_password.getText().length());
        user_repeat_password.setTypeface(Typeface.create("sans", Typeface.NORMAL));

        iv_show_password.setVisibility(View.VISIBLE);
        iv_hide_password.setVisibility(View.GONE);
    }

    @Override
    public void doLogin() {
        Timber.d("doLogin: ");

    }

    @Override
    public void error(RestError error) {
        Timber.e("error: %s", error.getError());

        // Returns early when the activity is not visible, so the error is logged but never shown.
        if (!mApplication.isActivityVisible()) {
            return;
        }

        // With flags 0 and a null name, only the top back-stack entry is popped. The message then
        // travels to the error tab as the "error" extra on the hosting activity's intent.
        mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
        mBaseActivity.getIntent().putExtra("error", error.getError());
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
    }


    @Override
    public void onChangePasswordFail(String message) {
        DialogUtils.getInstance().showOkDialog(getContext(), "Ops...", message);
    }

    @Override
    public void onGetRecoverCodeByDocument(String message) {
        Timber.d("onGetRecoverCodeByDocument: ");
        // The dialog names the email stored with the current user. Its OK button closes the
        // dialog, focuses the code field and toggles the soft keyboard, so the code can be typed
        // at once.
        DialogUtils.getInstance().showOkDialog(getContext(),"Código","Código enviado para o email:\n" +  PreferenceHelper.getInstance().getUser(mContext).getEmail(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.getInstance().dismiss();
                et_code.requestFocus();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });
    }

    @Override
    public void showProgress(final String message) {
        Timber.d("showProgress: ");
        // The button is disabled while a request runs, so another tap cannot start a second one.
        // hideLoading turns it back on and hides the activity's indicator.
        rl_btn_change_password.setEnabled(false);
        mBaseActivity.showProgress(message);
    }

    @Override
    public void hideLoading() {
        Timber.d("hideLoading: ");
        rl_btn_change_password.setEnabled(true);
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
    public String getTitle() {
        return "Alterar senha";
    }
}

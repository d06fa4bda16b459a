/*
 * Lets the user choose whether a password recovery code is sent by e-mail or by SMS. setupData
 * reads a document and a JSON ClientAccess from the hosting activity's intent, labels the two
 * radio buttons and hides any whose contact is blank. The button click checks that a choice was
 * made, maps it to "email" or "sms" and asks the presenter for a code. onGetRecoverCodeByDocument
 * then writes the document and method back to the intent and opens the code-entry tab. Progress,
 * toolbar and error calls are forwarded to the activity.
 */
package br.com.evvirex.petz.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.password.pojo.ClientAccess;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.PasswordRecoveryMethodContract;
import br.com.evvirex.petz.presenter.PasswordRecoveryMethodPresenter;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Objects;

import timber.log.Timber;

public class PasswordRecoveryMethodFragment extends BaseFragment implements PasswordRecoveryMethodContract.View {

    private static final String TAG = "PasswordRecoveryMethod";
    @BindView(R.id.rb_email)
    RadioButton rb_email;
    @BindView(R.id.rb_cellphone)
    RadioButton rb_cellphone;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.cl_progress)
    ConstraintLayout cl_progress;

    private PasswordRecoveryMethodPresenter mPresenter;
    private ClientAccess clientAccess;
    /**
     * Read from the intent in setupData and sent unchanged with the recovery request.
     */
    private String document;
    /**
     * Set only by the click handler and read in onGetRecoverCodeByDocument, so that callback
     * expects a click to have come first.
     */
    private String method;
    private Gson gson = new Gson();

    public PasswordRecoveryMethodFragment() {
        Timber.d("PasswordRecoveryMethod: ");
    }

    public static PasswordRecoveryMethodFragment newInstance() {
        Timber.d("newInstance: ");
        PasswordRecoveryMethodFragment fragment = new PasswordRecoveryMethodFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_password_recovery_method, container, false);
        ButterKnife.bind(this, view);


        // Runs after ButterKnife.bind because setupData writes to the bound radio buttons.
        mPresenter = new PasswordRecoveryMethodPresenter(this, MyRepository.getInstance());
        setupData();

        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);
        mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi);
    }

    @Override
    public void logout() {

    }

    @Override
    public void showProgress(String mensagem) {
        Timber.d("showProgress: ");

        mBaseActivity.showProgress(mensagem);
    }

    @Override
    public void hideLoading() {
        Timber.d("hideLoading: ");
        mBaseActivity.hideLoading();
    }

    /**
     * Seta a Toolbar para o estado definido.
     * Obrigatório implementar esse método com a chamada do respectivo método na activity "pai".
     *
     * @param mostrarToolBar           true = visível
     * @param title                    título a ser exibido
     * @param mostrarBotaoVoltar       true = visível
     * @param mostrarBotaoPesquisar    true = visível
     * @param mostrarBotaoCarrinho     true = visível
     */
    @Override
    public void setupToolbar(boolean mostrarToolBar, String title,
                             boolean mostrarBotaoVoltar, boolean mostrarBotaoPesquisar,
                             boolean mostrarBotaoCarrinho) {

        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", mostrarToolBar, title, mostrarBotaoVoltar, mostrarBotaoPesquisar, mostrarBotaoCarrinho);
        mBaseActivity.setupBaseToolbar(mostrarToolBar, title, mostrarBotaoVoltar, mostrarBotaoPesquisar, mostrarBotaoCarrinho);
    }

    @Override
    public void setupNavigationBottom(boolean visible) {
        Timber.d("setupNavigationBottom: %s", visible);
        navigationDi.getNavigationUtils().showNavigationBottom(visible);
    }

    @Override
    public void error(RestError restError) {
        Timber.e("error: %s", restError.getError());
        if (mApplication.isActivityVisible()) {
            // Pops the top back stack entry and stores the message as the "error" extra for the
            // error screen. Nothing happens beyond logging when the activity is not visible.
            mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
            Objects.requireNonNull(getActivity()).getIntent().putExtra("error", restError.getError());
            // error screen
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
        }
    }

    @Override
    public void onGetRecoverCodeByDocument() {
        Timber.d("onGetRecoverCodeByDocument: ");
        // Both extras are written before navigating so that the code-entry screen can read them
        // from the same intent.
        mBaseActivity.getIntent().putExtra("document", document);
        mBaseActivity.getIntent().putExtra("method", method);
        // next step of the password recovery
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_TYPE_RECOVERY_CODE);
    }

    //region ### Própios ###

    /**
     * Configura os dados iniciais
     */
    private void setupData() {
        Timber.d("setupData: ");
        try {
            document = mBaseActivity.getIntent().getStringExtra("document");

            // A missing extra makes Gson return null, which shows the toast and leaves the buttons
            // untouched. Malformed JSON throws JsonSyntaxException, which is caught below and only
            // logged.
            if ((clientAccess = gson.fromJson(mBaseActivity.getIntent().getStringExtra("clientAccess"), ClientAccess.class)) != null) {
                rb_email.setText("E-mail:\n" + clientAccess.getEmail());
                rb_cellphone.setText("Celular:\n" + clientAccess.getCellphone());

                // Each button is shown only when its contact is non-null, non-empty and does not
                // contain "null". For example, a cellphone value of "null" hides rb_cellphone even
                // though its label was already set above.
                rb_email.setVisibility(clientAccess != null && clientAccess.getEmail() != null && !clientAccess.getEmail().equals("") && !clientAccess.getEmail().contains("null") ? View.VISIBLE : View.GONE);
                rb_cellphone.setVisibility(clientAccess != null && clientAccess.getCellphone() != null && !clientAccess.getCellphone().equals("") && !clientAccess.getCellphone().contains("null") ? View.VISIBLE : View.GONE);
            } else {
                Toast.makeText(mContext, "Ops... algo saiu errado", Toast.LENGTH_SHORT).show();
            }
        } catch (JsonSyntaxException ex) {
            Timber.e(ex, "setupData: ");
        }
    }

    //endregion

    //region ### Listeners ###

    @OnClick(R.id.rl_btn_set_password_recovery_method)
    public void setPasswordRecoveryMethod() {
        // A checked id of -1 means neither button is selected, so a dialog is shown and no request
        // is sent.
        if (radioGroup.getCheckedRadioButtonId() == -1) {
            DialogUtils.getInstance().showOkDialog(getContext(), "Ops...", "Escolha o endereço de e-mail ou número de telefone para continuar.");
        } else {
            // Any checked id other than rb_email maps to "sms".
            method = radioGroup.getCheckedRadioButtonId() == R.id.rb_email ? "email" : "sms";
            mPresenter.getRecoverCodeByDocument(document, method);
        }
    }

    //endregion
}

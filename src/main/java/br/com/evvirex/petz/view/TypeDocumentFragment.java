/*
 * Asks the user for a CPF, checks it locally and passes the digits to the presenter to look up
 * password recovery methods. The input is masked and validated, either by the button or by the
 * keyboard's done action. It is then stripped of punctuation and saved on the activity intent, so
 * it is restored when the view is created again. The presenter answers with either the access
 * data, which is stored as JSON on the intent before the recovery method tab opens, or a not-found
 * callback that shows a delayed dialog. Requests for progress, toolbar and bottom navigation are
 * forwarded to the activity and the navigation helper.
 */
package br.com.evvirex.petz.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.password.pojo.ClientAccess;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.TypeDocumentContract;
import br.com.evvirex.petz.presenter.TypeDocumentPresenter;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.Mask;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.validations.CpfValidation;
import br.com.evvirex.petz.presenter.utils.validations.EmptyValidation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.rengwuxian.materialedittext.MaterialEditText;

import timber.log.Timber;

public class TypeDocumentFragment extends BaseFragment implements TypeDocumentContract.View {
		
	/**
	 * Created in onCreateView right after binding, so each new view gets a new presenter.
	 */
	private TypeDocumentPresenter mPresenter;
	@BindView(R.id.et_document) MaterialEditText et_document;
	@BindView(R.id.cl_progress) ConstraintLayout cl_progress;
	/**
	 * Used only to serialize the ClientAccess result into an intent extra.
	 */
	private Gson gson = new Gson();

	public TypeDocumentFragment() {
		Timber.d("TypeDocumentFragment: ");
	}

	public static TypeDocumentFragment newInstance() {
		Timber.d("newInstance: ");
		return new TypeDocumentFragment();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Timber.d("onCreateView: ");
		View view = inflater.inflate(R.layout.fragment_type_document, container, false);
		ButterKnife.bind(this, view);
		mPresenter = new TypeDocumentPresenter(this, MyRepository.getInstance());
		// Must follow ButterKnife.bind, because setupUi reads et_document.
		setupUi();
		return view;
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		Timber.d("onPrepareOptionsMenu: ");
		super.onPrepareOptionsMenu(menu);
		mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi);
	}

	@Override
	public void error(RestError restError) {
		Timber.e("error: %s", restError.getError());

		// While the activity is not visible, only the log line runs. Otherwise the top back stack
		// entry is popped and the message is put on the intent before the error tab is shown.
		if (!mApplication.isActivityVisible())
			return;

		mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
		mBaseActivity.getIntent().putExtra("error", restError.getError());

		navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
	}

	private void setupUi() {
		setupEditTextDocument();
		// validateDocument saves the digits on the activity intent, so coming back to this screen
		// shows the last value entered. Null means nothing has been saved yet.
		String document = mBaseActivity.getIntent().getStringExtra("document");
		if (document != null)
			et_document.setText(document);
	}

    private void setupEditTextDocument() {
        // Installed before setupUi sets any restored text.
        Mask.insert("###.###.###-##", et_document);
        et_document.setImeOptions(EditorInfo.IME_ACTION_DONE);
        et_document.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the done action is consumed. Returning false for any other action leaves it
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateDocument();
                    handled = true;
                }
                return handled;
            }
        });
    }

	@OnClick(R.id.btn_validate_document)
	public void validateDocument() {
        // The empty check runs first, so for blank input its message is the one shown. Any failed
        // validation stops the method before anything is stored or requested.
        if (!et_document.validateWith(new EmptyValidation("Campo obrigatório")))
            return;

        if (!et_document.validateWith(new CpfValidation("CPF inválido.", "CPF inválido.")))
            return;

		// For example, 123.456.789-01 becomes 12345678901, which is the form sent to the presenter
		// and kept on the intent.
		String document = et_document.getText().toString().replace(".", "").replace("-", "");
		// Stored before the request, so the value survives whichever screen the presenter's answer
		// leads to.
		mBaseActivity.getIntent().putExtra("document", document);
        mPresenter.getPasswordRecoveryMethods(document);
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
    public void onGetPasswordRecoveryMethods(ClientAccess clientAccess) {
        // Serialized so the object can travel as a string extra. It is written before the recovery
        // method tab is shown.
        String clientAccessJson = gson.toJson(clientAccess, ClientAccess.class);
		mBaseActivity.getIntent().putExtra("clientAccess", clientAccessJson);
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PASSWORD_RECOVERY_METHOD);
    }

    @Override
    public void hideKeyboard() {
        AppUtils.hideKeyboard(getActivity());
    }

	@Override
	public void onDocumentNotFound(String document) {
		Timber.d("onDocumentNotFound: ");
		// The dialog is posted on the activity's handler to run 350 ms later, not shown
		// immediately.
		mBaseActivity.handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Formats the raw CPF digits as ###.###.###-##
				StringBuilder formattedDocument = new StringBuilder(document);
				// The offsets count characters already inserted: 12345678901 becomes 123.45678901,
				// then 123.456.78901, then 123.456.789-01. The third insert needs an input of at
				// least nine characters, or StringBuilder throws.
				formattedDocument.insert(3, ".");
				formattedDocument.insert(7, ".");
				formattedDocument.insert(11, "-");

				String title = "Ops...";
				String msg = "CPF " + formattedDocument.toString() + " não encontrado.";

				// mContext is read when the runnable runs, not when it was posted.
				DialogUtils.getInstance().showOkDialog(mContext, title, msg);
			}
		}, 350);

    }
}

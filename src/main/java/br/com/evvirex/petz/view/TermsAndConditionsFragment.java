/*
 * Shows a terms screen with a single confirm button, which leaves the screen through the
 * navigation helper using the current back stack depth. Its presenter, made in onCreate, is handed
 * the visibility flag and the cart dependency each time the options menu is prepared. A REST error
 * is always logged. Only while the activity is visible does it also pop the top back stack entry
 * and show the error tab, with the message carried on the activity intent.
 */
package br.com.evvirex.petz.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.TermsAndConditionsContract;
import br.com.evvirex.petz.presenter.TermsAndConditionsPresenter;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import timber.log.Timber;

public class TermsAndConditionsFragment extends BaseFragment implements TermsAndConditionsContract.View {
	
	private static final String TAG = "TermsAndConditions";

	/**
	 * Set in onCreate; onPrepareOptionsMenu relies on it already existing.
	 */
	private TermsAndConditionsPresenter mPresenter;

    /**
     * Clicks on this id reach closeActivity through the OnClick binding, not through this field.
     */
    @BindView(R.id.btn_terms_ok) Button btn_terms_ok;
	
	public TermsAndConditionsFragment() {
		Timber.d("TermsAndConditionsFragment: ");
	}

	public static TermsAndConditionsFragment newInstance() {
		Timber.d("newInstance: ");
		return new TermsAndConditionsFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Timber.d("onCreate: ");
		mPresenter = new TermsAndConditionsPresenter(this, MyRepository.getInstance());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Timber.d("onCreateView: ");
		View view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		Timber.d("onPrepareOptionsMenu: ");
		super.onPrepareOptionsMenu(menu);
		mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi);
	}

	@Override
	public void setupNavigationBottom() {
		// Hides the bottom navigation unconditionally on this screen.
		navigationDi.getNavigationUtils().showNavigationBottom(false);
	}
	
	@Override
	public void error(RestError restError) {
		Timber.e("error: %s", restError.getError());

		// While the activity is not visible, no fragment transaction is started and nothing is
		// written to the intent; only the log line above runs.
		if (!mApplication.isActivityVisible())
			return;

		// With a null name and no flags, popBackStack removes only the top entry.
		mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
		// The message is put on the intent before the error tab is shown, so it is already present
		// when that screen is built.
		mBaseActivity.getIntent().putExtra("error", restError.getError());

		navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
	}

    @OnClick(R.id.btn_terms_ok)
    public void closeActivity() {
			// The back stack size is read at click time and passed to backPressed.
			navigationDi.getNavigationUtils().backPressed(mBaseActivity.getSupportFragmentManager().getBackStackEntryCount());
    }

	/**
	 * No-op contract callbacks for this screen.
	 */
	@Override public void showProgress(String message) {}
	@Override public void hideLoading() {}
	@Override public void setupToolbar(boolean visible, String title, boolean showNavigationUp, boolean showSearchMenu, boolean showShoppingCartMenu) {}
	@Override public void showShoppingCartProductQtyIcon() {}
	@Override public void setupNavigationBottom(boolean visible) {}
}

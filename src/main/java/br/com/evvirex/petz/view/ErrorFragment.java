/*
 * Error screen for a host activity whose intent may carry an "error" string extra. On view
 * creation it reads that extra, switches to the no-internet tab when the text looks like a
 * connection failure, and puts the raw text into a cause label that is made visible only after
 * repeated taps on the root layout. Toolbar and bottom-navigation requests from ErrorPresenter are
 * forwarded to the host activity and the inherited navigation helper, and the continue button
 * recreates the host activity.
 */
package br.com.evvirex.petz.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.presenter.ErrorContract;
import br.com.evvirex.petz.presenter.ErrorPresenter;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import timber.log.Timber;

public class ErrorFragment extends BaseFragment implements ErrorContract.View {

    private static final String TAG = "ErrorFragment";
    @BindView(R.id.btn_continue)
    Button btn_continue;
    @BindView(br.com.evvirex.petz.R.id.tv_error_cause)
    TextView tv_error_cause;

    private ErrorPresenter mPresenter;
    /**
     * Tap counter for countDebugClicks; it only grows, so the label is made visible exactly once,
     * on the 11th tap.
     */
    private int clicks = 0;

    public ErrorFragment() {
        Timber.d("ErrorFragment: ");
        // Required empty public constructor
    }

    public static ErrorFragment newInstance() {
        Timber.d("newInstance: ");
        return new ErrorFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate: ");

        // The presenter is built in onCreate, before onPrepareOptionsMenu can use it, and receives
        // this fragment as its view plus the shared repository instance.
        mPresenter = new ErrorPresenter(this, MyRepository.getInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Timber.d("onCreateView: ");
        View view = inflater.inflate(br.com.evvirex.petz.R.layout.fragment_error, container, false);
        ButterKnife.bind(this, view);

        if (mBaseActivity.getIntent().getStringExtra("error") != null) {

            // Matching uses trimmed, lower-cased text, so a message such as "Failed to connect to
            // host" matches "failed to connect to" whatever its case. A match switches the bottom
            // navigation to the no-internet tab, but the cause text below is still filled in.
            if (mBaseActivity.getIntent().getStringExtra("error").trim().toLowerCase().contains("unable to resolve host") ||
                    mBaseActivity.getIntent().getStringExtra("error").trim().toLowerCase().contains("failed to connect to") ||
                    mBaseActivity.getIntent().getStringExtra("error").trim().toLowerCase().contains("connection closed by peer")) {
                startNoInternetActivity();
            }

            // Any exception while setting the text is logged, and the inflated view is still
            // returned.
            try {
                String error = mBaseActivity.getIntent().getStringExtra("error");
                tv_error_cause.setText(error);
            } catch (Exception e) {
                Timber.e(e, "onCreateView: ");
            }
        }
        return view;
    }

    @OnClick(R.id.btn_continue)
    public void onContinue() {
        Timber.d("onContinue: ");
        mBaseActivity.recreate();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);
        // Hands toolbar and navigation setup to the presenter, passing whether this fragment is
        // currently visible to the user and the inherited cart dependency.
        mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi);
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
    public void setupNavigationBottom() {
        // The no-argument form always hides the bottom navigation.
        navigationDi.getNavigationUtils().showNavigationBottom(false);
    }

    /**
     * The progress and loading callbacks from the contract do nothing on this screen.
     */
    @Override
    public void showProgress(String message) {}

    @Override
    public void hideLoading() {}

    private void startNoInternetActivity() {
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_NO_INTERNET);
    }

    // Reveals the error text after the 11th tap on the screen
    @OnClick(br.com.evvirex.petz.R.id.fragment_error)
    public void countDebugClicks() {
        clicks++;
        if (clicks == 11) {
            tv_error_cause.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows the offline screen with an underlined "try again" label. Tapping it rechecks connectivity
 * and login state. When online, it clears the whole back stack and opens home for a logged-in user
 * or the login tab otherwise; when still offline, it only shows a toast. The back key takes the
 * same two online paths, but while offline it clears the stack and finishes the activity. The
 * presenter is created in onCreate and called from onPrepareOptionsMenu with the shopping cart
 * holder. Of the contract callbacks, only the no-argument setupNavigationBottom does anything, and
 * it hides the bottom bar.
 */
package br.com.evvirex.petz.view;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.presenter.NoInternetContract;
import br.com.evvirex.petz.presenter.NoInternetPresenter;
import br.com.evvirex.petz.presenter.interfaces.IOnBackPressed;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import timber.log.Timber;

/**
 * NoInternetFragment.
 */
public class NoInternetFragment extends BaseFragment implements NoInternetContract.View, IOnBackPressed {

    @BindView(R.id.tv_no_internet)
    TextView tv_no_internet;

    /**
     * Built in onCreate, so one presenter outlives view re-creation within the same fragment
     * instance.
     */
    private NoInternetPresenter mPresenter;

    public NoInternetFragment() {
        Timber.d("NoInternetFragment: ");
    }

    /**
     * Factory method that creates a new instance of this fragment.
     *
     * @return A new instance of fragment NoInternetFragment.
     */
    public static NoInternetFragment newInstance() {
        Timber.d("newInstance: ");
        NoInternetFragment fragment = new NoInternetFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate: ");
        mPresenter = new NoInternetPresenter(this, MyRepository.getInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        View mView = inflater.inflate(R.layout.fragment_no_internet, container, false);
        ButterKnife.bind(this, mView);

        String text = "Tentar novamente";
        SpannableString spannedText = new SpannableString(text);
        // Underlines the whole text, with the span running from 0 to its length and no flags.
        spannedText.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        tv_no_internet.setText(spannedText);

        return mView;
    }

    @OnClick(R.id.tv_no_internet)
    public void tryAgain() {
        Timber.d("tryAgain: ");
        try {
            // Trace: online and logged in clears the stack and shows home; online and logged out
            // clears it and shows login; offline, logged in or not, shows only the toast.
            if (AppUtils.isOnline(mContext) && AppUtils.isLogged(mContext)) {
                // If the activity is not visible, nothing happens: no pop, no navigation, no
                // toast.
                if (!mApplication.isActivityVisible())
                    return;
                // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry before the
                // new tab is shown.
                mBaseActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                navigationDi.getNavigationUtils().showFragment(R.id.navigation_home);
            } else if (AppUtils.isOnline(mContext) && !AppUtils.isLogged(mContext)) {
                if (!mApplication.isActivityVisible())
                    return;
                mBaseActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_LOGIN);
            } else {
                Toast.makeText(mContext, "Sem conexão...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Timber.e(e, "tryAgain: ");
            // Any exception in the checks or the navigation ends in the same toast as the offline
            // case.
            Toast.makeText(mContext, "Sem conexão...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);
        // Unlike MoreFragment, this presenter also receives the shopping cart holder.
        mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupToolbar(boolean visible, String title, boolean showNavigationUp, boolean showSearchMenu, boolean showShoppingCartMenu) {

    }

    @Override
    public void setupNavigationBottom() {
        // The only contract callback here with an effect: it always hides the bottom navigation.
        navigationDi.getNavigationUtils().showNavigationBottom(false);
    }

    @Override
    public void setupNavigationBottom(boolean visible) {

    }

    @Override
    public void showShoppingCartProductQtyIcon() {

    }

    @Override
    public boolean onBackPressed() {
        // Logged before any check, so every back press on this screen is recorded.
        FirebaseAnalyticsManager.logOnBackPressedEvent(NavigationUtils.getFragmentTag(NavigationUtils.TAB_NO_INTERNET));
        try {
            if (AppUtils.isOnline(mContext) && AppUtils.isLogged(mContext)) {
                if (!mApplication.isActivityVisible())
                    return false;
                mBaseActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                navigationDi.getNavigationUtils().showFragment(R.id.navigation_home);
            } else if (AppUtils.isOnline(mContext) && !AppUtils.isLogged(mContext)) {
                if (!mApplication.isActivityVisible())
                    return false;
                mBaseActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_LOGIN);
            } else {
                // Offline: the stack is cleared and the activity finished, so back leaves the
                // screen instead of staying on it.
                if (!mApplication.isActivityVisible())
                    return false;
                mBaseActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mBaseActivity.finish();
            }
        } catch (Exception e) {
            Timber.e(e, "tryAgain: ");
            Toast.makeText(mContext, "Sem conexão...", Toast.LENGTH_SHORT).show();
        }
        // Returns false only from the visibility checks; every other path, including a caught
        // exception, returns true.
        return true;
    }
}

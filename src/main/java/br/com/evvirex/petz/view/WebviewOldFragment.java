/*
 * Shows a web page in a WebView, taking the address from the "url" extra of the hosting activity's
 * intent. Toolbar and bottom-navigation requests from the presenter are passed on to the activity.
 * When the presenter reports an error while the activity is visible, the fragment leaves the
 * current screen and opens the error tab, passing the message through the same intent.
 */
package br.com.evvirex.petz.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.WebviewContract;
import br.com.evvirex.petz.presenter.WebviewPresenter;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class WebviewOldFragment extends BaseFragment implements WebviewContract.View {

  // Presenter:
  private WebviewPresenter mPresenter;

  @BindView(R.id.wv) WebView wv;


  //region INIT:
  public WebviewOldFragment() {
    super();
    Timber.d("WebviewFragment: ");
  }

  public static WebviewOldFragment newInstance() {
    Timber.d("newInstance: ");
    return new WebviewOldFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Timber.d("onCreateView: ");
    View view = inflater.inflate(R.layout.fragment_webview_old, container, false);
    ButterKnife.bind(this, view);
    // The root of fragment_webview_old must carry a tag, since its string becomes this fragment's
    // TAG and a null tag would throw here.
    setTAG(view.getTag().toString());

    mPresenter = new WebviewPresenter(this, MyRepository.getInstance());

    wv.getSettings().setJavaScriptEnabled(true);
    // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to an
    // external browser.
    wv.setWebViewClient(new WebViewClient());

    String url = mBaseActivity.getIntent().getStringExtra("url");

    if (url != null) {
      String scheme = Uri.parse(url).getScheme();
      if (!("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
        url = "http://" + url;
        wv.loadUrl(url);
      } else {
        wv.loadUrl(url);
      }
    }

    return view;
  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    Timber.d("onPrepareOptionsMenu: ");
    super.onPrepareOptionsMenu(menu);
    // Runs on each menu preparation, giving the presenter the current visibility hint and the
    // shopping cart dependency.
    mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi);
  }

  @Override public void setupToolbar(boolean visible, String title, boolean showNavigationUp, boolean showSearchMenu, boolean showShoppingCartMenu) {
    Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
    mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
  }

  @Override public void setupNavigationBottom(boolean visible) {
    Timber.d("setupNavigationBottom: %s", visible);
    navigationDi.getNavigationUtils().showNavigationBottom(visible);
  }

  @Override public void showProgress(String msg) {
  }

  @Override public void hideLoading() {
  }

  @Override public void error(RestError error) {
    Timber.e("error: %s", error.getError());

    //返回false代表Activity不可见
    if(!mApplication.isActivityVisible()) return;

    // With a null name and flags 0, only the top back stack entry is popped.
    mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);

    // The message travels as the "error" intent extra for the error tab to read.
    mBaseActivity.getIntent().putExtra("error", error.getError());
    navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
  }
}

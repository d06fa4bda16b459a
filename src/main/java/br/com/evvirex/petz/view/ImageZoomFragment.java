/*
 * Shows a zoomable WebView whose URL comes from the "url" extra of the host activity's intent.
 * When the type is "BOLETO", onCreateView loads that URL as a page; otherwise it wraps the URL in
 * an img tag. The type is taken from the intent extra or the saved bundle, and is written back to
 * the bundle on save, so recreation keeps the same mode after the extra is removed. The presenter
 * is handed toolbar and cart data each time the menu is prepared. Errors pop the back stack and
 * switch to the error tab.
 */
package br.com.evvirex.petz.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.ImageZoomContract;
import br.com.evvirex.petz.presenter.ImageZoomPresenter;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class ImageZoomFragment extends BaseFragment implements ImageZoomContract.View {

  /**
   * Replaced in onCreateView by the intent's "url" extra, which is null if that extra is absent.
   */
  private String imgUrl = new String();
  /**
   * Holds "BOLETO" once that mode is seen, and keeps it across recreation through the saved
   * bundle.
   */
  private String type = new String();
  private ImageZoomPresenter mPresenter;

  @BindView(R.id.webView)
  WebView webView;

  public ImageZoomFragment() {
    Timber.d("ImageZoomFragment: ");
  }

  public static ImageZoomFragment newInstance() {
    Timber.d("newInstance: ");
    return new ImageZoomFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    Timber.d("onCreateView: ");
    final View view =
      inflater.inflate(br.com.evvirex.petz.R.layout.fragment_image_zoom, container, false);
    ButterKnife.bind(this, view);

    mPresenter = new ImageZoomPresenter(this, MyRepository.getInstance());

    imgUrl = mBaseActivity.getIntent().getStringExtra("url");
    webView.getSettings().setBuiltInZoomControls(true);
    // With overview mode and wide viewport, the content starts scaled down to fit the view width,
    // and the built-in controls let the user zoom in.
    webView.setInitialScale(1);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.setBackgroundColor(Color.TRANSPARENT);
    String boletoType = mBaseActivity.getIntent().getStringExtra("BOLETO");
    // The intent extra wins over saved state. On first creation the extra sets "BOLETO". On a
    // later recreation the extra is gone, so the bundle value is read, falling back to the current
    // field.
    if (boletoType != null) {
      type = boletoType;
    } else if (savedInstanceState != null) {
      type = savedInstanceState.getString("BOLETO", type);
    }
    if (type != null && type.equals("BOLETO")) {
      webView.loadUrl(imgUrl);
      // The extra is removed after the first load; the value kept by this fragment is used if this
      // view is created again.
      mBaseActivity.getIntent().removeExtra("BOLETO");
    } else {
      // Any other type shows the URL as a single image at 100% width, so it fits the view before
      // zooming.
      String html =
        "<html>" +
          "<body>" +
          "<img src=" +
          imgUrl +
          " width=100%/>" +
          "</body>" +
          "</html>";
      Timber.d("image html: " + html);
      webView.loadData(html, "text/html", null);
    }
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {

      }
    });

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();

    AnalyticsManager.trackScreen(mContext, "Ticket", "other");
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the type so a recreated view reloads in the same mode.
    outState.putString("BOLETO", type);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    Timber.d("onPrepareOptionsMenu: ");
    super.onPrepareOptionsMenu(menu);
    // Passes the visibility hint and cart dependency to the presenter each time the menu is
    // prepared.
    mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi);
  }

  @Override
  public void setupToolbar(boolean visible, String title,
    boolean showNavigationUp, boolean showSearchMenu,
    boolean showShoppingCartMenu) {
    Timber.d(
      "setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s",
      visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
    mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp,
      showSearchMenu, showShoppingCartMenu);
  }

  @Override
  public void setupNavigationBottom(boolean visible) {
    Timber.d("setupNavigationBottom: %s", visible);
    navigationDi.getNavigationUtils().showNavigationBottom(visible);
  }

  @Override
  public void showProgress(String progressMessage) {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void error(RestError error) {
    Timber.e("error: %s", error.getError());
    // Errors that arrive while the activity is hidden are only logged, so no fragment change runs
    // on a hidden activity.
    if (!mApplication.isActivityVisible()) {
      return;
    }
    // A null name with no flags pops only the topmost back stack entry. The message is then placed
    // on the intent before the error tab opens.
    mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
    mBaseActivity.getIntent().putExtra("error", error.getError());
    // shows the error screen, which reads the "error" extra
    navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
  }
}

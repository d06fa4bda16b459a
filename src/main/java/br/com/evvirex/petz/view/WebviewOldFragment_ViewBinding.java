/*
 * Finds the web view in the fragment's layout and stores it in the fragment's wv field; unbind()
 * sets that field back to null. There are no click handlers, so the target is the only state kept.
 */
package br.com.evvirex.petz.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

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
import timber.log.Timber;

/**
 * Binds WebviewOldFragment's fields and click handlers by view id, as its annotations name them; unbind()
 * clears them and may run only once.
 */
public class WebviewOldFragment_ViewBinding implements Unbinder {
  private WebviewOldFragment target;


  public WebviewOldFragment_ViewBinding(final WebviewOldFragment target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id or the view is not a WebView, so the fragment can rely on wv
    // being non-null until unbind().
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  public void unbind() {
    WebviewOldFragment target = this.target;
    // A second call throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
  }
}

/*
 * Finds the view with id webView inside the source view and assigns it to the fragment's webView
 * field when the binding is built. Unbinding drops both the fragment reference and that field.
 */
package br.com.evvirex.petz.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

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
import br.com.petz.R;
import timber.log.Timber;

/**
 * Binds ImageZoomFragment's fields and click handlers by view id, as its annotations name them; unbind()
 * clears them and may run only once.
 */
public class ImageZoomFragment_ViewBinding implements Unbinder {
  private ImageZoomFragment target;


  public ImageZoomFragment_ViewBinding(final ImageZoomFragment target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id or if the view found is not a WebView, so a layout without it
    // fails when the binding is built.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ImageZoomFragment target = this.target;
    // Because this.target is nulled below, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment holds no reference to the WebView.
    target.webView = null;
  }
}

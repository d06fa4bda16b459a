/*
 * Binds the old web-view layout, rooted at a RelativeLayout. It exposes that root a second time as
 * TABWEBVIEW, along with a single WebView, wv. The inflate overloads inflate the layout and pass
 * the root to bind, which casts the root and looks up wv.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentWebviewOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout TABWEBVIEW;

  @NonNull
  public final WebView wv;

  private FragmentWebviewOldBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout TABWEBVIEW, @NonNull WebView wv) {
    this.rootView = rootView;
    this.TABWEBVIEW = TABWEBVIEW;
    this.wv = wv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webview_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if wv is present.
      RelativeLayout TABWEBVIEW = (RelativeLayout) rootView;

      id = R.id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      return new FragmentWebviewOldBinding((RelativeLayout) rootView, TABWEBVIEW, wv);
    }
    // Reached only when wv is absent. The message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

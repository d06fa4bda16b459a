/*
 * Binds NoInternetFragment's tv_no_internet field to its layout view and makes a tap on it call
 * tryAgain through a debouncing listener. unbind may run only once; it clears the field and
 * removes the listener.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.TextView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NoInternetFragment_ViewBinding implements Unbinder {
  private NoInternetFragment target;

  private View tvNoInternetView;

  public NoInternetFragment_ViewBinding(final NoInternetFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_no_internet, "field 'tv_no_internet' and method 'tryAgain'");
    target.tv_no_internet = Utils.castView(view, R.id.tv_no_internet, "field 'tv_no_internet'", TextView.class);
    // Kept so unbind can detach the listener from the same view that received it.
    tvNoInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgain();
      }
    });
  }

  @Override
  public void unbind() {
    NoInternetFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_internet = null;

    tvNoInternetView.setOnClickListener(null);
    tvNoInternetView = null;
  }
}

/*
 * Connects ErrorFragment's annotated fields and click handlers to views in the inflated layout,
 * and disconnects them on unbind. The constructor looks up each view by ID and fails if a view is
 * absent or of the wrong type. It keeps the clickable views and installs debouncing listeners that
 * forward to onContinue and countDebugClicks.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ErrorFragment_ViewBinding implements Unbinder {
  private ErrorFragment target;

  private View btnContinueView;
  private View fragmentErrorView;

  public ErrorFragment_ViewBinding(final ErrorFragment target, View source) {
    this.target = target;

    target.tv_error_cause = Utils.findRequiredViewAsType(source, R.id.tv_error_cause, "field 'tv_error_cause'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, br.com.petz.R.id.btn_continue, "field 'btn_continue' and method 'onContinue'");
    target.btn_continue = Utils.castView(view, br.com.petz.R.id.btn_continue, "field 'btn_continue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_error, "method 'countDebugClicks'");
    fragmentErrorView = view;
    // Debouncing applies here too, so rapid repeat taps dropped by the listener do not add to the
    // tap counter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countDebugClicks();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorFragment target = this.target;
    // A second unbind fails here. Otherwise the listeners are removed and the references dropped,
    // so neither side keeps the other alive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_error_cause = null;
    target.btn_continue = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    fragmentErrorView.setOnClickListener(null);
    fragmentErrorView = null;
  }
}

/*
 * Stores the fragment's terms button in its field and makes a tap on that button call
 * closeActivity(); unbind() clears the field and the listener.
 */
package br.com.evvirex.petz.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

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
import timber.log.Timber;

/**
 * Binds TermsAndConditionsFragment's fields and click handlers by view id, as its annotations name them; unbind()
 * clears them and may run only once.
 */
public class TermsAndConditionsFragment_ViewBinding implements Unbinder {
  private TermsAndConditionsFragment target;

  private View view0_0;

  public TermsAndConditionsFragment_ViewBinding(final TermsAndConditionsFragment target, View source) {
    this.target = target;

    View view;
    target.btn_terms_ok = Utils.findRequiredViewAsType(source, R.id.btn_terms_ok, "field 'btn_terms_ok'", Button.class);
    // The same button is looked up again as the click target. Clearing the field in unbind() does
    // not detach the listener, so the view is kept in view0_0 and its listener is removed
    // separately.
    view = Utils.findRequiredView(source, R.id.btn_terms_ok, "method 'closeActivity'");
    view0_0 = view;
    // The debouncing listener ignores a rapid second tap, so several quick taps call
    // closeActivity() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    TermsAndConditionsFragment target = this.target;
    // A null target means unbind() already ran; because it is nulled before anything else is
    // cleared, every later call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_terms_ok = null;
    if (view0_0 != null) view0_0.setOnClickListener(null);
    view0_0 = null;
  }
}

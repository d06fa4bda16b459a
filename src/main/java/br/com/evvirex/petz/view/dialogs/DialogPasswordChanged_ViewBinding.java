/*
 * Fills and clears the dialog's tv_continue field for ButterKnife. The one-argument constructor
 * searches the window's decor view, so setContentView must already have run. unbind nulls the
 * field and may be called only once.
 */
package br.com.evvirex.petz.view.dialogs;

import android.view.View;
import android.widget.TextView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogPasswordChanged_ViewBinding implements Unbinder {
  private DialogPasswordChanged target;

  public DialogPasswordChanged_ViewBinding(DialogPasswordChanged target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogPasswordChanged_ViewBinding(DialogPasswordChanged target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, and names the field in the
    // message.
    target.tv_continue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tv_continue'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogPasswordChanged target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_continue = null;
  }
}

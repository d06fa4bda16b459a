/*
 * Connects NotificationsFragment's three view fields to views found in an inflated layout, and
 * detaches them again.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  /**
   * Each lookup fails with an exception if the id is missing from source or the view has another
   * type.
   */
  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    target.rv_notifications = Utils.findRequiredViewAsType(source, R.id.rv_notifications, "field 'rv_notifications'", RecyclerView.class);
    target.cl_progress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'cl_progress'", ConstraintLayout.class);
    target.rl_notifications_empty = Utils.findRequiredViewAsType(source, R.id.rl_notifications_empty, "field 'rl_notifications_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_notifications = null;
    target.cl_progress = null;
    target.rl_notifications_empty = null;
  }
}

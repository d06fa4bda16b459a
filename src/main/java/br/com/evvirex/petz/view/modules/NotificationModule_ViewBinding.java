/*
 * Connects NotificationModule's eight view fields to their ids when the module binds itself, and
 * resets them on unbind. It attaches no listeners, so unbind only drops references.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationModule_ViewBinding implements Unbinder {
  private NotificationModule target;

  @UiThread
  public NotificationModule_ViewBinding(NotificationModule target) {
    // The module is its own source, so ids are searched only within the views inflated into it.
    this(target, target);
  }

  @UiThread
  public NotificationModule_ViewBinding(NotificationModule target, View source) {
    this.target = target;

    target.rl_notification = Utils.findRequiredViewAsType(source, R.id.rl_notification, "field 'rl_notification'", RelativeLayout.class);
    target.ll_notification_wrapper = Utils.findRequiredViewAsType(source, R.id.ll_notification_wrapper, "field 'll_notification_wrapper'", LinearLayout.class);
    // Several fields differ from their ids, such as mDate for tv_notification_date. The quoted
    // text names the field, and a missing id or a view of another type stops binding with an
    // exception.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_notification_date, "field 'mDate'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
    target.progress_bar_image = Utils.findRequiredViewAsType(source, R.id.progress_bar_image, "field 'progress_bar_image'", ProgressBar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationModule target = this.target;
    // Clearing target right after this check makes any repeat unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_notification = null;
    target.ll_notification_wrapper = null;
    target.mDate = null;
    target.mImage = null;
    target.progress_bar_image = null;
    target.mTitle = null;
    target.mContent = null;
    target.tv_debug = null;
  }
}

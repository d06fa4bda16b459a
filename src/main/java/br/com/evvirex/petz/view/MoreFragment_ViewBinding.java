/*
 * Wires MoreFragment's ButterKnife fields and click handlers to the views of its inflated layout,
 * and undoes that wiring on unbind. The constructor looks up each view by id and stores four of
 * them into the fragment's fields. It also attaches one debouncing listener per clickable row, and
 * each listener calls the matching fragment method. The clickable views are kept here so unbind
 * can detach those listeners. unbind may run only once, and it nulls every field the constructor
 * set.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks the bindings as already
   * released.
   */
  private MoreFragment target;

  /**
   * Each View field below holds a clickable row so unbind can remove its listener; only
   * cl_more_general_bt is also exposed to the fragment as a field.
   */
  private View clMoreGeneralBtView;

  private View clMoreProfileView;

  private View clMoreChangePasswordView;

  private View clMoreMyAddressesView;

  private View clMoreMyPetsView;

  private View clMoreTrackOrdersView;

  private View clMoreTrackSubscriptionsView;

  private View rlLogoutView;

  private View clMoreGeneralCallcenterView;

  private View clMoreNotificationsView;

  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    // Required lookups throw when the id is absent from the layout; the quoted text names the
    // binding in that error message.
    target.tv_app_version = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tv_app_version'", TextView.class);
    target.iv_badge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'iv_badge'", ImageView.class);
    View view;
    // The schedules row is found once, cast to ConstraintLayout for the fragment field, and given
    // the openScheduling listener.
    view = Utils.findRequiredView(source, R.id.cl_more_general_bt, "field 'cl_more_general_bt' and method 'openScheduling'");
    target.cl_more_general_bt = Utils.castView(view, R.id.cl_more_general_bt, "field 'cl_more_general_bt'", ConstraintLayout.class);
    clMoreGeneralBtView = view;
    // A debouncing listener drops further taps until its re-enable runs on the main thread, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openScheduling();
      }
    });
    // A plain field binding with no click handler, so no view is kept for it.
    target.ll_bt_title = Utils.findRequiredViewAsType(source, R.id.ll_bt_title, "field 'll_bt_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_more_profile, "method 'openUpdateUserActivity'");
    clMoreProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openUpdateUserActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_more_change_password, "method 'openChangePasswordActivity'");
    clMoreChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChangePasswordActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_more_my_addresses, "method 'showAddressesFragment'");
    clMoreMyAddressesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddressesFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_more_my_pets, "method 'showPetsFragment'");
    clMoreMyPetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPetsFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_more_track_orders, "method 'openOrdersActivity'");
    clMoreTrackOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOrdersActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_more_track_subscriptions, "method 'openEditSubscriptionActivity'");
    clMoreTrackSubscriptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEditSubscriptionActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logout, "method 'doUserLogout'");
    rlLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doUserLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_more_general_callcenter, "method 'openCallcenter'");
    clMoreGeneralCallcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCallcenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_more_notifications, "method 'openNotifications'");
    clMoreNotificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNotifications();
      }
    });
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old views; later uses such as
    // iv_badge in onUnreadNotificationsSuccess then see null.
    target.tv_app_version = null;
    target.iv_badge = null;
    target.cl_more_general_bt = null;
    target.ll_bt_title = null;

    // Removing each listener releases the anonymous listener that captured the fragment.
    clMoreGeneralBtView.setOnClickListener(null);
    clMoreGeneralBtView = null;
    clMoreProfileView.setOnClickListener(null);
    clMoreProfileView = null;
    clMoreChangePasswordView.setOnClickListener(null);
    clMoreChangePasswordView = null;
    clMoreMyAddressesView.setOnClickListener(null);
    clMoreMyAddressesView = null;
    clMoreMyPetsView.setOnClickListener(null);
    clMoreMyPetsView = null;
    clMoreTrackOrdersView.setOnClickListener(null);
    clMoreTrackOrdersView = null;
    clMoreTrackSubscriptionsView.setOnClickListener(null);
    clMoreTrackSubscriptionsView = null;
    rlLogoutView.setOnClickListener(null);
    rlLogoutView = null;
    clMoreGeneralCallcenterView.setOnClickListener(null);
    clMoreGeneralCallcenterView = null;
    clMoreNotificationsView.setOnClickListener(null);
    clMoreNotificationsView = null;
  }
}

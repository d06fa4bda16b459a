/*
 * Looks up the views of a BillingFrequencyView by id under a source view, stores them in the
 * target's fields, and attaches click listeners that call the target's methods. The constructor
 * does every lookup in one pass. Utils.findRequiredView and Utils.castView throw if an id is
 * absent or the view has another type, so a layout missing one of these ids fails at bind time.
 * Views that carry a listener are also kept in this object's own fields, because unbind needs them
 * to detach the listeners. A binding is built once and unbound once.
 */
package br.com.evvirex.petz.subscription.ui.subscription_delivery;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the target and each clicked view between construction and unbind; after unbind every field
 * here is null.
 */
public class BillingFrequencyView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this to reject a
   * second call.
   */
  private BillingFrequencyView target;

  /**
   * Kept only so unbind can remove the click listener; the target has its own field for this same
   * view.
   */
  private View manualIntervalsView;

  private View defaultIntervalsView;

  private View anotherIntervalView;

  private View commonIntervalsView;

  /**
   * The eight cover views get no field on the target, so this field is the only reference the
   * binding keeps, and unbind uses it to clear the listener.
   */
  private View interval1CoverView;

  private View interval2CoverView;

  private View interval3CoverView;

  private View interval4CoverView;

  private View interval5CoverView;

  private View interval6CoverView;

  private View interval7CoverView;

  private View interval8CoverView;

  /**
   * Uses the target itself as the root to search, which works when the target is the view that
   * contains these ids.
   */
  public BillingFrequencyView_ViewBinding(BillingFrequencyView target) {
    this(target, target);
  }

  /**
   * source is the root searched for every id, and target receives the fields and the callbacks.
   * The final modifier lets the anonymous listeners below call target after the constructor
   * returns.
   */
  public BillingFrequencyView_ViewBinding(final BillingFrequencyView target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing or the
    // cast fails; it names the target field so the failure points at what could not be bound.
    view = Utils.findRequiredView(source, R.id.interval15, "field 'rl_interval1'");
    target.rl_interval1 = Utils.castView(view, R.id.interval15, "field 'rl_interval1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.interval20, "field 'rl_interval2'");
    target.rl_interval2 = Utils.castView(view, R.id.interval20, "field 'rl_interval2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.interval30, "field 'rl_interval3'");
    target.rl_interval3 = Utils.castView(view, R.id.interval30, "field 'rl_interval3'", TextView.class);
    // Ids qualified with br.com.evvirex.petz.R are taken from that class and the unqualified ones
    // from the imported br.com.petz.R; keep each id with the class it is written against.
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.rl_interval4, "field 'rl_interval4'");
    target.rl_interval4 = Utils.castView(view, br.com.evvirex.petz.R.id.rl_interval4, "field 'rl_interval4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.interval45, "field 'rl_interval5'");
    target.rl_interval5 = Utils.castView(view, R.id.interval45, "field 'rl_interval5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.interval60, "field 'rl_interval6'");
    target.rl_interval6 = Utils.castView(view, R.id.interval60, "field 'rl_interval6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.interval90, "field 'rl_interval7'");
    target.rl_interval7 = Utils.castView(view, R.id.interval90, "field 'rl_interval7'", TextView.class);
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.rl_interval8, "field 'rl_interval8'");
    target.rl_interval8 = Utils.castView(view, br.com.evvirex.petz.R.id.rl_interval8, "field 'rl_interval8'", TextView.class);
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.tv_interval, "field 'tv_interval'");
    target.tv_interval = Utils.castView(view, br.com.evvirex.petz.R.id.tv_interval, "field 'tv_interval'", TextView.class);
    // This view both fills a field and gets a listener, so it is cast for the field and also
    // stored in manualIntervalsView for unbind.
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.ll_manual_intervals, "field 'll_manual_intervals' and method 'closeKeyboard'");
    target.ll_manual_intervals = Utils.castView(view, br.com.evvirex.petz.R.id.ll_manual_intervals, "field 'll_manual_intervals'", LinearLayout.class);
    manualIntervalsView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap runs closeKeyboard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeKeyboard();
      }
    });
    // Tapping either the manual or the default interval container runs the same closeKeyboard
    // callback.
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.ll_default_intervals, "field 'll_default_intervals' and method 'closeKeyboard'");
    target.ll_default_intervals = Utils.castView(view, br.com.evvirex.petz.R.id.ll_default_intervals, "field 'll_default_intervals'", LinearLayout.class);
    defaultIntervalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeKeyboard();
      }
    });
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.tv_another_interval, "field 'tv_another_interval' and method 'informCustomInterval'");
    target.tv_another_interval = Utils.castView(view, br.com.evvirex.petz.R.id.tv_another_interval, "field 'tv_another_interval'", TextView.class);
    anotherIntervalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.informCustomInterval();
      }
    });
    // The id commonIntervals is bound to the field tv_common_intervals; the id and field names
    // differ, so search by id when changing the layout.
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.commonIntervals, "field 'tv_common_intervals' and method 'informDefaultInterval'");
    target.tv_common_intervals = Utils.castView(view, br.com.evvirex.petz.R.id.commonIntervals, "field 'tv_common_intervals'", TextView.class);
    commonIntervalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.informDefaultInterval();
      }
    });
    // The EditText gets a field but no click listener, so it has no entry among the listener views
    // that unbind detaches.
    view = Utils.findRequiredView(source, R.id.customInterval, "field 'et_manual_interval'");
    target.et_manual_interval = Utils.castView(view, R.id.customInterval, "field 'et_manual_interval'", EditText.class);
    // Cover views bind no field, only a listener, and each calls the selectIntervalNCover method
    // whose number matches the cover.
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.rl_interval1_cover, "method 'selectInterval1Cover'");
    interval1CoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectInterval1Cover();
      }
    });
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.rl_interval2_cover, "method 'selectInterval2Cover'");
    interval2CoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectInterval2Cover();
      }
    });
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.rl_interval3_cover, "method 'selectInterval3Cover'");
    interval3CoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectInterval3Cover();
      }
    });
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.rl_interval4_cover, "method 'selectInterval4Cover'");
    interval4CoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectInterval4Cover();
      }
    });
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.rl_interval5_cover, "method 'selectInterval5Cover'");
    interval5CoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectInterval5Cover();
      }
    });
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.rl_interval6_cover, "method 'selectInterval6Cover'");
    interval6CoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectInterval6Cover();
      }
    });
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.rl_interval7_cover, "method 'selectInterval7Cover'");
    interval7CoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectInterval7Cover();
      }
    });
    view = Utils.findRequiredView(source, br.com.evvirex.petz.R.id.rl_interval8_cover, "method 'selectInterval8Cover'");
    interval8CoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectInterval8Cover();
      }
    });
  }

  /**
   * Must run once: it nulls this.target first, so a second call hits the null check and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    BillingFrequencyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the views; the target must not use them
    // after unbind.
    target.rl_interval1 = null;
    target.rl_interval2 = null;
    target.rl_interval3 = null;
    target.rl_interval4 = null;
    target.rl_interval5 = null;
    target.rl_interval6 = null;
    target.rl_interval7 = null;
    target.rl_interval8 = null;
    target.tv_interval = null;
    target.ll_manual_intervals = null;
    target.ll_default_intervals = null;
    target.tv_another_interval = null;
    target.tv_common_intervals = null;
    target.et_manual_interval = null;

    // Detaching each listener releases the anonymous objects that hold the target, so the views no
    // longer reach it. All twelve view fields are non-null here because the constructor set each
    // one.
    manualIntervalsView.setOnClickListener(null);
    manualIntervalsView = null;
    defaultIntervalsView.setOnClickListener(null);
    defaultIntervalsView = null;
    anotherIntervalView.setOnClickListener(null);
    anotherIntervalView = null;
    commonIntervalsView.setOnClickListener(null);
    commonIntervalsView = null;
    interval1CoverView.setOnClickListener(null);
    interval1CoverView = null;
    interval2CoverView.setOnClickListener(null);
    interval2CoverView = null;
    interval3CoverView.setOnClickListener(null);
    interval3CoverView = null;
    interval4CoverView.setOnClickListener(null);
    interval4CoverView = null;
    interval5CoverView.setOnClickListener(null);
    interval5CoverView = null;
    interval6CoverView.setOnClickListener(null);
    interval6CoverView = null;
    interval7CoverView.setOnClickListener(null);
    interval7CoverView = null;
    interval8CoverView.setOnClickListener(null);
    interval8CoverView = null;
  }
}

/*
 * Holds typed references to the views of the dialog_subscription_pause_period layout, whose root
 * is a FrameLayout. The inflate overloads build the tree and delegate to bind. bind resolves
 * twenty child views by id in a fixed order and throws NullPointerException naming the first
 * absent one, or passes all of them to the private constructor. Each instance therefore carries
 * one non-null reference per bound view, and getRoot gives back the root that bind was called
 * with.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class DialogSubscriptionPausePeriodBinding implements ViewBinding {
  /**
   * Root of the layout, kept as the FrameLayout that bind cast it to and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView anotherPeriod;

  @NonNull
  public final LinearLayout buttonsWrapper;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * The only EditText among the bound views; the rest are TextViews, LinearLayouts and one
   * ImageView, and each field's type must match the view found under its id.
   */
  @NonNull
  public final EditText customInterval;

  @NonNull
  public final LinearLayout customIntervalView;

  /**
   * First of six TextViews bound from ids interval15 through interval90; bind looks them up in
   * that ascending order, so a gap is reported at the lowest missing one.
   */
  @NonNull
  public final TextView interval15;

  @NonNull
  public final TextView interval20;

  @NonNull
  public final TextView interval30;

  @NonNull
  public final TextView interval45;

  @NonNull
  public final TextView interval60;

  @NonNull
  public final TextView interval90;

  @NonNull
  public final LinearLayout intervalWrapper;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView notDefined;

  @NonNull
  public final TextView pause;

  @NonNull
  public final TextView pauseTitle;

  @NonNull
  public final TextView showCommonIntervals;

  @NonNull
  public final LinearLayout tableIntervalView;

  /**
   * Private, so instances come only from bind, which passes only views that have already passed a
   * null check; the argument order matches the field order.
   */
  private DialogSubscriptionPausePeriodBinding(@NonNull FrameLayout rootView,
      @NonNull TextView anotherPeriod, @NonNull LinearLayout buttonsWrapper,
      @NonNull ImageView close, @NonNull TextView confirm, @NonNull EditText customInterval,
      @NonNull LinearLayout customIntervalView, @NonNull TextView interval15,
      @NonNull TextView interval20, @NonNull TextView interval30, @NonNull TextView interval45,
      @NonNull TextView interval60, @NonNull TextView interval90,
      @NonNull LinearLayout intervalWrapper, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull TextView notDefined, @NonNull TextView pause,
      @NonNull TextView pauseTitle, @NonNull TextView showCommonIntervals,
      @NonNull LinearLayout tableIntervalView) {
    this.rootView = rootView;
    this.anotherPeriod = anotherPeriod;
    this.buttonsWrapper = buttonsWrapper;
    this.close = close;
    this.confirm = confirm;
    this.customInterval = customInterval;
    this.customIntervalView = customIntervalView;
    this.interval15 = interval15;
    this.interval20 = interval20;
    this.interval30 = interval30;
    this.interval45 = interval45;
    this.interval60 = interval60;
    this.interval90 = interval90;
    this.intervalWrapper = intervalWrapper;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.notDefined = notDefined;
    this.pause = pause;
    this.pauseTitle = pauseTitle;
    this.showCommonIntervals = showCommonIntervals;
    this.tableIntervalView = tableIntervalView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionPausePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionPausePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it; adding is left to the explicit branch below.
    View root = inflater.inflate(R.layout.dialog_subscription_pause_period, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly; the
    // one-argument overload passes null and false, so it skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionPausePeriodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in the same order as the fields, and id is overwritten before each lookup.
      // If anotherPeriod through interval45 are all found but interval60 is absent, the block is
      // left at the eleventh check, and the exception names interval60 even if later views are
      // missing too.
      id = br.com.petz.R.id.anotherPeriod;
      TextView anotherPeriod = rootView.findViewById(br.com.petz.R.id.anotherPeriod);
      if (anotherPeriod == null) {
        break missingId;
      }

      id = R.id.buttonsWrapper;
      LinearLayout buttonsWrapper = rootView.findViewById(R.id.buttonsWrapper);
      if (buttonsWrapper == null) {
        break missingId;
      }

      id = br.com.petz.R.id.close;
      ImageView close = rootView.findViewById(br.com.petz.R.id.close);
      if (close == null) {
        break missingId;
      }

      id = br.com.petz.R.id.confirm;
      TextView confirm = rootView.findViewById(br.com.petz.R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      // findViewById is generic, so its result is cast to EditText on assignment; a view under
      // this id of another type throws ClassCastException here instead of yielding null.
      id = br.com.petz.R.id.customInterval;
      EditText customInterval = rootView.findViewById(br.com.petz.R.id.customInterval);
      if (customInterval == null) {
        break missingId;
      }

      id = br.com.petz.R.id.customIntervalView;
      LinearLayout customIntervalView = rootView.findViewById(br.com.petz.R.id.customIntervalView);
      if (customIntervalView == null) {
        break missingId;
      }

      id = br.com.petz.R.id.interval15;
      TextView interval15 = rootView.findViewById(br.com.petz.R.id.interval15);
      if (interval15 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.interval20;
      TextView interval20 = rootView.findViewById(br.com.petz.R.id.interval20);
      if (interval20 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.interval30;
      TextView interval30 = rootView.findViewById(br.com.petz.R.id.interval30);
      if (interval30 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.interval45;
      TextView interval45 = rootView.findViewById(br.com.petz.R.id.interval45);
      if (interval45 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.interval60;
      TextView interval60 = rootView.findViewById(br.com.petz.R.id.interval60);
      if (interval60 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.interval90;
      TextView interval90 = rootView.findViewById(br.com.petz.R.id.interval90);
      if (interval90 == null) {
        break missingId;
      }

      id = R.id.intervalWrapper;
      LinearLayout intervalWrapper = rootView.findViewById(R.id.intervalWrapper);
      if (intervalWrapper == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(R.id.layout2);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(R.id.layout3);
      if (layout3 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.notDefined;
      TextView notDefined = rootView.findViewById(br.com.petz.R.id.notDefined);
      if (notDefined == null) {
        break missingId;
      }

      id = br.com.petz.R.id.pause;
      TextView pause = rootView.findViewById(br.com.petz.R.id.pause);
      if (pause == null) {
        break missingId;
      }

      id = br.com.petz.R.id.pauseTitle;
      TextView pauseTitle = rootView.findViewById(br.com.petz.R.id.pauseTitle);
      if (pauseTitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.showCommonIntervals;
      TextView showCommonIntervals = rootView.findViewById(br.com.petz.R.id.showCommonIntervals);
      if (showCommonIntervals == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tableIntervalView;
      LinearLayout tableIntervalView = rootView.findViewById(br.com.petz.R.id.tableIntervalView);
      if (tableIntervalView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new DialogSubscriptionPausePeriodBinding((FrameLayout) rootView, anotherPeriod,
          buttonsWrapper, close, confirm, customInterval, customIntervalView, interval15,
          interval20, interval30, interval45, interval60, interval90, intervalWrapper, layout2,
          layout3, notDefined, pause, pauseTitle, showCommonIntervals, tableIntervalView);
    }
    // Runs only when a break left the block, so id always holds the id of a view whose lookup
    // returned null; getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a calendar-day row whose root ConstraintLayout doubles as its background view, plus two
 * required text views. inflate delegates to bind, which checks the month-day view before the
 * week-day one and throws on the first that is absent.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBackground;

  @NonNull
  public final TextView txvMonthDay;

  @NonNull
  public final TextView txvWeekDay;

  private RowCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBackground, @NonNull TextView txvMonthDay,
      @NonNull TextView txvWeekDay) {
    this.rootView = rootView;
    this.conBackground = conBackground;
    this.txvMonthDay = txvMonthDay;
    this.txvWeekDay = txvWeekDay;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so the inflater returns the row root; attaching, if
    // asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalendarDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The background is the root itself rather than a lookup, so it can never be reported
      // missing; a root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout conBackground = (ConstraintLayout) rootView;
      TextView txvMonthDay = rootView.findViewById(R.id.txv_month_day);
      if (txvMonthDay == null) {
        id = R.id.txv_month_day;
        break missingId;
      }
      TextView txvWeekDay = rootView.findViewById(R.id.txv_week_day);
      if (txvWeekDay == null) {
        id = R.id.txv_week_day;
        break missingId;
      }
      return new RowCalendarDayBinding((ConstraintLayout) rootView, conBackground, txvMonthDay,
          txvWeekDay);
    }
    // Example: if txv_month_day is found but txv_week_day is not, id is R.id.txv_week_day and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

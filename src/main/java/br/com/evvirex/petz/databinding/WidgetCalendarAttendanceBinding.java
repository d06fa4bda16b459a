/*
 * Binds the calendar attendance layout, a ConstraintLayout root with eleven named views, including
 * a DateRangeCalendarView, a RecyclerView, two ProgressBars and a plain View. inflate creates the
 * tree and delegates to bind. bind finds each view by id in a fixed order; the first null result
 * stops the search and is reported as a NullPointerException carrying that id's resource name.
 * Otherwise the private constructor stores every reference in a final field, read directly or, for
 * the root, through getRoot.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.custom.calendar.customviews.DateRangeCalendarView;

@SuppressWarnings("all")
public final class WidgetCalendarAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout calendarBlocker;

  @NonNull
  public final DateRangeCalendarView calendarView;

  @NonNull
  public final RelativeLayout llTimeTitle;

  @NonNull
  public final ProgressBar pbLoadingCalendar;

  @NonNull
  public final ProgressBar pbSavingAttendance;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlWrapper;

  @NonNull
  public final RecyclerView rvTimetable;

  /**
   * Typed only as View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView tvCalendarTitle;

  @NonNull
  public final TextView tvHourListTitle;

  /**
   * Private, so instances exist only after bind has found all eleven views.
   */
  private WidgetCalendarAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout calendarBlocker, @NonNull DateRangeCalendarView calendarView,
      @NonNull RelativeLayout llTimeTitle, @NonNull ProgressBar pbLoadingCalendar,
      @NonNull ProgressBar pbSavingAttendance, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlWrapper, @NonNull RecyclerView rvTimetable,
      @NonNull View titleSeparator, @NonNull TextView tvCalendarTitle,
      @NonNull TextView tvHourListTitle) {
    this.rootView = rootView;
    this.calendarBlocker = calendarBlocker;
    this.calendarView = calendarView;
    this.llTimeTitle = llTimeTitle;
    this.pbLoadingCalendar = pbLoadingCalendar;
    this.pbSavingAttendance = pbSavingAttendance;
    this.rlTime = rlTime;
    this.rlWrapper = rlWrapper;
    this.rvTimetable = rvTimetable;
    this.titleSeparator = titleSeparator;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvHourListTitle = tvHourListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendarAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params, then added by hand; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_calendar_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCalendarAttendanceBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id to report it below.
    int id;
    // id holds the id of the view being looked up, so a break reports it. For example, if
    // rv_timetable is missing, the first seven lookups succeed, id becomes R.id.rv_timetable, and
    // that name goes into the message.
    missingId: {
      id = R.id.calendar_blocker;
      RelativeLayout calendarBlocker = rootView.findViewById(id);
      if (calendarBlocker == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // The assignment casts the found view, so a view of another class at calendar_view throws
      // ClassCastException instead of the missing-view error.
      DateRangeCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ll_time_title;
      RelativeLayout llTimeTitle = rootView.findViewById(id);
      if (llTimeTitle == null) {
        break missingId;
      }

      id = R.id.pb_loading_calendar;
      ProgressBar pbLoadingCalendar = rootView.findViewById(id);
      if (pbLoadingCalendar == null) {
        break missingId;
      }

      id = R.id.pb_saving_attendance;
      ProgressBar pbSavingAttendance = rootView.findViewById(id);
      if (pbSavingAttendance == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_wrapper;
      RelativeLayout rlWrapper = rootView.findViewById(id);
      if (rlWrapper == null) {
        break missingId;
      }

      id = R.id.rv_timetable;
      RecyclerView rvTimetable = rootView.findViewById(id);
      if (rvTimetable == null) {
        break missingId;
      }

      id = R.id.title_separator;
      // Any view found at this id is accepted, since the local is typed as View.
      View titleSeparator = rootView.findViewById(id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.tv_calendar_title;
      TextView tvCalendarTitle = rootView.findViewById(id);
      if (tvCalendarTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour_list_title;
      TextView tvHourListTitle = rootView.findViewById(id);
      if (tvHourListTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds; a root of another
      // class throws ClassCastException here.
      return new WidgetCalendarAttendanceBinding((ConstraintLayout) rootView, calendarBlocker,
          calendarView, llTimeTitle, pbLoadingCalendar, pbSavingAttendance, rlTime, rlWrapper,
          rvTimetable, titleSeparator, tvCalendarTitle, tvHourListTitle);
    }
    // getResourceName converts the failing id to its package:type/name string and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the calendar dialog layout: a root RelativeLayout holding a CalendarWidget and a close
 * ImageView. inflate creates the tree and delegates to bind, which finds both children by id and
 * throws, naming the first one absent.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.widgets.calendar.CalendarWidget;

public final class DialogCalendarAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarWidget calendarWidget;

  @NonNull
  public final ImageView ivClose;

  private DialogCalendarAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarWidget calendarWidget, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.calendarWidget = calendarWidget;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the new layout rather than the parent. Attaching follows
    // only when requested.
    View root = inflater.inflate(R.layout.dialog_calendar_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarAttendanceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      // The widget is looked up first, so if both ids are missing the message names
      // calendar_widget.
      id = R.id.calendar_widget;
      CalendarWidget calendarWidget = rootView.findViewById(id);
      if (calendarWidget == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException when bind is given any other root
      // type.
      return new DialogCalendarAttendanceBinding((RelativeLayout) rootView, calendarWidget, ivClose);
    }
    // id still holds the lookup that failed, and the resource name in the message is built from
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

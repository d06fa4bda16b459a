/*
 * Wraps a layout whose root is itself the day TextView, so bind performs no child lookup and
 * stores the same view as both root and calendarDayText.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import java.util.Objects;

public final class CalendarDayLayoutBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView calendarDayText;

  private CalendarDayLayoutBinding(TextView rootView, TextView calendarDayText) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static CalendarDayLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarDayLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarDayLayoutBinding bind(View rootView) {
    // Checked explicitly because no findViewById call would otherwise fail on a null root; a root
    // that is not a TextView fails at the cast below instead.
    Objects.requireNonNull(rootView, "rootView");
    TextView calendarDayText = (TextView) rootView;
    return new CalendarDayLayoutBinding((TextView) rootView, calendarDayText);
  }
}

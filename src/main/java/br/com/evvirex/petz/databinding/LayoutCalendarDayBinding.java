/*
 * Binds a single calendar day cell: a RelativeLayout root holding a CustomTextView from the
 * calendardaterangepicker library. The inflate methods create the cell and call bind. bind
 * requires the dayOfMonthText view and returns an object holding it with the root, or throws
 * naming the missing id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.archit.calendardaterangepicker.customviews.CustomTextView;

public final class LayoutCalendarDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The text view for one day, of the picker library's CustomTextView type, found by
   * dayOfMonthText.
   */
  @NonNull
  public final CustomTextView dayOfMonthText;

  private LayoutCalendarDayBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView dayOfMonthText) {
    this.rootView = rootView;
    this.dayOfMonthText = dayOfMonthText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the cell layout params for its container, and root
    // stays the cell.
    View root = inflater.inflate(R.layout.layout_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id is read from the imported R class. A null lookup jumps to the error path.
      id = R.id.dayOfMonthText;
      CustomTextView dayOfMonthText = rootView.findViewById(id);
      if (dayOfMonthText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws a ClassCastException here
      // rather than the missing-view error.
      return new LayoutCalendarDayBinding((RelativeLayout) rootView, dayOfMonthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the month grid layout. After inflation, bind looks up a LinearLayout container and six
 * week rows by id, wraps each row in its own LayoutCalendarWeekBinding, and stores them in final
 * public fields. Lookups run in a fixed order and stop at the first absent view, so the error
 * names only that one id. Both inflate overloads end in bind, so inflated and pre-existing views
 * pass the same checks.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class LayoutCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDaysContainer;

  /**
   * Each week field holds a nested binding, not a view, so the row view itself is reached through
   * its getRoot.
   */
  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer1;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer2;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer3;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer4;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer5;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer6;

  private LayoutCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDaysContainer, @NonNull LayoutCalendarWeekBinding rlDayContainer1,
      @NonNull LayoutCalendarWeekBinding rlDayContainer2,
      @NonNull LayoutCalendarWeekBinding rlDayContainer3,
      @NonNull LayoutCalendarWeekBinding rlDayContainer4,
      @NonNull LayoutCalendarWeekBinding rlDayContainer5,
      @NonNull LayoutCalendarWeekBinding rlDayContainer6) {
    this.rootView = rootView;
    this.llDaysContainer = llDaysContainer;
    this.rlDayContainer1 = rlDayContainer1;
    this.rlDayContainer2 = rlDayContainer2;
    this.rlDayContainer3 = rlDayContainer3;
    this.rlDayContainer4 = rlDayContainer4;
    this.rlDayContainer5 = rlDayContainer5;
    this.rlDayContainer6 = rlDayContainer6;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout params declared on the root in XML are not
    // generated, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarMonthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.llDaysContainer;
      // findViewById searches rootView and all its descendants, so the container need not be a
      // direct child.
      LinearLayout llDaysContainer = rootView.findViewById(id);
      if (llDaysContainer == null) {
        break missingId;
      }

      id = R.id.rlDayContainer1;
      LayoutCalendarWeekBinding rlDayContainer1;
      View rlDayContainer1View = rootView.findViewById(id);
      if (rlDayContainer1View != null) {
        // The nested bind casts the found row to LinearLayout. A row of another type therefore
        // throws ClassCastException here rather than a missing-id error.
        rlDayContainer1 = LayoutCalendarWeekBinding.bind(rlDayContainer1View);
      }
      else {
        break missingId;
      }

      id = R.id.rlDayContainer2;
      LayoutCalendarWeekBinding rlDayContainer2;
      View rlDayContainer2View = rootView.findViewById(id);
      if (rlDayContainer2View != null) {
        rlDayContainer2 = LayoutCalendarWeekBinding.bind(rlDayContainer2View);
      }
      else {
        break missingId;
      }

      id = R.id.rlDayContainer3;
      LayoutCalendarWeekBinding rlDayContainer3;
      View rlDayContainer3View = rootView.findViewById(id);
      if (rlDayContainer3View != null) {
        rlDayContainer3 = LayoutCalendarWeekBinding.bind(rlDayContainer3View);
      }
      else {
        break missingId;
      }

      id = R.id.rlDayContainer4;
      LayoutCalendarWeekBinding rlDayContainer4;
      View rlDayContainer4View = rootView.findViewById(id);
      if (rlDayContainer4View != null) {
        rlDayContainer4 = LayoutCalendarWeekBinding.bind(rlDayContainer4View);
      }
      else {
        break missingId;
      }

      id = R.id.rlDayContainer5;
      LayoutCalendarWeekBinding rlDayContainer5;
      View rlDayContainer5View = rootView.findViewById(id);
      if (rlDayContainer5View != null) {
        rlDayContainer5 = LayoutCalendarWeekBinding.bind(rlDayContainer5View);
      }
      else {
        break missingId;
      }

      id = R.id.rlDayContainer6;
      LayoutCalendarWeekBinding rlDayContainer6;
      View rlDayContainer6View = rootView.findViewById(id);
      if (rlDayContainer6View != null) {
        rlDayContainer6 = LayoutCalendarWeekBinding.bind(rlDayContainer6View);
      }
      else {
        break missingId;
      }

      // This is reached only when all seven lookups have succeeded. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      return new LayoutCalendarMonthBinding((LinearLayout) rootView, llDaysContainer,
          rlDayContainer1, rlDayContainer2, rlDayContainer3, rlDayContainer4, rlDayContainer5,
          rlDayContainer6);
    }
    // Example: if rlDayContainer4 is absent, id still holds R.id.rlDayContainer4, and
    // getResourceName yields a name of the form package:id/rlDayContainer4, which is appended to
    // the message. A null rootView fails earlier, at the first findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

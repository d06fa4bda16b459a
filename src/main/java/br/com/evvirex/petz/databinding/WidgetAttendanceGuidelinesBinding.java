/*
 * Binds the attendance guidelines layout, whose root LinearLayout is also exposed as
 * llOrientations. bind does no child lookups, only a null check and casts.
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

public final class WidgetAttendanceGuidelinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns the root view here, so this field and getRoot return one
   * view.
   */
  @NonNull
  public final LinearLayout llOrientations;

  private WidgetAttendanceGuidelinesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrientations) {
    this.rootView = rootView;
    this.llOrientations = llOrientations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAttendanceGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAttendanceGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so that the returned view is the layout root, which bind
    // needs. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.widget_attendance_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAttendanceGuidelinesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llOrientations = (LinearLayout) rootView;

    return new WidgetAttendanceGuidelinesBinding(
        (LinearLayout) rootView, llOrientations);
  }
}

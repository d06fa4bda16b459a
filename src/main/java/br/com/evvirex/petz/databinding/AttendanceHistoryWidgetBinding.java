/*
 * Declares the data binding type for the attendance history widget layout, holding its
 * RecyclerView. Callers do not build instances with new: the static inflate and bind methods ask
 * ViewDataBinding to inflate or bind R.layout.attendance_history_widget and cast the result to
 * this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * while the deprecated overloads let the caller choose the component.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

public abstract class AttendanceHistoryWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAttendance;

  protected AttendanceHistoryWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAttendance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAttendance = rvAttendance;
  }

  @NonNull
  public static AttendanceHistoryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceHistoryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings in this package, inflateInternal handles attachToRoot itself rather
    // than inflating detached and adding the root afterwards.
    return ViewDataBinding.<AttendanceHistoryWidgetBinding>inflateInternal(inflater, R.layout.attendance_history_widget, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceHistoryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceHistoryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceHistoryWidgetBinding>inflateInternal(inflater, R.layout.attendance_history_widget, null, false, component);
  }

  public static AttendanceHistoryWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceHistoryWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from attendance_history_widget, because the binding found for that layout
    // id is cast to this type.
    return (AttendanceHistoryWidgetBinding)bind(component, view, R.layout.attendance_history_widget);
  }
}

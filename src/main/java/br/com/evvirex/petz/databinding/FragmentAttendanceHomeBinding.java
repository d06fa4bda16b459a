/*
 * Declares the data-binding base type for the attendance home layout: three view fields, a
 * bindable AttendanceHomeViewModel and static factories. Each overload without a component
 * argument forwards to its deprecated counterpart, passing DataBindingUtil's default component.
 * Those counterparts call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_attendance_home and return the result as this type. setViewModel is abstract,
 * so the subclass decides how a new model marks bindings dirty.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.home.AttendanceHomeViewModel;

public abstract class FragmentAttendanceHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout TABHOMESCHEDULING;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout unavailableServices;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected AttendanceHomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentAttendanceHomeBindingImpl passes 2.
   */
  protected FragmentAttendanceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout TABHOMESCHEDULING, RecyclerView recyclerView, RelativeLayout unavailableServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TABHOMESCHEDULING = TABHOMESCHEDULING;
    this.recyclerView = recyclerView;
    this.unavailableServices = unavailableServices;
  }

  public abstract void setViewModel(@Nullable AttendanceHomeViewModel viewModel);

  @Nullable
  public AttendanceHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceHomeBinding>inflateInternal(inflater, R.layout.fragment_attendance_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceHomeBinding>inflateInternal(inflater, R.layout.fragment_attendance_home, null, false, component);
  }

  @NonNull
  public static FragmentAttendanceHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from fragment_attendance_home, so that the
    // binding created for it is of this type.
    return (FragmentAttendanceHomeBinding)bind(component, view, R.layout.fragment_attendance_home);
  }
}

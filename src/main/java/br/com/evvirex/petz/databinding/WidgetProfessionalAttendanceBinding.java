/*
 * Declares the data-binding class for widget_professional_attendance. It exposes a RecyclerView
 * and an error TextView as final fields set through the protected constructor. Every static
 * inflate and bind overload ends in ViewDataBinding. The overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * one. The class is abstract, so it is never built here; callers get whatever instance the
 * data-binding runtime returns for this layout id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

public abstract class WidgetProfessionalAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProfessionals;

  @NonNull
  public final TextView tvError;

  /**
   * The binding component, root and _localFieldCount go straight to the ViewDataBinding
   * constructor. Only the two view fields are stored here.
   */
  protected WidgetProfessionalAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProfessionals, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProfessionals = rvProfessionals;
    this.tvError = tvError;
  }

  @NonNull
  public static WidgetProfessionalAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call and forwards it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_professional_attendance, root, attachToRoot, component)
   *   instead.
   */
  @Deprecated
  @NonNull
  public static WidgetProfessionalAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under the given parent and returns the binding the
    // runtime builds for it, typed by the explicit type argument.
    return ViewDataBinding.<WidgetProfessionalAttendanceBinding>inflateInternal(inflater, R.layout.widget_professional_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetProfessionalAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_professional_attendance, null, false, component)
   *   instead.
   */
  @Deprecated
  @NonNull
  public static WidgetProfessionalAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<WidgetProfessionalAttendanceBinding>inflateInternal(inflater, R.layout.widget_professional_attendance, null, false, component);
  }

  @NonNull
  public static WidgetProfessionalAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  @NonNull
  public static WidgetProfessionalAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with this layout id, so the runtime can build the
    // binding for an already inflated view. The result is then cast to this type.
    return (WidgetProfessionalAttendanceBinding)bind(component, view, R.layout.widget_professional_attendance);
  }
}

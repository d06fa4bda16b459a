/*
 * Binds the schedule_summary_view layout to typed fields for its RecyclerView and TextView, on top
 * of the data binding library's ViewDataBinding. The static inflate and bind overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent(). They then delegate to the deprecated
 * overloads. Those take the component as Object and hand it, together with the layout id, to
 * ViewDataBinding.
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

public abstract class ScheduleSummaryViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvScheduleSummary;

  @NonNull
  public final TextView tvSummaryTitle;

  /**
   * Receives views already located in the inflated root and keeps them as final fields;
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ScheduleSummaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvScheduleSummary, TextView tvSummaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScheduleSummary = rvScheduleSummary;
    this.tvSummaryTitle = tvSummaryTitle;
  }

  @NonNull
  public static ScheduleSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ScheduleSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.schedule_summary_view under root and returns the binding
    // instance created for that layout, typed by the explicit generic argument.
    return ViewDataBinding.<ScheduleSummaryViewBinding>inflateInternal(inflater, R.layout.schedule_summary_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ScheduleSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false, so the view
    // comes back unattached.
    return ViewDataBinding.<ScheduleSummaryViewBinding>inflateInternal(inflater, R.layout.schedule_summary_view, null, false, component);
  }

  public static ScheduleSummaryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScheduleSummaryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout id. The cast throws
    // ClassCastException if that binding is not a ScheduleSummaryViewBinding.
    return (ScheduleSummaryViewBinding)bind(component, view, R.layout.schedule_summary_view);
  }
}

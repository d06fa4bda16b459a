/*
 * Declares typed view fields for the fragment_schedule_calendar data binding layout, along with
 * static factories that obtain an instance through the data binding library instead of
 * constructing one. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent and forwards it to the deprecated overload that takes the
 * component as Object. Those overloads call ViewDataBinding.inflateInternal or bind with this
 * layout id. The library then supplies the concrete subclass whose constructor fills the fields
 * below.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

public abstract class FragmentScheduleCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final CardView crvDays;

  @NonNull
  public final RecyclerView rcvDays;

  @NonNull
  public final RecyclerView rcvTime;

  @NonNull
  public final TextView txvCalendarTitle;

  /**
   * Reachable only from subclasses; _bindingComponent, _root and _localFieldCount are passed
   * unchanged to ViewDataBinding, and the five view arguments are stored as given.
   */
  protected FragmentScheduleCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLoading, CardView crvDays, RecyclerView rcvDays,
      RecyclerView rcvTime, TextView txvCalendarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoading = clLoading;
    this.crvDays = crvDays;
    this.rcvDays = rcvDays;
    this.rcvTime = rcvTime;
    this.txvCalendarTitle = txvCalendarTitle;
  }

  @NonNull
  public static FragmentScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the ViewBinding classes above, attachToParent is forwarded to the library instead of
    // being handled here, so the library decides whether the root is added to parent.
    return ViewDataBinding.<FragmentScheduleCalendarBinding>inflateInternal(inflater, R.layout.fragment_schedule_calendar, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which matches the one-argument overload
    // that calls this one.
    return ViewDataBinding.<FragmentScheduleCalendarBinding>inflateInternal(inflater, R.layout.fragment_schedule_calendar, null, false, component);
  }

  @NonNull
  public static FragmentScheduleCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class that is registered for this
    // layout id.
    return (FragmentScheduleCalendarBinding)bind(component, view, R.layout.fragment_schedule_calendar);
  }
}

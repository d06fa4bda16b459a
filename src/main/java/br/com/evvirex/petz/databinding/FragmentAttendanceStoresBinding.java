/*
 * Declares the typed view fields and the view-model property for the fragment_attendance_stores
 * layout. Views are received from the concrete implementation's constructor, not looked up here.
 * The static inflate and bind methods hand the layout ID and a binding component to
 * ViewDataBinding. ViewDataBinding then creates the concrete binding class. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.stores.StoresViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract base; setViewModel is left to the subclass, which also drives the view updates.
 */
public abstract class FragmentAttendanceStoresBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clListAndFilter;

  @NonNull
  public final RelativeLayout rlEmptyList;

  @NonNull
  public final RelativeLayout rlEnableGps;

  @NonNull
  public final ConstraintLayout rlFilter;

  @NonNull
  public final RecyclerView stores;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final MaterialButton tvEnableGps;

  @NonNull
  public final TextView tvFilterBadge;

  @NonNull
  public final TextView tvFilterLabel;

  @NonNull
  public final TextView tvTitleStores;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected StoresViewModel mViewModel;

  /**
   * The local field count passed to super sets how many observable values the subclass can track.
   */
  protected FragmentAttendanceStoresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clListAndFilter, RelativeLayout rlEmptyList,
      RelativeLayout rlEnableGps, ConstraintLayout rlFilter, RecyclerView stores,
      SwipeRefreshLayout swipeRefresh, LinearLayout topView, TextView tvBack,
      MaterialButton tvEnableGps, TextView tvFilterBadge, TextView tvFilterLabel,
      TextView tvTitleStores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clListAndFilter = clListAndFilter;
    this.rlEmptyList = rlEmptyList;
    this.rlEnableGps = rlEnableGps;
    this.rlFilter = rlFilter;
    this.stores = stores;
    this.swipeRefresh = swipeRefresh;
    this.topView = topView;
    this.tvBack = tvBack;
    this.tvEnableGps = tvEnableGps;
    this.tvFilterBadge = tvFilterBadge;
    this.tvFilterLabel = tvFilterLabel;
    this.tvTitleStores = tvTitleStores;
  }

  /**
   * Implementations store the view model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable StoresViewModel viewModel);

  /**
   * Returns whatever was last set, possibly null.
   */
  @Nullable
  public StoresViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the component-taking overload with the default component.
   */
  @NonNull
  public static FragmentAttendanceStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the stores layout and returns the binding created for it.
    return ViewDataBinding.<FragmentAttendanceStoresBinding>inflateInternal(inflater, R.layout.fragment_attendance_stores, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentAttendanceStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceStoresBinding>inflateInternal(inflater, R.layout.fragment_attendance_stores, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static FragmentAttendanceStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceStoresBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding returns a generic binding for the layout ID,
    // so the result is cast to this type.
    return (FragmentAttendanceStoresBinding)bind(component, view, R.layout.fragment_attendance_stores);
  }
}

/*
 * Holds the RecyclerView of the pets_widget layout under data binding, with static helpers that
 * inflate or bind that layout. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with R.layout.pets_widget. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the object they get back is cast to this abstract
 * type.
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

public abstract class PetsWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPets;

  /**
   * The three leading arguments go straight to ViewDataBinding; only rvPets is kept here.
   */
  protected PetsWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPets = rvPets;
  }

  @NonNull
  public static PetsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PetsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is handed on to the library instead of being
    // handled with addView.
    return ViewDataBinding.<PetsWidgetBinding>inflateInternal(inflater, R.layout.pets_widget, root, attachToRoot, component);
  }

  @NonNull
  public static PetsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PetsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PetsWidgetBinding>inflateInternal(inflater, R.layout.pets_widget, null, false, component);
  }

  /**
   * Carries no NonNull annotation, unlike the inflate overloads.
   */
  public static PetsWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PetsWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast.
    return (PetsWidgetBinding)bind(component, view, R.layout.pets_widget);
  }
}

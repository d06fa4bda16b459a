/*
 * Typed holder for the filter-history dialog layout. It keeps eleven public view fields plus a
 * nullable HistoryFilterViewModel, and a concrete subclass does the actual binding. Every static
 * inflate and bind method ends in the ViewDataBinding machinery with
 * R.layout.dialog_filter_history, so the caller gets a populated subclass instance back. Typical
 * use is to inflate or bind first, then hand the binding a model through setViewModel.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilterViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogFilterHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actPetDropdown;

  @NonNull
  public final AutoCompleteTextView actStatusDropdown;

  @NonNull
  public final AutoCompleteTextView actStoreDropdown;

  @NonNull
  public final RelativeLayout btnClean;

  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout petList;

  @NonNull
  public final RelativeLayout rlWrapper;

  @NonNull
  public final TextInputLayout statusList;

  @NonNull
  public final TextInputLayout storeList;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Bindable so a new model can be announced as a property change. Subclasses write this field in
   * setViewModel, and getViewModel returns it as-is, so it is null until a model is set.
   */
  @Bindable
  protected HistoryFilterViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and stores them unchanged.
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected DialogFilterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actPetDropdown, AutoCompleteTextView actStatusDropdown,
      AutoCompleteTextView actStoreDropdown, RelativeLayout btnClean, RelativeLayout btnFilter,
      ImageView ivClose, TextInputLayout petList, RelativeLayout rlWrapper,
      TextInputLayout statusList, TextInputLayout storeList, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPetDropdown = actPetDropdown;
    this.actStatusDropdown = actStatusDropdown;
    this.actStoreDropdown = actStoreDropdown;
    this.btnClean = btnClean;
    this.btnFilter = btnFilter;
    this.ivClose = ivClose;
    this.petList = petList;
    this.rlWrapper = rlWrapper;
    this.statusList = statusList;
    this.storeList = storeList;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * The implementation stores the model, sets a dirty bit, announces the change and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable HistoryFilterViewModel viewModel);

  @Nullable
  public HistoryFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and passes root and attachToRoot straight through to the
   * inflation call below.
   */
  @NonNull
  public static DialogFilterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pick a binding component. All inflation for this
   * layout goes through one of the two inflateInternal calls in this class.
   */
  @NonNull
  @Deprecated
  public static DialogFilterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterHistoryBinding>inflateInternal(inflater, R.layout.dialog_filter_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root gets no parent-derived layout params until someone
   * adds it to a container.
   */
  @NonNull
  public static DialogFilterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFilterHistoryBinding>inflateInternal(inflater, R.layout.dialog_filter_history, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static DialogFilterHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the subclass registered for this layout id. The cast only holds if
    // the view really came from dialog_filter_history.
    return (DialogFilterHistoryBinding)bind(component, view, R.layout.dialog_filter_history);
  }
}

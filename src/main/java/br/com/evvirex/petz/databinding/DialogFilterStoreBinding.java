/*
 * Typed holder for the store-filter dialog layout. It keeps twelve public view fields, including
 * the zip field, the only-package checkbox and an error text, plus a nullable
 * StoresFilterViewModel. A concrete subclass performs the binding. Every static inflate and bind
 * method ends in the ViewDataBinding machinery with R.layout.dialog_filter_store, and callers
 * attach a model afterwards through setViewModel.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilterViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogFilterStoreBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actCityDropdown;

  @NonNull
  public final AutoCompleteTextView actStateDropdown;

  @NonNull
  public final RelativeLayout btnClean;

  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final CheckBox cbOnlyPackage;

  @NonNull
  public final TextInputEditText etZip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlWrapper;

  @NonNull
  public final TextInputLayout tilCidade;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Bindable so a model change can be announced. Subclasses write it in setViewModel, and it stays
   * null until then.
   */
  @Bindable
  protected StoresFilterViewModel mViewModel;

  /**
   * Stores the views the subclass has already located. _localFieldCount tells the base class how
   * many observable slots the subclass uses.
   */
  protected DialogFilterStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actCityDropdown, AutoCompleteTextView actStateDropdown,
      RelativeLayout btnClean, RelativeLayout btnFilter, CheckBox cbOnlyPackage,
      TextInputEditText etZip, ImageView ivClose, RelativeLayout rlWrapper,
      TextInputLayout tilCidade, TextView tvDialogTitle, TextView tvErrorMsg, TextView tvUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCityDropdown = actCityDropdown;
    this.actStateDropdown = actStateDropdown;
    this.btnClean = btnClean;
    this.btnFilter = btnFilter;
    this.cbOnlyPackage = cbOnlyPackage;
    this.etZip = etZip;
    this.ivClose = ivClose;
    this.rlWrapper = rlWrapper;
    this.tilCidade = tilCidade;
    this.tvDialogTitle = tvDialogTitle;
    this.tvErrorMsg = tvErrorMsg;
    this.tvUnitName = tvUnitName;
  }

  /**
   * The implementation stores the model, flags it dirty, announces the change and schedules a
   * rebind so the bound visibility is re-read from the new model.
   */
  public abstract void setViewModel(@Nullable StoresFilterViewModel viewModel);

  @Nullable
  public StoresFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and forwards root and attachToRoot to the inflation call
   * below.
   */
  @NonNull
  public static DialogFilterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload accepting an explicit binding component. Every inflation path in this
   * class ends in one of the two inflateInternal calls.
   */
  @NonNull
  @Deprecated
  public static DialogFilterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterStoreBinding>inflateInternal(inflater, R.layout.dialog_filter_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params until it is added to
   * a container.
   */
  @NonNull
  public static DialogFilterStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFilterStoreBinding>inflateInternal(inflater, R.layout.dialog_filter_store, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogFilterStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the subclass for this layout id. The cast only holds for views
    // inflated from dialog_filter_store.
    return (DialogFilterStoreBinding)bind(component, view, R.layout.dialog_filter_store);
  }
}

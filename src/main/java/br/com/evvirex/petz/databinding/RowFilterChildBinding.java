/*
 * Declares the data-binding contract for the row_filter_child layout: a checkbox, a text view and
 * one bindable CustomFilterContent variable. setFilterContent is abstract, and the concrete
 * binding subclass stores the value and schedules the view update. The static inflate and bind
 * methods route through ViewDataBinding. The non-deprecated overloads pass DataBindingUtil's
 * default component, and the deprecated ones take the component explicitly.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.filter.CustomFilterContent;

public abstract class RowFilterChildBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbItemSelected;

  @NonNull
  public final TextView tvFilterChild;

  /**
   * Current filter item shown by the row; it is written by the subclass's setFilterContent and
   * read back by getFilterContent, and it is null until a value is set.
   */
  @Bindable
  protected CustomFilterContent mFilterContent;

  protected RowFilterChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbItemSelected, TextView tvFilterChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItemSelected = cbItemSelected;
    this.tvFilterChild = tvFilterChild;
  }

  /**
   * Implementations store the value and request a rebind, so the checkbox reflects it after the
   * next pending-bindings pass rather than at once.
   */
  public abstract void setFilterContent(@Nullable CustomFilterContent filterContent);

  @Nullable
  public CustomFilterContent getFilterContent() {
    return mFilterContent;
  }

  /**
   * Uses the process-wide default binding component; attachToRoot true adds the inflated root to
   * root.
   */
  @NonNull
  public static RowFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding type for it, which is
    // then returned typed as this abstract class.
    return ViewDataBinding.<RowFilterChildBinding>inflateInternal(inflater, R.layout.row_filter_child, root, attachToRoot, component);
  }

  @NonNull
  public static RowFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stays detached.
    return ViewDataBinding.<RowFilterChildBinding>inflateInternal(inflater, R.layout.row_filter_child, null, false, component);
  }

  @NonNull
  public static RowFilterChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a row_filter_child layout, since the layout id chooses
    // which binding class bind creates.
    return (RowFilterChildBinding)bind(component, view, R.layout.row_filter_child);
  }
}

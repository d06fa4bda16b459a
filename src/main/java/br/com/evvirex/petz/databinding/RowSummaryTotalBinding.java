/*
 * Declares the data-binding API for row_summary_total: one typed text view plus static factories
 * that inflate the layout or bind an existing view to it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.row_summary_total, so the
 * concrete instance comes from the library's mapping for that layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), while the deprecated ones take the
 * component from the caller.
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

import br.com.evvirex.petz.R;

/**
 * {@link androidx.databinding.ViewDataBinding ViewData Binding} for the "row_summary_total.xml"
 * layout file.
 */
public abstract class RowSummaryTotalBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTotal;

  /**
   * Protected, so only a subclass can build it; localFieldCount goes unchanged to ViewDataBinding.
   */
  protected RowSummaryTotalBinding(@Nullable final Object appDataBindingComponent,
      @NonNull final View root, final int localFieldCount, @NonNull final TextView tvTotal) {
    super(appDataBindingComponent, root, localFieldCount);
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static RowSummaryTotalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSummaryTotalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<RowSummaryTotalBinding>inflateInternal(inflater, R.layout.row_summary_total, root, attachToRoot, component);
  }

  @NonNull
  public static RowSummaryTotalBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSummaryTotalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent and no attaching, so the caller has to add the returned root to a container
    // itself.
    return ViewDataBinding.<RowSummaryTotalBinding>inflateInternal(inflater, R.layout.row_summary_total, null, false, component);
  }

  @NonNull
  public static RowSummaryTotalBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSummaryTotalBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (RowSummaryTotalBinding)bind(component, view, R.layout.row_summary_total);
  }
}

/*
 * Declares the data-binding API for row_summary_attendance: thirteen typed view fields plus static
 * factories that inflate the layout or bind an existing view to it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.row_summary_attendance.
 * The concrete instance therefore comes from the data-binding library's mapping for that layout
 * id, not from this class. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component from the
 * caller.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.widgets.attendance_status.AttendanceStatusPillWidget;

/**
 * {@link androidx.databinding.ViewDataBinding ViewData Binding} for the "row_summary_attendance.xml"
 * layout file.
 */
public abstract class RowSummaryAttendanceBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llScheduleSummary;

  /**
   * A RecyclerView shows nothing until a caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView lvServices;

  @NonNull
  public final LinearLayout lytProtocol;

  /**
   * Typed as the app's AttendanceStatusPillWidget, so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull
  public final AttendanceStatusPillWidget statusPill;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesconto;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvSubtotal;

  /**
   * Protected, so only a subclass can construct it; localFieldCount goes unchanged to
   * ViewDataBinding, and each view argument is stored in the field of the same name.
   */
  protected RowSummaryAttendanceBinding(@Nullable final Object appDataBindingComponent,
      @NonNull final View root, final int localFieldCount, @NonNull final LinearLayout llDiscount,
      @NonNull final LinearLayout llScheduleSummary, @NonNull final RecyclerView lvServices,
      @NonNull final LinearLayout lytProtocol, @NonNull final AttendanceStatusPillWidget statusPill,
      @NonNull final TextView tvDate, @NonNull final TextView tvDesconto,
      @NonNull final TextView tvEmployee, @NonNull final TextView tvHour,
      @NonNull final TextView tvPetName, @NonNull final TextView tvProtocol,
      @NonNull final TextView tvStore, @NonNull final TextView tvSubtotal) {
    super(appDataBindingComponent, root, localFieldCount);
    this.llDiscount = llDiscount;
    this.llScheduleSummary = llScheduleSummary;
    this.lvServices = lvServices;
    this.lytProtocol = lytProtocol;
    this.statusPill = statusPill;
    this.tvDate = tvDate;
    this.tvDesconto = tvDesconto;
    this.tvEmployee = tvEmployee;
    this.tvHour = tvHour;
    this.tvPetName = tvPetName;
    this.tvProtocol = tvProtocol;
    this.tvStore = tvStore;
    this.tvSubtotal = tvSubtotal;
  }

  @NonNull
  public static RowSummaryAttendanceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSummaryAttendanceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The type argument only fixes the return type; the object returned is whatever the library
    // builds for this layout id.
    return ViewDataBinding.<RowSummaryAttendanceBinding>inflateInternal(inflater, R.layout.row_summary_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static RowSummaryAttendanceBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSummaryAttendanceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent and no attaching, so the returned binding's root has no parent until the caller
    // adds it.
    return ViewDataBinding.<RowSummaryAttendanceBinding>inflateInternal(inflater, R.layout.row_summary_attendance, null, false, component);
  }

  @NonNull
  public static RowSummaryAttendanceBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSummaryAttendanceBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (RowSummaryAttendanceBinding)bind(component, view, R.layout.row_summary_attendance);
  }
}

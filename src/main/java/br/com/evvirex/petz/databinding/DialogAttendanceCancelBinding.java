/*
 * Declares the data-binding holder for the attendance-cancel dialog, exposing its sheet container,
 * cancel button, PetsWidget and two text views. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass the dialog_attendance_cancel layout id to ViewDataBinding, which inflates the layout
 * and creates the concrete binding.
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

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.custom.pets.PetsWidget;

import com.google.android.material.button.MaterialButton;

public abstract class DialogAttendanceCancelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetCancel;

  @NonNull
  public final MaterialButton btnCancelAttendances;

  @NonNull
  public final PetsWidget petsWidget;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view fields
   * are assigned once here and are final afterwards.
   */
  protected DialogAttendanceCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetCancel, MaterialButton btnCancelAttendances, PetsWidget petsWidget,
      TextView tvClose, TextView tvErrorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCancel = bottomSheetCancel;
    this.btnCancelAttendances = btnCancelAttendances;
    this.petsWidget = petsWidget;
    this.tvClose = tvClose;
    this.tvErrorMsg = tvErrorMsg;
  }

  @NonNull
  public static DialogAttendanceCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttendanceCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so a null root with attachToRoot true is left for
    // the inflater to handle.
    return ViewDataBinding.<DialogAttendanceCancelBinding>inflateInternal(inflater, R.layout.dialog_attendance_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAttendanceCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttendanceCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so no layout params from a parent are applied to the
    // root.
    return ViewDataBinding.<DialogAttendanceCancelBinding>inflateInternal(inflater, R.layout.dialog_attendance_cancel, null, false, component);
  }

  public static DialogAttendanceCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAttendanceCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding chosen by layout id. This cast holds
    // only if the view was inflated from dialog_attendance_cancel.
    return (DialogAttendanceCancelBinding)bind(component, view, R.layout.dialog_attendance_cancel);
  }
}

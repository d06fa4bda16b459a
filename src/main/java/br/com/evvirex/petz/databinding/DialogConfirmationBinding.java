/*
 * Declares the data-binding holder for the confirmation dialog. It has a ConstraintLayout wrapper,
 * confirmation text and name views, a close image, and two TextViews used as negative and positive
 * buttons. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those pass the dialog_confirmation layout id to ViewDataBinding,
 * which inflates the layout and builds the concrete binding; DialogConfirmationBindingImpl is one
 * such subclass.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.evvirex.petz.R;

public abstract class DialogConfirmationBinding extends ViewDataBinding {
  /**
   * In DialogConfirmationBindingImpl this field receives the layout's root view, not a child of
   * it.
   */
  @NonNull
  public final ConstraintLayout clFilterAdapterWrapper;

  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final ImageView ivConfirmationCancelClose;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView tvConfirmationName;

  protected DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFilterAdapterWrapper, TextView confirmationText,
      ImageView ivConfirmationCancelClose, TextView negativeButton, TextView positiveButton,
      TextView tvConfirmationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.confirmationText = confirmationText;
    this.ivConfirmationCancelClose = ivConfirmationCancelClose;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.tvConfirmationName = tvConfirmationName;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so the inflater decides whether the inflated view joins
    // root.
    return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, null, false, component);
  }

  public static DialogConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding by the dialog_confirmation layout id. This cast
    // relies on view having been inflated from that layout.
    return (DialogConfirmationBinding)bind(component, view, R.layout.dialog_confirmation);
  }
}

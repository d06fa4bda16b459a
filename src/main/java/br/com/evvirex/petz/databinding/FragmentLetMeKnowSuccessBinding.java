/*
 * Defines the abstract data-binding type for the let-me-know success screen, which exposes an OK
 * button, a check image and a disclaimer text. Inflation and binding go through ViewDataBinding,
 * keyed by fragment_let_me_know_success. Each public overload passes either a caller's component
 * or DataBindingUtil's default component, and the result is cast to this type.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.evvirex.petz.R;

public abstract class FragmentLetMeKnowSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgCorrect;

  @NonNull
  public final TextView txvDisclaimer;

  protected FragmentLetMeKnowSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, ImageView imgCorrect, TextView txvDisclaimer) {
    // ViewDataBinding receives the component and the root, along with the number of local fields
    // it must observe. The three views are held as they arrive.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgCorrect = imgCorrect;
    this.txvDisclaimer = txvDisclaimer;
  }

  @NonNull
  public static FragmentLetMeKnowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass straight through, so attaching follows the normal inflater rules
    // for a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLetMeKnowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both chooses what to inflate and decides which binding ViewDataBinding creates
    // for the result.
    return ViewDataBinding.<FragmentLetMeKnowSuccessBinding>inflateInternal(inflater, R.layout.fragment_let_me_know_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLetMeKnowSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLetMeKnowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the inflated tree has no parent and no layout
    // params from a container.
    return ViewDataBinding.<FragmentLetMeKnowSuccessBinding>inflateInternal(inflater, R.layout.fragment_let_me_know_success, null, false, component);
  }

  @NonNull
  public static FragmentLetMeKnowSuccessBinding bind(@NonNull View view) {
    // Use this overload for a view that is already inflated. Only the component comes from the
    // default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLetMeKnowSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type. A view from a different layout does not yield a
    // FragmentLetMeKnowSuccessBinding.
    return (FragmentLetMeKnowSuccessBinding)bind(component, view, R.layout.fragment_let_me_know_success);
  }
}

/*
 * Defines the abstract data-binding type for the let-me-know form: a title, a subtitle, name and
 * email fields, a send button and a progress bar. Every inflate and bind overload resolves to
 * ViewDataBinding's own layout-keyed inflation or binding for fragment_let_me_know. The instance
 * they return is cast to this type. The overloads without a component fill in DataBindingUtil's
 * default component.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.evvirex.petz.R;

public abstract class FragmentLetMeKnowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView txvSubtitle;

  @NonNull
  public final TextView txvTitle;

  /**
   * The component, the root and the count of observed local fields go to ViewDataBinding, which
   * tracks them. The view fields are only stored, and none are looked up here.
   */
  protected FragmentLetMeKnowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, EditText edtEmail, EditText edtName, ProgressBar loading, TextView txvSubtitle,
      TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.loading = loading;
    this.txvSubtitle = txvSubtitle;
    this.txvTitle = txvTitle;
  }

  @NonNull
  public static FragmentLetMeKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call, so whatever default was set on
    // DataBindingUtil at the time is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLetMeKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it if asked. It binds the result
    // through the layout id, so the type parameter only fixes the declared return type.
    return ViewDataBinding.<FragmentLetMeKnowBinding>inflateInternal(inflater, R.layout.fragment_let_me_know, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLetMeKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // This path never attaches. The view comes back with no parent, for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLetMeKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLetMeKnowBinding>inflateInternal(inflater, R.layout.fragment_let_me_know, null, false, component);
  }

  @NonNull
  public static FragmentLetMeKnowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLetMeKnowBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind picks the binding for this layout id. A view that was not inflated from
    // fragment_let_me_know makes the cast or that lookup fail.
    return (FragmentLetMeKnowBinding)bind(component, view, R.layout.fragment_let_me_know);
  }
}

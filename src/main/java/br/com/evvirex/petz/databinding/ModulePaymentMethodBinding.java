/*
 * Binds the module_payment_method layout, whose ConstraintLayout root also serves as the
 * clPaymentMethod field, together with a label, a value and a debug text view. inflate creates the
 * tree and passes it to bind. bind resolves the three text views by id in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ModulePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPaymentMethod;

  @NonNull
  public final TextView tvClPaymentMethodLabel;

  @NonNull
  public final TextView tvClPaymentMethodValue;

  @NonNull
  public final TextView tvDebug;

  private ModulePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentMethod, @NonNull TextView tvClPaymentMethodLabel,
      @NonNull TextView tvClPaymentMethodValue, @NonNull TextView tvDebug) {
    this.rootView = rootView;
    this.clPaymentMethod = clPaymentMethod;
    this.tvClPaymentMethodLabel = tvClPaymentMethodLabel;
    this.tvClPaymentMethodValue = tvClPaymentMethodValue;
    this.tvDebug = tvDebug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePaymentMethodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // A cast, not a lookup, so it cannot break to the throw. It throws ClassCastException if the
      // root is not a ConstraintLayout, and it happens before id is first assigned.
      ConstraintLayout clPaymentMethod = (ConstraintLayout) rootView;

      // From here on, any failed lookup leaves id on that view. For example, a missing value view
      // means the label was found and tv_debug was never checked.
      id = R.id.tv_cl_payment_method_label;
      TextView tvClPaymentMethodLabel = rootView.findViewById(id);
      if (tvClPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.tv_cl_payment_method_value;
      TextView tvClPaymentMethodValue = rootView.findViewById(id);
      if (tvClPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      // rootView is cast a second time, so the root field and clPaymentMethod hold one object.
      return new ModulePaymentMethodBinding((ConstraintLayout) rootView, clPaymentMethod,
          tvClPaymentMethodLabel, tvClPaymentMethodValue, tvDebug);
    }
    // The id becomes a package:id/entry name for the message. An unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the module_payment_term layout, whose ConstraintLayout root is also exposed as
 * clPaymentTerm, plus a debug text view and a label and value pair. inflate produces the tree and
 * hands it to bind. bind looks up the three text views in order and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ModulePaymentTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set in bind from the root itself, so this and getRoot refer to the same view.
   */
  @NonNull
  public final ConstraintLayout clPaymentTerm;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvPaymentTermLabel;

  @NonNull
  public final TextView tvPaymentTermValue;

  private ModulePaymentTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentTerm, @NonNull TextView tvDebug,
      @NonNull TextView tvPaymentTermLabel, @NonNull TextView tvPaymentTermValue) {
    this.rootView = rootView;
    this.clPaymentTerm = clPaymentTerm;
    this.tvDebug = tvDebug;
    this.tvPaymentTermLabel = tvPaymentTermLabel;
    this.tvPaymentTermValue = tvPaymentTermValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePaymentTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePaymentTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.module_payment_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePaymentTermBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast instead of lookup, so a wrong root type throws ClassCastException rather than
      // breaking to the missing-id throw. No id has been set yet at this point.
      ConstraintLayout clPaymentTerm = (ConstraintLayout) rootView;

      // tv_debug is checked first here, so if it and the label are both missing, only tv_debug is
      // reported.
      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_payment_term_label;
      TextView tvPaymentTermLabel = rootView.findViewById(id);
      if (tvPaymentTermLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_term_value;
      TextView tvPaymentTermValue = rootView.findViewById(id);
      if (tvPaymentTermValue == null) {
        break missingId;
      }

      // The root is cast again for the root field, so clPaymentTerm and getRoot return one object.
      return new ModulePaymentTermBinding((ConstraintLayout) rootView, clPaymentTerm, tvDebug,
          tvPaymentTermLabel, tvPaymentTermValue);
    }
    // Builds the package:id/entry name for the message. Resources.NotFoundException is thrown
    // instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

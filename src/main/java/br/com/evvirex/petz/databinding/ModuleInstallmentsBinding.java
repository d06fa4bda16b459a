/*
 * Binds the module_installments layout to typed fields for its ConstraintLayout root and three
 * text views: a debug view, an installments label and an installments value. Both inflate
 * overloads end in bind. bind looks up tv_debug, tv_installments_label and tv_installments_value
 * in that order, then either builds the binding or throws, naming the first missing view.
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

public final class ModuleInstallmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, as cast in bind, not a separate child container.
   */
  @NonNull
  public final ConstraintLayout clInstallments;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvInstallmentsLabel;

  @NonNull
  public final TextView tvInstallmentsValue;

  private ModuleInstallmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInstallments, @NonNull TextView tvDebug,
      @NonNull TextView tvInstallmentsLabel, @NonNull TextView tvInstallmentsValue) {
    this.rootView = rootView;
    this.clInstallments = clInstallments;
    this.tvDebug = tvDebug;
    this.tvInstallmentsLabel = tvInstallmentsLabel;
    this.tvInstallmentsValue = tvInstallmentsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, so callers attach getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching always happens through addView, never through the inflater, so both paths return
    // the same root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleInstallmentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any
      // lookup.
      ConstraintLayout clInstallments = (ConstraintLayout) rootView;

      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_installments_label;
      TextView tvInstallmentsLabel = rootView.findViewById(id);
      if (tvInstallmentsLabel == null) {
        break missingId;
      }

      id = R.id.tv_installments_value;
      TextView tvInstallmentsValue = rootView.findViewById(id);
      if (tvInstallmentsValue == null) {
        break missingId;
      }

      return new ModuleInstallmentsBinding((ConstraintLayout) rootView, clInstallments, tvDebug,
          tvInstallmentsLabel, tvInstallmentsValue);
    }
    // If tv_installments_label is missing, id equals R.id.tv_installments_label at the break, so
    // that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a dialog layout with a RelativeLayout root, three MaterialButtons (negative, neutral,
 * positive) and a check image. Both inflate overloads create the root without attaching it and
 * pass it to bind. bind looks each child up by id and returns a binding only when all four are
 * found.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.google.android.material.button.MaterialButton;

public final class DialogAccountCreatedBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialButton btnNegative;

  public final MaterialButton btnNeutral;

  public final MaterialButton btnPositive;

  public final ImageView ivCheck;

  private DialogAccountCreatedBinding(RelativeLayout rootView, MaterialButton btnNegative,
      MaterialButton btnNeutral, MaterialButton btnPositive, ImageView ivCheck) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.ivCheck = ivCheck;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogAccountCreatedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAccountCreatedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A parent, if given, only supplies layout params; attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.dialog_account_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAccountCreatedBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order of checks decides which id is reported: with btnNeutral and iv_check both absent,
    // the break happens at R.id.btnNeutral and iv_check is never looked up.
    missingId: {
      id = R.id.btnNegative;
      MaterialButton btnNegative = (MaterialButton) rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnNeutral;
      MaterialButton btnNeutral = (MaterialButton) rootView.findViewById(id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = (MaterialButton) rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // The three buttons share one type, so their order here must match the constructor or the
      // fields would name the wrong buttons.
      return new DialogAccountCreatedBinding((RelativeLayout) rootView, btnNegative, btnNeutral,
          btnPositive, ivCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

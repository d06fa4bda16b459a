/*
 * Binds the module_credit_card layout on a ConstraintLayout root, exposing as typed fields its
 * card texts, delete icon, bottom button, installment row and spinner, selection icons and status
 * bar. Either inflate overload ends in bind, which needs all twelve child IDs to resolve. If one
 * does not, bind throws a NullPointerException naming the first that fails. The root cast sits
 * between the lookups, so which kind of failure occurs depends on which check comes first.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ModuleCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressDescription;

  @NonNull
  public final TextView cardValidity;

  @NonNull
  public final ConstraintLayout clCreditCard;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final Button innerBottomButton;

  @NonNull
  public final LinearLayout installments;

  @NonNull
  public final Spinner installmentsSpinner;

  @NonNull
  public final ImageView ivAddressSelect;

  @NonNull
  public final ImageView ivAddressSelected;

  @NonNull
  public final TextView lastDigits;

  @NonNull
  public final RelativeLayout rlCardSelected;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final TextView titleCurrentCreditCard;

  private ModuleCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressDescription, @NonNull TextView cardValidity,
      @NonNull ConstraintLayout clCreditCard, @NonNull ImageView delete,
      @NonNull Button innerBottomButton, @NonNull LinearLayout installments,
      @NonNull Spinner installmentsSpinner, @NonNull ImageView ivAddressSelect,
      @NonNull ImageView ivAddressSelected, @NonNull TextView lastDigits,
      @NonNull RelativeLayout rlCardSelected, @NonNull LinearLayout statusBar,
      @NonNull TextView titleCurrentCreditCard) {
    this.rootView = rootView;
    this.addressDescription = addressDescription;
    this.cardValidity = cardValidity;
    this.clCreditCard = clCreditCard;
    this.delete = delete;
    this.innerBottomButton = innerBottomButton;
    this.installments = installments;
    this.installmentsSpinner = installmentsSpinner;
    this.ivAddressSelect = ivAddressSelect;
    this.ivAddressSelected = ivAddressSelected;
    this.lastDigits = lastDigits;
    this.rlCardSelected = rlCardSelected;
    this.statusBar = statusBar;
    this.titleCurrentCreditCard = titleCurrentCreditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view returned is the layout's root, which bind needs; the
    // parent only lends layout parameters.
    View root = inflater.inflate(R.layout.module_credit_card, parent, false);
    if (attachToParent) {
      // A non-null parent is needed here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCreditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Most IDs in this method come from br.com.petz.R, while iv_address_select and statusBar
      // come from this package's R; lookups compare integer values only, so each must match the ID
      // actually present in the inflated view.
      id = br.com.petz.R.id.addressDescription;
      TextView addressDescription = rootView.findViewById(id);
      if (addressDescription == null) {
        break missingId;
      }

      id = br.com.petz.R.id.cardValidity;
      TextView cardValidity = rootView.findViewById(id);
      if (cardValidity == null) {
        break missingId;
      }

      // This cast happens only after addressDescription and cardValidity are found. If one of
      // those is missing, the missing-ID exception is thrown; if both are present but the root is
      // not a ConstraintLayout, ClassCastException is thrown here instead.
      ConstraintLayout clCreditCard = (ConstraintLayout) rootView;

      id = br.com.petz.R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = br.com.petz.R.id.innerBottomButton;
      Button innerBottomButton = rootView.findViewById(id);
      if (innerBottomButton == null) {
        break missingId;
      }

      id = br.com.petz.R.id.installments;
      LinearLayout installments = rootView.findViewById(id);
      if (installments == null) {
        break missingId;
      }

      id = br.com.petz.R.id.installmentsSpinner;
      Spinner installmentsSpinner = rootView.findViewById(id);
      if (installmentsSpinner == null) {
        break missingId;
      }

      // iv_address_select is looked up before iv_address_selected, so if both are missing the
      // message names iv_address_select.
      id = R.id.iv_address_select;
      ImageView ivAddressSelect = rootView.findViewById(id);
      if (ivAddressSelect == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_address_selected;
      ImageView ivAddressSelected = rootView.findViewById(id);
      if (ivAddressSelected == null) {
        break missingId;
      }

      id = br.com.petz.R.id.lastDigits;
      TextView lastDigits = rootView.findViewById(id);
      if (lastDigits == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_card_selected;
      RelativeLayout rlCardSelected = rootView.findViewById(id);
      if (rlCardSelected == null) {
        break missingId;
      }

      id = R.id.statusBar;
      LinearLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = br.com.petz.R.id.titleCurrentCreditCard;
      TextView titleCurrentCreditCard = rootView.findViewById(id);
      if (titleCurrentCreditCard == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView for getRoot and once as
      // clCreditCard, and both are the same ConstraintLayout instance.
      return new ModuleCreditCardBinding((ConstraintLayout) rootView, addressDescription,
          cardValidity, clCreditCard, delete, innerBottomButton, installments, installmentsSpinner,
          ivAddressSelect, ivAddressSelected, lastDigits, rlCardSelected, statusBar,
          titleCurrentCreditCard);
    }
    // getResourceName needs the ID to exist in the app's resources, and the message ends with its
    // full name; for example, it names the installmentsSpinner ID when the first five lookups
    // passed and only the spinner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

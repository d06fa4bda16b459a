/*
 * Collects typed references to the saved credit card form held in a LinearLayout root: card
 * number, security code and installment inputs, their icons, containers, the installments spinner
 * and labels. Callers inflate or bind, and bind runs fifteen child lookups in a fixed order,
 * stopping at the first missing one to throw with its resource name. The root appears both as
 * rootView and as llNewCreditCard, so the two fields are the same object. The input fields are
 * MaterialEditText widgets from the materialedittext library, so a view with one of those IDs must
 * be that type.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Unlike the other bindings here, the root is a LinearLayout, so getRoot returns that type.
 */
public final class ModuleSavedCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCardNumber;

  @NonNull
  public final ConstraintLayout clSecurityCode;

  @NonNull
  public final LinearLayout creditCardDisclaimer;

  @NonNull
  public final MaterialEditText etCardNumber;

  @NonNull
  public final MaterialEditText etInstallments;

  @NonNull
  public final MaterialEditText etSecurityCode;

  @NonNull
  public final ImageView ivArrowInstallments;

  @NonNull
  public final ImageView ivCardCcv;

  @NonNull
  public final ImageView ivCreditCardSaved;

  @NonNull
  public final LinearLayout llIconDivider;

  /**
   * Not a child lookup: bind fills it by casting the root, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout llNewCreditCard;

  @NonNull
  public final Spinner spinnerInstallments;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvInstallments;

  @NonNull
  public final TextView tvRegisterNewCard;

  @NonNull
  public final TextView tvSecurityCode;

  private ModuleSavedCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCardNumber, @NonNull ConstraintLayout clSecurityCode,
      @NonNull LinearLayout creditCardDisclaimer, @NonNull MaterialEditText etCardNumber,
      @NonNull MaterialEditText etInstallments, @NonNull MaterialEditText etSecurityCode,
      @NonNull ImageView ivArrowInstallments, @NonNull ImageView ivCardCcv,
      @NonNull ImageView ivCreditCardSaved, @NonNull LinearLayout llIconDivider,
      @NonNull LinearLayout llNewCreditCard, @NonNull Spinner spinnerInstallments,
      @NonNull TextView tvCardNumber, @NonNull TextView tvInstallments,
      @NonNull TextView tvRegisterNewCard, @NonNull TextView tvSecurityCode) {
    this.rootView = rootView;
    this.clCardNumber = clCardNumber;
    this.clSecurityCode = clSecurityCode;
    this.creditCardDisclaimer = creditCardDisclaimer;
    this.etCardNumber = etCardNumber;
    this.etInstallments = etInstallments;
    this.etSecurityCode = etSecurityCode;
    this.ivArrowInstallments = ivArrowInstallments;
    this.ivCardCcv = ivCardCcv;
    this.ivCreditCardSaved = ivCreditCardSaved;
    this.llIconDivider = llIconDivider;
    this.llNewCreditCard = llNewCreditCard;
    this.spinnerInstallments = spinnerInstallments;
    this.tvCardNumber = tvCardNumber;
    this.tvInstallments = tvInstallments;
    this.tvRegisterNewCard = tvRegisterNewCard;
    this.tvSecurityCode = tvSecurityCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the layout file are not turned into layout
   * params until the view is added somewhere.
   */
  @NonNull
  public static ModuleSavedCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSavedCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; otherwise the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_saved_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSavedCreditCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it identifies the child that was not found.
    int id;
    missingId: {
      id = R.id.cl_card_number;
      // The generic findViewById result is cast to the declared variable type, so a view with this
      // ID but another class throws ClassCastException instead of reaching the missing-ID path.
      ConstraintLayout clCardNumber = rootView.findViewById(id);
      if (clCardNumber == null) {
        break missingId;
      }

      id = R.id.cl_security_code;
      ConstraintLayout clSecurityCode = rootView.findViewById(id);
      if (clSecurityCode == null) {
        break missingId;
      }

      id = R.id.creditCardDisclaimer;
      LinearLayout creditCardDisclaimer = rootView.findViewById(id);
      if (creditCardDisclaimer == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      MaterialEditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_installments;
      MaterialEditText etInstallments = rootView.findViewById(id);
      if (etInstallments == null) {
        break missingId;
      }

      id = R.id.et_security_code;
      MaterialEditText etSecurityCode = rootView.findViewById(id);
      if (etSecurityCode == null) {
        break missingId;
      }

      id = R.id.iv_arrow_installments;
      ImageView ivArrowInstallments = rootView.findViewById(id);
      if (ivArrowInstallments == null) {
        break missingId;
      }

      id = R.id.iv_card_ccv;
      ImageView ivCardCcv = rootView.findViewById(id);
      if (ivCardCcv == null) {
        break missingId;
      }

      id = R.id.iv_credit_card_saved;
      ImageView ivCreditCardSaved = rootView.findViewById(id);
      if (ivCreditCardSaved == null) {
        break missingId;
      }

      id = R.id.ll_icon_divider;
      LinearLayout llIconDivider = rootView.findViewById(id);
      if (llIconDivider == null) {
        break missingId;
      }

      // Sits between lookups but cannot break: a root that is not a LinearLayout throws
      // ClassCastException here, after the preceding lookups have already succeeded.
      LinearLayout llNewCreditCard = (LinearLayout) rootView;

      id = R.id.spinner_installments;
      Spinner spinnerInstallments = rootView.findViewById(id);
      if (spinnerInstallments == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_installments;
      TextView tvInstallments = rootView.findViewById(id);
      if (tvInstallments == null) {
        break missingId;
      }

      id = R.id.tv_register_new_card;
      TextView tvRegisterNewCard = rootView.findViewById(id);
      if (tvRegisterNewCard == null) {
        break missingId;
      }

      id = R.id.tv_security_code;
      TextView tvSecurityCode = rootView.findViewById(id);
      if (tvSecurityCode == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and again through llNewCreditCard, so both fields
      // point at one view.
      return new ModuleSavedCreditCardBinding((LinearLayout) rootView, clCardNumber, clSecurityCode,
          creditCardDisclaimer, etCardNumber, etInstallments, etSecurityCode, ivArrowInstallments,
          ivCardCcv, ivCreditCardSaved, llIconDivider, llNewCreditCard, spinnerInstallments,
          tvCardNumber, tvInstallments, tvRegisterNewCard, tvSecurityCode);
    }
    // Example: if tv_installments is absent but tv_register_new_card exists, the block exits at
    // tv_installments, the later lookups never run, and the message names tv_installments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every view of the module_new_credit_card layout, whose root is a
 * ScrollView, so callers reach the card form widgets without doing their own lookups. Either
 * inflate overload creates the view tree and passes it to bind. bind looks up each child by id in
 * a fixed order and builds an instance only once all of them are found. The first absent id stops
 * the lookups and turns into a NullPointerException that names that id. All fields are final and
 * set once in the private constructor, so an instance always refers to the one tree it was bound
 * to.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * The object keeps no state other than the view references.
 */
public final class ModuleNewCreditCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ScrollView because bind casts the
   * root it is given to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clCardNumber;

  @NonNull
  public final ConstraintLayout clCreditCardHolder;

  @NonNull
  public final ConstraintLayout clCreditCardValidity;

  @NonNull
  public final ConstraintLayout clSecurityCode;

  @NonNull
  public final LinearLayout creditCardDisclaimer;

  @NonNull
  public final MaterialEditText etCardHolder;

  @NonNull
  public final MaterialEditText etCardNumber;

  @NonNull
  public final MaterialEditText etInstallments;

  @NonNull
  public final MaterialEditText etMonth;

  @NonNull
  public final MaterialEditText etSecurityCode;

  @NonNull
  public final MaterialEditText etYear;

  @NonNull
  public final ConstraintLayout installmentsView;

  @NonNull
  public final ImageView ivArrowInstallments;

  @NonNull
  public final ImageView ivArrowMonth;

  @NonNull
  public final ImageView ivArrowYear;

  @NonNull
  public final ImageView ivCardCcv;

  @NonNull
  public final ImageView ivCreditCardTyped;

  @NonNull
  public final LinearLayout llCardSecurityAndValidity;

  @NonNull
  public final LinearLayout llIconDivider;

  @NonNull
  public final LinearLayout llNewCreditCard;

  /**
   * Unlike every other field, bind resolves this view through the R class of the br.com.petz
   * package instead of this package's R.
   */
  @NonNull
  public final AppCompatCheckBox saveCard;

  @NonNull
  public final Spinner spinnerInstallments;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextView tvCardHolder;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvInstallments;

  @NonNull
  public final TextView tvSecurityCode;

  @NonNull
  public final TextView tvValidity;

  /**
   * Only stores views that bind has already checked. It does no lookup of its own, so it relies on
   * bind having proved every argument non-null.
   */
  private ModuleNewCreditCardBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clCardNumber, @NonNull ConstraintLayout clCreditCardHolder,
      @NonNull ConstraintLayout clCreditCardValidity, @NonNull ConstraintLayout clSecurityCode,
      @NonNull LinearLayout creditCardDisclaimer, @NonNull MaterialEditText etCardHolder,
      @NonNull MaterialEditText etCardNumber, @NonNull MaterialEditText etInstallments,
      @NonNull MaterialEditText etMonth, @NonNull MaterialEditText etSecurityCode,
      @NonNull MaterialEditText etYear, @NonNull ConstraintLayout installmentsView,
      @NonNull ImageView ivArrowInstallments, @NonNull ImageView ivArrowMonth,
      @NonNull ImageView ivArrowYear, @NonNull ImageView ivCardCcv,
      @NonNull ImageView ivCreditCardTyped, @NonNull LinearLayout llCardSecurityAndValidity,
      @NonNull LinearLayout llIconDivider, @NonNull LinearLayout llNewCreditCard,
      @NonNull AppCompatCheckBox saveCard, @NonNull Spinner spinnerInstallments,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear, @NonNull TextView tvCardHolder,
      @NonNull TextView tvCardNumber, @NonNull TextView tvInstallments,
      @NonNull TextView tvSecurityCode, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.clCardNumber = clCardNumber;
    this.clCreditCardHolder = clCreditCardHolder;
    this.clCreditCardValidity = clCreditCardValidity;
    this.clSecurityCode = clSecurityCode;
    this.creditCardDisclaimer = creditCardDisclaimer;
    this.etCardHolder = etCardHolder;
    this.etCardNumber = etCardNumber;
    this.etInstallments = etInstallments;
    this.etMonth = etMonth;
    this.etSecurityCode = etSecurityCode;
    this.etYear = etYear;
    this.installmentsView = installmentsView;
    this.ivArrowInstallments = ivArrowInstallments;
    this.ivArrowMonth = ivArrowMonth;
    this.ivArrowYear = ivArrowYear;
    this.ivCardCcv = ivCardCcv;
    this.ivCreditCardTyped = ivCreditCardTyped;
    this.llCardSecurityAndValidity = llCardSecurityAndValidity;
    this.llIconDivider = llIconDivider;
    this.llNewCreditCard = llNewCreditCard;
    this.saveCard = saveCard;
    this.spinnerInstallments = spinnerInstallments;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.tvCardHolder = tvCardHolder;
    this.tvCardNumber = tvCardNumber;
    this.tvInstallments = tvInstallments;
    this.tvSecurityCode = tvSecurityCode;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleNewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleNewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit the
    // parent's type from the layout's layout_ attributes. The actual attachment is left to the
    // next step.
    View root = inflater.inflate(R.layout.module_new_credit_card, parent, false);
    // Attaching here, after inflation, adds the root as the last child of parent. bind then runs
    // on the same root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleNewCreditCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still set to the missing view. For example, if et_card_number is absent,
    // the six ids before it are found, id equals R.id.et_card_number, and no later id is checked,
    // so only the first missing id in this order is ever reported.
    missingId: {
      id = R.id.cl_card_number;
      ConstraintLayout clCardNumber = rootView.findViewById(id);
      if (clCardNumber == null) {
        break missingId;
      }

      id = R.id.cl_credit_card_holder;
      ConstraintLayout clCreditCardHolder = rootView.findViewById(id);
      if (clCreditCardHolder == null) {
        break missingId;
      }

      id = R.id.cl_credit_card_validity;
      ConstraintLayout clCreditCardValidity = rootView.findViewById(id);
      if (clCreditCardValidity == null) {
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

      id = R.id.et_card_holder;
      MaterialEditText etCardHolder = rootView.findViewById(id);
      if (etCardHolder == null) {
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

      id = R.id.et_month;
      MaterialEditText etMonth = rootView.findViewById(id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.et_security_code;
      MaterialEditText etSecurityCode = rootView.findViewById(id);
      if (etSecurityCode == null) {
        break missingId;
      }

      id = R.id.et_year;
      MaterialEditText etYear = rootView.findViewById(id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.installmentsView;
      ConstraintLayout installmentsView = rootView.findViewById(id);
      if (installmentsView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_installments;
      ImageView ivArrowInstallments = rootView.findViewById(id);
      if (ivArrowInstallments == null) {
        break missingId;
      }

      id = R.id.iv_arrow_month;
      ImageView ivArrowMonth = rootView.findViewById(id);
      if (ivArrowMonth == null) {
        break missingId;
      }

      id = R.id.iv_arrow_year;
      ImageView ivArrowYear = rootView.findViewById(id);
      if (ivArrowYear == null) {
        break missingId;
      }

      id = R.id.iv_card_ccv;
      ImageView ivCardCcv = rootView.findViewById(id);
      if (ivCardCcv == null) {
        break missingId;
      }

      id = R.id.iv_credit_card_typed;
      ImageView ivCreditCardTyped = rootView.findViewById(id);
      if (ivCreditCardTyped == null) {
        break missingId;
      }

      id = R.id.ll_card_security_and_validity;
      LinearLayout llCardSecurityAndValidity = rootView.findViewById(id);
      if (llCardSecurityAndValidity == null) {
        break missingId;
      }

      id = R.id.ll_icon_divider;
      LinearLayout llIconDivider = rootView.findViewById(id);
      if (llIconDivider == null) {
        break missingId;
      }

      id = R.id.ll_new_credit_card;
      LinearLayout llNewCreditCard = rootView.findViewById(id);
      if (llNewCreditCard == null) {
        break missingId;
      }

      // This check passes only if the inflated layout carries the id value that br.com.petz.R
      // assigns to saveCard.
      id = br.com.petz.R.id.saveCard;
      AppCompatCheckBox saveCard = rootView.findViewById(id);
      if (saveCard == null) {
        break missingId;
      }

      id = R.id.spinner_installments;
      Spinner spinnerInstallments = rootView.findViewById(id);
      if (spinnerInstallments == null) {
        break missingId;
      }

      id = R.id.spinner_month;
      Spinner spinnerMonth = rootView.findViewById(id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      Spinner spinnerYear = rootView.findViewById(id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.tv_card_holder;
      TextView tvCardHolder = rootView.findViewById(id);
      if (tvCardHolder == null) {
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

      id = R.id.tv_security_code;
      TextView tvSecurityCode = rootView.findViewById(id);
      if (tvSecurityCode == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ScrollView. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ModuleNewCreditCardBinding((ScrollView) rootView, clCardNumber, clCreditCardHolder,
          clCreditCardValidity, clSecurityCode, creditCardDisclaimer, etCardHolder, etCardNumber,
          etInstallments, etMonth, etSecurityCode, etYear, installmentsView, ivArrowInstallments,
          ivArrowMonth, ivArrowYear, ivCardCcv, ivCreditCardTyped, llCardSecurityAndValidity,
          llIconDivider, llNewCreditCard, saveCard, spinnerInstallments, spinnerMonth, spinnerYear,
          tvCardHolder, tvCardNumber, tvInstallments, tvSecurityCode, tvValidity);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and the binding therefore fails at bind time with the view
    // named, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

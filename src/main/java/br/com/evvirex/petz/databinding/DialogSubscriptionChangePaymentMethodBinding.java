/*
 * Binds the dialog for changing a subscription's payment method. Its ConstraintLayout root holds
 * an installments field, an arrow icon, an installments Spinner, texts for the card, the card
 * status, editing the card and adding a new card, and name and items texts. inflate builds the
 * tree and passes it to bind. bind fetches each child by id in declaration order, returning the
 * holder when all are found and otherwise throwing a NullPointerException that names the first
 * missing id. The wrapper field is not looked up but taken from the root itself.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Instances come only from bind, so no field is ever null once a caller holds one.
 */
public final class DialogSubscriptionChangePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here instead of finding a child by id.
   */
  @NonNull
  public final ConstraintLayout clFilterAdapterWrapper;

  /**
   * Typed as MaterialEditText from the com.rengwuxian.materialedittext library. findViewById casts
   * to the declared field type, so a layout view of another class makes bind throw
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final MaterialEditText etSubscriptionPaymentMethodInstallments;

  @NonNull
  public final ImageView ivSubscriptionPaymentMethodArrowInstallments;

  /**
   * A Spinner, so callers set its adapter and read the selected installment through it; the
   * binding only supplies the reference.
   */
  @NonNull
  public final Spinner spinnerSubscriptionPaymentMethodInstallments;

  @NonNull
  public final TextView subscriptionItems;

  @NonNull
  public final TextView tvChangePaymentMethodAddNewCard;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView tvSubscriptionPaymentCreditCard;

  @NonNull
  public final TextView tvSubscriptionPaymentCreditCardStatus;

  @NonNull
  public final TextView tvSubscriptionPaymentMethodEditCc;

  /**
   * Private so that bind, after its null checks, is the only caller.
   */
  private DialogSubscriptionChangePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterAdapterWrapper,
      @NonNull MaterialEditText etSubscriptionPaymentMethodInstallments,
      @NonNull ImageView ivSubscriptionPaymentMethodArrowInstallments,
      @NonNull Spinner spinnerSubscriptionPaymentMethodInstallments,
      @NonNull TextView subscriptionItems, @NonNull TextView tvChangePaymentMethodAddNewCard,
      @NonNull TextView tvSubscriptionName, @NonNull TextView tvSubscriptionPaymentCreditCard,
      @NonNull TextView tvSubscriptionPaymentCreditCardStatus,
      @NonNull TextView tvSubscriptionPaymentMethodEditCc) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.etSubscriptionPaymentMethodInstallments = etSubscriptionPaymentMethodInstallments;
    this.ivSubscriptionPaymentMethodArrowInstallments = ivSubscriptionPaymentMethodArrowInstallments;
    this.spinnerSubscriptionPaymentMethodInstallments = spinnerSubscriptionPaymentMethodInstallments;
    this.subscriptionItems = subscriptionItems;
    this.tvChangePaymentMethodAddNewCard = tvChangePaymentMethodAddNewCard;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvSubscriptionPaymentCreditCard = tvSubscriptionPaymentCreditCard;
    this.tvSubscriptionPaymentCreditCardStatus = tvSubscriptionPaymentCreditCardStatus;
    this.tvSubscriptionPaymentMethodEditCc = tvSubscriptionPaymentMethodEditCc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionChangePaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params; the caller
    // places it, for example in a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionChangePaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always this layout's root, which bind
    // needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.dialog_subscription_change_payment_method, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionChangePaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Casting before any lookup means a wrong root type fails with ClassCastException at once,
      // before any child lookup runs.
      ConstraintLayout clFilterAdapterWrapper = (ConstraintLayout) rootView;

      // id is assigned before the first break, so the error code after the block always reads a
      // defined value.
      id = R.id.et_subscription_payment_method_installments;
      MaterialEditText etSubscriptionPaymentMethodInstallments = rootView.findViewById(id);
      if (etSubscriptionPaymentMethodInstallments == null) {
        break missingId;
      }

      id = R.id.iv_subscription_payment_method_arrow_installments;
      ImageView ivSubscriptionPaymentMethodArrowInstallments = rootView.findViewById(id);
      if (ivSubscriptionPaymentMethodArrowInstallments == null) {
        break missingId;
      }

      id = R.id.spinner_subscription_payment_method_installments;
      Spinner spinnerSubscriptionPaymentMethodInstallments = rootView.findViewById(id);
      if (spinnerSubscriptionPaymentMethodInstallments == null) {
        break missingId;
      }

      // Unlike the other lookups in this method, this id is read from br.com.petz.R; it matches
      // only if that class assigns the same integer the inflated layout uses.
      id = br.com.petz.R.id.subscriptionItems;
      TextView subscriptionItems = rootView.findViewById(id);
      if (subscriptionItems == null) {
        break missingId;
      }

      id = R.id.tv_change_payment_method_add_new_card;
      TextView tvChangePaymentMethodAddNewCard = rootView.findViewById(id);
      if (tvChangePaymentMethodAddNewCard == null) {
        break missingId;
      }

      id = R.id.tv_subscription_name;
      TextView tvSubscriptionName = rootView.findViewById(id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      id = R.id.tv_subscription_payment_credit_card;
      TextView tvSubscriptionPaymentCreditCard = rootView.findViewById(id);
      if (tvSubscriptionPaymentCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_subscription_payment_credit_card_status;
      TextView tvSubscriptionPaymentCreditCardStatus = rootView.findViewById(id);
      if (tvSubscriptionPaymentCreditCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_subscription_payment_method_edit_cc;
      TextView tvSubscriptionPaymentMethodEditCc = rootView.findViewById(id);
      if (tvSubscriptionPaymentMethodEditCc == null) {
        break missingId;
      }

      // Uses the root both as the root and as clFilterAdapterWrapper, matching the assignment at
      // the top of bind.
      return new DialogSubscriptionChangePaymentMethodBinding((ConstraintLayout) rootView,
          clFilterAdapterWrapper, etSubscriptionPaymentMethodInstallments,
          ivSubscriptionPaymentMethodArrowInstallments, spinnerSubscriptionPaymentMethodInstallments,
          subscriptionItems, tvChangePaymentMethodAddNewCard, tvSubscriptionName,
          tvSubscriptionPaymentCreditCard, tvSubscriptionPaymentCreditCardStatus,
          tvSubscriptionPaymentMethodEditCc);
    }
    // Reports the lookup that failed; for example, a missing spinner is named by its
    // spinner_subscription_payment_method_installments entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds NewCreditCardModule's card form, assigning sixteen view fields by id. Clicks on the three
 * arrow images call showInstallments, showSpinnerMonths and showSpinnerYears, and focus changes on
 * the security code field go to onSecurityCodeFocus. The constructor sets fields and listeners in
 * one pass. unbind first nulls the fields and then detaches each listener through the four views
 * this class keeps, because the target's fields are already null by then.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class NewCreditCardModule_ViewBinding implements Unbinder {
  private NewCreditCardModule target;

  /**
   * This and the next three fields keep the views that got listeners, so unbind can remove those
   * listeners after the target's fields are cleared.
   */
  private View arrowInstallmentsView;

  private View arrowMonthView;

  private View arrowYearView;

  private View securityCodeView;

  @UiThread
  public NewCreditCardModule_ViewBinding(NewCreditCardModule target) {
    this(target, target);
  }

  @UiThread
  public NewCreditCardModule_ViewBinding(final NewCreditCardModule target, View source) {
    this.target = target;

    target.creditCardDisclaimer = Utils.findRequiredViewAsType(source, R.id.creditCardDisclaimer, "field 'creditCardDisclaimer'", LinearLayout.class);
    target.installmentsView = Utils.findRequiredViewAsType(source, R.id.installmentsView, "field 'installmentsView'", ConstraintLayout.class);
    // findRequiredView returns a plain View so the same instance can be cast into the field and
    // also given the click listener. The description names both the field and the method it
    // triggers.
    View view = Utils.findRequiredView(source, R.id.iv_arrow_installments, "field 'iv_arrow_installments' and method 'showInstallments'");
    target.iv_arrow_installments = Utils.castView(view, R.id.iv_arrow_installments, "field 'iv_arrow_installments'", ImageView.class);
    arrowInstallmentsView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the accepted one is
    // handled, so a double tap calls showInstallments once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInstallments();
      }
    });
    target.et_installments = Utils.findRequiredViewAsType(source, R.id.et_installments, "field 'et_installments'", MaterialEditText.class);
    target.spinner_installments = Utils.findRequiredViewAsType(source, R.id.spinner_installments, "field 'spinner_installments'", Spinner.class);
    target.iv_credit_card_typed = Utils.findRequiredViewAsType(source, R.id.iv_credit_card_typed, "field 'iv_credit_card_typed'", ImageView.class);
    target.et_card_number = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'et_card_number'", MaterialEditText.class);
    // The view local is reused for each view that gets a listener; its previous value is already
    // held in arrowInstallmentsView.
    view = Utils.findRequiredView(source, R.id.iv_arrow_month, "field 'iv_arrow_month' and method 'showSpinnerMonths'");
    target.iv_arrow_month = Utils.castView(view, R.id.iv_arrow_month, "field 'iv_arrow_month'", ImageView.class);
    arrowMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSpinnerMonths();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_year, "field 'iv_arrow_year' and method 'showSpinnerYears'");
    target.iv_arrow_year = Utils.castView(view, R.id.iv_arrow_year, "field 'iv_arrow_year'", ImageView.class);
    arrowYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSpinnerYears();
      }
    });
    target.spinner_month = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'spinner_month'", Spinner.class);
    target.spinner_year = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinner_year'", Spinner.class);
    // Here the id et_security_code feeds the field securityCode, and the holder and expiry fields
    // below also differ from their ids. The quoted descriptions use the field names.
    view = Utils.findRequiredView(source, R.id.et_security_code, "field 'securityCode' and method 'onSecurityCodeFocus'");
    target.securityCode = Utils.castView(view, R.id.et_security_code, "field 'securityCode'", MaterialEditText.class);
    securityCodeView = view;
    // p1 is true when the field gains focus and false when it loses it, and both cases are passed
    // on to onSecurityCodeFocus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onSecurityCodeFocus(p1);
      }
    });
    target.cardHolderName = Utils.findRequiredViewAsType(source, R.id.et_card_holder, "field 'cardHolderName'", MaterialEditText.class);
    target.expirationMonth = Utils.findRequiredViewAsType(source, R.id.et_month, "field 'expirationMonth'", MaterialEditText.class);
    target.expirationYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'expirationYear'", MaterialEditText.class);
    target.saveCard = Utils.findRequiredViewAsType(source, br.com.petz.R.id.saveCard, "field 'saveCard'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCreditCardModule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditCardDisclaimer = null;
    target.installmentsView = null;
    target.iv_arrow_installments = null;
    target.et_installments = null;
    target.spinner_installments = null;
    target.iv_credit_card_typed = null;
    target.et_card_number = null;
    target.iv_arrow_month = null;
    target.iv_arrow_year = null;
    target.spinner_month = null;
    target.spinner_year = null;
    target.securityCode = null;
    target.cardHolderName = null;
    target.expirationMonth = null;
    target.expirationYear = null;
    target.saveCard = null;

    // Listeners are removed from the views held here so that none of them keeps calling into the
    // released module.
    arrowInstallmentsView.setOnClickListener(null);
    arrowInstallmentsView = null;
    arrowMonthView.setOnClickListener(null);
    arrowMonthView = null;
    arrowYearView.setOnClickListener(null);
    arrowYearView = null;
    securityCodeView.setOnFocusChangeListener(null);
    securityCodeView = null;
  }
}

/*
 * Holds typed references to the views of the attendance payment layout plus one bindable
 * PaymentViewModel, and offers static factories that build an instance from a LayoutInflater or
 * from an existing View. Each factory hands the work to ViewDataBinding with the layout resource
 * fragment_attendance_payment, and the concrete subclass fills these fields and reacts to the view
 * model. A caller first gets a binding through inflate or bind, then passes the view model through
 * setViewModel; until then getViewModel returns null. The view fields are final and assigned once
 * in the constructor, so they stay fixed for the life of the binding.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.custom.summary.SummaryWidget;
import br.com.evvirex.petz.attendance.ui.payment.PaymentViewModel;
import br.com.evvirex.petz.attendance.ui.widgets.summary.AttendanceSummaryWidget;
import br.com.evvirex.petz.view.modules.NewCreditCardModule;

public abstract class FragmentAttendancePaymentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btTerms;

  @NonNull
  public final TextView btTermsLabel;

  /**
   * The subclass sets this view's visibility from the view model's showBtTermsErrorMessage value.
   */
  @NonNull
  public final TextView btTermsRequired;

  @NonNull
  public final CheckBox cbBtTerms;

  @NonNull
  public final FrameLayout flPaymentMethods;

  @NonNull
  public final ImageView ivBoleto;

  @NonNull
  public final ImageView ivCreditCart;

  @NonNull
  public final ImageView ivSavedCreditCardList1;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final NewCreditCardModule layoutNewCreditCard;

  @NonNull
  public final LinearLayout llBoleto;

  @NonNull
  public final LinearLayout llCreditCard;

  @NonNull
  public final LinearLayout llPaymentContainer;

  @NonNull
  public final LinearLayout llPaymentInStore;

  @NonNull
  public final RelativeLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llVoucher;

  /**
   * Typed as a ConstraintLayout; the subclass sets its visibility straight from the view model's
   * progress LiveData value.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RelativeLayout rlBoletoWrapper;

  @NonNull
  public final RelativeLayout rlCreditCardWrapper;

  @NonNull
  public final RelativeLayout rlVoucherWrapper;

  /**
   * summary and widgetSummary are two separate views of different types (AttendanceSummaryWidget
   * and SummaryWidget) with their own ids, so pick the one that matches the summary being changed.
   */
  @NonNull
  public final AttendanceSummaryWidget summary;

  @NonNull
  public final ScrollView svPayment;

  @NonNull
  public final TextView tvBoletoTitle;

  @NonNull
  public final TextView tvCreditCardTitle;

  @NonNull
  public final TextView tvPaymentChoice;

  @NonNull
  public final TextView tvSoonBadge;

  @NonNull
  public final TextView tvVoucherTitle;

  @NonNull
  public final SummaryWidget widgetSummary;

  /**
   * Written only through the subclass's setViewModel, which also marks the binding dirty;
   * assigning this field directly would set no dirty bit, so the views would not be refreshed from
   * it.
   */
  @Bindable
  protected PaymentViewModel mViewModel;

  /**
   * Receives the views in the parameter order the subclass reads them from its mapped array;
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve, which the
   * subclass sets to the two LiveData it watches.
   */
  protected FragmentAttendancePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btTerms, TextView btTermsLabel, TextView btTermsRequired,
      CheckBox cbBtTerms, FrameLayout flPaymentMethods, ImageView ivBoleto, ImageView ivCreditCart,
      ImageView ivSavedCreditCardList1, ImageView ivVoucher, NewCreditCardModule layoutNewCreditCard,
      LinearLayout llBoleto, LinearLayout llCreditCard, LinearLayout llPaymentContainer,
      LinearLayout llPaymentInStore, RelativeLayout llPaymentMethod, LinearLayout llVoucher,
      ConstraintLayout progressBar, RelativeLayout rlBoletoWrapper, RelativeLayout rlCreditCardWrapper,
      RelativeLayout rlVoucherWrapper, AttendanceSummaryWidget summary, ScrollView svPayment,
      TextView tvBoletoTitle, TextView tvCreditCardTitle, TextView tvPaymentChoice,
      TextView tvSoonBadge, TextView tvVoucherTitle, SummaryWidget widgetSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTerms = btTerms;
    this.btTermsLabel = btTermsLabel;
    this.btTermsRequired = btTermsRequired;
    this.cbBtTerms = cbBtTerms;
    this.flPaymentMethods = flPaymentMethods;
    this.ivBoleto = ivBoleto;
    this.ivCreditCart = ivCreditCart;
    this.ivSavedCreditCardList1 = ivSavedCreditCardList1;
    this.ivVoucher = ivVoucher;
    this.layoutNewCreditCard = layoutNewCreditCard;
    this.llBoleto = llBoleto;
    this.llCreditCard = llCreditCard;
    this.llPaymentContainer = llPaymentContainer;
    this.llPaymentInStore = llPaymentInStore;
    this.llPaymentMethod = llPaymentMethod;
    this.llVoucher = llVoucher;
    this.progressBar = progressBar;
    this.rlBoletoWrapper = rlBoletoWrapper;
    this.rlCreditCardWrapper = rlCreditCardWrapper;
    this.rlVoucherWrapper = rlVoucherWrapper;
    this.summary = summary;
    this.svPayment = svPayment;
    this.tvBoletoTitle = tvBoletoTitle;
    this.tvCreditCardTitle = tvCreditCardTitle;
    this.tvPaymentChoice = tvPaymentChoice;
    this.tvSoonBadge = tvSoonBadge;
    this.tvVoucherTitle = tvVoucherTitle;
    this.widgetSummary = widgetSummary;
  }

  /**
   * Implemented in the subclass, where it stores the value, flags it dirty and requests a rebind;
   * null is accepted and makes the observed views fall back to visibility 0, which is
   * View.VISIBLE.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default binding component; root supplies
   * layout parameters and, when attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static FragmentAttendancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendancePaymentBinding>inflateInternal(inflater, R.layout.fragment_attendance_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container until it is added somewhere.
   */
  @NonNull
  public static FragmentAttendancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendancePaymentBinding>inflateInternal(inflater, R.layout.fragment_attendance_payment, null, false, component);
  }

  /**
   * Wraps a view tree that already holds this layout; ViewDataBinding.bind resolves the binding
   * for fragment_attendance_payment and the result is cast to this type.
   */
  public static FragmentAttendancePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendancePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAttendancePaymentBinding)bind(component, view, R.layout.fragment_attendance_payment);
  }
}

/*
 * Gives typed access to every view in the checkout layout, so callers use fields instead of
 * searching the view tree themselves. The inflate overloads build the tree from
 * R.layout.fragment_checkout, attach it to a parent if asked, and pass the root to bind. bind
 * looks up each child by id. It then either passes them all, in a fixed order, to the private
 * constructor or throws with the name of the first id it could not find. After that the object
 * only holds references: getRoot hands back the bound FrameLayout, and TABCHECKOUT points at that
 * same object. A binding belongs to one inflated tree, so a new tree needs a new bind call.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget;
import br.com.evvirex.petz.view.modules.CouponDiscountModule;
import br.com.evvirex.petz.view.modules.DeliveryTimeModule;
import br.com.evvirex.petz.view.modules.NewCreditCardModule;
import br.com.evvirex.petz.view.modules.PickupAtStoreModule;
import br.com.evvirex.petz.view.modules.PickupStoreDiscountModule;
import br.com.evvirex.petz.view.modules.PickupStoreWidget;
import br.com.evvirex.petz.view.modules.ProductItemsModule;
import br.com.evvirex.petz.view.modules.SavedCreditCardModule;
import br.com.evvirex.petz.view.modules.ShipmentValueModule;
import br.com.evvirex.petz.view.modules.SubscriptionDiscountModule;
import br.com.evvirex.petz.view.modules.TotalDiscountModule;
import br.com.evvirex.petz.view.modules.TotalPriceModule;

public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the very same object as rootView, because bind passes rootView_ for both constructor
   * slots. Changing its visibility, padding or children therefore changes the view that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout TABCHECKOUT;

  @NonNull
  public final RelativeLayout becomeSubscriberFloatLayout;

  @NonNull
  public final TextView becomeSubscriberFloatLayoutSubtitle;

  @NonNull
  public final TextView becomeSubscriberFloatLayoutTitle;

  /**
   * boleto1, boleto2 and boleto3 are three separate TextViews, each with its own id and its own
   * null check in bind. Removing one from the layout makes bind fail even if the others are
   * present.
   */
  @NonNull
  public final TextView boleto1;

  @NonNull
  public final TextView boleto2;

  @NonNull
  public final TextView boleto3;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clFooterContent;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clSummaryPickupStoreTime;

  @NonNull
  public final TextView clSummaryPickupStoreTimeLabel;

  /**
   * Custom view types such as this one are stored as they are found. If the view under that id in
   * the layout is of another class, bind fails at the assignment with a ClassCastException rather
   * than with the missing-view message.
   */
  @NonNull
  public final CouponDiscountModule couponDiscount;

  @NonNull
  public final DeliveryTimeModule deliveryTime;

  @NonNull
  public final ImageView ivBoleto;

  @NonNull
  public final ImageView ivCreditCart;

  @NonNull
  public final ImageView ivCreditCartArrowUp;

  @NonNull
  public final ImageView ivSavedCreditCardList1;

  @NonNull
  public final ImageView ivSavedCreditCardList2;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final NewCreditCardModule layoutNewCreditCard;

  @NonNull
  public final SavedCreditCardModule layoutSavedCreditCard;

  @NonNull
  public final LinearLayout llBoleto;

  @NonNull
  public final LinearLayout llBoletoLayout;

  @NonNull
  public final LinearLayout llCreditCard;

  @NonNull
  public final LinearLayout llDivider1Subscription;

  @NonNull
  public final LinearLayout llFooterTotal;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llScrollContainer;

  @NonNull
  public final LinearLayout llSubscriptionActive;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final LinearLayout llTotalItems;

  @NonNull
  public final LinearLayout llTotalValue;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final PickupAtStoreModule pickupAtStore;

  @NonNull
  public final PickupStoreDiscountModule pickupStoreDiscount;

  @NonNull
  public final ProductItemsModule productItems;

  @NonNull
  public final RelativeLayout rlBillingFrequence;

  @NonNull
  public final RelativeLayout rlBlocker;

  @NonNull
  public final RelativeLayout rlBoletoWrapper;

  @NonNull
  public final RelativeLayout rlBtnFinishCheckout;

  @NonNull
  public final RelativeLayout rlCreditCardList;

  @NonNull
  public final RelativeLayout rlCreditCardRootWrapper;

  @NonNull
  public final RelativeLayout rlCreditCardWrapper;

  @NonNull
  public final RelativeLayout rlDivider3;

  @NonNull
  public final RelativeLayout rlDividerSummary1;

  @NonNull
  public final RelativeLayout rlSubscriptionContainer;

  @NonNull
  public final RelativeLayout rlVoucherWrapper;

  /**
   * The binding only stores this list. Nothing here sets an adapter or layout manager on it, so
   * whatever uses the binding has to do that before the list can show items.
   */
  @NonNull
  public final RecyclerView rvCreditCartList;

  @NonNull
  public final ShipmentValueModule shipmentValue;

  @NonNull
  public final PickupStoreWidget storeWidget;

  @NonNull
  public final SubscriptionDiscountModule subscriptionDiscount;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final ScrollView svCheckout;

  @NonNull
  public final TotalDiscountModule totalDiscount;

  @NonNull
  public final TotalPriceModule totalPrice;

  @NonNull
  public final TextView tvBillingFrequency;

  @NonNull
  public final TextView tvBoletoTitle;

  @NonNull
  public final TextView tvCreditCardListTitle;

  @NonNull
  public final TextView tvCreditCardTitle;

  @NonNull
  public final TextView tvDisclaimerSubscriptionActive;

  @NonNull
  public final TextView tvExpectedDeliveryDate;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvPaymentChoice;

  @NonNull
  public final TextView tvSummaryPickupStoreTimeName;

  @NonNull
  public final TextView tvTotalItems;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUndoSubscription;

  @NonNull
  public final TextView tvVoucherTitle;

  /**
   * This is the last field, matching the last constructor parameter and the last lookup in bind. A
   * new view added after it must be appended in all three places at the same position.
   */
  @NonNull
  public final AddressWidget userAddressCheckout;

  private FragmentCheckoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout TABCHECKOUT,
      @NonNull RelativeLayout becomeSubscriberFloatLayout,
      @NonNull TextView becomeSubscriberFloatLayoutSubtitle,
      @NonNull TextView becomeSubscriberFloatLayoutTitle, @NonNull TextView boleto1,
      @NonNull TextView boleto2, @NonNull TextView boleto3, @NonNull ConstraintLayout clFooter,
      @NonNull ConstraintLayout clFooterContent, @NonNull ConstraintLayout clLoading,
      @NonNull ConstraintLayout clSummaryPickupStoreTime,
      @NonNull TextView clSummaryPickupStoreTimeLabel,
      @NonNull CouponDiscountModule couponDiscount, @NonNull DeliveryTimeModule deliveryTime,
      @NonNull ImageView ivBoleto, @NonNull ImageView ivCreditCart,
      @NonNull ImageView ivCreditCartArrowUp, @NonNull ImageView ivSavedCreditCardList1,
      @NonNull ImageView ivSavedCreditCardList2, @NonNull ImageView ivVoucher,
      @NonNull NewCreditCardModule layoutNewCreditCard,
      @NonNull SavedCreditCardModule layoutSavedCreditCard, @NonNull LinearLayout llBoleto,
      @NonNull LinearLayout llBoletoLayout, @NonNull LinearLayout llCreditCard,
      @NonNull LinearLayout llDivider1Subscription, @NonNull LinearLayout llFooterTotal,
      @NonNull LinearLayout llPaymentMethod, @NonNull LinearLayout llScrollContainer,
      @NonNull LinearLayout llSubscriptionActive, @NonNull LinearLayout llSummary,
      @NonNull LinearLayout llTotalItems, @NonNull LinearLayout llTotalValue,
      @NonNull LinearLayout llVoucher, @NonNull PickupAtStoreModule pickupAtStore,
      @NonNull PickupStoreDiscountModule pickupStoreDiscount,
      @NonNull ProductItemsModule productItems, @NonNull RelativeLayout rlBillingFrequence,
      @NonNull RelativeLayout rlBlocker, @NonNull RelativeLayout rlBoletoWrapper,
      @NonNull RelativeLayout rlBtnFinishCheckout, @NonNull RelativeLayout rlCreditCardList,
      @NonNull RelativeLayout rlCreditCardRootWrapper, @NonNull RelativeLayout rlCreditCardWrapper,
      @NonNull RelativeLayout rlDivider3, @NonNull RelativeLayout rlDividerSummary1,
      @NonNull RelativeLayout rlSubscriptionContainer, @NonNull RelativeLayout rlVoucherWrapper,
      @NonNull RecyclerView rvCreditCartList, @NonNull ShipmentValueModule shipmentValue,
      @NonNull PickupStoreWidget storeWidget,
      @NonNull SubscriptionDiscountModule subscriptionDiscount,
      @NonNull TextView subscriptionTitle, @NonNull ScrollView svCheckout,
      @NonNull TotalDiscountModule totalDiscount, @NonNull TotalPriceModule totalPrice,
      @NonNull TextView tvBillingFrequency, @NonNull TextView tvBoletoTitle,
      @NonNull TextView tvCreditCardListTitle, @NonNull TextView tvCreditCardTitle,
      @NonNull TextView tvDisclaimerSubscriptionActive, @NonNull TextView tvExpectedDeliveryDate,
      @NonNull TextView tvOrderSummary, @NonNull TextView tvPaymentChoice,
      @NonNull TextView tvSummaryPickupStoreTimeName, @NonNull TextView tvTotalItems,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUndoSubscription,
      @NonNull TextView tvVoucherTitle, @NonNull AddressWidget userAddressCheckout) {
    // The assignments do not depend on each other, so their order has no effect. Each field is
    // written exactly once, here, and never reassigned, because all of them are final.
    this.rootView = rootView;
    this.TABCHECKOUT = TABCHECKOUT;
    this.becomeSubscriberFloatLayout = becomeSubscriberFloatLayout;
    this.becomeSubscriberFloatLayoutSubtitle = becomeSubscriberFloatLayoutSubtitle;
    this.becomeSubscriberFloatLayoutTitle = becomeSubscriberFloatLayoutTitle;
    this.boleto1 = boleto1;
    this.boleto2 = boleto2;
    this.boleto3 = boleto3;
    this.clFooter = clFooter;
    this.clFooterContent = clFooterContent;
    this.clLoading = clLoading;
    this.clSummaryPickupStoreTime = clSummaryPickupStoreTime;
    this.clSummaryPickupStoreTimeLabel = clSummaryPickupStoreTimeLabel;
    this.couponDiscount = couponDiscount;
    this.deliveryTime = deliveryTime;
    this.ivBoleto = ivBoleto;
    this.ivCreditCart = ivCreditCart;
    this.ivCreditCartArrowUp = ivCreditCartArrowUp;
    this.ivSavedCreditCardList1 = ivSavedCreditCardList1;
    this.ivSavedCreditCardList2 = ivSavedCreditCardList2;
    this.ivVoucher = ivVoucher;
    this.layoutNewCreditCard = layoutNewCreditCard;
    this.layoutSavedCreditCard = layoutSavedCreditCard;
    this.llBoleto = llBoleto;
    this.llBoletoLayout = llBoletoLayout;
    this.llCreditCard = llCreditCard;
    this.llDivider1Subscription = llDivider1Subscription;
    this.llFooterTotal = llFooterTotal;
    this.llPaymentMethod = llPaymentMethod;
    this.llScrollContainer = llScrollContainer;
    this.llSubscriptionActive = llSubscriptionActive;
    this.llSummary = llSummary;
    this.llTotalItems = llTotalItems;
    this.llTotalValue = llTotalValue;
    this.llVoucher = llVoucher;
    this.pickupAtStore = pickupAtStore;
    this.pickupStoreDiscount = pickupStoreDiscount;
    this.productItems = productItems;
    this.rlBillingFrequence = rlBillingFrequence;
    this.rlBlocker = rlBlocker;
    this.rlBoletoWrapper = rlBoletoWrapper;
    this.rlBtnFinishCheckout = rlBtnFinishCheckout;
    this.rlCreditCardList = rlCreditCardList;
    this.rlCreditCardRootWrapper = rlCreditCardRootWrapper;
    this.rlCreditCardWrapper = rlCreditCardWrapper;
    this.rlDivider3 = rlDivider3;
    this.rlDividerSummary1 = rlDividerSummary1;
    this.rlSubscriptionContainer = rlSubscriptionContainer;
    this.rlVoucherWrapper = rlVoucherWrapper;
    this.rvCreditCartList = rvCreditCartList;
    this.shipmentValue = shipmentValue;
    this.storeWidget = storeWidget;
    this.subscriptionDiscount = subscriptionDiscount;
    this.subscriptionTitle = subscriptionTitle;
    this.svCheckout = svCheckout;
    this.totalDiscount = totalDiscount;
    this.totalPrice = totalPrice;
    this.tvBillingFrequency = tvBillingFrequency;
    this.tvBoletoTitle = tvBoletoTitle;
    this.tvCreditCardListTitle = tvCreditCardListTitle;
    this.tvCreditCardTitle = tvCreditCardTitle;
    this.tvDisclaimerSubscriptionActive = tvDisclaimerSubscriptionActive;
    this.tvExpectedDeliveryDate = tvExpectedDeliveryDate;
    this.tvOrderSummary = tvOrderSummary;
    this.tvPaymentChoice = tvPaymentChoice;
    this.tvSummaryPickupStoreTimeName = tvSummaryPickupStoreTimeName;
    this.tvTotalItems = tvTotalItems;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUndoSubscription = tvUndoSubscription;
    this.tvVoucherTitle = tvVoucherTitle;
    this.userAddressCheckout = userAddressCheckout;
  }

  /**
   * The override returns FrameLayout where ViewBinding declares View. Callers holding this
   * concrete type get the narrower type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This returns the stored reference with no lookup, so repeated calls give the same instance.
    return rootView;
  }

  /**
   * This is a shortcut for a detached tree. Because no parent is given, the inflater cannot turn
   * the root's layout_width and layout_height attributes into LayoutParams. The caller has to
   * supply layout params when adding the root somewhere.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null together with false never reaches the addView branch, so the missing parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * This overload inflates the checkout layout and binds it. When attachToParent is true, parent
   * must be non-null.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when the caller wants the view attached. With
    // true, LayoutInflater returns the parent instead of the inflated root, and bind would then
    // search from the wrong view. Passing parent still lets the inflater build LayoutParams suited
    // to the parent's type.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    // If attachToParent is true and parent is null, the next line throws a NullPointerException
    // before any binding happens.
    if (attachToParent) {
      // The root is added to the parent before bind runs. Lookups still start at root, so views
      // elsewhere in the parent are never matched.
      parent.addView(root);
    }
    // Everything below is the same work bind does for a tree inflated elsewhere.
    return bind(root);
  }

  /**
   * Each findViewById searches the given view and its descendants and returns the first view with
   * that id. If an id appears twice in the layout, this field gets the first one found. The
   * generic return type is taken from the local variable it is assigned to. A view of the wrong
   * class therefore fails at that assignment with a ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The normal path leaves the block by the return at its end. Any break skips that return and
    // falls through to the throw below, with id still holding the value set just before the failed
    // lookup. Trace: if boleto2 is absent, the first lookups succeed, id becomes R.id.boleto2,
    // findViewById returns null, and the break jumps to the getResourceName call with that id.
    missingId: {
      // This cast runs before any lookup. A root that is not a FrameLayout fails here with a
      // ClassCastException, and is never reported as a missing id.
      FrameLayout rootView_ = (FrameLayout) rootView;

      // The root layout itself serves as the checkout tab container.
      FrameLayout TABCHECKOUT = rootView_;

      // id must be assigned before each lookup, not after it. Otherwise a failed lookup would
      // break out while id still held the previous, successful id, and the message would name the
      // wrong view.
      id = br.com.petz.R.id.becomeSubscriberFloatLayout;
      // The lookup uses the View parameter rootView rather than the cast rootView_. Both refer to
      // the same object, so the search is identical.
      RelativeLayout becomeSubscriberFloatLayout = rootView.findViewById(id);
      if (becomeSubscriberFloatLayout == null) {
        break missingId;
      }

      // The lookups run in the same order as the constructor parameters. When several views are
      // missing, only the first one in this order is reported. After the missing one is restored,
      // a later one can fail on the next run.
      id = br.com.petz.R.id.becomeSubscriberFloatLayoutSubtitle;
      TextView becomeSubscriberFloatLayoutSubtitle = rootView.findViewById(id);
      if (becomeSubscriberFloatLayoutSubtitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.becomeSubscriberFloatLayoutTitle;
      TextView becomeSubscriberFloatLayoutTitle = rootView.findViewById(id);
      if (becomeSubscriberFloatLayoutTitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.boleto1;
      TextView boleto1 = rootView.findViewById(id);
      if (boleto1 == null) {
        break missingId;
      }

      id = R.id.boleto2;
      TextView boleto2 = rootView.findViewById(id);
      if (boleto2 == null) {
        break missingId;
      }

      id = R.id.boleto3;
      TextView boleto3 = rootView.findViewById(id);
      if (boleto3 == null) {
        break missingId;
      }

      // This footer container and the footer content checked next are separate ids, so both must
      // exist in the layout even though one may sit inside the other.
      id = br.com.petz.R.id.cl_footer;
      ConstraintLayout clFooter = rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.cl_footer_content;
      ConstraintLayout clFooterContent = rootView.findViewById(id);
      if (clFooterContent == null) {
        break missingId;
      }

      id = br.com.petz.R.id.cl_loading;
      ConstraintLayout clLoading = rootView.findViewById(id);
      if (clLoading == null) {
        break missingId;
      }

      id = br.com.petz.R.id.cl_summary_pickup_store_time;
      ConstraintLayout clSummaryPickupStoreTime = rootView.findViewById(id);
      if (clSummaryPickupStoreTime == null) {
        break missingId;
      }

      id = R.id.cl_summary_pickup_store_time_label;
      TextView clSummaryPickupStoreTimeLabel = rootView.findViewById(id);
      if (clSummaryPickupStoreTimeLabel == null) {
        break missingId;
      }

      id = br.com.petz.R.id.coupon_discount;
      CouponDiscountModule couponDiscount = rootView.findViewById(id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = br.com.petz.R.id.delivery_time;
      DeliveryTimeModule deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_boleto;
      ImageView ivBoleto = rootView.findViewById(id);
      if (ivBoleto == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_credit_cart;
      ImageView ivCreditCart = rootView.findViewById(id);
      if (ivCreditCart == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_credit_cart_arrow_up;
      ImageView ivCreditCartArrowUp = rootView.findViewById(id);
      if (ivCreditCartArrowUp == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_saved_credit_card_list_1;
      ImageView ivSavedCreditCardList1 = rootView.findViewById(id);
      if (ivSavedCreditCardList1 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_saved_credit_card_list_2;
      ImageView ivSavedCreditCardList2 = rootView.findViewById(id);
      if (ivSavedCreditCardList2 == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = rootView.findViewById(id);
      if (ivVoucher == null) {
        break missingId;
      }

      // Only this lookup's result is checked here. Whatever happens inside this module's own views
      // is outside what bind inspects.
      id = br.com.petz.R.id.layout_new_credit_card;
      NewCreditCardModule layoutNewCreditCard = rootView.findViewById(id);
      if (layoutNewCreditCard == null) {
        break missingId;
      }

      id = br.com.petz.R.id.layout_saved_credit_card;
      SavedCreditCardModule layoutSavedCreditCard = rootView.findViewById(id);
      if (layoutSavedCreditCard == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ll_boleto;
      LinearLayout llBoleto = rootView.findViewById(id);
      if (llBoleto == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ll_boleto_layout;
      LinearLayout llBoletoLayout = rootView.findViewById(id);
      if (llBoletoLayout == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ll_credit_card;
      LinearLayout llCreditCard = rootView.findViewById(id);
      if (llCreditCard == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ll_divider1_subscription;
      LinearLayout llDivider1Subscription = rootView.findViewById(id);
      if (llDivider1Subscription == null) {
        break missingId;
      }

      id = R.id.ll_footer_total;
      LinearLayout llFooterTotal = rootView.findViewById(id);
      if (llFooterTotal == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ll_payment_method;
      LinearLayout llPaymentMethod = rootView.findViewById(id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_scroll_container;
      LinearLayout llScrollContainer = rootView.findViewById(id);
      if (llScrollContainer == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ll_subscription_active;
      LinearLayout llSubscriptionActive = rootView.findViewById(id);
      if (llSubscriptionActive == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ll_summary;
      LinearLayout llSummary = rootView.findViewById(id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.ll_total_items;
      LinearLayout llTotalItems = rootView.findViewById(id);
      if (llTotalItems == null) {
        break missingId;
      }

      id = R.id.ll_total_value;
      LinearLayout llTotalValue = rootView.findViewById(id);
      if (llTotalValue == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ll_voucher;
      LinearLayout llVoucher = rootView.findViewById(id);
      if (llVoucher == null) {
        break missingId;
      }

      id = br.com.petz.R.id.pickup_at_store;
      PickupAtStoreModule pickupAtStore = rootView.findViewById(id);
      if (pickupAtStore == null) {
        break missingId;
      }

      id = br.com.petz.R.id.pickup_store_discount;
      PickupStoreDiscountModule pickupStoreDiscount = rootView.findViewById(id);
      if (pickupStoreDiscount == null) {
        break missingId;
      }

      id = br.com.petz.R.id.product_items;
      ProductItemsModule productItems = rootView.findViewById(id);
      if (productItems == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_billing_frequence;
      RelativeLayout rlBillingFrequence = rootView.findViewById(id);
      if (rlBillingFrequence == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_blocker;
      RelativeLayout rlBlocker = rootView.findViewById(id);
      if (rlBlocker == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_boleto_wrapper;
      RelativeLayout rlBoletoWrapper = rootView.findViewById(id);
      if (rlBoletoWrapper == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_btn_finish_checkout;
      RelativeLayout rlBtnFinishCheckout = rootView.findViewById(id);
      if (rlBtnFinishCheckout == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_credit_card_list;
      RelativeLayout rlCreditCardList = rootView.findViewById(id);
      if (rlCreditCardList == null) {
        break missingId;
      }

      id = R.id.rl_credit_card_root_wrapper;
      RelativeLayout rlCreditCardRootWrapper = rootView.findViewById(id);
      if (rlCreditCardRootWrapper == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_credit_card_wrapper;
      RelativeLayout rlCreditCardWrapper = rootView.findViewById(id);
      if (rlCreditCardWrapper == null) {
        break missingId;
      }

      id = R.id.rl_divider_3;
      RelativeLayout rlDivider3 = rootView.findViewById(id);
      if (rlDivider3 == null) {
        break missingId;
      }

      id = R.id.rl_divider_summary1;
      RelativeLayout rlDividerSummary1 = rootView.findViewById(id);
      if (rlDividerSummary1 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_subscription_container;
      RelativeLayout rlSubscriptionContainer = rootView.findViewById(id);
      if (rlSubscriptionContainer == null) {
        break missingId;
      }

      id = R.id.rl_voucher_wrapper;
      RelativeLayout rlVoucherWrapper = rootView.findViewById(id);
      if (rlVoucherWrapper == null) {
        break missingId;
      }

      // The RecyclerView is only located and type-checked here. Its own item views do not exist
      // yet and are not part of this binding.
      id = br.com.petz.R.id.rv_credit_cart_list;
      RecyclerView rvCreditCartList = rootView.findViewById(id);
      if (rvCreditCartList == null) {
        break missingId;
      }

      id = br.com.petz.R.id.shipment_value;
      ShipmentValueModule shipmentValue = rootView.findViewById(id);
      if (shipmentValue == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeWidget;
      PickupStoreWidget storeWidget = rootView.findViewById(id);
      if (storeWidget == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscription_discount;
      SubscriptionDiscountModule subscriptionDiscount = rootView.findViewById(id);
      if (subscriptionDiscount == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionTitle;
      TextView subscriptionTitle = rootView.findViewById(id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      // A ScrollView found here is still searched through for the other ids. findViewById walks
      // the whole subtree, so views nested inside the scroll container are found like any others.
      id = br.com.petz.R.id.sv_checkout;
      ScrollView svCheckout = rootView.findViewById(id);
      if (svCheckout == null) {
        break missingId;
      }

      id = br.com.petz.R.id.total_discount;
      TotalDiscountModule totalDiscount = rootView.findViewById(id);
      if (totalDiscount == null) {
        break missingId;
      }

      id = br.com.petz.R.id.total_price;
      TotalPriceModule totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_billing_frequency;
      TextView tvBillingFrequency = rootView.findViewById(id);
      if (tvBillingFrequency == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_boleto_title;
      TextView tvBoletoTitle = rootView.findViewById(id);
      if (tvBoletoTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_list_title;
      TextView tvCreditCardListTitle = rootView.findViewById(id);
      if (tvCreditCardListTitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_credit_card_title;
      TextView tvCreditCardTitle = rootView.findViewById(id);
      if (tvCreditCardTitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_disclaimer_subscription_active;
      TextView tvDisclaimerSubscriptionActive = rootView.findViewById(id);
      if (tvDisclaimerSubscriptionActive == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_expected_delivery_date;
      TextView tvExpectedDeliveryDate = rootView.findViewById(id);
      if (tvExpectedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_order_summary;
      TextView tvOrderSummary = rootView.findViewById(id);
      if (tvOrderSummary == null) {
        break missingId;
      }

      id = R.id.tv_payment_choice;
      TextView tvPaymentChoice = rootView.findViewById(id);
      if (tvPaymentChoice == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_summary_pickup_store_time_name;
      TextView tvSummaryPickupStoreTimeName = rootView.findViewById(id);
      if (tvSummaryPickupStoreTimeName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_total_items;
      TextView tvTotalItems = rootView.findViewById(id);
      if (tvTotalItems == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_undo_subscription;
      TextView tvUndoSubscription = rootView.findViewById(id);
      if (tvUndoSubscription == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView tvVoucherTitle = rootView.findViewById(id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      // This is the last check. Reaching the next statement means every local in the block is
      // non-null and of its declared type.
      id = br.com.petz.R.id.user_address_checkout;
      AddressWidget userAddressCheckout = rootView.findViewById(id);
      if (userAddressCheckout == null) {
        break missingId;
      }

      // The arguments are positional, and many share a type, such as the TextViews and
      // LinearLayouts. Swapping two of the same type would still compile but store each view in
      // the other's field. The order must mirror the constructor's parameter list exactly.
      return new FragmentCheckoutBinding(rootView_, TABCHECKOUT,
          becomeSubscriberFloatLayout, becomeSubscriberFloatLayoutSubtitle,
          becomeSubscriberFloatLayoutTitle, boleto1, boleto2, boleto3, clFooter, clFooterContent,
          clLoading, clSummaryPickupStoreTime, clSummaryPickupStoreTimeLabel, couponDiscount,
          deliveryTime, ivBoleto, ivCreditCart, ivCreditCartArrowUp, ivSavedCreditCardList1,
          ivSavedCreditCardList2, ivVoucher, layoutNewCreditCard, layoutSavedCreditCard, llBoleto,
          llBoletoLayout, llCreditCard, llDivider1Subscription, llFooterTotal, llPaymentMethod,
          llScrollContainer, llSubscriptionActive, llSummary, llTotalItems, llTotalValue, llVoucher,
          pickupAtStore, pickupStoreDiscount, productItems, rlBillingFrequence, rlBlocker,
          rlBoletoWrapper, rlBtnFinishCheckout, rlCreditCardList, rlCreditCardRootWrapper,
          rlCreditCardWrapper, rlDivider3, rlDividerSummary1, rlSubscriptionContainer,
          rlVoucherWrapper, rvCreditCartList, shipmentValue, storeWidget, subscriptionDiscount,
          subscriptionTitle, svCheckout, totalDiscount, totalPrice, tvBillingFrequency,
          tvBoletoTitle, tvCreditCardListTitle, tvCreditCardTitle, tvDisclaimerSubscriptionActive,
          tvExpectedDeliveryDate, tvOrderSummary, tvPaymentChoice, tvSummaryPickupStoreTimeName,
          tvTotalItems, tvTotalPrice, tvUndoSubscription, tvVoucherTitle, userAddressCheckout);
    }
    // This is reached only through a break, so id is the resource id whose lookup returned null.
    // getResourceName turns the integer into its package, type and entry name for the message. If
    // the integer is not a known resource, this call throws Resources.NotFoundException instead of
    // the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, with the resource name appended to a fixed
    // prefix. concat is safe here because getResourceName either returns a string or has already
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

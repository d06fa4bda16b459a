/*
 * Drives the checkout payment screen: it turns a ShoppingCart into summary rows on the view and
 * passes repository callbacks on to it. A checkout starts in doCheckout, which locks the back
 * button, shows progress and sets the checking-out flag before handing the cart id to the
 * repository with this presenter as the callback target. The outcome callbacks (success, failure,
 * stock or coupon change, error, token logout) clear that flag again. onGetShoppingCart either
 * stops on a stock alert or resumes through continueCheckout. updateCheckoutViews redraws the
 * summary and is called from prepareFragment and onDeleteSubscription.
 */
package br.com.evvirex.petz.presenter;

import android.text.SpannableString;

import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager;
import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.checkout.PaymentType;
import br.com.evvirex.petz.model.checkout.result.CheckoutResult;
import br.com.evvirex.petz.model.creditcard.pojo.CreditCard;
import br.com.evvirex.petz.model.creditcard.result.CreditCardResult;
import br.com.evvirex.petz.model.order.pojo.Order;
import br.com.evvirex.petz.model.payment.request.PaymentRequest;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.subscription.model.ShippingOption;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Every repository call here passes this as the callback, so the Interaction overrides below run
 * when those requests finish.
 */
public class CheckoutPresenter extends BasePresenter<CheckoutContract.View, MyRepository> implements CheckoutContract.Interaction {

    public CheckoutPresenter(CheckoutContract.View view, MyRepository myRepository) {
        super(view, myRepository);
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        // Clears the checking-out flag that doCheckout set, so the view no longer treats a
        // checkout as running after the forced logout.
        mView.doTokenLogout();
        mView.setIsCheckingOut(false);
    }

    @Override
    public void onCheckoutSuccess(Order order) {
        Timber.d("onCheckoutSuccess: ");
        // The order is stored on the view before the flag is cleared and the success screen is
        // shown, so the order is already kept when onCheckoutSuccess runs.
        mView.storeOrder(order);
        mView.setIsCheckingOut(false);
        mView.onCheckoutSuccess(order);
    }

    @Override
    public void onCheckoutUnSuccess(CheckoutResult checkoutResult) {
        Timber.d("onCheckoutUnSuccess: ");
        // Undoes the progress and the checking-out flag from doCheckout before the view shows why
        // the checkout failed.
        mView.hideLoading();
        mView.setIsCheckingOut(false);
        mView.onCheckoutUnSuccess(checkoutResult);
    }

    @Override
    public void onLoadSavedCards(List<CreditCard> creditCards) {
        Timber.d("onLoadSavedCards: ");
        mView.hideLoading();
        mView.onLoadSavedCards(creditCards);
    }

    @Override
    public void onGetCreditCardUnSuccess(CreditCardResult creditCardResult) {
        Timber.d("onGetCreditCardUnSuccess: ");
        mView.hideLoading();
        // Calls blockBoleto(false) when loading the cards fails. prepareFragment sets the same
        // flag from the cart's subscription state.
        mView.blockBoleto(false);
        mView.onGetCreditCardUnSuccess(creditCardResult);
    }

    @Override
    public void deleteLocalShoppingCart() {
        Timber.d("deleteLocalShoppingCart: ");
        mView.deleteLocalShoppingCart();
    }

    @Override
    public void onDeleteSubscription(ShoppingCart shoppingCart) {
        Timber.d("onDeleteSubscription: ");
        // The view gets the returned cart and the subscription is switched off first. After the
        // spinners are reset, updateCheckoutViews redraws the summary from that same cart and ends
        // with its own hideLoading and showSummary.
        mView.updateShoppingCart(shoppingCart);
        mView.showActiveSubscription(false);
        mView.onDeleteSubscription(shoppingCart);
        mView.hideLoading();
        mView.resetSpinners();
        updateCheckoutViews(shoppingCart);
    }

    @Override
    public void onGetShoppingCart(ShoppingCart mShoppingCart, PaymentRequest paymentRequest) {
        Timber.d("onGetShoppingCart: ");
        // The null check comes before the == 1 comparison because getStock can return null, and
        // comparing a null wrapper with 1 would fail on unboxing. A null stock, or any value other
        // than 1, goes on to continueCheckout.
        if (mShoppingCart.getStock() != null && mShoppingCart.getStock() == 1){
            // Stock alert path: it undoes the UI steps of doCheckout (progress, flag, back-button
            // lock, hidden float layout) and shows the cart as the server returned it.
            mView.hideLoading();
            mView.setIsCheckingOut(false);
            mView.blockBackButton(false);
            mView.showSubscriptionFloatLayout(true);
            mView.updateShoppingCart(mShoppingCart);
            mView.showStockAlert();
        }else{
            // Resumes the checkout with the id of the cart just returned. The progress and locks
            // from doCheckout are still in effect.
            continueCheckout(mShoppingCart.getShoppingCartId(), paymentRequest);
        }
    }

    @Override
    public void onStockChanged(String message) {
        Timber.d("onStockChanged: ");
        mView.hideLoading();
        mView.setIsCheckingOut(false);
        mView.onStockChanged(message);
    }

    @Override
    public void goToShoppingCart(ShoppingCart mShoppingCart) {
        Timber.d("goToShoppingCart: ");
        mView.hideLoading();
        mView.goToShoppingCart(mShoppingCart);
    }

    @Override
    public void onCouponChanged(String message) {
        Timber.d("onCouponChanged: ");
        mView.hideLoading();
        mView.setIsCheckingOut(false);
        mView.onCouponChanged(message);
    }

    @Override
    public void error(RestError mRestError) {
        // Logs the error text and then clears loading and the checking-out flag, so a failed
        // request never leaves the screen blocked.
        Timber.e("error: %s", mRestError.getError());
        mView.hideLoading();
        mView.setIsCheckingOut(false);
        mView.error(mRestError);
    }

    @Override
    public void onPaymentTypeSuccess(List<PaymentType> paymentTypeList) {
        // Collects the type of each inactive payment type and ignores active ones. For entries A
        // (active) and B (inactive), the view receives a one-element list holding B's type.
        List<String> disableTypeList = new ArrayList<>();
        for(int index = 0; index < paymentTypeList.size(); index++) {
            if(!paymentTypeList.get(index).getActive())
                disableTypeList.add(paymentTypeList.get(index).getType());
        }
        mView.onPaymentTypesSuccess(disableTypeList);
    }

    /**
     * Redraws the whole checkout summary. The summary stays hidden while each helper sets its row,
     * and the order of the calls is the order in which the view receives them. A null cart skips
     * all rows, reports an error with code -999 to the view and logs an analytics event.
     */
    public void updateCheckoutViews(ShoppingCart mShoppingCart) {
        if (mShoppingCart != null){
            mView.hideSummary();

            // updateProductItems does not check for null itself; the null check at the top of this
            // method is what protects it.
            updateProductItems(mShoppingCart);
            updateSubscriptionDiscount(mShoppingCart);
            updateCouponDiscount(mShoppingCart);
            updateShipmentValue(mShoppingCart);
            updatePickupStoreDiscount(mShoppingCart);
            updatePickupAtStore(mShoppingCart);
            updateTotalDiscount(mShoppingCart);
            updateTotalPrice(mShoppingCart);
            updateFooterItemsQty(mShoppingCart);
            updateFooterTotalPrice(mShoppingCart);
            updateDeliveryTime(mShoppingCart);
            mView.updatePickupStoreTimeView(mShoppingCart);
            mView.updatePickupStoreAddressView(mShoppingCart);
            mView.updateBillingFrequency(mShoppingCart);
            mView.updateExpectedDeliveryDate(AppUtils.formatExpectedDeliveryDate(mShoppingCart.getExpectedDeliveryDate()));
            updateUserAddress(mShoppingCart);
            mView.updateInstallments(mShoppingCart.getInstallments(), mShoppingCart.getInstallmentValue());
            updateCouponView(mShoppingCart);


            mView.hideLoading();
            mView.showSummary();
        }else {
            // The -999 values are passed as both numeric fields of RestError, so this case can be
            // told apart from server errors.
            mView.error(new RestError(-999, -999, "Carrinho nulo"));
            FirebaseAnalyticsManager.logShoppingCartNullEvent();
        }
    }

    /**
     * Chooses the delivery-time text from the cart's shipping type. Only the "scheduled" case
     * reads the cart's own date and window; pickup, express and economic read the ShippingOption
     * that AppUtils.findShippingOption picks for the cart.
     */
    private void updateDeliveryTime(ShoppingCart mShoppingCart) {
        Timber.d("updateDeliveryTime: ");
        // The null check must stay: a switch on a null String throws, and with no shipping type
        // nothing is drawn.
        if (mShoppingCart.getShipping() != null){
            SpannableString shippingOption = new SpannableString("Erro");
            SpannableString result = new SpannableString("Erro");
            ShippingOption shippingObjet = AppUtils.findShippingOption(mShoppingCart);
            BigDecimal deliveryDay;
            String shippingType = mShoppingCart.getShipping();

            switch (shippingType) {
                case "scheduled":
                    mView.updateScheduleDeliveryTimeView(true, mShoppingCart.getExpectedDeliveryDate(), mShoppingCart.getExpectedDeliveryWindow());
                    break;
                case "pickup":
                    // Pickup text is the option's delivery term followed by its unit, joined by a
                    // space. It is passed with false as the first argument, while express and
                    // economic pass true.
                    shippingOption = new SpannableString(shippingObjet.getDeliveryTerm() +" "+shippingObjet.getDeliveryTermUnit());
                    mView.updateDeliveryTimeView(false, shippingOption);
                    break;
                case "express":
                    // Express uses the deadline description only when both the deadline and its
                    // description are set. Otherwise it falls back to the decimal delivery time
                    // or, when that is null, to a BigDecimal built from getDeliveryTime.
                    if (shippingObjet.getDeadline() != null && shippingObjet.getDeadlineDescription() != null){
                        result = new SpannableString(shippingObjet.getDeadlineDescription());
                    }else{
                        deliveryDay = shippingObjet.getDeliveryTimeDecimal() != null ? shippingObjet.getDeliveryTimeDecimal() : new BigDecimal(shippingObjet.getDeliveryTime());
                        result = AppUtils.formatExpressDeliveryTime(deliveryDay, "express");
                    }
                    mView.updateDeliveryTimeView(true, result);
                    break;
                case "economic":
                    // Economic text also gets whether the cart offers an express option, as
                    // AppUtils.findIfExpressDeliverExists reports.
                    result =  AppUtils.formatEconomicDeliveryTime("economic", shippingObjet.getDeliveryTime(), AppUtils.findIfExpressDeliverExists(mShoppingCart));
                    mView.updateDeliveryTimeView(true, result);
                    break;
                default:
                    // An unknown shipping type blanks the delivery text and hides the summary.
                    mView.updateDeliveryTimeView(false, new SpannableString(""));
                    mView.hideSummary();
                    break;
            }
        }
    }

    private void updateUserAddress(ShoppingCart mShoppingCart) {
        Timber.d("updateUserAddress: ");
        // The address row is shown only when the cart has a shipping address with an id and a
        // shipping type other than pickup. This check compares the type without trimming, while
        // the pickup checks in the other helpers trim it first. Otherwise blank strings are passed
        // with false.
        if (mShoppingCart != null && mShoppingCart.getShippingAddress() != null && mShoppingCart.getShippingAddress().getId() != null && mShoppingCart.getShipping()!= null && !mShoppingCart.getShipping().equals("pickup")){
            mView.updateUserAddress(true, mShoppingCart.getShippingAddress());
        }else{
            mView.updateUserAddress(false, "", "","","","");
        }
    }

    private void updateFooterTotalPrice(ShoppingCart mShoppingCart) {
        Timber.d("updateFooterTotalPrice: ");
        // A total of zero still updates the footer because the test is >= 0. When the total is
        // null or negative no call is made, so the footer keeps its earlier text; updateTotalPrice
        // hides its row in that case instead.
        if (mShoppingCart != null && mShoppingCart.getTotal()!= null && mShoppingCart.getTotal().doubleValue() >= 0){
            String price = AppUtils.formatBigDecimalNumber(mShoppingCart.getTotal());
            mView.updateFooterTotalPrice(price);
        }
    }

    private void updateFooterItemsQty(ShoppingCart mShoppingCart) {
        Timber.d("updateFooterItemsQty: ");
        if (mShoppingCart != null && mShoppingCart.getItems() != null && mShoppingCart.getItems().size() > 0){
            String qty;
            int totalQty = AppUtils.calculateQtyOftems(mShoppingCart.getItems());
            // Picks singular or plural from the summed quantity: a total of 1 gives "(1 item)" and
            // 3 gives "(3 itens)".
            if (totalQty > 1){
                qty = String.format("(%d itens)",totalQty);
            }else {
                qty = String.format("(%d item)",totalQty);
            }
            mView.updateFooterItemsQty(qty);
        }
    }

    private void updateTotalPrice(ShoppingCart mShoppingCart) {
        Timber.d("updateTotalPrice: ");
        if (mShoppingCart != null && mShoppingCart.getTotal() != null && mShoppingCart.getTotal().doubleValue() >= 0){
            // Amounts in the summary read as the currency, a space and the number as
            // AppUtils.formatBigDecimalNumber formats it.
            String totalPrice = String.format("%s %s",mShoppingCart.getCurrency(), AppUtils.formatBigDecimalNumber(mShoppingCart.getTotal()));
            mView.updateTotalPrice(true, "Total", totalPrice);
        }else {
            mView.updateTotalPrice(false, "", "");
        }
    }

    private void updateTotalDiscount(ShoppingCart mShoppingCart) {
        Timber.d("updateTotalDiscount: ");
        // The discount row appears only for a strictly positive discount, so a zero discount hides
        // it.
        if (mShoppingCart != null && mShoppingCart.getDiscount() !=  null && mShoppingCart.getDiscount().doubleValue() > 0){
            String totalDiscount = String.format("%s %s",mShoppingCart.getCurrency(), AppUtils.formatBigDecimalNumber(mShoppingCart.getDiscount()));
            mView.updateTotalDiscount(true, "Total de descontos",  totalDiscount);
        }else {
            mView.updateTotalDiscount(false, "", "");
        }
    }

    private void updatePickupAtStore(ShoppingCart mShoppingCart) {
        Timber.d("updatePickupAtStore: ");
        // Pickup is shown only when the trimmed shipping type is "pickup" and both a shipping
        // address and a store id are present. The price label is always "Grátis".
        if (mShoppingCart != null && mShoppingCart.getShipping() != null && mShoppingCart.getShipping().trim().equals("pickup") && mShoppingCart.getShippingAddress() != null && mShoppingCart.getStoreId() != null){
            String shippingPrice = "Grátis";
            String pickupStoreName = mShoppingCart.getStoreName();
            mView.updatePickupAtStore(true, "Retire na loja", pickupStoreName, shippingPrice);
        }else{
            mView.updatePickupAtStore(false, "", "", "");
        }
    }

    private void updatePickupStoreDiscount(ShoppingCart mShoppingCart) {
        Timber.d("updatePickupStoreDiscount: ");
        if (mShoppingCart != null && mShoppingCart.getShipping() != null && mShoppingCart.getShipping().trim().equals("pickup") && mShoppingCart.getPickupDiscount() != null && mShoppingCart.getPickupDiscount().doubleValue() > 0){
            String discount = String.format("%s %s",mShoppingCart.getCurrency(), AppUtils.formatBigDecimalNumber(mShoppingCart.getPickupDiscount()));
            mView.updatePickupStoreDiscount(true, "Desconto de retirada em loja", discount );
        }else {
            mView.updatePickupStoreDiscount(false, "", "");
        }
    }

    private void updateShipmentValue(ShoppingCart mShoppingCart) {
        Timber.d("updateShipmentValue: ");
        // For non-pickup shipping with a zip code and at least one option, the loop looks for the
        // option whose trimmed name equals the trimmed shipping type. The first match sets the row
        // and stops the loop. If no option matches, no call is made and the row keeps its earlier
        // values.
        if (mShoppingCart != null && mShoppingCart.getZipCode()!= null && !mShoppingCart.getZipCode().isEmpty() && mShoppingCart.getShipping() != null && !mShoppingCart.getShipping().trim().equals("pickup") && mShoppingCart.getShippingOptions() != null && mShoppingCart.getShippingOptions().size() > 0){
            for (int x = 0; x < mShoppingCart.getShippingOptions().size(); x++) {
                if (mShoppingCart.getShippingOptions().get(x).getName().trim().equals(mShoppingCart.getShipping().trim())){
                    String zipCode = mShoppingCart.getZipCode();
                    // An option price of zero or less is shown as "Grátis" rather than as an
                    // amount.
                    String shippingPrice = mShoppingCart.getShippingOptions().get(x).getPrice().doubleValue() > 0 ? String.format("%s %s",mShoppingCart.getCurrency(), AppUtils.formatBigDecimalNumber(mShoppingCart.getShippingOptions().get(x).getPrice())) : "Grátis";
                    mView.updateShipmentValue( true, "Entrega para", zipCode, shippingPrice);
                    break;
                }
            }
        }else{
            mView.updateShipmentValue(false, "", "", "");
        }

    }

    private void updateProductItems(ShoppingCart mShoppingCart) {
        Timber.d("updateProductItems: ");
        // The quantity counts units through AppUtils.calculateQtyOftems, while the amount is the
        // cart's items subtotal, which is not the final total.
        String qty = String.valueOf(AppUtils.calculateQtyOftems(mShoppingCart.getItems()));
        String totalPrice = String.format("%s %s",mShoppingCart.getCurrency(), AppUtils.formatBigDecimalNumber(mShoppingCart.getItemsSubtotal()));
        mView.updateProductItems( "Produtos", qty, totalPrice);
    }

    private void updateCouponDiscount(ShoppingCart mShoppingCart) {
        Timber.d("updateCouponDiscount: ");
        if (mShoppingCart != null && mShoppingCart.getCouponDiscount() != null && mShoppingCart.getCouponDiscount().doubleValue() > 0){
            String couponLabel = mShoppingCart.getCouponLabel();
            // Coupon and subscription discounts are written with a leading "- " so they read as
            // subtractions. The total discount row has no such prefix.
            String discount = String.format("- %s %s",mShoppingCart.getCurrency(), AppUtils.formatBigDecimalNumber(mShoppingCart.getCouponDiscount()));
            mView.updateCouponDiscount(true,couponLabel,discount);
        }else {
            mView.updateCouponDiscount(false, "", "");
        }
    }

    private void updateSubscriptionDiscount(ShoppingCart mShoppingCart) {
        Timber.d("updateSubscriptionDiscount: ");
        if (mShoppingCart != null && mShoppingCart.getSubscriptionDiscount() != null && mShoppingCart.getSubscriptionDiscount().doubleValue() > 0){
            String discount = String.format("- %s %s",mShoppingCart.getCurrency(), AppUtils.formatBigDecimalNumber(mShoppingCart.getSubscriptionDiscount()));
            mView.updateSubscriptionDiscount(true,"Desconto de assinatura",discount);
        }else {
            mView.updateSubscriptionDiscount(false, "", "");
        }
    }

    private void updateCouponView(ShoppingCart mShoppingCart) {
        // A coupon counts as applied only when it is neither null nor the empty string.
        if (mShoppingCart != null && mShoppingCart.getCoupon() != null && !mShoppingCart.getCoupon().equals("")){
            mView.showCouponApplied(true);
        }else {
            mView.showCouponApplied(false);
        }
    }

    public void doCheckout(ShoppingCart mShoppingCart, PaymentRequest mPaymentRequest){
        Timber.d("doCheckout: ");
        // These four steps must happen before the repository call because every callback undoes
        // them. Without setIsCheckingOut(true), the flag cleared later would not match what the
        // view thinks is running.
        mView.blockBackButton(true);
        mView.showSubscriptionFloatLayout(false);
        mView.showProgress("Aguarde...");
        mView.setIsCheckingOut(true);
        mRepository.doCheckout(this, mShoppingCart.getShoppingCartId(), mPaymentRequest);
    }

    public void continueCheckout(Long shoppingCartId, PaymentRequest mPaymentRequest){
        Timber.d("continueCheckout: ");
        // Sends the same repository request as doCheckout but leaves the view alone. It relies on
        // the UI state that doCheckout already set.
        mRepository.doCheckout(this, shoppingCartId, mPaymentRequest);
    }

    public void deleteSubscription(Long shoppingCartId){
        Timber.d("deleteSubscription: ");
        // Shows progress with an empty message. The repository reports the result through the
        // callbacks such as onDeleteSubscription.
        mView.showProgress("");
        mRepository.deleteSubscription(this, shoppingCartId);
    }

    public void prepareFragment(boolean isVisibleToUser, ShoppingCartDi mShoppingCartDi) {
        Timber.d("prepareFragment: ");
        // Sets up the screen only when the fragment becomes visible and the cart is not null.
        if(isVisibleToUser){
            try {
                if (mShoppingCartDi.getSc() != null) {
                    mView.setupToolbar(true, "Pagamento", true, false, false);
                    mView.setupNavigationBottom(false);
                    mView.updateOrder();
                    // Starts on payment method index 0 when the total is positive and index 2
                    // otherwise. For example, a total of 0.00 selects index 2.
                    mView.setSelectedPaymentMethod(mShoppingCartDi.getSc().getTotal().floatValue() > 0 ? 0 : 2);
                    // A null subscription flag counts as false, so an unknown subscription state
                    // neither shows the banner nor blocks boleto.
                    mView.showActiveSubscription(mShoppingCartDi.getSc().getSubscription() != null && mShoppingCartDi.getSc().getSubscription());
                    mView.blockBoleto(mShoppingCartDi.getSc().getSubscription() != null && mShoppingCartDi.getSc().getSubscription());
                    updateCheckoutViews(mShoppingCartDi.getSc());
                    mView.handleIntent();
                }
            }catch (Exception e){
                Timber.e(e, "prepareFragment: ");
            }
        }
    }

    public void loadSavedCards(ShoppingCartDi mShoppingCartDi){
        try {
            // Cards are requested only when the cart and its id exist. When they don't, the
            // request is skipped and the view gets no callback.
            if (mShoppingCartDi.getSc() != null && mShoppingCartDi.getSc().getShoppingCartId() != null) {
                mRepository.loadSavedCards(this, mShoppingCartDi.getSc().getShoppingCartId());
            }
        }catch (Exception e){
            Timber.e(e, "loadSavedCards: ");
        }
    }

    public void resetShoppingCart(){
        Timber.d("resetShoppingCart: ");
        mView.showProgress("Aguarde");
        // Asks the repository for a new cart with this presenter as the callback target, after
        // showing progress.
        mRepository.createShoppingCart(this);
    }

    public void getPaymentTypes(long shoppingCartId){
        mRepository.getPaymentTypes(this, shoppingCartId);
    }

}

/*
 * Fills a finished order's summary screen and starts checkout. updateOrderViews rejects a null
 * order, hides the summary, then runs a fixed chain of private helpers. Each helper reads one part
 * of the Order and pushes a label and value to the view, most passing false with empty strings so
 * the view hides that row. mKeepSummaryHidden is shared between updateOrderViews and
 * updateDeliveryTime and decides whether the summary is shown again. doCheckout hands this
 * presenter to the repository, which answers through onCheckoutSuccess or error; both clear the
 * loading indicator before notifying the view.
 */
package br.com.evvirex.petz.presenter;

import android.text.SpannableString;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.order.pojo.Order;
import br.com.evvirex.petz.model.payment.request.PaymentRequest;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.shipping.Shipping;
import br.com.evvirex.petz.presenter.utils.AppUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class OrderPresenter
        extends BasePresenter<OrderContract.View, MyRepository>
        implements OrderContract.Interaction {

    private static final String TAG = "CheckoutPresenter";

    /**
     * Set to true only by updateDeliveryTime's default branch, for a shipping type outside pickup,
     * economic, express and scheduled. It is reset to false at the start of every updateOrderViews
     * pass, so one bad order does not keep later summaries hidden.
     */
    private boolean mKeepSummaryHidden;


    public OrderPresenter(OrderContract.View mView, MyRepository mRepository) {
        super(mView, mRepository);
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        mView.doTokenLogout();
    }

    @Override
    public void onCheckoutSuccess(Order mOrder) {
        Timber.d("onCheckoutSuccess: ");
        // Loading is cleared before the view gets the order, so any screen change it triggers
        // starts with no spinner left over.
        mView.hideLoading();
        mView.onCheckoutSuccess(mOrder);
    }

    @Override
    public void error(RestError rError) {
        Timber.e("error: ");
        mView.hideLoading();
        mView.error(rError);
    }

    public void updateOrderViews(ShoppingCart mShoppingCart, Order mOrder) {
        Timber.d("updateShoppingCartViews: ");

        AppUtils.printShoppingCart(null, mShoppingCart);

        // A null order stops before any view is touched, so every row keeps its previous content.
        // The error carries the fixed code pair -999.
        if (mOrder == null) {
            RestError rError = new RestError(-999,-999,"order null");
            mView.orderNullError(rError);
            return;
        }

        // The summary stays hidden while the rows are filled. It is shown again only after
        // hideLoading at the end of this method, unless the shipping type is unknown.
        mView.hideSummary();
        mKeepSummaryHidden = false;

        // The helpers run in this order. updateDeliveryTime has to finish before the
        // mKeepSummaryHidden check at the end, because it is the only step that can set the flag.
        updateProductItems(mOrder);
        updateSubtotal(mOrder);
        updatePurchaseDate(mOrder);
        updatePaymentMethod(mOrder);
        updateShipmentValue(mOrder);
        updateSubscriptionDiscount(mOrder);
        updatePickupAtStore(mOrder);
        updatePaymentTerm(mOrder);
        updateTotalDiscount(mOrder);
        updateTotalPrice(mOrder);
        updateInstallments(mOrder);
        mView.updateGreetingsView();
        mView.updateEmailConfirmationView(mOrder);
        mView.updateOrderNumber();
        mView.updateBoletoView(mOrder);
        updateDeliveryTime(mOrder);
        mView.updatePickupStoreAddressView(mOrder);
        updateUserAddress(mOrder);
        mView.updateOrderTrackerDeliveryView(mOrder);
        mView.updateOrderTrackerPickupView(mOrder);
        mView.updateDisclaimerView(mOrder);
        mView.updatePickupStoreTimeView(mOrder);

        // Loading is cleared whether or not the summary is shown, so an unknown shipping type
        // still ends with no spinner.
        mView.hideLoading();
        if (!mKeepSummaryHidden) {
            mView.showSummary();
        }

    }

    /**
     * Chooses the delivery-time row by shipping type and does nothing when shipping is null.
     * Pickup shows term plus unit with the flag false, so a term of 2 with unit days gives "2
     * days". Economic formats the shipping delivery time. Express prefers the deadline description
     * and otherwise formats a BigDecimal delivery time. Scheduled passes the expected date and
     * window to a separate view method.
     */
    private void updateDeliveryTime(Order mOrder) {
        Timber.d("updateDeliveryTime: ");


        if (mOrder.getShipping()!= null){
            SpannableString deliveryTerm = new SpannableString("Erro");
            SpannableString deliverTime = new SpannableString("Erro");

            Shipping shipping = mOrder.getShipping();


            switch (mOrder.getShippingType()) {
                case "pickup":
                    mView.updatePickupStoreTimeView(mOrder);
                    deliveryTerm = new SpannableString(
                            mOrder.getDeliveryTerm() + " " + mOrder.getDeliveryTermUnit()
                    );
                    mView.updateDeliveryTimeView(false, deliveryTerm);
                    break;
                case "economic":
                    deliverTime = AppUtils.formatEconomicDeliveryTime("economic",shipping.getDeliveryTime(),true);
                    mView.updateDeliveryTimeView(true, deliverTime);
                    break;
                case "express":
                    if(mOrder.getDeadline()!= null){
                        deliverTime = new SpannableString(mOrder.getDeadlineDescription());
                    }else{
                        // The decimal delivery time is used when present. Otherwise the plain
                        // delivery time goes through the BigDecimal constructor, so 3 becomes
                        // BigDecimal 3.
                        BigDecimal deliveryTimeBigDecimal = shipping.getDeliveryTimeDecimal() != null ? shipping.getDeliveryTimeDecimal() : new BigDecimal(shipping.getDeliveryTime());
                        deliverTime = AppUtils.formatExpressDeliveryTime(deliveryTimeBigDecimal, "express");
                    }
                    mView.updateDeliveryTimeView(true, deliverTime);
                    break;
                case "scheduled":
                    mView.updateScheduleDeliveryTimeView(true, mOrder.getExpectedDeliveryDate(), mOrder.getExpectedDeliveryWindow());
                    break;
                // Any other type blanks the row and hides the summary. Setting the flag is what
                // stops updateOrderViews from showing the summary again after hideLoading.
                default:
                    mView.updateDeliveryTimeView(false, new SpannableString(""));
                    mView.hideSummary();
                    mKeepSummaryHidden = true;
                    break;
            }

        }

    }

    private void updatePickupAtStore(Order mOrder) {
        Timber.d("updatePickupAtStore: ");
        // The store row appears only for pickup orders that have shipping and a pickup store with
        // an id. The fee text is always "Grátis". The type is trimmed here, so " pickup " matches.
        // updateUserAddress compares without trimming.
        if (mOrder != null &&
                mOrder.getShippingType() != null &&
                mOrder.getShippingType().trim().equals("pickup") &&
                mOrder.getShipping() != null &&
                mOrder.getPickupStore() != null &&
                mOrder.getPickupStore().getId() != null) {
            // Pickup is not null, then we have a PetzStore, let's show it
            String pickupStoreName = mOrder.getPickupStore().getName();

            mView.updatePickupAtStore(true, "Retire na loja", pickupStoreName, "Grátis");
        } else {
            mView.updatePickupAtStore(false, "", "", "");
        }

    }

    /**
     * Builds the delivery address only for non-pickup orders whose address has an id. The same
     * condition is tested a second time to choose the visible or hidden call, so both copies must
     * stay identical or the view could get empty strings marked visible.
     */
    private void updateUserAddress(Order mOrder) {
        Timber.d("updateUserAddress: ");
        String label = "";
        String address = "";
        String deliveryAddressComplement = "";
        String district = "";
        String zipCode = "";

        if (mOrder != null &&
                mOrder.getShipping() != null &&
                mOrder.getShipping().getAddress() != null &&
                mOrder.getShipping().getAddress().getId() != null &&
                mOrder.getShippingType() != null &&
                !mOrder.getShippingType().equals("pickup")) {

            label = mOrder.getShipping().getAddress().getName();
            // With line1 "Rua A" and number 10 the result is "Rua A, 10". String.format prints a
            // null part as "null".
            address = String.format("%s, %s",
                    mOrder.getShipping().getAddress().getAddressLine1(),
                    mOrder.getShipping().getAddress().getNumber());

            StringBuilder addressLine = new StringBuilder();

            // The complement joins line2 and reference with " - " only when both are non-empty, as
            // in "Apt 5 - near park". Otherwise each non-null part is appended with no separator,
            // reference first. So reference "X" with an empty line2 gives "X".
            if (mOrder.getShipping() != null &&
                    mOrder.getShipping().getAddress() != null &&
                    mOrder.getShipping().getAddress().getAddressLine2() != null &&
                    !mOrder.getShipping().getAddress().getAddressLine2().equals("") &&
                    mOrder.getShipping().getAddress().getReference() != null &&
                    !mOrder.getShipping().getAddress().getReference().equals("")
            ) {
                addressLine.append(mOrder.getShipping().getAddress().getAddressLine2()).append(" - ")
                        .append(mOrder.getShipping().getAddress().getReference());

            } else {

                if (mOrder.getShipping().getAddress().getReference() != null) {
                    addressLine.append(mOrder.getShipping().getAddress().getReference());
                }

                if (mOrder.getShipping().getAddress().getAddressLine2() != null) {
                    addressLine.append(mOrder.getShipping().getAddress().getAddressLine2());
                }
            }

            deliveryAddressComplement = addressLine.toString();

            // Joins district, city and state with " - ", for example "Centro - Campinas - SP".
            district = String.format("%s - %s - %s",
                    mOrder.getShipping().getAddress().getDistrict(),
                    mOrder.getShipping().getAddress().getCity(),
                    mOrder.getShipping().getAddress().getState());

            zipCode = mOrder.getShipping().getAddress().getZipCode();
        }

        if (mOrder != null &&
                mOrder.getShipping() != null &&
                mOrder.getShipping().getAddress() != null &&
                mOrder.getShipping().getAddress().getId() != null &&
                mOrder.getShippingType() != null &&
                !mOrder.getShippingType().equals("pickup")) {

            mView.updateUserAddress(true, label, address,
                    deliveryAddressComplement, district, zipCode);
        }else {
            mView.updateUserAddress(
                    false, "", "",
                    "", "", "");
        }

    }

    /**
     * Three installments show "3x". A null or zero count hides the row.
     */
    private void updateInstallments(Order mOrder) {
        Timber.d("updateInstallments: ");
        if (    mOrder != null &&
                mOrder.getPayment().getInstallments() != null &&
                mOrder.getPayment().getInstallments() > 0) {


            String installmentsQty = String.format("%sx", mOrder.getPayment().getInstallments());
            mView.updateInstallments(true, "Número de parcelas", installmentsQty);


        }else {
            mView.updateInstallments(false, "", "");
        }

    }

    /**
     * The payment type is compared through its toString against "BOLETO". Only that value makes
     * the payment-term row visible.
     */
    private void updatePaymentTerm(Order mOrder) {
        Timber.d("updatePaymentTerm: ");
        if (    mOrder != null &&
                mOrder.getPayment() != null &&
                mOrder.getPayment().getType() != null &&
                mOrder.getPayment().getType().toString().equals("BOLETO")
        ){
            mView.updatePaymentTerm(true);
        }else {
            mView.updatePaymentTerm(false);
        }
    }

    /**
     * A total of zero or less hides the row. A positive total shows the currency, a space and the
     * formatted amount.
     */
    private void updateTotalPrice(Order mOrder) {
        Timber.d("updateTotalPrice: ");
        if (    mOrder != null &&
                mOrder.getTotal() != null &&
                mOrder.getTotal().doubleValue() > 0) {

            String totalPrice = String.format("%s %s", mOrder.getCurrency(),AppUtils.formatBigDecimalNumber(mOrder.getTotal()));
            mView.updateTotalPrice(true,"Total", totalPrice);
        }else {
            mView.updateTotalPrice(false,"", "");
        }
    }

    private void updateTotalDiscount(Order mOrder) {
        Timber.d("updateTotalDiscount: ");
        // Same rule as the total: only a positive discount is shown, as currency plus formatted
        // amount.
        if (mOrder != null &&
                mOrder.getDiscount() != null &&
                mOrder.getDiscount().doubleValue() > 0) {

            String totalDiscounts = String.format("%s %s", mOrder.getCurrency(),
                    AppUtils.formatBigDecimalNumber(mOrder.getDiscount()));

            mView.updateTotalDiscount(true, "Total de descontos", totalDiscounts);
        }else {
            mView.updateTotalDiscount(false,"", "");
        }
    }

    private void updateShipmentValue(Order mOrder) {
        Timber.d("updateShipmentValue: ");
        // Shown only for non-pickup orders with shipping, a non-empty zip code and a price. A
        // price of zero or less keeps the default "Grátis". A positive price shows currency plus
        // amount.
        if (    mOrder !=null &&
                mOrder.getShipping() != null &&
                mOrder.getShipping().getAddress() != null &&
                mOrder.getShipping().getAddress().getZipCode() != null &&
                !mOrder.getShipping().getAddress().getZipCode().isEmpty() &&
                !mOrder.getShippingType().trim().equals("pickup") &&
                mOrder.getShipping().getPrice() != null) {

            String zipCodeAddress = mOrder.getShipping().getAddress().getZipCode();
            String shippingCostValue = "Grátis";
            if (mOrder.getShipping().getPrice().doubleValue()>0.0) {

                shippingCostValue = String.format("%s %s",
                        mOrder.getCurrency(),
                        AppUtils.formatBigDecimalNumber(mOrder.getShipping().getPrice()));
            }
            mView.updateShipmentValue(true, "Entrega para", zipCodeAddress, shippingCostValue);
        }else {
            mView.updateShipmentValue(false,"", "", "");
        }
    }

    /**
     * There is no hidden branch here, so a null order leaves the payment row as it was before this
     * pass.
     */
    private void updatePaymentMethod(Order mOrder) {
        Timber.d("updatePaymentMethod: ");
        if (mOrder != null){
            String paymentMethod = mOrder.getPayment().getMethod();
            mView.updatePaymentMethod(true, "Forma de pagamento", paymentMethod);
        }
    }

    /**
     * Reads the date as yyyy-MM-dd and shows it as dd/MM/yyyy. SimpleDateFormat.parse reads from
     * the start and ignores trailing text, so a value with a time part still parses. A parse
     * failure is caught and hides the row. A null date leaves the row untouched.
     */
    private void updatePurchaseDate(Order mOrder) {
        Timber.d("updatePurchaseDate: ");
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat formatterSimple = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

            if (mOrder != null && mOrder.getDate() != null){
                String orderDate = mOrder.getDate();

                if (orderDate == null) {
                    mView.updatePurchaseDate(false,"", "");
                }else {
                    Date date = formatter.parse(orderDate);
                    if (date == null) {
                        mView.updatePurchaseDate(false,"", "");
                    }else {
                        String formattedDate = formatterSimple.format(date);
                        mView.updatePurchaseDate(true, "Data da compra", formattedDate);
                    }
                }
            }

        } catch (Exception e) {
            mView.updatePurchaseDate(false,"", "");
            Timber.e("updatePurchaseDate: ");
        }
    }


    private void updateProductItems(Order mOrder) {
        Timber.d("updateProductItems: ");
        if (mOrder != null) {
            // The product row shows the summed item quantity and the items subtotal, not the order
            // total.
            String itemQtyString = String.valueOf(AppUtils.calculateQtyOftems(mOrder.getItems()));
            String itemPrice = String.format("%s %s",
                    mOrder.getCurrency(), AppUtils.formatBigDecimalNumber(mOrder.getItemsSubtotal()));
            mView.updateProductItems("Produtos", itemQtyString, itemPrice);

        } else {
            mView.error(new RestError(-3000,-3000, "Order is null"));
        }
    }

    /**
     * A quantity above one gives "(3 itens)" for three. Any quantity of one or less, zero
     * included, gives "(1 item)".
     */
    private void updateSubtotal(Order mOrder) {
        Timber.d("updateSubtotal: ");
        if (mOrder == null) {
            mView.error(new RestError(-77, -77, "Ops... algo saiu errado :("));
        } else {

            int qtyOfItems = AppUtils.calculateQtyOftems(mOrder.getItems());
            String subtotalTitle =  new String();
            if (qtyOfItems > 1) {
                subtotalTitle = String.format("(%d itens)", qtyOfItems);
            } else {
                subtotalTitle = "(1 item)";
            }
            mView.updateSubtotal(subtotalTitle, mOrder.getCurrency(), AppUtils.formatBigDecimalNumber(mOrder.getItemsSubtotal()));

        }
    }

    private void updateSubscriptionDiscount(Order mOrder) {
        Timber.d("updateSubscriptionDiscount: ");
        if (mOrder != null &&
                mOrder.getSubscriptionDiscount() != null &&
                mOrder.getSubscriptionDiscount().doubleValue() > 0) {

            // The leading "- " marks the amount as a deduction in the summary.
            String subscriptionValue = String.format("- %s %s",
                    mOrder.getCurrency(),
                    AppUtils.formatBigDecimalNumber(mOrder.getSubscriptionDiscount()));

            mView.updateSubscriptionDiscount(true, "Desconto de assinatura", subscriptionValue);
        }else {
            mView.updateSubscriptionDiscount(false,"", "");
        }
    }



    /**
     * Reports a coupon as applied only when the cart exists and its coupon is non-null and
     * non-empty.
     */
    private void updateCouponView(ShoppingCart mShoppingCart) {

        boolean hasCouponApplied = false;

        if (mShoppingCart != null &&
                mShoppingCart.getCoupon() != null &&
                !mShoppingCart.getCoupon().equals("")) {
            hasCouponApplied = true;
        }

        mView.showCouponApplied(hasCouponApplied);

    }


    public void setSelectedPaymentOption(int selectOption){
        Timber.d("setSelectedPaymentMethod: ");
        mView.setSelectedPaymentOption(selectOption);
    }

    /**
     * Progress is shown before the request. The repository replies on this presenter through its
     * Interaction callbacks, and onCheckoutSuccess and error both hide the progress.
     */
    public void doCheckout(Long shoppingCartId, PaymentRequest paymentRequest) {
        Timber.d("doCheckout: ");
        mView.showProgress("");
        mRepository.doCheckout(this, shoppingCartId, paymentRequest);
    }

    /**
     * Does nothing unless caller is true. In that case it sets the toolbar with no title, hides
     * the bottom navigation and fills the views from the cart held in sc.
     */
    public void prepareFragment(boolean caller, ShoppingCartDi sc, Order mOrder) {
        if (caller) {
            mView.setupToolbar(true, null, true, false, false);
            mView.setupNavigationBottom(false);
            updateOrderViews(sc.getSc(), mOrder);
        }

    }
}

/*
 * Declares the checkout contract. Interaction lists the callbacks that results arrive through, and
 * View lists what the checkout screen must offer, from error and success handling to many updaters
 * that each refresh one part of the summary. Most updaters take a visibility flag followed by
 * texts to display, so values are formatted before the view is called. Many callbacks exist on
 * both sides with identical signatures, letting a presenter forward them unchanged.
 */
package br.com.evvirex.petz.presenter;

import android.text.SpannableString;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.checkout.PaymentType;
import br.com.evvirex.petz.model.checkout.result.CheckoutResult;
import br.com.evvirex.petz.model.creditcard.pojo.CreditCard;
import br.com.evvirex.petz.model.creditcard.result.CreditCardResult;
import br.com.evvirex.petz.model.order.pojo.Order;
import br.com.evvirex.petz.model.payment.request.PaymentRequest;
import br.com.evvirex.petz.model.rest.RestError;

import java.math.BigDecimal;
import java.util.List;

public interface CheckoutContract extends BaseContract.View {
    /**
     * goToShoppingCart, deleteLocalShoppingCart, onCheckoutSuccess, onCheckoutUnSuccess,
     * onGetCreditCardUnSuccess, onLoadSavedCards, onStockChanged, onCouponChanged,
     * onDeleteSubscription and doTokenLogout each match a View method one to one.
     */
    interface Interaction extends BaseContract.Interaction {

        void doTokenLogout();

        /**
         * Carries the cart together with a PaymentRequest; unlike most callbacks here it has no
         * View method of the same shape.
         */
        void onGetShoppingCart(ShoppingCart response, PaymentRequest paymentRequest);

        void goToShoppingCart(ShoppingCart shoppingCart);

        void deleteLocalShoppingCart();

        void onCheckoutSuccess(Order order);

        /**
         * Receives PaymentType objects, while View.onPaymentTypesSuccess takes a list of strings,
         * so this list cannot be passed to the view as it is.
         */
        void onPaymentTypeSuccess(List<PaymentType> paymentType);

        void onCheckoutUnSuccess(CheckoutResult response);

        void onGetCreditCardUnSuccess(CreditCardResult response);

        void onLoadSavedCards(List<CreditCard> creditCardList);

        void onStockChanged(String response);

        void onCouponChanged(String response);

        void onDeleteSubscription(ShoppingCart response);
    }

    /**
     * Screen-side operations; the update methods below each refresh one row or block of the order
     * summary or footer.
     */
    interface View extends BaseContract.View {
        void handleIntent();

        void doTokenLogout();

        void deleteLocalShoppingCart();

        void error(RestError error);

        void onCheckoutSuccess(Order order);

        void onPaymentTypesSuccess(List<String> paymentTypes);

        void onCheckoutUnSuccess(CheckoutResult response);

        void onGetCreditCardUnSuccess(CreditCardResult response);

        void onLoadSavedCards(List<CreditCard> creditCardList);

        List<CreditCard> getCards();

        void storeOrder(Order order);

        void blockBackButton(boolean blocked);

        /**
         * Two overloads: one takes a whole Address, the other the street, number, complement,
         * neighborhood and city already split into strings.
         */
        void updateUserAddress(boolean isVisible, Address userAddress);

        void updateUserAddress(final boolean userAddressVisible, final String streetName, final String streetNumber,
                               final String deliveryStreetComplement,
                               final String deliveryNeighborhood, final String deliveryCity);

        /**
         * Takes numeric types, a Long count and a BigDecimal value, unlike the string-based
         * updaters that follow.
         */
        void updateInstallments(Long configNumInstallments, BigDecimal installmentValue);

        void updateFooterItemsQty(String productCountText);

        void updateFooterTotalPrice(String totalPriceText);

        /**
         * Like the coupon, pickup, shipment, discount and total updaters after it, the boolean
         * comes first and the texts to show follow.
         */
        void updateCouponDiscount(boolean visibility, String couponDiscount, String couponCode);

        void updatePickupStoreDiscount(boolean visibility, String pickupStoreDiscount, String pickupStoreLabel);

        void updateShipmentValue(boolean visibility, String shipmentValue, String shipmentMethod, String shipmentDeadline);

        void updatePickupAtStore(boolean visibility, String pickupLocation, String pickupStoreName, String pickupStoreAddressDate);

        /**
         * No visibility flag here, so this row is always given values to show.
         */
        void updateProductItems(String productCount, String installmentValue, String productCountText);

        void updateTotalDiscount(boolean visibility, String totalDiscount, String totalDiscountText);

        void updateTotalPrice(boolean visibility, String totalPrice, String totalPriceText);

        void showSummary();

        void hideSummary();

        void hideKeyboard();

        void showActiveSubscription(boolean b);

        void showSubscriptionFloatLayout(boolean show);

        /**
         * Several methods take the whole ShoppingCart instead of preformatted strings, leaving the
         * view to read the fields it needs.
         */
        void updateBillingFrequency(ShoppingCart response);

        void setSelectedPaymentMethod(int position);

        void resetSpinners();

        void updateDeliveryTimeView(boolean show, SpannableString stringDeadline);

        void updatePickupStoreTimeView(ShoppingCart response);

        void updatePickupStoreAddressView(ShoppingCart response);

        void showCouponApplied(boolean show);

        void updateScheduleDeliveryTimeView(boolean show, String expectedDate, String expectedTime);

        void updateSubscriptionDiscount(boolean show, String discountValue, String discountText);

        void setIsCheckingOut(boolean checkingOut);

        void blockBoleto(boolean show);

        void showStockAlert();

        void onStockChanged(String response);

        void onCouponChanged(String response);

        void onDeleteSubscription(ShoppingCart response);

        void goToShoppingCart(ShoppingCart shoppingCart);

        void updateOrder();

        /**
         * Together with updateOrder and updateExpectedDeliveryDate, lets the screen be refreshed
         * from a whole cart or a single date rather than row by row.
         */
        void updateShoppingCart(final ShoppingCart shoppingCart);

        void updateExpectedDeliveryDate(final String expectedDate);
    }
}

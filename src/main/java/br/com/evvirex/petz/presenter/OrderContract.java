/*
 * Declares the view and interaction pair for an order summary screen reached through checkout. The
 * View receives ready-formatted strings for each summary row (subtotal, shipment, pickup,
 * discounts, total, payment, installments, purchase date, address), most with a leading visibility
 * flag. Some methods instead get an Order or a ShoppingCart, for views that format themselves. The
 * Interaction reports checkout success or a forced token logout. The outer interface itself
 * extends BaseContract.View, while the nested View and Interaction hold the screen's methods.
 */
package br.com.evvirex.petz.presenter;

import android.text.SpannableString;

import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.order.pojo.Order;
import br.com.evvirex.petz.model.rest.RestError;

import java.math.BigDecimal;

public interface OrderContract extends BaseContract.View {

    interface View extends BaseContract.View {

        void doTokenLogout();

        void setSelectedPaymentOption(int position);


        void showSummary();

        void hideSummary();

        void error(RestError restError);

        void updatePaymentTerm(boolean b);

        void orderNullError(RestError restError);

        void updateQtyOfItems(int qtyOfItems);

        void updateProductsPrice(BigDecimal itemsSubtotal);

        void updateSubtotal(String subtotal, String qtyItems, String subtotalPrice);

        /**
         * Two overloads share this name. This one hands over the whole Order, and the one taking a
         * SpannableString receives ready text plus a visibility flag.
         */
        void updateDeliveryTimeView(Order order);

        void updateScheduleDeliveryTimeView(boolean visibility, String expectedDeliveryDate, String expectedDeliveryWindow);

        void updateSubscriptionDiscount(boolean visibility, String subscriptionDiscount, String discount);

        void updateDeliveryTimeView(boolean visibility, SpannableString deliveryTime);

        void updateUserAddress(boolean visibility, String userName, String userAddress, String userAddress2, String userCityStateCountry, String userZipCode);

        void updateShipmentValue(boolean visibility, String labelShipment, String freeShipment, String shipmentValue);

        void updatePickupAtStore(boolean visibility, String pickupStore, String storeName, String pickupStorePrice);

        void updatePickupStoreTimeView(Order order);

        void updateTotalDiscount(boolean visibility, String totalDiscount, String discountValue);

        void updateTotalPrice(boolean visibility, String total, String totalValue);

        void updatePaymentMethod(boolean visibility, String paymentMethod, String paymentMethodValue);

        void updateInstallments(boolean visibility, String installments, String installmentsValue);

        void updatePurchaseDate(boolean visibility, String summaryPurchaseDate, String purchaseDate);

        /**
         * Takes no argument, unlike the OrderDetailsContract variant, which receives the number as
         * a String.
         */
        void updateOrderNumber();

        void updateProductItems(String product, String qtyItems, String productsPrice);

        void updateEmailConfirmationView(Order order);

        void updateGreetingsView();

        void updateDisclaimerView(Order order);

        void updateBoletoView(Order order);

        /**
         * The pickup store discount and name views take the ShoppingCart rather than the Order.
         */
        void updatePickupStoreDiscountView(ShoppingCart shoppingCartItem);

        void hideKeyboard();

        void updatePickupStoreAddressView(Order order);

        void updatePickupStoreNameView(ShoppingCart shoppingCartItem);

        void showCouponApplied(boolean couponApplied);

        void updateOrderTrackerPickupView(Order order);

        /**
         * The same signature appears on Interaction, so a presenter can pass the checkout Order
         * straight through to the view.
         */
        void onCheckoutSuccess(Order order);

        void updateOrderTrackerDeliveryView(Order order);
    }

    interface Interaction extends BaseContract.Interaction {

        void onCheckoutSuccess(Order order);

        void doTokenLogout();

    }

}

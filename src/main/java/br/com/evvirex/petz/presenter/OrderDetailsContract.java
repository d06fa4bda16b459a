/*
 * Declares what an order details screen must render and the single interaction it reports. Row
 * updates take a visibility flag plus label and value strings, which OrderDetailsPresenter builds
 * from an Order. Views that need more detail receive the Order itself. The outer interface extends
 * BaseContract.View, while the nested View and Interaction carry the screen's methods.
 */
package br.com.evvirex.petz.presenter;

import android.content.Context;
import android.text.SpannableString;

import br.com.evvirex.petz.model.order.pojo.Order;

import java.math.BigDecimal;

public interface OrderDetailsContract extends BaseContract.View {

    interface View extends BaseContract.View {

        void updateInstallments(boolean isVisible, String installments, String installmentsValue);

        void updatePurchaseDate(boolean isVisible, String purchaseDate, String purchaseDateValue);

        void updateUserAddress(boolean isVisible, String userName, String userAddress, String userAddress2, String userCityStateCountry, String userZipCode);

        /**
         * Receives the number already as text; OrderDetailsPresenter converts Order.getNumber()
         * with String.valueOf.
         */
        void updateOrderNumber(String orderNumber);

        void showShoppingCartProductQtyIcon();

        void updateSubtotalPrice(BigDecimal itemsSubtotal);

        /**
         * OrderDetailsPresenter calls setupNavigationBottom(false) and then this no-argument
         * version, one after the other.
         */
        void setupNavigationBottom();

        void updatePaymentMethod(boolean isVisible, String paymentMethod, String paymentMethodValue);

        void updateProductItems(String product, String qtyItems, String productsPrice);

        void updateExpectedDeliveryDaysView(Order order);

        void updateExpectedDeliveryDateView(Order order);

        void updateShipmentValue(boolean isVisible, String shipment, String freeShipment, String shipmentValue);

        void setupRecyclerViewOrderStatus();

        void updateDeliveryTimeView(boolean isVisible, SpannableString deliveryTime);

        void setupRecyclerViewProducts();

        void updatePickupDeliveryExpectation(String pickupStoreAvailabilityTitle, String pickupStoreAvailability);

        void updatePickupAtStore(boolean isVisible, String pickupStore, String storeName, String pickupStorePrice);

        void updateScheduleDeliveryTimeView(boolean visibility, String expectedDeliveryDate, String expectedDeliveryWindow);

        /**
         * For scheduled orders this is called together with updateScheduleDeliveryTimeView, using
         * the same date and window.
         */
        void setupScheduleHeaderInformation(boolean visibility, String expectedDeliveryDate, String expectedDeliveryWindow);

        void updatePaymentDeadlineView(Order order);

        void updatePickupStoreAddressView(Order order);

        void updatePickupStoreTimeView(Order order);

        void updateTotalPrice(boolean isVisible, String total, String totalValue);

        void updateTotalDiscount(boolean isVisible, String totalDiscount, String discountValue);


        /**
         * Receives true only when the payment type's text equals "BOLETO".
         */
        void updateBoletoButtonView(boolean visible);

        Context getContext();

    }

    interface Interaction extends BaseContract.Interaction {

        void doTokenLogout();

    }

}

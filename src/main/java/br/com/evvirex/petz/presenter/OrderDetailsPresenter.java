/*
 * Turns one Order into the rows of an order details screen. When connected, prepareFragment sets
 * up the toolbar, navigation and both recycler views, then calls updateOrderViews.
 * updateOrderViews runs a fixed sequence of update steps, each reading part of the Order. Most
 * steps either send a row with visibility true and formatted strings or hide it with false and
 * empty strings; a few views get the whole Order to format themselves. No order state is kept
 * between calls, and errors and logouts are only logged.
 */
package br.com.evvirex.petz.presenter;

import android.text.SpannableString;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.order.pojo.Order;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.shipping.Shipping;
import br.com.evvirex.petz.presenter.utils.AppUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View, MyRepository> implements OrderDetailsContract.Interaction {

    private final static String TAG = "OrderDetailsPresenter";

    public OrderDetailsPresenter(OrderDetailsContract.View view, MyRepository repository) {
        super(view, repository);
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
    }

    @Override
    public void error(RestError restError) {
        Timber.d("error: ");
    }

    /**
     * mOrder must be non-null: the product items, payment method and subtotal steps read it
     * without a check. For pickup orders with shipping, updatePickupStoreTimeView is called twice,
     * once inside updateDeliveryTime and once at the end.
     */
    public void updateOrderViews(Order mOrder) {
        Timber.d("updateOrderViews: ");
        updateProductItems(mOrder);
        updatePurchaseDate(mOrder);
        updatePaymentMethod(mOrder);
        updateShipmentValue(mOrder);
        updateTotalDiscount(mOrder);
        updatePickupAtStore(mOrder);
        updateTotalPrice(mOrder);
        updateInstallments(mOrder);
        updateBoletoButtonView(mOrder);
        mView.updateSubtotalPrice(mOrder.getItemsSubtotal());
        mView.updatePaymentDeadlineView(mOrder);
        mView.updateExpectedDeliveryDaysView(mOrder);
        mView.updateExpectedDeliveryDateView(mOrder);
        mView.updatePickupStoreAddressView(mOrder);
        updateUserAddress(mOrder);
        updateDeliveryTime(mOrder);
        mView.updatePickupStoreTimeView(mOrder);
    }

    /**
     * Does nothing when shipping is null. A null getShippingType is treated as an unrecognised
     * type. Unrecognised types hide the delivery
     * time row.
     */
    private void updateDeliveryTime(Order mOrder) {
        Timber.d("updateDeliveryTime: ");
        if (mOrder.getShipping() != null) {
            // formatedDeliveryTime starts as "Erro", and each branch that sends it to the view
            // replaces it first.
            SpannableString deliveryDateFormated = new SpannableString("Erro");
            SpannableString formatedDeliveryTime = new SpannableString("Erro");
            Shipping mShipping = mOrder.getShipping();
            // Mapping null to "" avoids the NullPointerException that a switch on a null String
            // throws.
            String shippingType = mOrder.getShippingType() != null ? mOrder.getShippingType() : "";
            switch (shippingType) {
                case "scheduled":
                    // Scheduled orders update both the schedule row and the header with the same
                    // date and window; the plain delivery-time row is left untouched.
                    mView.updateScheduleDeliveryTimeView(true, mOrder.getExpectedDeliveryDate(), mOrder.getExpectedDeliveryWindow());
                    mView.setupScheduleHeaderInformation(true, mOrder.getExpectedDeliveryDate(), mOrder.getExpectedDeliveryWindow());
                    break;
                case "pickup":
                    mView.updatePickupStoreTimeView(mOrder);
                    // Joins term and unit with a space, so 2 and "h" give "2 h". The row is still
                    // sent with visibility false.
                    formatedDeliveryTime = new SpannableString(mOrder.getDeliveryTerm() + " " + mOrder.getDeliveryTermUnit());
                    mView.updateDeliveryTimeView(false, formatedDeliveryTime);
                    break;
                case "express":
                    // Checked in this order: a deadline uses its description text, then the
                    // decimal delivery time, then the plain delivery time wrapped in a BigDecimal.
                    // Both fallbacks pass the shipping type, which is "express" here.
                    if(mOrder.getDeadline() != null){
                        formatedDeliveryTime = new SpannableString(mOrder.getDeadlineDescription());
                    }else{
                        if(mShipping.getDeliveryTimeDecimal() != null){
                            formatedDeliveryTime =  AppUtils.formatExpressDeliveryTime(mShipping.getDeliveryTimeDecimal(), mOrder.getShippingType());
                        }else{
                            formatedDeliveryTime =  AppUtils.formatExpressDeliveryTime(new BigDecimal(mShipping.getDeliveryTime()), mOrder.getShippingType());
                        }
                    }
                    mView.updateDeliveryTimeView(true, formatedDeliveryTime);
                    break;
                case "economic":
                    // Economic uses getDeliveryTime rather than getDeliveryTimeDecimal and passes
                    // false as the third argument.
                    formatedDeliveryTime =  AppUtils.formatEconomicDeliveryTime(mOrder.getShippingType(), mShipping.getDeliveryTime(), false);
                    mView.updateDeliveryTimeView(true, formatedDeliveryTime);
                    break;
                default:
                    mView.updateDeliveryTimeView(false, new SpannableString(""));
                    break;
            }
        }
    }

    private void updatePickupAtStore(Order mOrder) {
        Timber.d("updatePickupAtStore: ");
        // Each getter in the chain is checked before use. The type is trimmed first, so " pickup "
        // with spaces also counts. A store without an id hides the row even if it has a name.
        if (mOrder != null && mOrder.getShippingType() != null && mOrder.getShippingType().trim().equals("pickup") && mOrder.getShipping() != null && mOrder.getPickupStore() != null && mOrder.getPickupStore().getId() != null) {
            String pickupStore = "Retire na loja";
            String storeName = mOrder.getPickupStore().getName();
            String freeShipment = "Grátis";
            // Pickup always shows the fixed "Grátis" text; the shipping price is not read here.
            mView.updatePickupAtStore(true, pickupStore, storeName, freeShipment);
        } else {
            mView.updatePickupAtStore(false, "", "", "");
        }
    }

    private void updateUserAddress(Order mOrder) {
        Timber.d("updateUserAddress: ");
        String userName = "";
        String userAddress = "";
        String userAddress2 = "";
        String userCityStateCountry = "";
        String userZipCode = "";
        // An address is shown only for non-pickup orders whose address has an id, and the type is
        // not trimmed here. When hidden, the view still receives the five empty strings declared
        // above.
        if (mOrder != null && mOrder.getShipping() != null && mOrder.getShipping().getAddress() != null && mOrder.getShipping().getAddress().getId() != null && mOrder.getShippingType() != null && !mOrder.getShippingType().equals("pickup")) {
            userName = mOrder.getShipping().getAddress().getName();
            userAddress = String.format("%s, %s", mOrder.getShipping().getAddress().getAddressLine1(), mOrder.getShipping().getAddress().getNumber());
            StringBuilder stringBuilder = new StringBuilder();
            if (mOrder.getShipping() != null && mOrder.getShipping().getAddress() != null && mOrder.getShipping().getAddress().getAddressLine2() != null &&
                    !mOrder.getShipping().getAddress().getAddressLine2().equals("") && mOrder.getShipping().getAddress().getReference() != null &&
                    !mOrder.getShipping().getAddress().getReference().equals("")) {
                stringBuilder.append(mOrder.getShipping().getAddress().getAddressLine2());
                stringBuilder.append(" - ");
                stringBuilder.append(mOrder.getShipping().getAddress().getReference());
            } else {
                if (mOrder.getShipping().getAddress().getReference() != null) {
                    stringBuilder.append(mOrder.getShipping().getAddress().getReference());
                }
                if (mOrder.getShipping().getAddress().getAddressLine2() != null) {
                    stringBuilder.append(mOrder.getShipping().getAddress().getAddressLine2());
                }
            }
            userAddress2 = stringBuilder.toString();
            // Joins district, city and state with " - ", giving "D - C - S".
            userCityStateCountry = String.format("%s - %s - %s", mOrder.getShipping().getAddress().getDistrict(), mOrder.getShipping().getAddress().getCity(), mOrder.getShipping().getAddress().getState());
            userZipCode = mOrder.getShipping().getAddress().getZipCode();
            mView.updateUserAddress(true, userName, userAddress, userAddress2, userCityStateCountry, userZipCode);
        } else {
            mView.updateUserAddress(false, userName, userAddress, userAddress2, userCityStateCountry, userZipCode);
        }
    }

    private void updateBoletoButtonView(Order mOrder) {
        Timber.d("updateBoletoButtonView: ");
        // Matches only when getType().toString() equals "BOLETO" exactly; any other or missing
        // type hides the button.
        if (mOrder != null && mOrder.getPayment() != null && mOrder.getPayment().getType() != null && mOrder.getPayment().getType().toString().equals("BOLETO")) {
            mView.updateBoletoButtonView(true);
        } else {
            mView.updateBoletoButtonView(false);
        }

    }

    private void updateInstallments(Order mOrder) {
        Timber.d("updateInstallments: ");
        // getPayment() is not null-checked, so the order must carry a payment. A count of 3 gives
        // "3x", and zero or null hides the row.
        if (mOrder != null && mOrder.getPayment().getInstallments() != null && mOrder.getPayment().getInstallments() > 0) {
            String installments = "Número de parcelas";
            String installmentsValue = String.format("%sx", mOrder.getPayment().getInstallments());
            mView.updateInstallments(true, installments, installmentsValue);
        } else {
            mView.updateInstallments(false, "", "");
        }
    }


    private void updateTotalPrice(Order mOrder) {
        Timber.d("updateTotalPrice: ");
        // Only a positive total is shown, written as currency, a space and the formatted amount;
        // zero or null hides the row.
        if (mOrder != null && mOrder.getTotal() != null && mOrder.getTotal().doubleValue() > 0) {
            String totalLabel = "Total";
            String totalValue = String.format("%s %s", mOrder.getCurrency(), AppUtils.formatBigDecimalNumber(mOrder.getTotal()));
            mView.updateTotalPrice(true, totalLabel, totalValue);
        } else {
            mView.updateTotalPrice(false, "", "");
        }
    }

    private void updateTotalDiscount(Order order) {
        Timber.d("updateTotalDiscount: ");
        // Follows the same rule as the total: a discount appears only when above zero.
        if (order != null && order.getDiscount() != null && order.getDiscount().doubleValue() > 0) {
            String totalDiscount = "Total de descontos";
            String discountValue = String.format("%s %s", order.getCurrency(), AppUtils.formatBigDecimalNumber(order.getDiscount()));
            mView.updateTotalDiscount(true, totalDiscount, discountValue);
        } else {
            mView.updateTotalDiscount(false, "", "");
        }
    }

    private void updateShipmentValue(Order order) {
        Timber.d("updateShipmentValue: ");
        // Needs a non-pickup order with a shipping type, a non-empty zip and a price. A price of
        // zero or less shows "Grátis". The zip goes in the third argument and the price text in
        // the fourth.
        if (order != null && order.getShipping() != null && order.getShipping().getAddress() != null && order.getShipping().getAddress().getZipCode() != null && !order.getShipping().getAddress().getZipCode().isEmpty() && order.getShippingType() != null && !order.getShippingType().trim().equals("pickup") && order .getShipping().getPrice() != null) {
            String labelShipment = "Entrega para";
            String freeShipment = order.getShipping().getPrice().doubleValue() > 0 ? String.format("%s %s", order.getCurrency(), AppUtils.formatBigDecimalNumber(order.getShipping().getPrice())) : "Grátis";
            String shipmentValue = order.getShipping().getAddress().getZipCode();
            mView.updateShipmentValue(true, labelShipment, shipmentValue, freeShipment);
        } else {
            mView.updateShipmentValue(false, "", "", "");
        }
    }

    private void updatePaymentMethod(Order order) {
        Timber.d("updatePaymentMethod: ");
        // Neither order nor payment is checked, and the row is always visible. The fixed label
        // goes in the second argument and the method text in the third.
        String paymentMethod = order.getPayment().getMethod();
        String paymentMethodValue = "Forma de pagamento";
        mView.updatePaymentMethod(true, paymentMethodValue, paymentMethod);
    }

    private void updatePurchaseDate(Order order) {
        Timber.d("updatePurchaseDate: ");
        try {
            SimpleDateFormat inputFormat;
            SimpleDateFormat outputFormat;
            String summaryPurchaseDate = "Data da compra";
            String purchaseDate = "";
            inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            outputFormat = new SimpleDateFormat("dd/MM/yyyy");
            if(order != null && order.getDate() != null){
                // SimpleDateFormat.parse(String) need not consume the whole text, so trailing text
                // after the date is ignored. Text it cannot parse throws ParseException, which is
                // caught below.
                Date parsedDate = inputFormat.parse(order.getDate());
                purchaseDate = outputFormat.format(parsedDate);
                mView.updatePurchaseDate(true, summaryPurchaseDate, purchaseDate);
            }else{
                // A null order or date keeps the row visible with an empty label and value,
                // whereas a parse failure hides it.
                mView.updatePurchaseDate(true, "", "");
            }

        } catch (ParseException e) {
            String summaryPurchaseDate = "";
            String purchaseDate = "";
            mView.updatePurchaseDate(false, summaryPurchaseDate, purchaseDate);
            Timber.e(e, "updatePurchaseDate: ");
        }
    }

    private void updateProductItems(Order order) {
        Timber.d("updateProductItems: ");
        String product = "Produtos";
        // The count comes from AppUtils.calculateQtyOftems over the items, and the price is the
        // items subtotal prefixed by the currency. The order must be non-null.
        String qtyItems = String.valueOf(AppUtils.calculateQtyOftems(order.getItems()));
        String productsPrice = String.format("%s %s", order.getCurrency(), AppUtils.formatBigDecimalNumber(order.getItemsSubtotal()));
        mView.updateProductItems(product, qtyItems, productsPrice);
    }

    public void prepareFragment(boolean mConnected, Order mOrder) {
        if(mConnected){
            // The toolbar gets a null title.
            mView.setupToolbar(true,null,true,false,false);
            mView.setupNavigationBottom(false);
            mView.setupNavigationBottom();
            // The order number and row updates are skipped for a null order, but both recycler
            // views are still set up.
            if(mOrder != null){
                mView.updateOrderNumber(String.valueOf(mOrder.getNumber()));
            }

            mView.setupRecyclerViewProducts();
            mView.setupRecyclerViewOrderStatus();
            if(mOrder != null){
                updateOrderViews(mOrder);
            }
        }
    }

}

/*
 * Declares both sides of the shopping cart screen. View lists what a presenter can ask of the
 * screen: coupon entry and feedback, subtotal, discounts and totals, the shipping options
 * (economic, pickup at store, scheduled, express and integral express), delivery and charging
 * addresses, zip code errors, product list and footer updates, and syncing the cart into
 * preferences and the DI holders. Interaction lists the callbacks for finished cart, address,
 * shipping, coupon and recommendation requests. Several names appear on both sides with different
 * parameter lists.
 */
package br.com.evvirex.petz.presenter;

import android.content.Context;
import android.text.SpannableString;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.cart.CartItemModel;
import br.com.evvirex.petz.model.product.result.ProductsResult;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.shipping.ShippingOptionWithSelection;
import br.com.evvirex.petz.model.variation.Variation;
import br.com.evvirex.petz.view.adapters.ProductsInShoppingCartAdapter;

import java.math.BigDecimal;
import java.util.List;

public interface ShoppingCartContract extends BaseContract.View {

    interface View extends BaseContract.View {

        boolean isAddressListEmpty();

        String getTitle();

        void showInsertCoupon();

        void showCouponApplied(boolean show);

        void showInsertCouponLayout(boolean show);

        void showInsertCouponLabelLayout(boolean show);

        void updateSubtotalPrice(BigDecimal subTotal);

        /**
         * Summary rows like this one take a show flag plus label and value as ready-made strings,
         * so formatting happens before the view is called; updateSubtotalPrice instead takes a
         * BigDecimal.
         */
        void updateTotalPrice(boolean show, String label, String price);

        void clearShippingOptionsSelecion();

        void updateTotalDiscount(boolean show, String label, String price);

        void updateSubscriptionDiscount(boolean show, String label, String value);

        void updateCouponDiscount(boolean show, String label, String value);

        void doCheckout();

        void updateZipCode(String zipCode);

        void setZipCode(String zipCode);

        void showInvalidCoupon(String couponError);

        void showCouponLoading();

        void hideCouponLoading();

        void hideCouponDescription();

        void showCouponDescription();

        void showSummary();

        void hideSummary();

        /**
         * Takes a boxed Boolean, so callers can pass null.
         */
        void showFooter(Boolean fromMinicart);

        void showEmptyShoppingCartFragment();

        void hideUserAddress();

        void updateShoppingCartInPreferences(ShoppingCart shoppingCart);

        void getShoppingCart();

        void getNewShoppingCart();

        void error(RestError error);

        void goToPayment();

        void hideShippingOptions();

        void showShippingOptions();

        /**
         * The show flag toggles the row; deliveryTime, price and freeAfter all arrive as text.
         */
        void updateShipmentValue(boolean show, String deliveryTime, String price, String freeAfter);

        void updateStoreAddress();

        void updatePickupAtStore(boolean show, String storeName, String storeAddress, String storeTime);

        void updateRecyclerViewProductsInShoppingCart(ShoppingCart shoppingCart, ProductsInShoppingCartAdapter.ViewHolder holder);

        void updateDeliveryTimeView(boolean show, SpannableString timeView);

        void showNoChargingAddressAlert();

        void showShippingInfoLoading();

        void hideShippingInfoLoading();

        void showShippingOptionEconomic(boolean show);

        void showShippingOptionPickup(boolean show);

        void showShippingOptionSchedule(boolean show);

        void showShippingOptionExpress(boolean show);

        /**
         * Reports the cart after a removal, together with the removed item, the quantity removed
         * and the product count.
         */
        void onProductDeletedFromCart(ShoppingCart shoppingCart, CartItemModel shoppingCartProductRemove, int removeQty, int numProducts);

        void showZipCodeNotFound(String zipCode);

        void onChargingAddressSet(ShoppingCart shoppingCart);

        void onSetShippingAddress(ShoppingCart shoppingCart);

        void onShippingSet();

        /**
         * There are three invalid zip code variants on the View; only onInvalidZipCode also
         * carries a message, while each Interaction version takes one.
         */
        void onInvalidZipCode3(String zipCode);

        void onSetDeliveryAddressSuccess(ShoppingCart shoppingCart);

        void onSetShippingSuccess(ShoppingCart shoppingCart);

        void onSetShippingFail(String message);

        void onInvalidZipCode(String zipCode, String message);

        void onInvalidZipCode2(String zipCode);

        void onUseFirstAddress(Address address);

        void onGetAddressesSuccess(List<Address> addressList);

        void onGetShippingOptions(ShoppingCart shoppingCart);

        void setEconomicShippingOption();

        void setScheduleShippingOption();

        void setExpressShippingOption();

        void setPickupShippingOption();

        /**
         * Each setup*ShippingOption method starts with an enabled flag and ends with a selection
         * flag, named b here; prices are BigDecimal, while dates, zip code and store address are
         * SpannableString.
         */
        void setupEconomicShippingOption(boolean enabled, String label, BigDecimal price, SpannableString infoText, boolean b);

        void setupPickupShippingOption(boolean enabled, String label, SpannableString deliveryTime, SpannableString storeAddress, boolean selected);

        void setupScheduleShippingOption(boolean enabled, ShippingOptionWithSelection schedulingShippingWithSelection, SpannableString zipCode, boolean selected);

        void setupExpressShippingOption(boolean enabled, String label, BigDecimal price, SpannableString deliveryDate, boolean selected);

        void createShippingInfoList(List<ShippingOptionWithSelection> shippingOptionWithSelectionList);

        void setupNavigationBottom();

        void hideKeyboard();

        void setShippingAddress(Address address);

        void updateChangeDeliveryMethod();

        /**
         * Like the express setup, but with integralOrderValue as extra text.
         */
        void setupIntegralExpressShippingOption(boolean enabled, String label, BigDecimal price, String integralOrderValue, SpannableString deliveryDate, boolean selected);

        void updatePickupStoreDiscount(boolean show, String label, String value);

        void checkScroll();

        void updatePickupStoreTimeView(ShoppingCart shoppingCart);

        void updateShoppingCartFromDi();

        void updateProductsList();

        void updateViews();

        void updateScheduleDeliveryTimeView(boolean show, String deliveryDate, String deliveryWeekDay);

        void doTokenLogout();

        void updateProductItems(String itemsQty, String totalPrice, String shortTotalPrice);

        /**
         * The quantity arrives as a boxed Long and the amount as BigDecimal.
         */
        void updateInstallments(Long installmentQty, BigDecimal installmentAmount);

        void reloadShoppingCartFromApi();

        void updateUserAddress();

        /**
         * Overloaded: one form takes no argument, the other receives a given Address.
         */
        void setUserAddress();

        void setUserAddress(Address address);

        void onGetUserMainAddressSuccess(Address address);

        void onGetUserMainAddressFail();

        void updateFooterItemsQty(String itemsQty);

        void updateFooterTotalPrice(String totalPrice);

        /**
         * Same parameters as the Interaction callback of the same name, including the updateUI
         * flag.
         */
        void onIncreaseProductQuantitySuccess(ShoppingCart shoppingCart, CartItemModel cartItemModel, int newQuantity, int productPosition, boolean updateUI);

        void updateAddressesDi(List<Address> addressList);

        void updateShoppingCartDi(ShoppingCart shoppingCart);
    }


    interface Interaction extends BaseContract.Interaction {

        void onGetShoppingCart(ShoppingCart shoppingCart);

        /**
         * Besides the new cart, carries the variation and quantity that were being added.
         */
        void onGetNewShoppingCartToAddProduct(ShoppingCart shoppingCart, Variation variation, int qty);

        void doTokenLogout();

        void onChargingAddressSet(ShoppingCart shoppingCart);

        void onShippingSet(ShoppingCart shoppingCart);

        void onZipCodeNotFound(String message, ShoppingCart shoppingCart);

        /**
         * The Interaction zip callbacks receive a formatted zip code and a message.
         */
        void onInvalidZipCode3(String zipCodeFormatted, String message);

        void onInvalidZipCode(String zipCodeFormatted, String message);

        void onInvalidZipCode2(String zipCodeFormatted, String message);

        void onCouponAppliedFail(String couponError, ShoppingCart shoppingCart);

        void onGetAddresses(List<Address> addressList);

        /**
         * Unlike the View method of the same name, this one takes a Context.
         */
        void getShoppingCart(Context context);

        void getNewShoppingCart();

        void onGetShippingOptions(ShoppingCart shoppingCart);

        void onSetShippingAddress(ShoppingCart shoppingCart);

        void onShippingInfoSuccess(ShoppingCart shoppingCart);

        /**
         * Adds a store id that the View's onUseFirstAddress does not take.
         */
        void onUseFirstAddress(Long storeId, Address address);

        void onGetUserMainAddressSuccess(Address address);

        void onGetUserMainAddressFail();

        void onAddressUpdated(Address address);

        void onIncreaseProductQuantitySuccess(ShoppingCart shoppingCart, CartItemModel cartItemModel, int newQuantity, int productPosition, boolean updateUI);

        /**
         * Its position and quantity parameters differ in name and order from the View's
         * onProductDeletedFromCart(removeQty, numProducts).
         */
        void onProductDeletedFromCartSuccess(ShoppingCart shoppingCart, CartItemModel shoppingCartProductToRemove, int position, int quantity);

        void onSetDeliveryAddressSuccess(ShoppingCart shoppingCart);

        void onSetShippingSuccess(ShoppingCart shoppingCart);

        void onSetShippingFail(String message);

        void onRecommendationsWhosawSuccess(ProductsResult productsResult);
    }
}

/*
 * Sits between the cart screen (mView) and the data layer (mRepository), both inherited from
 * BasePresenter. User actions such as changing quantities, removing items, applying a coupon,
 * looking up a zip code, choosing a shipping method or picking an address first set the view to a
 * loading state. They then hand the request to the repository with this presenter as the callback
 * target. The on* callbacks store the returned ShoppingCart in the view's DI holder and in
 * preferences, then redraw. Most redraws go through updateShoppingCartViews, which fills the
 * summary rows, footer, coupon area and shipping tabs from one cart.
 */
package br.com.evvirex.petz.presenter;

import android.content.Context;
import android.text.SpannableString;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.cart.CartItemModel;
import br.com.evvirex.petz.model.product.result.ProductsResult;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.shipping.ShippingOptionWithSelection;
import br.com.evvirex.petz.model.variation.Variation;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.subscription.model.ShippingOption;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.View, MyRepository> implements ShoppingCartContract.Interaction {
    /**
     * Fixed labels for the summary rows; the value half of each row is built from the cart and its
     * currency.
     */
    private static final String SHIPPING_FOR = "Entrega para";
    private static final String PICKUP_AT_STORE = "Retire na loja";
    private static final String PICKUP_DISCOUNT = "Desconto de retirada em loja";
    private static final String TOTAL_DISCOUNT = "Total de descontos";
    private static final String TOTAL_PRICE = "Total";
    private static final String PRODUCTS_LABEL = "Produtos";

    public ShoppingCartPresenter(AppApplication app, ShoppingCartContract.View view, MyRepository repository) {
        // Injection runs after super has stored the view and repository, so both are set before
        // anything injected is used.
        super(view, repository);
        app.getDiComponent().inject(this);
    }

    @Override
    public void getShoppingCart(Context context) {
        // Clears the shipping and summary areas and reads the cart kept in preferences, then asks
        // the repository to refresh it; the answer returns through this presenter's callbacks.
        Timber.d("getShoppingCart: ");
        mView.hideShippingOptions();
        mView.hideSummary();
        mView.showProgress("");
        ShoppingCart sc = PreferenceHelper.getInstance().getShoppingCart(context);

        mRepository.getShoppingCart(this, sc);
    }

    @Override
    public void onGetShoppingCart(ShoppingCart sc) {
        // The DI copy is updated before updateShoppingCartFromDi, so the view redraws from the
        // cart just received rather than the previous one.
        Timber.d("onGetShippingOptions: ");
        mView.updateShoppingCartDi(sc);
        mView.updateShoppingCartInPreferences(sc);
        mView.hideLoading();
        mView.hideShippingInfoLoading();
        mView.updateShoppingCartFromDi();
    }

    public void updateShoppingCartViews(ShoppingCart shoppingCart){
        // Refreshes every cart widget in a fixed order and ends with showSummary and hideLoading.
        // Any exception from a step is logged and reported to the view as a RestError with code
        // -999 and the exception message. Rows after the failing step keep their previous content,
        // and the summary and loading state are left unchanged.
        Timber.d("updateShoppingCartViews: ");
        try {
            // Builds a default coupon label only when the cart has a coupon and no label. For
            // example, coupon "X10" with a null label becomes "Cupom - X10", while a label already
            // present is kept.
            if(shoppingCart.getCoupon()!=null && shoppingCart.getCoupon().length()>0 && (shoppingCart.getCouponLabel()==null || shoppingCart.getCouponLabel().length()==0)){
                shoppingCart.setCouponLabel("Cupom - " + shoppingCart.getCoupon());
            }

            mView.updateChangeDeliveryMethod();
            mView.updateStoreAddress();
            mView.updateUserAddress();
            updateProductsInSummaryLayout(shoppingCart);
            updateCouponDiscount(shoppingCart);
            updateShippingValue(shoppingCart);
            updateSubscriptionDiscount(shoppingCart);
            updatePickupStoreDiscount(shoppingCart);
            updatePickupAtStore(shoppingCart);
            updateTotalDiscount(shoppingCart);
            updateTotalPrice(shoppingCart);
            updateFooterItemsQty(shoppingCart);
            updateFooterTotalPrice(shoppingCart);
            mView.updateSubtotalPrice(shoppingCart.getItemsSubtotal());
            mView.updatePickupStoreTimeView(shoppingCart);
            mView.updateInstallments(shoppingCart.getInstallments(), shoppingCart.getInstallmentValue());
            mView.updateProductsList();
            updateCouponView(shoppingCart);
            updateShippingOptions(shoppingCart);
            mView.showSummary();
            mView.hideLoading();

        }catch (Exception e){
            Timber.e(e, "updateShoppingCartViews: ");
            mView.error(new RestError(-999, -999, e.getMessage()));
        }
    }

    private void updateFooterTotalPrice(ShoppingCart shoppingCart) {
        // Uses the same test as updateTotalPrice but has no else branch, so a null or negative
        // total leaves the footer showing its old value.
        Timber.d("updateFooterTotalPrice: ");
        if(shoppingCart != null && shoppingCart.getTotal() != null && shoppingCart.getTotal().doubleValue() >= 0.00 ){
            String totalPrice = AppUtils.formatBigDecimalNumber(shoppingCart.getTotal());

            mView.updateFooterTotalPrice(totalPrice);
        }
    }

    private void updateFooterItemsQty(ShoppingCart shoppingCart) {
        // An empty or null item list leaves the footer untouched. Otherwise only a quantity above
        // one gets the plural wording: 3 gives "(3 itens)" and 1 gives "(1 item)".
        Timber.d("updateFooterItemsQty: ");
        if(shoppingCart != null && shoppingCart.getItems() != null && shoppingCart.getItems().size() > 0){
            int qty = AppUtils.calculateQtyOftems(shoppingCart.getItems());
            String text = qty > 1 ?String.format("(%d itens)", qty) : String.format("(%d item)", qty);
            mView.updateFooterItemsQty(text);
        }
    }

    private void updateTotalPrice(ShoppingCart shoppingCart) {
        // The test is >= 0, so a zero total still shows the row; only a null or negative total
        // hides it with empty texts.
        Timber.d("updateTotalPrice: ");
        if(shoppingCart != null && shoppingCart.getTotal() != null && shoppingCart.getTotal().doubleValue() >= 0.00 ){
            String costText = String.format("%s %s", shoppingCart.getCurrency(), AppUtils.formatBigDecimalNumber(shoppingCart.getTotal()));
            mView.updateTotalPrice(true, TOTAL_PRICE, costText);

        }else{
            mView.updateTotalPrice(false, "", "");
        }
    }

    private void updateTotalDiscount(ShoppingCart shoppingCart) {
        // Only a strictly positive discount shows the row; zero, negative or null hides it.
        Timber.d("updateTotalDiscount: ");
        if(shoppingCart != null && shoppingCart.getDiscount() != null && shoppingCart.getDiscount().doubleValue() > 0.00){
            String costText = String.format("%s %s", shoppingCart.getCurrency(), AppUtils.formatBigDecimalNumber(shoppingCart.getDiscount()));
            mView.updateTotalDiscount(true, TOTAL_DISCOUNT, costText);
        }else{
            mView.updateTotalDiscount(false, "", "");
        }
    }

    private void updatePickupAtStore(ShoppingCart shoppingCart) {
        // Needs all three: shipping "pickup" after trimming, a shipping address and a store id.
        // The shown cost is always the fixed free text, whatever the store.
        Timber.d("updatePickupAtStore: ");
        if(shoppingCart != null &&
                shoppingCart.getShipping() != null &&
                shoppingCart.getShipping().trim().equals("pickup") &&
                shoppingCart.getShippingAddress() != null &&
                shoppingCart.getStoreId() != null){
            String name = shoppingCart.getStoreName();
            String cost = "Grátis";
            mView.updatePickupAtStore(true, PICKUP_AT_STORE, name, cost);
        }else{
            mView.updatePickupAtStore(false, "", "", "");
        }
    }

    private void updatePickupStoreDiscount(ShoppingCart shoppingCart) {
        // Shown only for pickup shipping with a positive pickup discount; any other method hides
        // the row even if a discount value is present.
        Timber.d("updatePickupStoreDiscount: ");
        if(shoppingCart != null &&
                shoppingCart.getShipping() != null &&
                shoppingCart.getShipping().trim().equals("pickup") &&
                shoppingCart.getPickupDiscount() != null && shoppingCart.getPickupDiscount().doubleValue() > 0.00){
            String costText = String.format("%s %s", shoppingCart.getCurrency(), AppUtils.formatBigDecimalNumber(shoppingCart.getPickupDiscount()));
            mView.updatePickupStoreDiscount(true, PICKUP_DISCOUNT, costText);
        }else{
            mView.updatePickupStoreDiscount(false, "", "");
        }
    }

    private void updateShippingValue(ShoppingCart shoppingCart) {
        // Needs a non-empty zip code, a selected method other than pickup and at least one
        // shipping option. The row uses the first option whose trimmed name equals the trimmed
        // selection. A positive price is shown with the currency, and zero shows the free text. If
        // no option name matches, the view is not called, so the row keeps its earlier state.
        Timber.d("updateShippingValue: ");
        if(shoppingCart != null && shoppingCart.getZipCode() != null && !shoppingCart.getZipCode().isEmpty() && shoppingCart.getShipping() != null && !shoppingCart.getShipping().trim().equals("pickup") && shoppingCart.getShippingOptions() != null && shoppingCart.getShippingOptions().size() > 0){
            for (int i = 0; i < shoppingCart.getShippingOptions().size(); i++) {
                if (shoppingCart.getShippingOptions().get(i).getName().trim().equals(shoppingCart.getShipping().trim())) {
                    String section2 = shoppingCart.getZipCode();
                    String shippingCost = shoppingCart.getShippingOptions().get(i).getPrice().doubleValue() > 0 ?String.format("%s %s", shoppingCart.getCurrency(), AppUtils.formatBigDecimalNumber(shoppingCart.getShippingOptions().get(i).getPrice())) : "Grátis";

                    mView.updateShipmentValue(true, SHIPPING_FOR, section2, shippingCost);
                    break;
                }
            }
        }else{
            mView.updateShipmentValue(false, "", "", "" );
        }
    }

    private void updateCouponDiscount(ShoppingCart shoppingCart) {
        // The label comes from getCouponLabel, which updateShoppingCartViews has already
        // defaulted. The amount gets a leading minus, so 5 in a currency "R$" is shown as "- R$ "
        // followed by the formatted 5.
        Timber.d("updateCouponDiscount: ");
        if(shoppingCart != null  && shoppingCart.getCouponDiscount() != null && shoppingCart.getCouponDiscount().doubleValue() > 0.00){
            String couponLabel = shoppingCart.getCouponLabel();
            String costText = String.format("- %s %s", shoppingCart.getCurrency(), AppUtils.formatBigDecimalNumber(shoppingCart.getCouponDiscount()));
            mView.updateCouponDiscount(true, couponLabel, costText);
        }else{
            mView.updateCouponDiscount(false, "", "");

        }
    }

    private void updateProductsInSummaryLayout(ShoppingCart shoppingCart) {
        //Products
        Timber.d("updateProductsInSummaryLayout: ");
        String section1 = PRODUCTS_LABEL;
        // The count comes from AppUtils.calculateQtyOftems, the same helper the footer uses, so
        // both show the same number.
        String section2 = String.valueOf(AppUtils.calculateQtyOftems(shoppingCart.getItems()));
        String section3 = String.format("%s %s", shoppingCart.getCurrency(), AppUtils.formatBigDecimalNumber(shoppingCart.getItemsSubtotal()));
        mView.updateProductItems(section1, section2, section3);
    }

    private void updateSubscriptionDiscount(ShoppingCart shoppingCart) {
        Timber.d("updateSubscriptionDiscount: ");
        // Same pattern as the coupon row: shown only for a strictly positive amount, with a
        // leading minus and an inline label.
        if(shoppingCart != null && shoppingCart.getSubscriptionDiscount() != null && shoppingCart.getSubscriptionDiscount().doubleValue() > 0.00){
            String costText = String.format("- %s %s", shoppingCart.getCurrency(), AppUtils.formatBigDecimalNumber(shoppingCart.getSubscriptionDiscount()));
            mView.updateSubscriptionDiscount(true, "Desconto de assinatura", costText);
        }else{
            mView.updateSubscriptionDiscount(false, "", "");
        }
    }

    private void updateCouponView(ShoppingCart shoppingCart) {
        // A non-empty coupon shows the applied state. Otherwise the area goes back to the
        // collapsed "insert coupon" label, with the input layout hidden.
        if (shoppingCart != null && shoppingCart.getCoupon() != null && !shoppingCart.getCoupon().equals("")) {
            mView.showCouponApplied(true);
            mView.hideCouponLoading();
        } else {
            mView.hideCouponLoading();
            mView.showInsertCouponLayout(false);
            mView.showCouponApplied(false);
            mView.showInsertCouponLabelLayout(true);
        }
    }

    private void updateShippingOptions(ShoppingCart shoppingCart) {
        // Rebuilds the shipping tabs. Selection is cleared first, then tab visibility comes from
        // the AppUtils existence checks, each option present in the cart is set up by name, and
        // the tab matching the cart's shipping value is selected. Without a zip code the options
        // are hidden. Exceptions are only logged and end the loading state, so they never reach
        // the handler in updateShoppingCartViews.
        Timber.d("updateShippingOptions: ");
        try {
            mView.clearShippingOptionsSelecion();
            if (shoppingCart != null && shoppingCart.getZipCode() != null && !shoppingCart.getZipCode().equals("")) {
                List<ShippingOptionWithSelection> infos = getShippingInfos(shoppingCart);
                boolean economicDeliverExists = AppUtils.findIfEconomicDeliverExists(shoppingCart);
                boolean expressDeliverExists = AppUtils.findIfExpressDeliverExists(shoppingCart);
                boolean pickupExists = AppUtils.findIfPickupExists(shoppingCart);
                boolean scheduleExists = AppUtils.findIfScheduleExists(shoppingCart);

                mView.showShippingOptionEconomic(economicDeliverExists);
                mView.showShippingOptionExpress(expressDeliverExists);
                mView.showShippingOptionPickup(pickupExists);
                mView.showShippingOptionSchedule(scheduleExists);

                // These defaults remain if the matching option is absent from the list. Selecting
                // "economic" when no economic option was returned therefore shows "Erro" as its
                // delivery time.
                SpannableString economicDeliverTime = new SpannableString("Erro");
                SpannableString expressDeliverTime = new SpannableString("Erro");
                SpannableString pickupDeliverTime = new SpannableString("Erro");
                SpannableString scheduleDeliverTime = new SpannableString("Erro");
                // Names other than the four cases are skipped, so an unknown option gets no tab
                // setup here.
                for (int i = 0; i < infos.size(); i++) {
                    switch (infos.get(i).getName()) {
                        case "economic": {
                            // Receives whether an express option also exists, so the economic text
                            // can depend on that. The result is kept for the tab selection below.
                            economicDeliverTime = AppUtils.formatEconomicDeliveryTime(infos.get(i).getName(), infos.get(i).getDeliveryTime(), expressDeliverExists);
                            mView.setupEconomicShippingOption(true, AppUtils.getShippingType(infos.get(i).getName()), infos.get(i).getPrice(), economicDeliverTime, false);
                            break;
                        }
                        case "express": {
                            // With both a deadline and its description, the express tab uses the
                            // description text directly. Otherwise it formats a time from
                            // getDeliveryTimeDecimal, falling back to the integer delivery time: 3
                            // with no decimal becomes new BigDecimal(3).
                            if (infos.get(i).getDeadline() != null && infos.get(i).getDeadlineDescription() != null) {
                                mView.setupIntegralExpressShippingOption(true, AppUtils.getShippingType(infos.get(i).getName()), infos.get(i).getPrice(), infos.get(i).getDeadline(), new SpannableString(infos.get(i).getDeadlineDescription()), true);
                            } else {
                                expressDeliverTime = AppUtils.formatExpressDeliveryTime(infos.get(i).getDeliveryTimeDecimal() != null ? infos.get(i).getDeliveryTimeDecimal() : new BigDecimal(infos.get(i).getDeliveryTime().longValue()), "express");
                                mView.setupExpressShippingOption(true, AppUtils.getShippingType(infos.get(i).getName()), infos.get(i).getPrice(), expressDeliverTime, true);
                            }
                            break;
                        }
                        case "pickup": {
                            // A missing possible-pickup percentage counts as 0, and the price
                            // shown is passed through getShippingPricePickup with that percentage.
                            Double pickUpDiscount = shoppingCart.getPossiblePickupDiscountPercentage()!=null? shoppingCart.getPossiblePickupDiscountPercentage().doubleValue() : 0d;
                            // Prefers the delivery term with its unit, and falls back to the
                            // decimal or integer delivery time as the express branch does.
                            if (infos.get(i).getDeliveryTerm() != null) {
                                pickupDeliverTime = AppUtils.calculatePickupTime(infos.get(i).getDeliveryTerm().intValue(), infos.get(i).getDeliveryTermUnit());
                            } else {
                                pickupDeliverTime = AppUtils.calculatePickupTime(infos.get(i).getDeliveryTimeDecimal() != null ? infos.get(i).getDeliveryTimeDecimal() : new BigDecimal(infos.get(i).getDeliveryTime().longValue()), "pickup");
                            }
                            mView.setupPickupShippingOption(true, AppUtils.getShippingType(infos.get(i).getName()), AppUtils.getShippingPricePickup(infos.get(i).getPrice(), pickUpDiscount), pickupDeliverTime, true);
                            break;
                        }
                        case "scheduled":
                            // The scheduled text combines the option's info description with the
                            // cart's selected method, expected date and window.
                            scheduleDeliverTime = AppUtils.formatScheduledDeliveryTime(infos.get(i).getInfo().getDescription(), shoppingCart.getShipping(), shoppingCart.getExpectedDeliveryDate(), shoppingCart.getExpectedDeliveryWindow());
                            mView.setupScheduleShippingOption(true, infos.get(i), scheduleDeliverTime, true);
                            break;
                    }
                }


                //Select a tab by default
                if (shoppingCart.getShipping() == null) {
                    shoppingCart.setShipping("");
                }
                switch (shoppingCart.getShipping()) {
                    case "economic":
                        mView.setEconomicShippingOption();
                        mView.updateDeliveryTimeView(true, economicDeliverTime);
                        break;
                    case "express":
                        // Starts from an empty ShippingOption so that, when no express entry is
                        // found, its deadline fields are null and the formatted time from the loop
                        // above is shown.
                        ShippingOption expressOption = new ShippingOption();
                        for(ShippingOptionWithSelection sw : infos){
                            if(sw.getName().equals("express")){
                                // Assigning a ShippingOptionWithSelection here requires it to be a
                                // subtype of ShippingOption.
                                expressOption = sw;
                                break;
                            }
                        }
                        if (expressOption.getDeadline() != null && expressOption.getDeadlineDescription() != null) {
                            mView.updateDeliveryTimeView(true, new SpannableString(expressOption.getDeadlineDescription()));
                        } else {
                            mView.updateDeliveryTimeView(true, expressDeliverTime);
                        }
                        mView.setExpressShippingOption();
                        break;
                    case "pickup":
                        // The pickup text joins term and unit with a space, so a term 2 with unit
                        // "h" shows "2 h". It is shown with visibility false, unlike the other
                        // methods.
                        ShippingOption option = AppUtils.findShippingOption(shoppingCart);
                        mView.setPickupShippingOption();
                        mView.updateDeliveryTimeView(false, new SpannableString(option.getDeliveryTerm()+" "+option.getDeliveryTermUnit()));
                        break;
                    case "scheduled":
                        mView.setScheduleShippingOption();
                        mView.updateScheduleDeliveryTimeView(true, shoppingCart.getExpectedDeliveryDate(), shoppingCart.getExpectedDeliveryWindow());
                        break;
                    default:
                        // Covers "" and any unknown method: the delivery time is blanked and the
                        // summary hidden until a method is chosen.
                        mView.updateDeliveryTimeView(false, new SpannableString(""));
                        mView.hideSummary();
                        break;
                }

                // Passes a fresh list from getShippingInfos, not the infos list used above, so
                // every entry the view gets starts unselected.
                mView.createShippingInfoList(getShippingInfos(shoppingCart));
                mView.hideShippingInfoLoading();
                mView.showShippingOptions();
                mView.updateZipCode(shoppingCart.getZipCode());

            }else{
                mView.hideShippingInfoLoading();
                mView.hideShippingOptions();
            }

        }catch (Exception ex){
            Timber.e(ex, "updateShippingOptions: ");
            mView.hideShippingInfoLoading();
        }
    }

    private List<ShippingOptionWithSelection> getShippingInfos(ShoppingCart shoppingCart) {
        // Copies each cart shipping option field by field into a new ShippingOptionWithSelection
        // marked unselected, keeping the cart's order. A null cart, null options or an empty list
        // gives an empty list, never null.
        List<ShippingOptionWithSelection> shippingInfo = new ArrayList<>();

        if(shoppingCart != null && shoppingCart.getShippingOptions() != null && shoppingCart.getShippingOptions().size() > 0){
            for (int i = 0; i < shoppingCart.getShippingOptions().size(); i++) {
                ShippingOptionWithSelection currentShippingInfo = new ShippingOptionWithSelection(false);
                currentShippingInfo.setName(shoppingCart.getShippingOptions().get(i).getName());
                currentShippingInfo.setDeliveryTime(shoppingCart.getShippingOptions().get(i).getDeliveryTime());
                currentShippingInfo.setDeliveryTimeDecimal(shoppingCart.getShippingOptions().get(i).getDeliveryTimeDecimal());
                currentShippingInfo.setDeliveryTerm(shoppingCart.getShippingOptions().get(i).getDeliveryTerm());
                currentShippingInfo.setDeliveryTermUnit(shoppingCart.getShippingOptions().get(i).getDeliveryTermUnit());
                currentShippingInfo.setPrice(shoppingCart.getShippingOptions().get(i).getPrice());
                currentShippingInfo.setDeadline(shoppingCart.getShippingOptions().get(i).getDeadline());
                currentShippingInfo.setInfo(shoppingCart.getShippingOptions().get(i).getInfo());
                currentShippingInfo.setDeadlineDescription(shoppingCart.getShippingOptions().get(i).getDeadlineDescription());
                currentShippingInfo.setSelected(false);
                shippingInfo.add(currentShippingInfo);
            }
        }
        return shippingInfo;
    }

    //CALLBACKS - Repository => Presenter => view
    @Override
    public void onShippingInfoSuccess(ShoppingCart shoppingCart) {
        // Saves the cart to preferences only, not to the DI holder. With a zip code the option
        // list is shown; without one the shipping area stays in its loading state and the options
        // are hidden.
        Timber.d("onShippingInfoSuccess: ");
        mView.updateShoppingCartInPreferences(shoppingCart);
        mView.hideLoading();
        if (shoppingCart != null && shoppingCart.getZipCode() != null && !shoppingCart.getZipCode().equals("")) {
            List<ShippingOptionWithSelection> infos = getShippingInfos(shoppingCart);
            mView.createShippingInfoList(infos);
            mView.showShippingOptions();
            mView.hideShippingInfoLoading();
        } else {
            mView.showShippingInfoLoading();
            mView.hideShippingOptions();
        }
    }

    @Override
    public void doTokenLogout() {
        // Clears the loading state before the view handles the logout.
        Timber.d("doTokenLogout: ");
        mView.hideLoading();
        mView.doTokenLogout();
    }

    @Override
    public void onProductDeletedFromCartSuccess(ShoppingCart shoppingCart,CartItemModel cartItemModel, int oldQty, int position) {
        // The DI holder and preferences are updated before the view is told of the removal, so its
        // handler sees the new cart. If items remain the whole screen is redrawn; a null or empty
        // list switches to the empty-cart screen instead.
        Timber.d("onProductDeletedFromCartSuccess: ");
        mView.updateShoppingCartDi(shoppingCart);
        mView.updateShoppingCartInPreferences(shoppingCart);
        mView.hideShippingInfoLoading();
        mView.hideLoading();
        mView.onProductDeletedFromCart(shoppingCart, cartItemModel, oldQty, position);
        if (shoppingCart.getItems() != null && shoppingCart.getItems().size() != 0) {
            updateShoppingCartViews(shoppingCart);
        } else {
            mView.showEmptyShoppingCartFragment();
        }
    }

    @Override
    public void onIncreaseProductQuantitySuccess(ShoppingCart shoppingCart,CartItemModel cartItemModel, int oldQty, int position,boolean itemWasDeleted) {
        // The view handles the quantity change first; onGetShoppingCart is then reused for storing
        // the cart and redrawing, rather than repeating those steps.
        Timber.d("onIncreaseProductQuantitySuccess: ");

        mView.onIncreaseProductQuantitySuccess(shoppingCart, cartItemModel, oldQty, position,itemWasDeleted);

        onGetShoppingCart(shoppingCart);

    }

    @Override
    public void onCouponAppliedFail(String error, ShoppingCart shoppingCart) {
        // The returned cart is saved and fully redrawn after the error is shown, so the coupon
        // area goes back to whatever state updateCouponView derives from it.
        Timber.d("onCouponAppliedFail: ");
        mView.updateShoppingCartInPreferences(shoppingCart);
        mView.hideCouponLoading();
        mView.hideLoading();
        mView.showInvalidCoupon(error);
        updateShoppingCartViews(shoppingCart);
    }

    @Override
    public void onZipCodeNotFound(String msg, ShoppingCart shoppingCart) {
        // The cart argument is not used; this only ends the loading states and shows the message.
        Timber.d("onZipCodeNotFound: ");
        mView.hideLoading();
        mView.hideShippingInfoLoading();
        mView.showZipCodeNotFound(msg);
        mView.hideKeyboard();
    }

    @Override
    public void onGetAddresses(List<Address> addresses){
        // A non-empty list goes to setUserAddress with no argument. An empty list clears the
        // address with null, ends both loading states and redraws through updateViews.
        Timber.d("onGetAddresses: ");
        mView.updateAddressesDi(addresses);
        if (addresses.size() > 0) {
            mView.setUserAddress();
        } else {
            mView.hideUserAddress();
            mView.setUserAddress(null);
            mView.hideLoading();
            mView.hideShippingInfoLoading();
            mView.updateViews();
        }
    }

    @Override
    public void onSetShippingSuccess(ShoppingCart shoppingCart) {
        // Selection is cleared before the cart is saved and passed to the view, so the view's
        // handler starts from no selected tab.
        Timber.d("onSetShippingSuccess: ");
        mView.hideLoading();
        mView.clearShippingOptionsSelecion();
        mView.updateShoppingCartInPreferences(shoppingCart);
        mView.onSetShippingSuccess(shoppingCart);
    }

    @Override
    public void onSetShippingFail(String msg) {
        Timber.d("onSetShippingFail: ");
        mView.hideLoading();
        mView.onSetShippingFail(msg);
    }

    @Override
    public void onGetNewShoppingCartToAddProduct(ShoppingCart sc, Variation newVar, int newVarQty) {
        // Adds the pending variation to the cart just received, using that cart's id.
        Timber.d("onGetNewShoppingCartToAddProduct: ");
        mRepository.addProductToCart(this, newVar, newVarQty, sc.getShoppingCartId());
    }

    @Override
    public void onSetDeliveryAddressSuccess(ShoppingCart shoppingCart) {
        Timber.d("showCheckoutFragment: ");
        mView.hideLoading();
        mView.onSetDeliveryAddressSuccess(shoppingCart);
    }

    @Override
    public void onRecommendationsWhosawSuccess(ProductsResult productsResult){
        Timber.d("onRecommendationsWhoSawSuccess: ");
    }

    @Override
    public void onUseFirstAddress(Long shoppingCartId, Address address) {
        Timber.d("onUseFirstAddress: ");
        mRepository.setDeliveryAddress(this, shoppingCartId, address.getId());
    }

    @Override
    public void onAddressUpdated(Address address){
        Timber.d("onAddressUpdated: ");
    }

    @Override
    public void onShippingSet(ShoppingCart sc) {
        // Same order as onGetShoppingCart, DI first and then preferences, followed by a direct
        // full redraw.
        Timber.d("onShippingSet: shipping was set in Api: " + sc.getShipping());
        mView.hideLoading();
        mView.updateShoppingCartDi(sc);
        mView.updateShoppingCartInPreferences(sc);
        updateShoppingCartViews(sc);
    }

    @Override
    public void onChargingAddressSet(ShoppingCart shoppingCart){
        Timber.d("onChargingAddressSet: ");
        // Passed straight to the view, without changing any loading state.
        mView.onChargingAddressSet(shoppingCart);
    }

    @Override
    public void onGetUserMainAddressSuccess(Address address) {
        // Ends the loading state before the view gets the address.
        Timber.d("onGetUserMainAddressSuccess: ");
        mView.hideLoading();
        mView.onGetUserMainAddressSuccess(address);
    }

    @Override
    public void onGetUserMainAddressFail() {
        // Ends the loading state before the view reacts to the failure.
        Timber.d("onGetUserMainAddressFail: ");
        mView.hideLoading();
        mView.onGetUserMainAddressFail();
    }

    @Override
    public void onSetShippingAddress(ShoppingCart shoppingCart) {
        // The DI cart and the views are refreshed before doCheckout, so checkout starts from the
        // updated cart.
        Timber.d("onSetShippingAddress: ");
        mView.hideLoading();
        mView.updateShoppingCartDi(shoppingCart);
        mView.updateViews();
        mView.doCheckout();
    }

    @Override
    public void onGetShippingOptions(ShoppingCart shoppingCart) {
        Timber.d("P<--R onGetShippingOptions: ");
        mView.hideLoading();
        mView.hideShippingInfoLoading();
        mView.updateShoppingCartDi(shoppingCart);
        mView.updateShoppingCartInPreferences(shoppingCart);
        mView.onGetShippingOptions(shoppingCart);
        mView.updateViews();
    }

    @Override
    public void onInvalidZipCode(String msg, String errMsg) {
        Timber.d("onInvalidZipCode: ");
        mView.hideLoading();
        mView.hideShippingInfoLoading();
        mView.onInvalidZipCode(msg, errMsg);
    }

    @Override
    public void onInvalidZipCode2(String invalidZipCodeMessage, String msg) {
        Timber.d("onInvalidZipCode2: ");
        mView.hideLoading();
        mView.hideShippingInfoLoading();
        mView.onInvalidZipCode2(invalidZipCodeMessage);
    }

    @Override
    public void onInvalidZipCode3(String invalidZipCodeMessage, String msg) {
        Timber.d("onInvalidZipCode3: ");
        mView.hideLoading();
        mView.hideShippingInfoLoading();
        mView.onInvalidZipCode3(invalidZipCodeMessage);
    }

    @Override
    public void getNewShoppingCart() {
        // Delegated entirely to the view.
        Timber.d("getNewShoppingCart: ");
        mView.getNewShoppingCart();
    }

    @Override
    public void error(RestError error) {
        Timber.e("error: ");
        mView.hideLoading();
        mView.error(error);
    }


    public void recoverShoppingCart(ShoppingCartDi shoppingCartDi) {
        // Both branches redraw from the DI holder's cart. A null cart reaches
        // updateShoppingCartViews and is reported through its catch.
        Timber.d("recoverShoppingCart: ");
        if (shoppingCartDi.getSc() != null && shoppingCartDi.getSc().getItems() != null && shoppingCartDi.getSc().getItems().size() >= 0) {
            for (CartItemModel item : shoppingCartDi.getSc().getItems()) {
                item.getQuantity();
            }
            updateShoppingCartViews(shoppingCartDi.getSc());
        } else {
            updateShoppingCartViews(shoppingCartDi.getSc());
        }
    }

    public boolean findIfExpressDeliverExists(ShoppingCart sc) {
        // Exact, untrimmed name match against "express". It requires a non-null option list and
        // stops at the first match.
        for (int i = 0; i < sc.getShippingOptions().size(); i++) {
            if (sc.getShippingOptions().get(i).getName().equals("express")) {
                return true;
            }
        }
        return false;
    }

    public void increaseProductQuantity(ShoppingCart sc, String sku, int newQty, CartItemModel cartItemModel, int position,boolean itemWasDeleted) {
        // Shipping options are hidden and their loading shown while the request runs, since a
        // quantity change can alter shipping prices. The result returns through
        // onIncreaseProductQuantitySuccess.
        Timber.d("increaseProductQuantity: ");
        mView.showProgress("");
        mView.showShippingInfoLoading();
        mView.hideShippingOptions();
        mRepository.increaseProductQuantity(this, sc, sku, newQty, cartItemModel, position,itemWasDeleted);
    }

    public void deleteProduct(Context context, ShoppingCart sc, String sku,int oldQty, CartItemModel cartItemModel, int position) {
        // Only the cart id is sent. oldQty, the item and its position travel with the request so
        // onProductDeletedFromCartSuccess can hand them back to the view.
        Timber.d("deleteProduct: ");
        mView.showProgress("Removendo produto...");
        mRepository.deleteProduct(this, sc.getShoppingCartId(), sku, oldQty, cartItemModel, position);
    }

    public void applyCoupon(ShoppingCart sc, String coupon) {
        // Shows the coupon spinner and closes the keyboard before the request. A failure comes
        // back through onCouponAppliedFail with the cart to redraw.
        Timber.d("applyCoupon: " + coupon);
        mView.showCouponLoading();
        mView.showProgress("");
        mView.hideKeyboard();
        mRepository.applyCoupon(this, sc, coupon);
    }

    public void getShippingInfo(final ShoppingCart sc, final String zipCode) {
        // The zip code is passed as given, with no hyphen stripping, unlike getShippingOptions
        // below.
        Timber.d("getShippingOptions: ");
        mRepository.getShippingOptions(this, sc, zipCode);
    }

    public void setShippingMethod(Long shoppingCartId, String option) {
        // The method name is sent as a plain string together with the cart id.
        Timber.d("setShippingMethod: shoppingCartId: " + shoppingCartId + " shippingMethod: " + option);
        mView.showProgress("Set shipping...");
        mRepository.setShippingMethod(this, shoppingCartId, option);
    }

    public void updateAddressId(String nick, Long id) {
        // Delegated to the repository with this presenter as callback.
        Timber.d("updateAddressId: ");
        mRepository.updateAddressId(this, nick, id);
    }

    public void setDeliveryAddress(Long shoppingCartId, Long addressId) {
        // The cart id and address id are logged separately before the request.
        Timber.d("setDeliveryAddress: ");
        Timber.d("cartId: "+shoppingCartId);
        Timber.d("addressId: "+addressId);
        mRepository.setDeliveryAddress(this, shoppingCartId, addressId);
    }

    public void verifyAddressRegistered(List<Address> addresses, ShoppingCart shoppingCart) {
        // Picks the charging address by comparing zip codes with hyphens removed, so "01234-567"
        // matches "01234567". The first match is used. With no match, the first address in the
        // list is used, and an empty list shows the no-charging-address alert instead.
        Timber.d("verifyAddressRegistered: ");
        mView.showProgress("");
        boolean addressExists = false;
        for (int i = 0; i < addresses.size(); i++) {
            String addressZipCode = "";
            // A failure reading an address's zip is logged and leaves "" for that address, so the
            // loop moves on to the next one.
            try {
                addressZipCode = addresses.get(i).getZipCode();
            } catch (Exception e) {
                Timber.e(e, "verifyAddressRegistered: ");
            }

            String shoppingCartZipCode = shoppingCart.getZipCode();

            if (addressZipCode != null && shoppingCartZipCode != null && addressZipCode.replace("-", "").equals(shoppingCartZipCode.replace("-", ""))) {
                addressExists = true;
                mRepository.setChargingAddress(this, shoppingCart, addresses.get(i));
                break;
            }
        }

        if (!addressExists && addresses.size() > 0) {
            mRepository.setChargingAddress(this, shoppingCart, addresses.get(0));

        } else if (!addressExists) {
            mView.showNoChargingAddressAlert();
        }
    }

    public void setShippingAddress(ShoppingCart shoppingCart, Address address) {
        // Only the cart id and address id are sent; the result returns through
        // onSetShippingAddress.
        Timber.d("setShippingAddress: ");
        mView.showProgress("Set shipping address...");
        mRepository.setShippingAddress(this, shoppingCart.getShoppingCartId(), address.getId());
    }

    public void getUserMainAddress() {
        // Shows progress; the view gets the result or failure through the two main-address
        // callbacks.
        Timber.d("getUserMainAddress: ");
        mView.showProgress("");
        mRepository.getUserMainAddress(this);
    }

    public void prepareFragment(boolean isSelectedFragment) {
        // Runs only when the fragment becomes the selected one. It hides the bottom navigation,
        // footer, summary and shipping options and shows progress, then loads addresses. The flow
        // continues in onGetAddresses.
        Timber.d("prepareFragment: visible %s", isSelectedFragment);
        if (isSelectedFragment) {
            mView.setupToolbar(true, mView.getTitle(), true, false, false);
            mView.setupNavigationBottom(false);
            mView.hideKeyboard();
            mView.hideShippingOptions();
            mView.showShippingInfoLoading();
            mView.hideSummary();
            mView.showFooter(false);
            mView.showProgress("Aguarde...");
            mView.checkScroll();
            mRepository.getAddresses(this);
        }
    }

    public void getAddressesAndSetShippingAddress() {
        // Same address load as prepareFragment, without resetting the toolbar and the other views.
        Timber.d("getAddressesAndSetShippingAddress: ");
        mView.showProgress("");
        mView.showShippingInfoLoading();
        mRepository.getAddresses(this);
    }

    public void setUserAddressFromShoppingCart(ShoppingCart shoppingCart, List<Address> addresses) {
        // Null inputs are reported with codes -991 and -992 and stop the method. A cart without a
        // zip code takes the first address's zip. A cart zip that matches an address, ignoring
        // hyphens, selects that address. Otherwise the cart's zip is kept and shown in the field.
        // An empty address list makes no request at all.
        Timber.d("setUserAddress: ");
        mView.hideUserAddress();
        if(shoppingCart == null){
            mView.error(new RestError(-991, -991, "shoppingCart null"));
            return;
        }
        if(addresses==null){
            mView.error(new RestError(-992, -992, "addresses null"));
            return;
        }

        if (shoppingCart.getZipCode() == null && addresses != null && addresses.size() > 0) {
            mView.setUserAddress(addresses.get(0));
            mView.setZipCode(addresses.get(0).getZipCode());
            mView.showShippingInfoLoading();
            // The hyphen is removed before the lookup, so "01234-567" is sent as "01234567".
            mRepository.getShippingOptions(this, shoppingCart, addresses.get(0).getZipCode().replace("-", ""));
        } else if(shoppingCart.getZipCode() != null && addresses != null && addresses.size() > 0) {
            String shoppingCartZipCode = shoppingCart.getZipCode().replace("-", "");
            for(int i = 0; i < addresses.size(); i++){
                // The first address whose zip matches ends the method right after its request, so
                // later matches are ignored.
                if(shoppingCartZipCode.equals(addresses.get(i).getZipCode().replace("-", ""))){
                    mView.setUserAddress(addresses.get(i));
                    mRepository.getShippingOptions(this, shoppingCart, shoppingCartZipCode);
                    return;
                }
            }
            // No address matches, so the field shows the cart's own zip and the summary stays
            // hidden until the options return.
            mView.setZipCode(shoppingCartZipCode);
            mView.showShippingInfoLoading();
            mView.hideSummary();
            mRepository.getShippingOptions(this, shoppingCart, shoppingCartZipCode);
        }
    }

    public void getShippingOptions(String zipCode, List<Address> addresses, ShoppingCart shoppingCart) {
        // Resets the shipping area, closes the keyboard and hides the user address before the
        // lookup. Hyphens are stripped from the zip: "01234-567" becomes "01234567". A null
        // zipCode throws before any request is made.
        Timber.d("getShippingOptions: ");
        mView.showProgress("Aguarde...");
        mView.showShippingInfoLoading();
        mView.clearShippingOptionsSelecion();

        mView.hideKeyboard();
        mView.hideUserAddress();
        mView.hideShippingOptions();

        mRepository.getShippingOptions(this, shoppingCart, zipCode.replace("-", ""));
    }

    }

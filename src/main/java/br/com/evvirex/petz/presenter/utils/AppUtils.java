/*
 * Gathers static helpers for the presenter layer. They cover device checks (connectivity,
 * location, running services), session teardown on logout, and debug dumps of carts, addresses,
 * orders and variations to logcat. Most of the code builds Portuguese display text wrapped in
 * bold, color, underline or strikethrough spans. Many text builders compute span offsets from
 * fixed prefixes such as "em até " (seven characters), so editing a literal means editing its
 * offsets too. Shipping helpers match a ShoppingCart's options by name ("express", "economic",
 * "pickup", "scheduled") and turn a price or delivery time into styled text through makeTextBold,
 * makeTextBoldTwice and makeBoldColored.
 */
package br.com.evvirex.petz.presenter.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.commons.di.AddressesDi;
import br.com.evvirex.petz.commons.di.NavigationDi;
import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.SubscriptionRequest;
import br.com.evvirex.petz.model.cart.CartItemModel;
import br.com.evvirex.petz.model.installment.Installment;
import br.com.evvirex.petz.model.order.pojo.Order;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.subscription.Subscription;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.model.variation.Variation;
import br.com.evvirex.petz.presenter.utils.validations.CpfValidation;
import br.com.evvirex.petz.presenter.utils.validations.EmailValidation;
import br.com.evvirex.petz.presenter.utils.validations.EmptyValidation;
import br.com.evvirex.petz.subscription.model.ShippingOption;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Every member is static, so callers use the class name and share the one static field across all
 * callers.
 */
public class AppUtils {

    private static final String TAG = "AppUtils";
    /**
     * Separate log tags let the cart, address and order dumps be filtered apart in logcat.
     */
    private static final String TAG_ADDRESSES = "ADDRESSES";
    private static final String TAG_SHOPPING_CART = "SHOPPING_CART";
    private static final String TAG_ORDER = "ORDER_";

    private static int termsAndConditions;

    /**
     * Multiplies the value by the display density and truncates toward zero: at density 2.0, 10
     * becomes 20, and at 1.5, 3 becomes 4 (4.5 truncated).
     */
    public static int convertPxTodp(Context mContext, int pixel) {
        // Get the screen's density scale
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixel * scale);
    }

    /**
     * Scans the services the ActivityManager reports and matches by fully qualified class name, so
     * a simple class name never matches; Integer.MAX_VALUE asks for the whole list rather than a
     * capped prefix.
     */
    public static boolean isServiceRunning(String name, Context mContext) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(
                Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service :
                manager.getRunningServices(Integer.MAX_VALUE)) {
            if (name.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean isOnline(Context mContext) {
        Timber.d("isOnline: ");
        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Two strategies chosen by API level: the LOCATION_MODE setting where it exists, otherwise the
     * comma-separated list of allowed providers.
     */
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // Any mode other than off counts as enabled, so battery-saving and high-accuracy
                // modes both return true; a missing setting is reported as disabled.
                return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) !=
                        Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }
        // On older releases an empty or null provider list means no provider is allowed, and
        // TextUtils.isEmpty treats both the same.
        return !TextUtils.isEmpty(
                Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
    }

    /**
     * Returns whatever user PreferenceHelper has stored, which is null when nobody is signed in;
     * callers must check before dereferencing.
     */
    public static User getLoggedUser(Context mContext) {
        return PreferenceHelper.getInstance().getUser(mContext);
    }

    /**
     * Same lookup as getLoggedUser, reduced to whether a stored user exists.
     */
    public static boolean isLogged(Context mContext) {
        return PreferenceHelper.getInstance().getUser(mContext) != null;
    }

    /**
     * Calculate quantity of products that are inside the cart
     *
     * @param list arrayList of current cart
     */
    public static int calculateQtyOftems(List<CartItemModel> list) {
        Timber.d("calculateQtyOftems: ");
        int qty = 0;
        // A null list yields 0. Otherwise each line's quantity is summed, so lines with quantities
        // 2 and 3 give 5, not 2.
        if (list != null) {
            if (list.size() >= 0) {
                for (CartItemModel val : list) {
                    qty += val.getQuantity();
                }
            }
        }
        return qty;
    }

    /**
     * Tears down the session and returns to the login tab. Analytics is tracked before anything is
     * cleared; then stored preferences, the application-held cart, addresses, filters and stores,
     * and finally the DI holders. This variant takes a plain Context and leaves the
     * exclusive-offers alert flag untouched.
     */
    public static void tokenLogout(Context mContext, AppApplication mApplication, NavigationDi mNavigationDi,
                                   ShoppingCartDi mShoppingCartDi, AddressesDi mAddressesDi, FragmentManager fragmentManager) {
        Timber.d(" - tokenLogout: ");
        // The sign-out event and its properties are built before reset is called, so whatever
        // reset clears is still available while the event is assembled.
        AnalyticsManager.track(mContext, "Signed Out", AnalyticsManager.getSignedOut(mContext));
        mApplication.getAnalytics().reset();
        PreferenceHelper.getInstance().makeUserNull(null, mContext);
        PreferenceHelper.getInstance().makeShoppingCartNull(mContext);
        // Both the persisted copy and the in-memory fields are nulled, so code reading either
        // source sees no cart afterwards.
        mApplication.shoppingCart = null;
        mApplication.addressesDi = null;
        mApplication.filters = null;
        mApplication.selectedFilters = null;
        mApplication.petzStores = null;
        mApplication.setAnonymousLogin(false);
        mShoppingCartDi.setSc(null);
        mAddressesDi.setAddresses(null);
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE empties the whole back stack, so
        // the login tab shown next cannot be navigated back from.
        fragmentManager.popBackStack(null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
        mNavigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_LOGIN);
    }

    /**
     * Performs the same teardown as tokenLogout, using the Activity for preferences and its
     * application context for analytics. It also re-arms the exclusive-offers login alert.
     */
    public static void userLogout(Activity mActivity, AppApplication mApplication, NavigationDi mNavigationDi,
                                  ShoppingCartDi mShoppingCartDi, AddressesDi mAddressesDi, FragmentManager fragmentManager) {
        Timber.d(" - userLogout: ");
        AnalyticsManager.track(mActivity.getApplicationContext(), "Signed Out",
                AnalyticsManager.getSignedOut(mActivity.getApplicationContext()));
        mApplication.getAnalytics().reset();
        PreferenceHelper.getInstance().makeUserNull(null, mActivity);
        PreferenceHelper.getInstance().makeShoppingCartNull(mActivity);
        mApplication.shoppingCart = null;
        mApplication.addressesDi = null;
        mApplication.filters = null;
        mApplication.selectedFilters = null;
        mApplication.petzStores = null;
        mApplication.setAnonymousLogin(false);
        // Only this path re-enables the alert; tokenLogout leaves the flag as it was.
        mApplication.setShouldShowExclusiveOffersLoginAlert(true);
        mShoppingCartDi.setSc(null);
        mAddressesDi.setAddresses(null);
        fragmentManager.popBackStack(null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
        mNavigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_LOGIN);
    }

    /**
     * Divides metres by 1000 and prints two decimals with a US locale, so the separator is always
     * a dot: 1500 gives "1.50KM".
     */
    public static String getDistanceKm(float distanceInM) {
        return String.format(Locale.US, "%.2fKM", distanceInM / 1000);

    }

    /**
     * Builds the consent sentence with two clickable ranges whose offsets are tied to this exact
     * literal. Offsets 21 to 34 cover "termos de uso" and 39 to 62 cover "Politica de
     * Privacidade", which ends at the string's length of 62. Any wording change must recompute
     * both ranges. The span's TextView needs a movement method for clicks to register.
     */
    public static SpannableStringBuilder getTermsAndConditions(Context mContext) {
        SpannableStringBuilder ssb = new SpannableStringBuilder("Li e concordo com os termos de uso e a Politica de Privacidade");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Toast.makeText(mContext, "termos de uso", Toast.LENGTH_LONG).show();
            }

            // Overriding without calling super skips ClickableSpan's default link styling, so the
            // ranges are drawn in the accent color with no underline.
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            }
        };
        ssb.setSpan(clickableSpan1, 21, 34, 0);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Toast.makeText(mContext, "Politica de Privacidade", Toast.LENGTH_LONG).show();
            }

            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            }
        };
        ssb.setSpan(clickableSpan2, 39, 62, 0);
        return ssb;
    }

    /**
     * Below 1000 m prints whole metres, otherwise kilometres with one decimal: 850 gives "850 m",
     * 1234 gives "1.2 km". Rounding happens after the branch, so 999.6 prints "1000 m".
     */
    public static String getFormattedDistance(double distanceInMeters) {
        if (distanceInMeters < 1000) {
            return String.format(Locale.US,"%.0f m", distanceInMeters);
        } else {
            return String.format(Locale.US,"%.1f km", distanceInMeters / 1000);
        }
    }

    /**
     * Breaks a millisecond count into units by repeated division and remainder. Hours are what
     * remains after whole days are removed, so the text wraps every 24 hours. For example,
     * 90,061,000 ms (1 d 1 h 1 min 1 s) prints "01:01:01".
     */
    public static String getTime(long different) {
        System.out.println("different : " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;
        return String.format(Locale.US, "%02d:%02d:%02d", elapsedHours, elapsedMinutes, elapsedSeconds);
    }

    /**
     * Normalises blank input: both null and "" come back as null, and any other string is returned
     * unchanged.
     */
    public static String getStringValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return value;
    }

    /**
     * Asks the input method to show the keyboard for the focused view.
     */
    public static void showKeyboard(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View fallbackView = mActivity.getCurrentFocus();
        // When nothing has focus a fresh, unattached View is used so the input method call always
        // receives a non-null view.
        if (fallbackView == null) {
            fallbackView = new View(mActivity);
        }
        imm.showSoftInput(fallbackView, InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    /**
     * Hides the soft keyboard using the window token of the focused view, or of a fresh unattached
     * View when nothing has focus.
     */
    public static void hideKeyboard(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View fallbackView = mActivity.getCurrentFocus();
        if (fallbackView == null) {
            fallbackView = new View(mActivity);
        }
        imm.hideSoftInputFromWindow(fallbackView.getWindowToken(), 0);

    }

    /**
     * Null is treated as zero, so the result is never null: null gives "0.00" in a locale with a
     * dot decimal separator.
     */
    public static String formatBigDecimalNumber(BigDecimal number) {
        if (number == null) {
            number = new BigDecimal(0);
        }
        // No locale is passed, so grouping and decimal separators follow the device default:
        // 1234.5 prints "1.234,50" under Brazilian Portuguese and "1,234.50" under US English.
        return String.format("%,.2f", number);
    }

    /**
     * Dumps every cart field to logcat under the cart tag, writing "null" for missing values, then
     * one block per shipping option and per item.
     */
    public static void printShoppingCart(Context context, ShoppingCart shoppingCart) {
        try {
            Log.d(TAG_SHOPPING_CART, "\n \n");
            Log.d(TAG_SHOPPING_CART, "==================================================================================");
            Log.d(TAG_SHOPPING_CART, "==   ShoppingCart                                                               ==");
            Log.d(TAG_SHOPPING_CART, "==================================================================================");

            if (context != null) {
                // The token itself is never written to the log
                Log.d(TAG_SHOPPING_CART, "userToken: " + (AppUtils.getLoggedUser(context).getToken() != null ? "<redacted>" : "null"));
            }

            if (shoppingCart != null) {
                Log.d(TAG_SHOPPING_CART, "shoppingCartId: " + (shoppingCart.getShoppingCartId() != null ? String.valueOf(shoppingCart.getShoppingCartId()) : "null"));
                Log.d(TAG_SHOPPING_CART, "clientId: " + (shoppingCart.getClientId() != null ? String.valueOf(shoppingCart.getClientId()) : "null"));
                Log.d(TAG_SHOPPING_CART, "zipCode: " + (shoppingCart.getZipCode() != null ? String.valueOf(shoppingCart.getZipCode()) : "null"));
                Log.d(TAG_SHOPPING_CART, "sub-total: " + (shoppingCart.getItemsSubtotal() != null ? String.valueOf(shoppingCart.getItemsSubtotal()) : "null"));
                Log.d(TAG_SHOPPING_CART, "installments: " + (shoppingCart.getInstallments() != null ? String.valueOf(shoppingCart.getInstallments()) : "null") + "x " + (shoppingCart.getInstallmentValue() != null ? String.valueOf(shoppingCart.getInstallmentValue()) : "null"));
                Log.d(TAG_SHOPPING_CART, "TOTAL: " + (shoppingCart.getTotal() != null ? String.valueOf(shoppingCart.getTotal()) : "null"));
                Log.d(TAG_SHOPPING_CART, "coupon: " + (shoppingCart.getCoupon() != null ? String.valueOf(shoppingCart.getCoupon()) : "null"));
                Log.d(TAG_SHOPPING_CART, "couponLabel: " + (shoppingCart.getCouponLabel() != null ? String.valueOf(shoppingCart.getCouponLabel()) : "null"));
                Log.d(TAG_SHOPPING_CART, "couponDiscount: " + (shoppingCart.getCouponDiscount() != null ? String.valueOf(shoppingCart.getCouponDiscount()) : "null"));
                Log.d(TAG_SHOPPING_CART, "discount: " + (shoppingCart.getDiscount() != null ? String.valueOf(shoppingCart.getDiscount()) : "null"));
                Log.d(TAG_SHOPPING_CART, "possiblePickupDiscountPercentage: " + (shoppingCart.getPossiblePickupDiscountPercentage() != null ? String.valueOf(shoppingCart.getPossiblePickupDiscountPercentage()) : "null"));
                Log.d(TAG_SHOPPING_CART, "pickupDiscount: " + (shoppingCart.getPickupDiscount() != null ? String.valueOf(shoppingCart.getPickupDiscount()) : "null"));
                Log.d(TAG_SHOPPING_CART, "storeName: " + (shoppingCart.getStoreName() != null ? String.valueOf(shoppingCart.getStoreName()) : "null"));
                Log.d(TAG_SHOPPING_CART, "addressId: " + (shoppingCart.getAddressId() != null ? String.valueOf(shoppingCart.getAddressId()) : "null"));
                Log.d(TAG_SHOPPING_CART, "storeId: " + (shoppingCart.getStoreId() != null ? String.valueOf(shoppingCart.getStoreId()) : "null"));
                Log.d(TAG_SHOPPING_CART, "shipping: " + (shoppingCart.getShipping() != null ? String.valueOf(shoppingCart.getShipping()) : "null"));
                Log.d(TAG_SHOPPING_CART, "shippingAddress: " + (shoppingCart.getShippingAddress() != null ? String.valueOf(shoppingCart.getShippingAddress().getName()) : "null"));
                Log.d(TAG_SHOPPING_CART, "shippingOptions: " + (shoppingCart.getShippingOptions() != null ? String.valueOf(shoppingCart.getShippingOptions().size()) : "null"));

                if (shoppingCart.getShippingOptions() != null) {
                    for (int i = 0; i < shoppingCart.getShippingOptions().size(); i++) {
                        Log.d(TAG_SHOPPING_CART, "-shippingOption " + i + ":");
                        Log.d(TAG_SHOPPING_CART, "--name         : " + shoppingCart.getShippingOptions().get(i).getName());
                        Log.d(TAG_SHOPPING_CART, "--price        : " + shoppingCart.getShippingOptions().get(i).getPrice());
                        Log.d(TAG_SHOPPING_CART, "--deliveryTime : " + shoppingCart.getShippingOptions().get(i).getDeliveryTime());
                    }
                }

                Log.d(TAG_SHOPPING_CART, "items: " + (shoppingCart.getItems() != null ? String.valueOf(shoppingCart.getItems().size()) : "null"));
                if (shoppingCart.getItems() != null) {
                    for (int i = 0; i < shoppingCart.getItems().size(); i++) {
                        Log.d(TAG_SHOPPING_CART, "-item " + i + ":");
                        Log.d(TAG_SHOPPING_CART, "--id           : " + shoppingCart.getItems().get(i).getId());
                        Log.d(TAG_SHOPPING_CART, "--sku          : " + shoppingCart.getItems().get(i).getSku());
                        Log.d(TAG_SHOPPING_CART, "--name         : " + shoppingCart.getItems().get(i).getName());
                        Log.d(TAG_SHOPPING_CART, "--thumbnail    : " + shoppingCart.getItems().get(i).getThumbnail());
                        Log.d(TAG_SHOPPING_CART, "--price        : " + shoppingCart.getItems().get(i).getPrice());
                        Log.d(TAG_SHOPPING_CART, "--availability : " + shoppingCart.getItems().get(i).getAvailability());
                        Log.d(TAG_SHOPPING_CART, "--totalStock   : " + shoppingCart.getItems().get(i).getTotalStock());
                        Log.d(TAG_SHOPPING_CART, "--token        : " + shoppingCart.getItems().get(i).getToken());
                        Log.d(TAG_SHOPPING_CART, "--quantity     : " + shoppingCart.getItems().get(i).getQuantity());
                        Log.d(TAG_SHOPPING_CART, "--unitValue    : " + shoppingCart.getItems().get(i).getUnitValue());
                        Log.d(TAG_SHOPPING_CART, "--gift         : " + shoppingCart.getItems().get(i).getGift());
                    }
                }

            } else {
                Log.e(TAG_SHOPPING_CART, "- onGetShippingOptions: shopping cart is null");
            }
        } catch (Exception e) {
            // Any exception, such as no stored user when the context is non-null, ends the dump
            // early and logs a fixed message without the throwable.
            Timber.e("e, printShoppingCart: ");
        }
    }

    /**
     * Logs each address field by field under the addresses tag.
     */
    public static void printAddresses(List<Address> addresses, Context context) {
        try {
            Log.d(TAG_ADDRESSES, "\n \n");
            Log.d(TAG_ADDRESSES, "==================================================================================");
            Log.d(TAG_ADDRESSES, "==   Addresses                                                                  ==");
            Log.d(TAG_ADDRESSES, "==================================================================================");

            // An empty list takes the same branch as a null list and logs the same error line.
            if (addresses != null && addresses.size() > 0) {
                for (int i = 0; i < addresses.size(); i++) {
                    Log.d(TAG_ADDRESSES, "address[" + i + "]:");
                    Log.d(TAG_ADDRESSES, "id: " + (addresses.get(i).getId() != null ? String.valueOf(addresses.get(i).getId()) : "null"));
                    Log.d(TAG_ADDRESSES, "name: " + (addresses.get(i).getName() != null ? String.valueOf(addresses.get(i).getName()) : "null"));
                    Log.d(TAG_ADDRESSES, "zipCode: " + (addresses.get(i).getZipCode() != null ? String.valueOf(addresses.get(i).getZipCode()) : "null"));
                    Log.d(TAG_ADDRESSES, "city: " + (addresses.get(i).getCity() != null ? String.valueOf(addresses.get(i).getCity()) : "null"));
                    Log.d(TAG_ADDRESSES, "sp: " + (addresses.get(i).getState() != null ? String.valueOf(addresses.get(i).getState()) : "null"));
                    Log.d(TAG_ADDRESSES, "reference: " + (addresses.get(i).getReference() != null ? String.valueOf(addresses.get(i).getReference()) : "null"));
                    Log.d(TAG_ADDRESSES, "getAddressLine1: " + (addresses.get(i).getAddressLine1() != null ? String.valueOf(addresses.get(i).getAddressLine1()) : "null"));
                    Log.d(TAG_ADDRESSES, "number: " + (addresses.get(i).getNumber() != null ? String.valueOf(addresses.get(i).getNumber()) : "null"));
                    Log.d(TAG_ADDRESSES, "getAddressLine2: " + (addresses.get(i).getAddressLine2() != null ? String.valueOf(addresses.get(i).getAddressLine2()) : "null"));
                    Log.d(TAG_ADDRESSES, "getAddressLine1: " + (addresses.get(i).getDistrict() != null ? String.valueOf(addresses.get(i).getDistrict()) : "null"));
                    Timber.d("==========================================");
                }
            } else {
                Log.e(TAG_ADDRESSES, "- printAddresses: addresses is null");
            }
        } catch (Exception e) {
            Timber.e(e, "printAddresses: ");
        }
    }

    /**
     * Logs the order summary under the order tag. The payment, shipping and shipping address are
     * dereferenced without null checks.
     */
    public static void printOrder(Order order) {

        try {
            Log.d(TAG_ORDER, "\n \n");
            Log.d(TAG_ORDER, "==================================================================================");
            Log.d(TAG_ORDER, "==   Order                                                                      ==");
            Log.d(TAG_ORDER, "==================================================================================");
            if (order != null) {

                Log.d(TAG_ORDER, "number: " + (order.getNumber() != null ? String.valueOf(order.getNumber()) : "null"));
                Log.d(TAG_ORDER, "clientId: " + (order.getClientId() != null ? String.valueOf(order.getClientId()) : "null"));
                Log.d(TAG_ORDER, "coupon: " + (order.getCoupon() != null ? order.getCoupon() : "null"));
                Log.d(TAG_ORDER, "currency: " + (order.getCurrency() != null ? order.getCurrency() : "null"));
                Log.d(TAG_ORDER, "date: " + (order.getDate() != null ? String.valueOf(order.getDate()) : "null"));
                Log.d(TAG_ORDER, "discount: " + (order.getDiscount() != null ? String.valueOf(order.getDiscount()) : "null"));
                Log.d(TAG_ORDER, "items subtotal: " + (order.getItemsSubtotal() != null ? String.valueOf(order.getItemsSubtotal()) : "null"));
                Log.d(TAG_ORDER, "shippingType: " + (order.getShippingType() != null ? String.valueOf(order.getShippingType()) : "null"));
                Log.d(TAG_ORDER, "paymentMethod: " + (order.getPayment().getMethod() != null ? String.valueOf(order.getPayment().getMethod()) : "null"));
                Log.d(TAG_ORDER, "paymentType: " + (order.getPayment().getType() != null ? String.valueOf(order.getPayment().getType()) : "null"));
                Log.d(TAG_ORDER, "pickupStore name: " + (order.getPickupStore() != null && order.getPickupStore().getName() != null ? String.valueOf(order.getPickupStore().getName()) : "null"));
                Log.d(TAG_ORDER, "pickupStore preparation time: " + (order.getPickupStore() != null && order.getPickupStore().getPreparationTime() != -10 ? String.valueOf(order.getPickupStore().getPreparationTimeDecimal()) : "null"));
                Log.d(TAG_ORDER, "delivery shipping address name: " + (order.getShipping().getAddress().getName() != null ? String.valueOf(order.getShipping().getAddress().getName()) : "null"));
                Log.d(TAG_ORDER, "delivery shipping time: " + String.valueOf(order.getShipping().getDeliveryTime()));

            } else {
                Log.e(TAG_ORDER, "- printOrder: order is null");
            }
        } catch (Exception e) {
            Log.e(TAG_ORDER, "printOrder: ", e);
        }
    }

    /**
     * Bolds the half-open range [textStart, textEnd). SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
     * at either edge unstyled. Offsets outside 0 to length, or a start after the end, make setSpan
     * throw. For example, ("em até 1 dia útil", 7, 8) bolds only "1".
     */
    public static SpannableString makeTextBold(String text, int textStart, int textEnd) {

        Timber.d("makeTextBold: ");
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(
                new StyleSpan(Typeface.BOLD),
                textStart,
                textEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * Bolds two independent ranges of the same text; each logs under the makeTextBold label.
     */
    public static SpannableString makeTextBoldTwice(String text, int textStart, int textEnd,
                                                    int textStart2, int textEnd2) {

        Timber.d("makeTextBold: ");
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(
                new StyleSpan(Typeface.BOLD),
                textStart,
                textEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A second StyleSpan instance is required: passing the same span object to setSpan again
        // would move it rather than add a second range.
        spannable.setSpan(
                new StyleSpan(Typeface.BOLD),
                textStart2,
                textEnd2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * Underlines the half-open range [textStart, textEnd) with no other styling.
     */
    public static SpannableString makeTextUnderline(String text, int textStart, int textEnd) {
        Timber.d("makeTextUnderline: ");
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(
                new UnderlineSpan(),
                textStart,
                textEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * The color argument is used as a packed ARGB value, so callers must pass a resolved color,
     * not a resource id.
     */
    public static SpannableString makeTextColored(String text, int textStart, int textEnd, int color) {
        Timber.d("makeTextColored: ");
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(
                new ForegroundColorSpan(color),
                textStart,
                textEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Gives the range link-like styling by coloring and underlining it; no click handler is
     * attached.
     */
    public static SpannableString makeTextLink(String text, int textStart, int textEnd, int color) {
        Timber.d("makeTextLink: ");
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(
                new ForegroundColorSpan(color),
                textStart,
                textEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(
                new UnderlineSpan(),
                textStart,
                textEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Applies bold and underline as two spans over the same range so both styles render together.
     */
    public static SpannableString makeTextBoldUnderline(String text, int textStart, int textEnd) {
        Timber.d("makeTextBoldUnderline: ");
        SpannableString spannable = new SpannableString(text);

        spannable.setSpan(
                new StyleSpan(Typeface.BOLD),
                textStart,
                textEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(
                new UnderlineSpan(),
                textStart,
                textEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;

    }

    /**
     * Builds a new EmailValidation with the same Portuguese message for both its message arguments
     * on each call and returns only the boolean.
     */
    public static boolean isValidEmail(String email) {

        return new EmailValidation("E-mail inválido. O e-mail deve ser preenchido no seguinte formato: seunome@nomedoprovedor.com",
                "E-mail inválido. O e-mail deve ser preenchido no seguinte formato: seunome@nomedoprovedor.com")
                .isValid(email, true);
    }

    /**
     * Delegates to CpfValidation in the same way, passing "CPF inválido." for both messages.
     */
    public static boolean isValidDocument(String document) {

        return new CpfValidation("CPF inválido.",
                "CPF inválido.")
                .isValid(document, true);
    }

    /**
     * Returns a new EmptyValidation carrying the "required field" message instead of a boolean,
     * for callers that run the validation themselves.
     */
    public static EmptyValidation isEmptyField() {

        return new EmptyValidation("Campo obrigatório");
    }

    /**
     * Same active-network check as isOnline, without the log line.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Linear scan of the cart's options for the exact, case-sensitive name "express". A null cart
     * or option list gives false, but an option with a null name would throw.
     */
    public static boolean findIfExpressDeliverExists(ShoppingCart mShoppingCart) {
        Timber.d("findIfExpressDeliverExists: ");
        if (mShoppingCart != null) {
            if (mShoppingCart.getShippingOptions() != null) {
                for (int i = 0; i < mShoppingCart.getShippingOptions().size(); i++) {
                    if (mShoppingCart.getShippingOptions().get(i).getName().equals("express")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same scan looking for "economic"; its log line reuses the express label.
     */
    public static boolean findIfEconomicDeliverExists(ShoppingCart mShoppingCart) {
        Timber.d("findIfExpressDeliverExists: ");
        if (mShoppingCart != null) {
            if (mShoppingCart.getShippingOptions() != null) {
                for (int i = 0; i < mShoppingCart.getShippingOptions().size(); i++) {
                    if (mShoppingCart.getShippingOptions().get(i).getName().equals("economic")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same scan looking for "pickup".
     */
    public static boolean findIfPickupExists(ShoppingCart mShoppingCart) {
        Timber.d("findIfPickupExists: ");
        if (mShoppingCart != null) {
            if (mShoppingCart.getShippingOptions() != null) {
                for (int i = 0; i < mShoppingCart.getShippingOptions().size(); i++) {
                    if (mShoppingCart.getShippingOptions().get(i).getName().equals("pickup")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same scan looking for "scheduled".
     */
    public static boolean findIfScheduleExists(ShoppingCart mShoppingCart) {
        Timber.d("findIfScheduleExists: ");
        if (mShoppingCart != null) {
            if (mShoppingCart.getShippingOptions() != null) {
                for (int i = 0; i < mShoppingCart.getShippingOptions().size(); i++) {
                    if (mShoppingCart.getShippingOptions().get(i).getName().equals("scheduled")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the index of the option whose name equals the cart's selected shipping. A cart or
     * option list that is null throws.
     */
    private static int findShipmentOptionPosition(ShoppingCart mShoppingCart) {
        Timber.d("findShipmentOptionPosition: ");
        for (int i = 0; i < mShoppingCart.getShippingOptions().size(); i++) {
            if (mShoppingCart.getShippingOptions().get(i).getName().equals(mShoppingCart.getShipping())) {
                return i;
            }
        }
        // No match also returns 0, so a caller cannot tell a miss from a match on the first
        // option.
        return 0;
    }

    /**
     * Sums item quantities straight from the cart; a null cart or null item list gives 0.
     */
    public static int getProductQtyInCart(ShoppingCart shoppingCart) {
        Timber.d("getProductQtyInCart: ");
        int count = 0;
        if (shoppingCart != null && shoppingCart.getItems() != null) {
            for (CartItemModel val : shoppingCart.getItems()) {
                count += val.getQuantity();
            }
        }
        return count;
    }


    public static int makeTextBoldTwiceColored(String text, int textStart, int textEnd, int textStart2, int textEnd2, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(
                new StyleSpan(Typeface.BOLD),
                textStart,
                textEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(
                new StyleSpan(Typeface.BOLD),
                textStart2,
                textEnd2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(
                new ForegroundColorSpan(color),
                textStart,
                textEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(
                new ForegroundColorSpan(color),
                textStart2,
                textEnd2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return 0;
    }

    /**
     * Strikes through the half-open range [textStart, textEnd), typically a replaced price.
     */
    public static SpannableString makeStrikethrough(String text, int textStart, int textEnd) {
        Timber.d(" - makeStrikethrough: ");
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(
                new StrikethroughSpan(),
                textStart,
                textEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Renders variations as an indented, multi-line debug string. A null list gives "" and an
     * empty list gives "" as well. Each variation's installment is nested through
     * printInstallment.
     */
    public static String printVariations(List<Variation> list) {
        Timber.d(" - printVariations: ");
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            sb.append("\n\t\tvariation[" + i + "]:");
            sb.append("\n\t\t\t- id: ");
            sb.append(list.get(i).getId());
            sb.append("\n\t\t\t- name: ");
            sb.append(list.get(i).getName());
            sb.append("\n\t\t\t- current: ");
            sb.append(list.get(i).isCurrent());
            sb.append("\n\t\t\t- inStock: ");
            sb.append(list.get(i).isInStock());
            sb.append("\n\t\t\t- totalStock: ");
            sb.append(list.get(i).getTotalStock());
            sb.append("\n\t\t\t- installment: ");
            sb.append(printInstallment(list.get(i).getInstallment()));
            sb.append("\n\t\t\t- exclusiveOffer: ");
            sb.append(list.get(i).isExclusiveOffer());
            sb.append("\n\t\t\t- price: ");
            sb.append(list.get(i).getPrice());
            sb.append("\n\t\t\t- promotionalPrice: ");
            sb.append(list.get(i).getPromotional_price());
            sb.append("\n\t\t\t- sku: ");
            sb.append(list.get(i).getSku());
        }

        return sb.toString();
    }

    /**
     * Null gives "". Otherwise the result is two indented lines ending in "count x price", for
     * example "- 3 x 19.90".
     */
    public static String printInstallment(Installment installment) {
        Timber.d(" - printInstallment: ");
        StringBuilder sb = new StringBuilder();
        if (installment == null) {
            return "";
        }
        sb.append("\n\t\tinstallment:");
        sb.append("\n\t\t\t- ");
        sb.append(installment.getCount());
        sb.append(" x ");
        sb.append(installment.getPrice());
        return sb.toString();
    }

    /**
     * Collects variation names in list order; the product and its variation list must both be
     * non-null.
     */
    public static ArrayList<String> getVariationsNames(Product mProduct) {
        Timber.d(" - getVariationsNames: ");
        ArrayList<String> variationsNames = new ArrayList<>();
        for (int i = 0; i < mProduct.getVariations().size(); i++) {
            variationsNames.add(mProduct.getVariations().get(i).getName());
        }
        return variationsNames;
    }

    /**
     * Wraps a product that has no variations in a single synthetic Variation marked current,
     * copying price, stock, installment and discount fields. Returns null for a null product or a
     * product that has variations.
     */
    public static Variation getVariationFromProduct(Product mProduct) {
        if (mProduct != null && !mProduct.getHas_variations()) {
            Variation variation = new Variation();
            variation.setCurrent(true);
            variation.setInstallment(mProduct.getInstallment());
            variation.setInStock(mProduct.getInStock());
            variation.setName(mProduct.getName());
            variation.setPrice(mProduct.getPrice());
            variation.setPromotional_price(mProduct.getPromotional_price());
            variation.setTotalStock(mProduct.getTotalStock());
            variation.setSku(mProduct.getSku());
            // The product token is stored in the variation's url field.
            variation.setUrl(mProduct.getToken());
            // The discount percentage is narrowed to float; a missing percentage stays null rather
            // than becoming 0.
            variation.setApiDiscountPercentage(mProduct.getApiDiscountPercentage() != null ? mProduct.getApiDiscountPercentage().floatValue() : null);
            variation.setApiDiscountText(mProduct.getApiDiscountText());
            return variation;
        }
        return null;
    }

    /**
     * Index 0 holds the "Ano" placeholder label, followed by the current year through current year
     * plus 15 inclusive: 17 entries, 16 of them years.
     */
    public static ArrayList<String> getNext15Years() {
        Timber.d("getNext15Years: ");
        ArrayList<String> years = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int this_year = calendar.get(Calendar.YEAR);
        years.add("Ano");
        for (int i = this_year; i <= this_year + 15; i++) {
            years.add(String.valueOf(i));
        }
        return years;
    }

    /**
     * Maps a shipping option name to its display label, case-sensitively; unknown names give
     * "Erro". Switching on a null string throws NullPointerException.
     */
    public static String getShippingType(String shippingName) {
        Timber.d("getShippingType: ");
        switch (shippingName) {
            case "express":
                return "Expressa:";
            case "economic":
                return "Econômica:";
            case "pickup":
                return "Retire na loja:";

            case "scheduled":
                return "Agendada:";
            default:
                return "Erro";

        }
    }

    /**
     * Free shipping shows a green bold "Grátis"; any other amount shows "R$ " plus the
     * locale-formatted price in bold default color. A null price gives an unstyled "Erro".
     */
    public static SpannableString getShippingPriceEconomic(BigDecimal shippingPrice, Resources resources) {
        if (shippingPrice != null) {
            // Comparison goes through float, so an amount must convert to exactly 0.0f to count as
            // free.
            if (shippingPrice.floatValue() == 0) {
                return makeBoldColored("Grátis", 0, "Grátis".length(), resources.getColor(R.color.green));
            } else {
                String text = String.format("R$ %s", AppUtils.formatBigDecimalNumber(shippingPrice));
                return makeBoldColored(text, 0, text.length(), resources.getColor(R.color.textDefault));
            }
        }
        return new SpannableString("Erro");
    }

    /**
     * Same rules and output as the economic variant.
     */
    public static SpannableString getShippingPriceExpress(BigDecimal shippingPrice, Resources resources) {
        if (shippingPrice != null) {
            if (shippingPrice.floatValue() == 0) {
                return makeBoldColored("Grátis", 0, "Grátis".length(), resources.getColor(R.color.green));
            } else {
                String text = String.format("R$ %s", AppUtils.formatBigDecimalNumber(shippingPrice));
                return makeBoldColored(text, 0, text.length(), resources.getColor(R.color.textDefault));
            }
        }
        return new SpannableString("Erro");
    }

    /**
     * Unlike the other price helpers this one applies no styling and needs no Resources.
     */
    public static SpannableString getShippingPricePickup(BigDecimal shippingPrice, Double possiblePickupDiscountPercentage) {
        if (shippingPrice != null) {
            if (possiblePickupDiscountPercentage != null && possiblePickupDiscountPercentage > 0) {
                // The percentage arrives as a fraction: 0.5 becomes 50, which gives
                // "Grátis + 50% OFF". The price is only checked for null, never for its
                // amount.
                return new SpannableString(String.format("Grátis + %s%% OFF", BigDecimal.valueOf(possiblePickupDiscountPercentage).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString()));
            } else {
                return new SpannableString("Grátis");
            }
        }
        return new SpannableString("Erro");
    }

    /**
     * Same rules and output as the economic variant.
     */
    public static SpannableString getShippingPriceSchedule(BigDecimal shippingPrice, Resources resources) {
        if (shippingPrice != null) {
            if (shippingPrice.floatValue() == 0) {
                return makeBoldColored("Grátis", 0, "Grátis".length(), resources.getColor(R.color.green));
            } else {
                String text = String.format("R$ %s", AppUtils.formatBigDecimalNumber(shippingPrice));
                return makeBoldColored(text, 0, text.length(), resources.getColor(R.color.textDefault));
            }
        }
        return new SpannableString("Erro");
    }

    /**
     * Applies bold and a resolved color over one range; the shipping price helpers pass the full
     * text length.
     */
    private static SpannableString makeBoldColored(String text, int textStart, int textEnd, int color) {
        Timber.d("makeBoldColored: ");
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(
                new StyleSpan(Typeface.BOLD),
                textStart,
                textEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(
                new ForegroundColorSpan(color),
                textStart,
                textEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Returns the first option whose name equals the cart's selected shipping. Otherwise it
     * returns a placeholder named "Erro" with zero amounts. The cart must be non-null, and the
     * option list must be non-null once a shipping name is set.
     */
    public static ShippingOption findShippingOption(ShoppingCart shoppingCart) {
        ShippingOption selected = new ShippingOption("Erro", new BigDecimal(0), null, null, 0L, new BigDecimal(0), "", "", null);
        if (shoppingCart.getShipping() == null) {
            return selected;
        }
        for (int i = 0; i < shoppingCart.getShippingOptions().size(); i++) {
            if (shoppingCart.getShipping().equals(shoppingCart.getShippingOptions().get(i).getName())) {
                selected = shoppingCart.getShippingOptions().get(i);
                return selected;
            }
        }
        return selected;
    }

    /**
     * Builds delivery-time text by option name. Express has three cases: 0 days reads "Receba
     * hoje", 1 day bolds the "1", and more bolds the number. Economic shows a range. Pickup and
     * unknown names return null, and a null name throws.
     */
    public static SpannableString formatEconomicDeliveryTime(String selected, long deliveryTime, boolean expressDeliverExists) {
        SpannableString spannableString = null;
        switch (selected) {
            case "express":
                if (deliveryTime == 0) {
                    spannableString = new SpannableString("Receba hoje");
                } else if (deliveryTime == 1) {
                    spannableString = makeTextBold("em até 1 dia útil", 7, 8);
                } else {
                    String text = String.format("em até %d dias úteis", deliveryTime);
                    // indexOf("dias") is one past the space, so the bold covers the digits and
                    // that space: 3 gives "em até 3 dias úteis" with "3 " bolded (7 to 9).
                    spannableString = makeTextBold(text, 7, text.indexOf("dias"));
                }
                break;
            case "economic":
                // Four or more days becomes a three-day-wide range. For example, 6 gives "de 3 a 6
                // dias úteis", bolding "3" (3 to 4) and "6 " (7 to 9).
                if (deliveryTime >= 4) {
                    String text = String.format("de %d a %d dias úteis", deliveryTime - 3, deliveryTime);
                    spannableString = makeTextBoldTwice(text, 3, text.indexOf(" a "), text.indexOf(" a ") + 3, text.indexOf("dias"));
                } else if ((deliveryTime < 4) && (deliveryTime > 1)) {
                    // Two or three days always show the fixed "de 1 a 4" range, with "1" and "4"
                    // bolded.
                    spannableString = makeTextBoldTwice("de 1 a 4 dias úteis", 3, 4, 7, 8);
                } else if (deliveryTime > 1) {
                    String text = String.format("em até %d dias úteis", deliveryTime);
                    spannableString = makeTextBold(text, 7, text.indexOf("dias"));

                } else {
                    // One day, zero days and negative values all fall through to the one-day text.
                    spannableString = makeTextBold("em até 1 dia útil", 7, 8);
                }
                break;
            case "pickup":

                break;
        }

        return spannableString;
    }

    /**
     * Reformats "yyyy-MM-dd" into "dd/MM/yyyy". Any failure, including null input or a
     * non-matching string, is logged and returns "".
     */
    public static String formatExpectedDeliveryDate(String oldDate) {
        Timber.d("formatExpectedDeliveryDate: ");
        Date date = null;
        String newStringDate = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = dateFormat.parse(oldDate);
            SimpleDateFormat postFormater = new SimpleDateFormat("dd/MM/yyyy");
            newStringDate = postFormater.format(date);
        } catch (Exception e) {
            Timber.e(e, "formatExpectedDeliveryDate: ");
        }

        return newStringDate;
    }

    /**
     * Case-insensitively, "scheduled" shows the short converted date joined to the time with " -
     * "; any other type, including null, returns the description text instead.
     */
    public static SpannableString formatScheduledDeliveryTime(String textDescription, String scheduledType, String date, String time) {
        if ((scheduledType != null) && (scheduledType.equalsIgnoreCase("scheduled"))) {
            return new SpannableString(DateUtils.convertToAppDateNoYear(date) + " - " + time);
        } else {
            return new SpannableString(textDescription);
        }
    }

    public static SpannableString formatPickupDeliveryTime(String time, boolean shouldBePizzaMessage) {
        Timber.d("formatPickupDeliveryTime: ");
        // Both prefixes are seven characters long, so offset 7 starts the time either way.
        // String.valueOf keeps a null time consistent, bolding the 4 characters of "null".
        return makeTextBold(shouldBePizzaMessage ? "Em até " + time : "em até " + time, 7, 7 + String.valueOf(time).length());
    }

    /**
     * Treats the value as days. A fraction below one day becomes rounded hours, 0 becomes "Receba
     * hoje", 1 becomes one business day, and anything else is truncated to whole days.
     */
    public static SpannableString formatExpressDeliveryTime(BigDecimal deliveryTime, String selectedgetAvailable) {
        Timber.d("formatExpressDeliveryTime: ");
        if (deliveryTime != null) {
            if (deliveryTime.floatValue() > 0.0f && deliveryTime.floatValue() < 1.0f) {
                // Hours round to nearest: 0.25 gives 6 ("em até 6 horas"), while 0.02 gives 0 and
                // reads "em até 0 horas".
                int hours = Math.round(deliveryTime.floatValue() * 24);
                if (hours == 1) {
                    return makeTextBold("em até " + hours + " hora", 7, 7 + String.valueOf(hours).length());
                } else {
                    return makeTextBold("em até " + hours + " horas", 7, 7 + String.valueOf(hours).length());
                }
            } else if (deliveryTime.floatValue() == 0) {
                // Offsets 7 to 11 cover "hoje" in "Receba hoje".
                return makeTextBold("Receba hoje", 7, 11);
            } else if (deliveryTime.floatValue() == 1) {
                return makeTextBold("em até " + "1 dia útil", 7, 8);
            } else {
                // The cast truncates, so 2.7 days shows "em até 2 dias úteis" with "2" bolded.
                return makeTextBold(String.format("%s%s dias úteis", "em até ", (int) deliveryTime.floatValue()), 7, 7 + String.valueOf((int) deliveryTime.floatValue()).length());
            }
        }
        return new SpannableString("Erro");
    }

    /**
     * Same day and hour rules as formatExpressDeliveryTime, but with no prefix, so the bold number
     * starts at offset 0, for example "6 horas".
     */
    public static SpannableString formatBoletoPickupTime(BigDecimal deliveryTime) {
        Timber.d("formatBoletoPickupTime: ");
        if (deliveryTime != null) {
            if (deliveryTime.floatValue() > 0.0 && deliveryTime.floatValue() < 1.0) {
                int hours = Math.round(deliveryTime.floatValue() * 24);
                if (hours == 1) {
                    return makeTextBold(hours + " hora", 0, String.valueOf(hours).length());
                } else {
                    return makeTextBold(hours + " horas", 0, String.valueOf(hours).length());
                }
            } else if (deliveryTime.floatValue() == 0) {
                return makeTextBold("Receba hoje", 7, 11);
            } else if (deliveryTime.floatValue() == 1) {
                return makeTextBold("1 dia útil", 0, 1);
            } else {
                return makeTextBold(String.format("%s dias úteis", (int) deliveryTime.floatValue()), 0, String.valueOf((int) deliveryTime.floatValue()).length());
            }
        }
        return new SpannableString("Erro");
    }

    /**
     * Capitalised "Em até" version of the express rules for zero, one and multiple days.
     */
    public static SpannableString formatDeliveryTime(BigDecimal deliveryTime, String selectedgetAvailable) {
        Timber.d("formatDeliveryTime: ");
        if (deliveryTime != null) {
            if (deliveryTime.floatValue() > 0.0f && deliveryTime.floatValue() < 1.0f) {
                int hours = Math.round(deliveryTime.floatValue() * 24);
                return makeTextColored("Em até " + hours + (hours == 1 ? " hora" : " horas"), 0, 4, R.color.colorBrandBlue);
            } else if (deliveryTime.floatValue() == 0) {
                // Zero still reads "Receba hoje", with "hoje" bolded.
                return makeTextBold("Receba hoje", 7, 11);
            } else if (deliveryTime.floatValue() == 1) {
                return makeTextBold("Em até " + "1 dia útil", 7, 8);
            } else {
                return makeTextBold(String.format("%s%s dias úteis", "Em até ", (int) deliveryTime.floatValue()), 7, 7 + String.valueOf((int) deliveryTime.floatValue()).length());
            }
        }
        return new SpannableString("Erro");
    }

    /**
     * The bold range starts after "Em " and runs to the end, covering number, space and unit: 30
     * with "minutos" bolds "30 minutos" (3 to 13).
     */
    public static SpannableString calculatePickupTime(int preparationTime, String preparationTimeUnit) {
        Timber.d("calculatePickupTime: ");
        return makeTextBold("Em " + preparationTime + " " + preparationTimeUnit, 3, 3 + String.valueOf(preparationTime).length() + 1 + String.valueOf(preparationTimeUnit).length());
    }

    /**
     * The selected option name picks the prefix and must be non-null; "pickup" switches it to "a
     * partir de ", so 0.5 days reads "a partir de 12 horas" with "12" bolded.
     */
    public static SpannableString calculatePickupTime(BigDecimal deliveryTime, String selectedgetAvailable) {
        Timber.d("calculatePickupTime: ");
        if (deliveryTime != null) {
            String textToPut = "em até ";
            if (selectedgetAvailable.equals("pickup")) {
                textToPut = "a partir de ";
            }

            if (deliveryTime.floatValue() > 0.0f && deliveryTime.floatValue() < 1.0f) {
                // Span offsets follow the chosen prefix's length, so the bold lands on the number
                // whichever prefix is used.
                int hours = Math.round(deliveryTime.floatValue() * 24);
                if (hours == 1) {
                    return makeTextBold(textToPut + hours + " hora", textToPut.length(), textToPut.length() + String.valueOf(hours).length());
                } else {
                    return makeTextBold(textToPut + hours + " horas", textToPut.length(), textToPut.length() + String.valueOf(hours).length());
                }
            } else if (deliveryTime.floatValue() == 0) {
                // The zero case ignores the prefix and always shows "Receba hoje".
                return makeTextBold("Receba hoje", 7, 11);
            } else if (deliveryTime.floatValue() == 1) {
                return makeTextBold(textToPut + " 1 dia útil", textToPut.length(), textToPut.length() + " 1 dia útil".length());
            } else {
                // Multiple days are truncated to an int: 3.9 with a non-pickup option reads "em
                // até 3 dias úteis" with "3" bolded.
                return makeTextBold(String.format("%s%s dias úteis", textToPut, (int) deliveryTime.floatValue()), textToPut.length(), textToPut.length() + String.valueOf((int) deliveryTime.floatValue()).length());
            }
        }
        return new SpannableString("Erro");
    }

    /**
     * Copies the next billing date plus the base order's zip code, billing frequency and shipping;
     * the subscription and its base order must be non-null.
     */
    public static SubscriptionRequest createSubscriptionRequest(Subscription subscription, Boolean partialResults) {
        return new SubscriptionRequest(partialResults, "", subscription.getNextBillingDate(), subscription.getBaseOrder().getZipCode(), subscription.getBaseOrder().getBillingFrequency(), subscription.getBaseOrder().getShipping());
    }

    /**
     * Builds the installment picker: a prompt line, then one entry per count from 1 to
     * installments. Any exception, such as a null count or total, yields an empty list with no
     * prompt.
     */
    public static List<SpannableString> generateInstallmentsArray(Long installments, String currency, Double total) {
        Timber.d("generateNext15YearsArray: ");
        try {
            List<SpannableString> installmentsList = new ArrayList<>();
            installmentsList.add(new SpannableString("Selecione o número de parcelas"));
            // A count of 0 or less leaves only the prompt line.
            for (int i = 1; i <= installments; i++) {
                // Each entry divides the total evenly with no interest: total 100.0 over 3 with
                // "R$" gives "3x sem juros - R$ 33,33" under a Brazilian locale.
                String installment = i + "x sem juros - " + currency + " " + AppUtils.formatBigDecimalNumber(new BigDecimal(total / i));
                // The two bold ranges cover the count ("3x") and everything from the first hyphen
                // to the end, which is the amount with its currency.
                installmentsList.add(makeTextBoldTwice(installment, 0, installment.indexOf(" sem"), installment.indexOf("-"), installment.length()));
            }
            return installmentsList;
        } catch (Exception e) {
            Timber.e(e, "generateInstallmentsArray: ");
            return new ArrayList<>();
        }
    }
}

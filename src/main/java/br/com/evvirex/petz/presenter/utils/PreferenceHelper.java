/*
 * Persists app state (logged user, shopping cart, order, FCM token, checkout and popup flags, and
 * event ids under caller-chosen keys) in the default SharedPreferences, through one lazily created
 * shared instance. Objects are stored as Gson JSON strings and rebuilt with fromJson on read,
 * while flags and ids are stored as primitives. Writes go through getPreferencesEditor and
 * apply(), so later reads in the same process see the new value at once while the disk write
 * happens in the background. Most methods return a default (null, false, -1) or do nothing when
 * the Context is null.
 */
package br.com.evvirex.petz.presenter.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.order.pojo.Order;
import br.com.evvirex.petz.model.user.User;

import com.google.gson.Gson;

import timber.log.Timber;

/** Helper class to handle {@link SharedPreferences}. */
public class PreferenceHelper {

    private static final String TAG = "PreferenceHelper";
    /**
     * Serializer for the JSON-stored objects; getInstance sets it on every call, so it is only set
     * on instances obtained through getInstance.
     */
    private Gson mGson;
    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static PreferenceHelper sInstance = null;

    private static final String PICKUP_STORE_ADDRESS = "br.com.evvirex.petz.presenter.utils.PICKUP_STORE_ADDRESS";
    private static final String PREFERENCE = "petz.preference";
    private static final String RECOVERING = "petz.recovering";
    private static final String METHOD = "petz.method";
    private static final String DOCUMENT = "petz.document";
    private static final String ACCOUNT_NAME = "petz.accountName";

    private static final String ORDER = "br.com.evvirex.petz.presenter.utils.ORDER";
    private static final String WALK_START = "br.com.evvirex.petz.presenter.utils.WALK_START";
    private static final String PET_SELECTED = "br.com.evvirex.petz.presenter.utils.PET_SELECTED";
    private static final String SHOPPING_CART = "br.com.evvirex.petz.presenter.utils.SHOPPING_CART";
    private static final String LOGGED_USER = "br.com.evvirex.petz.presenter.utils.LOGGED_USER";
    private static final String REGISTER_PET = "br.com.evvirex.petz.presenter.utils.REGISTER_PET";
    private static final String ANONYMOUS_LOGIN = "br.com.evvirex.petz.presenter.utils.ANONYMOUS_LOGIN";

    private static final String PET_LIST = "br.com.evvirex.petz.presenter.utils.PET_LIST";

    private static final String CHECKING_OUT = "br.com.evvirex.petz.presenter.utils.CHECKING_OUT";

    private static final String CHECKING_ALERT = "br.com.evvirex.petz.presenter.utils.CHECKING_ALERT";

    private static final String TOOLTIP = "br.com.evvirex.petz.presenter.utils.TOOLTIP";

    private static final String TERMS_AND_CONDITIONS_ACCEPTED = "br.com.evvirex.petz.presenter.utils.TERMS_AND_CONDITIONS_ACCEPTED";
    private static final String LAST_NOTIFICATION = "br.com.evvirex.petz.presenter.utils.LAST_NOTIFICATION";

    private static final String FCM_TOKEN = "br.com.evvirex.petz.presenter.utils.FCM_TOKEN";

    private static final String PREFERENCE_CURRENT_LOCATION = "br.com.evvirex.petz.presenter.utils.PREFERENCE_CURRENT_LOCATION";

    private static final String LOCATION_BUFFER = "br.com.evvirex.petz.presenter.utils.LOCATION_BUFFER";

    private static final String DO_NOT_SHOW_OFFER_ACTIVATED_POPUP = "br.com.evvirex.petz.presenter.utils.DO_NOT_SHOW_OFFER_ACTIVATED_POPUP";

    /**
     * Creates the instance on first use, then replaces mGson with a new Gson on each call; the
     * user, cart and order methods depend on mGson being set here.
     */
    public static PreferenceHelper getInstance() {
        if (sInstance == null) {
            sInstance = new PreferenceHelper();
        }
        sInstance.mGson = new Gson();
        return sInstance;
    }

    public boolean getTermsAndConditionsAccepted(Context context) {
        // Returns false until the key has been stored as true.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                TERMS_AND_CONDITIONS_ACCEPTED, false);
    }

    public void storeDoNotShowOfferActivatedPopup(boolean doNotShow, Context context) {
        try {
            // Any exception here, including one from a null editor returned by
            // getPreferencesEditor, is logged and the write is skipped.
            getPreferencesEditor(context)
                    .putBoolean(DO_NOT_SHOW_OFFER_ACTIVATED_POPUP, doNotShow)
                    .apply();
        } catch (Exception e) {
            Timber.e(e, "storeDoNotShowOfferActivatedPopup:");
        }
    }

    public boolean getDoNotShowOfferActivatedPopup(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                DO_NOT_SHOW_OFFER_ACTIVATED_POPUP, false);
    }

    public void storeFcmToken(String token, Context context) {
        Timber.d("storeFcmToken: " + token);
        // With a null context the token is only logged; nothing is stored.
        if (context == null) {
            Timber.d("storeFcmToken: context is null");
            return;
        }
        Timber.d("storeFcmToken: context is NOT null");
        try {
            getPreferencesEditor(context)
                    .putString(FCM_TOKEN, token)
                    .apply();
        } catch (Exception e) {
            Timber.e(e, "storeFcmToken:");
        }
    }

    public String getFcmToken(Context context) {
        Timber.d("getFcmToken: ");
        if (context == null) {
            Timber.d("getFcmToken: context null");
            return null;
        }
        // Returns the empty string when no token was ever stored, as distinct from null, which
        // signals a null context.
        String fcmToken = PreferenceManager.getDefaultSharedPreferences(context).getString(
                FCM_TOKEN, "");
        Timber.d("getFcmToken: " + fcmToken);
        return fcmToken;
    }

    public void storeAnonymousLogin(boolean loggedUser, Context context) {
        try {
            getPreferencesEditor(context)
                    .putBoolean(ANONYMOUS_LOGIN, loggedUser)
                    .apply();
        } catch (Exception e) {
            Timber.e(e, "storeAnonymousLogin:");
        }
    }

    public boolean getAnonymousLogin(Context context) {
        // Defaults to true, so before anything is stored the login counts as anonymous.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                ANONYMOUS_LOGIN, true);
    }

    /**
     * The caller's string is used directly as the preference key, so these keys share one
     * namespace with the constants above. A null id throws on unboxing in putLong and is only
     * logged.
     */
    public void storeEventForeignKey(String foreignKey, Long id, Context context) {
        if (context == null) {
            return;
        }
        try {
            Timber.d("storing event foreign key %s", foreignKey);
            getPreferencesEditor(context)
                    .putLong(foreignKey, id)
                    .apply();
        } catch (Exception ex){
            Timber.d(ex);
        }
    }

    public Long getEventIdByForeignKey(String foreignKey, Context context) {
        if (context == null) {
            return null;
        }
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        // An absent key yields -1, boxed into a non-null Long; only a null context gives null.
        Long value = sharedPreferences.getLong(foreignKey, -1);
        Timber.d("Getting event foreign key %s", foreignKey);
        return value;
    }

    public void storeUser(User user, Context context) {
        if (context == null) {
            return;
        }
        // A null user leaves value null, and putString with null removes the key, so getUser then
        // returns null.
        String value = null;
        if (user != null) {
            value = mGson.toJson(user);
        }
        try {
            getPreferencesEditor(context)
                    .putString(LOGGED_USER, value)
                    .apply();
        } catch (Exception e) {
            Timber.e(e, "storeUser:");
        }
    }

    public User getUser(Context context) {
        if (context == null) {
            return null;
        }
        User user = null;
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        // Reads the JSON written by storeUser; a missing key returns null without calling Gson.
        String jsonUser = sharedPreferences.getString(LOGGED_USER, null);
        if (jsonUser != null) {
            user = mGson.fromJson(jsonUser, User.class);
        }
        return user;
    }

    public void setRegisterPet(boolean b, Context context) {
        if (context == null) {
            return;
        }
        try {
            // Read back by isRegisterPet, which defaults to false when the key was never written.
            getPreferencesEditor(context)
                    .putBoolean(REGISTER_PET, b)
                    .apply();
        } catch (Exception e) {
            Timber.e(e, "registerPet:");
        }
    }

    public boolean isRegisterPet(Context context) {
        if (context == null) {
            return false;
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                REGISTER_PET, false);
    }

    /**
     * Removes the logged-user entry through putString with null, leaving the same state as
     * storeUser with a null user.
     */
    public void makeUserNull(User user, Context context) {
        try {
            getPreferencesEditor(context)
                    .putString(LOGGED_USER, null)
                    .apply();
        } catch (Exception e) {
            Timber.e(e, "makeUserNull:");
        }
    }

    /**
     * Returns a new editor on the default preferences, or null if getting them throws, so a null
     * result surfaces as an exception in the caller. The lint warning is suppressed because each
     * caller chains apply() on the editor instead of applying it here.
     */
    @SuppressLint("CommitPrefEdits")
    private SharedPreferences.Editor getPreferencesEditor(Context context) {
        try {
            return PreferenceManager.getDefaultSharedPreferences(context).edit();
        } catch (Exception e) {
            Timber.e(e, "getPreferencesEditor:");
        }
        return null;
    }


    public void storeShoppingCart(ShoppingCart shoppingCart, Context context) {
        Timber.d("storeShoppingCart: ");
        if (context == null) {
            Timber.d("storeShoppingCart: context null - will return");
            return;
        }
        // A null cart or a cart without an id is not stored, and the previously stored cart stays
        // in place; makeShoppingCartNull is the way to clear it.
        if (shoppingCart == null) {
            Timber.d("storeShoppingCart: shoppingCart null - will return");
            return;
        }
        if (shoppingCart.getShoppingCartId() == null) {
            Timber.d("storeShoppingCart: shoppingCartId null - will return");
            return;
        }
        String value = null;
        if (shoppingCart != null) {
            value = mGson.toJson(shoppingCart);
        }
        try {
            getPreferencesEditor(context)
                    .putString(SHOPPING_CART, value)
                    .apply();
        } catch (Exception e) {
            Timber.e(e, "storeShoppingCart:");
        }
    }

    public ShoppingCart getShoppingCart(Context context) {
        if (context == null) {
            return null;
        }
        ShoppingCart shoppingCart = null;
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        String jsonShoppingCart = sharedPreferences.getString(SHOPPING_CART, null);
        if (jsonShoppingCart != null) {
            // Rebuilds the cart from the JSON written by storeShoppingCart; a missing key returns
            // null.
            shoppingCart = mGson.fromJson(jsonShoppingCart, ShoppingCart.class);
        }
        return shoppingCart;
    }

    /**
     * Removes the stored cart so getShoppingCart returns null.
     */
    public void makeShoppingCartNull(Context context) {
        try {
            getPreferencesEditor(context)
                    .putString(SHOPPING_CART, null)
                    .apply();
        } catch (Exception e) {
            Timber.e(e, "makeShoppingCartNull:");
        }
    }

    public Order getOrder(Context context) {
        Timber.d("getOrder: ");
        if (context == null) {
            return null;
        }
        Order order = null;
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        // Reads the JSON written by storeOrder; a missing key returns null.
        String jsonOrder = sharedPreferences.getString(ORDER, null);
        if (jsonOrder != null) {
            order = mGson.fromJson(jsonOrder, Order.class);
        }
        return order;
    }

    public void storeOrder(Order order, Context context) {
        Timber.d("storeOrder: ");
        if (context == null) {
            return;
        }
        // A null order removes the stored one, so getOrder returns null afterwards.
        String value = null;
        if (order != null) {
            value = mGson.toJson(order);
        }
        getPreferencesEditor(context)
                .putString(ORDER, value)
                .apply();
        Timber.d("storeOrder: finished");
    }


    public void storeCheckingOut(boolean checkingOut, Context context) {
        Timber.d("storeCheckingOut: ");
        if (context == null) {
            return;
        }
        getPreferencesEditor(context)
                .putBoolean(CHECKING_OUT, checkingOut)
                .apply();
        Timber.d("storeCheckingOut: finished");
    }

    public boolean isCheckingOut(Context context) {
        Timber.d("getOrder: ");
        if (context == null) {
            return false;
        }
        // Returns the flag written by storeCheckingOut, or false if it was never stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                CHECKING_OUT, false);
    }


    public void storeShowCheckingOutAlert(boolean checkingAlert, Context context) {
        Timber.d("storeShowCheckingOutAlert: %s", checkingAlert);
        if (context == null) {
            return;
        }
        getPreferencesEditor(context)
                .putBoolean(CHECKING_ALERT, checkingAlert)
                .apply();
    }

    public boolean isCheckingOutAlert(Context context) {
        if (context == null) {
            return false;
        }
        // Returns the flag written by storeShowCheckingOutAlert, or false if it was never stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                CHECKING_ALERT, false);
    }

}

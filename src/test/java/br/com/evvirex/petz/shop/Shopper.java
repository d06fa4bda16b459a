package br.com.evvirex.petz.shop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.RestApi;
import br.com.evvirex.petz.model.RestClient;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.payment.request.PaymentRequest;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.view.MainActivity;
import br.com.petz.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/**
 * Test helper of the buying jobs: MainActivity started for the seeded client (logged in at the
 * backend replacement, as the login screen stores it), and bounded waits for the screen on top.
 */
final class Shopper {

    private Shopper() {
    }

    /** The app's start for a logged-in client: MainActivity on its home screen, the cart loaded. */
    static MainActivity start() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Session.logIn();
        PreferenceHelper.getInstance().storeAnonymousLogin(false, RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        top(activity, NavigationUtils.TAB_HOME);
        return activity;
    }

    /**
     * The app's start for a logged-in client who left a cart with these products (sku, quantity
     * pairs) in the app: the cart made at the backend replacement and kept as the app keeps it.
     */
    static MainActivity startWithCart(Object... skuQuantity) {
        Session.logIn();
        try {
            RestApi api = new RestClient().getApi();
            ShoppingCart cart = api.getNewShoppingCart().execute().body().getResult().getCart();
            for (int i = 0; i < skuQuantity.length; i += 2) {
                cart = api.addProductToCart(cart.getShoppingCartId(), (String) skuQuantity[i], (Integer) skuQuantity[i + 1])
                        .execute().body().getResult().getCart();
            }
            PreferenceHelper.getInstance().storeShoppingCart(cart, RuntimeEnvironment.getApplication());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return start();
    }

    /** An order of the logged-in client, paid by boleto, placed at the backend as the checkout places it. */
    static void placeOrder(String sku, int quantity) {
        try {
            RestApi api = new RestClient().getApi();
            Long cart = api.getNewShoppingCart().execute().body().getResult().getCart().getShoppingCartId();
            api.addProductToCart(cart, sku, quantity).execute();
            api.getShippingInfo(cart, "01310100").execute();
            api.setShipping(cart, "economic").execute();
            api.setDeliveryAddress(cart, 1L).execute();
            PaymentRequest boleto = new PaymentRequest();
            boleto.setPaymentOptionId(PaymentRequest.PAYMENT.BOLETO.getId());
            api.doCheckout(cart, boleto).execute();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The cart as the backend replacement holds it now. */
    static ShoppingCart backendCart(MainActivity activity) {
        try {
            Long id = PreferenceHelper.getInstance().getShoppingCart(activity).getShoppingCartId();
            return new RestClient().getApi().getShoppingCart(id).execute().body().getResult().getCart();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the cart from the toolbar's cart icon. */
    static void openCart(MainActivity activity) {
        activity.mToolbar.getMenu().findItem(R.id.menu_shopping_cart).getActionView().performClick();
    }

    /** Waits (at most 20 s) until the screen on top of the container is the given one; returns it. */
    static Fragment top(MainActivity activity, int screen) {
        String tag = NavigationUtils.getFragmentTag(screen);
        Session.waitUntil("screen " + tag, () -> {
            Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.app_container);
            return top != null && tag.equals(top.getTag()) && top.isVisible() && top.getView() != null;
        });
        return activity.getSupportFragmentManager().findFragmentById(R.id.app_container);
    }

    static int rows(Fragment screen, int list) {
        RecyclerView rv = screen.requireView().findViewById(list);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The message of the dialog on top (the app's own dialog or an alert), "" without one. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return "";
        TextView message = dialog.findViewById(R.id.dialog_generic_message);
        if (message == null) message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    static void click(Fragment screen, int id) {
        View v = screen.requireView().findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Drives the product screen inside MainActivity. It opens the screen the way the home's carousels
 * do: the product token goes into the activity's intent, and the navigation utilities are asked
 * for the product tab. Screens are found by the tag of the fragment on top of app_container.
 * Carousels are compared with the backend's recommendation lists for the same SKU. The pt-rBR
 * qualifier gives prices a comma as decimal separator. The tests cover adding a variation to the
 * cart, an out-of-stock variation that offers a notice request instead, and a quantity capped at
 * the stock.
 */
package br.com.evvirex.petz.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.view.MainActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A product's screen (777, opened with the product's token as the home's carousels open it): its
 * images, who saw it, a variation, the quantity and the subscription price; added to the cart, the
 * product-added screen that follows, with who bought it, and its way to the cart; an out-of-stock
 * variation that cannot be added but takes a notice request, and no more units than in stock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class ProductToCartTest {

    private static MainActivity openProduct(String token) {
        Session.logIn();
        // Stores the login as not anonymous before the activity starts.
        PreferenceHelper.getInstance().storeAnonymousLogin(false, RuntimeEnvironment.getApplication());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab must exist before navigating, because the product screen is pushed onto the
        // same container.
        Session.waitUntil(() -> a.findViewById(R.id.TAB_HOME) != null);
        // The product fragment takes its token from the activity's intent, so the token is put
        // there before the tab is shown.
        a.getIntent().putExtra("token", token);
        ((AppApplication) a.getApplication()).navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PRODUCT);
        // The visible footer marks the product as loaded, not merely the fragment as added.
        Session.waitUntil(() -> screen(a, "TAB_PRODUCT") != null
                && screen(a, "TAB_PRODUCT").findViewById(R.id.fl_footer).getVisibility() == View.VISIBLE);
        return a;
    }

    /** The root view of the fragment on top of the container when its tag is the given one. */
    private static View screen(MainActivity a, String tag) {
        Fragment top = a.getSupportFragmentManager().findFragmentById(R.id.app_container);
        // Null unless the top fragment has this tag and a view, so callers can poll on it safely
        // before navigation ends.
        return top != null && tag.equals(top.getTag()) && top.getView() != null ? top.getView() : null;
    }

    /** The number of products a carousel widget shows, or -1 before it has any. */
    private static int shown(View carousel) {
        RecyclerView list = carousel.findViewById(R.id.products);
        // Gives -1 while no adapter is set, a value no list size can equal, so a wait on it keeps
        // going.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static int recommended(String path) {
        // Size of the backend's recommendation list for a path such as saw/ or bought/ followed by
        // a SKU.
        return Session.get("public/petz/recommendations/" + path).getAsJsonObject("result").getAsJsonArray("products").size();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void choosesAVariationAndQuantityAddsThemToTheCartAndGoesToTheCart() {
        MainActivity a = openProduct("racao-golden-adulto");
        View product = screen(a, "TAB_PRODUCT");
        assertEquals("Ração Golden Fórmula Cães Adultos Frango e Arroz", text(product, R.id.tv_prod_name));
        assertEquals(1, ((ViewPager2) product.findViewById(R.id.imagesViewPager)).getAdapter().getItemCount());
        // The who-saw carousel is keyed by the SKU of the variation shown first.
        int whoSaw = recommended("saw/GOL-ADU-3");
        Session.waitUntil(() -> shown(product.findViewById(R.id.productsWhoSaw)) == whoSaw);
        // the current variation (3 kg, 69,90) and its subscription price, 10 % less
        assertEquals("69,90", text(product, R.id.tv_prod_main_price));
        // Worked: 69,90 less 10 % is 62,91. The first argument shows the full text if the check
        // fails.
        assertTrue(text(product, R.id.subscriptionPrice), text(product, R.id.subscriptionPrice).contains("62,91"));

        ((Spinner) product.findViewById(R.id.spinner_variations)).setSelection(1);
        // The second variation costs 169,90, and 10 % off gives 152,91. Both texts must update
        // before the test goes on.
        Session.waitUntil(() -> "169,90".equals(text(product, R.id.tv_prod_main_price))
                && text(product, R.id.subscriptionPrice).contains("152,91"));
        product.findViewById(R.id.rl_qty_plus).performClick();
        // The plus button stays disabled while the first change is handled; waiting for it keeps
        // the second click from being lost.
        Session.waitUntil(() -> product.findViewById(R.id.rl_qty_plus).isEnabled());
        product.findViewById(R.id.rl_qty_plus).performClick();
        // Starting from 1, two clicks give 3.
        assertEquals("3", text(product.findViewById(R.id.product_amount_editor), R.id.tv_qty));

        product.findViewById(R.id.btnAddToCart).performClick();
        Session.waitUntil(() -> screen(a, "TAB_PRODUCT_ADDED") != null
                && "3".equals(text(screen(a, "TAB_PRODUCT_ADDED"), R.id.tv_qty)));
        View added = screen(a, "TAB_PRODUCT_ADDED");
        // The added screen names the chosen 15 kg variation and shows the price of one unit, not
        // the total for 3.
        assertEquals("Ração Golden Fórmula Cães Adultos Frango e Arroz - 15 kg", text(added, R.id.tv_product_name));
        assertEquals("169,90", text(added, R.id.tv_product_price));
        int whoBought = recommended("bought/GOL-ADU-15");
        Session.waitUntil(() -> shown(added.findViewById(R.id.whoBought)) == whoBought);
        // The cart id comes from the application's in-memory cart, and the backend's copy of that
        // cart is then checked.
        long cart = ((AppApplication) a.getApplication()).shoppingCart.getSc().getShoppingCartId();
        JsonObject item = Session.get("ec/petz/cart/" + cart).getAsJsonObject("result").getAsJsonObject("cart")
                .getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("GOL-ADU-15", item.get("sku").getAsString());
        assertEquals(3, item.get("quantity").getAsInt());

        added.findViewById(R.id.btnGotoCart).performClick();
        Session.waitUntil(() -> screen(a, "TAB_SHOPPING_CART") != null);
    }

    @Test
    public void anOutOfStockVariationOffersNoticeInsteadOfAdding() {
        MainActivity a = openProduct("racao-premier-filhotes");
        View product = screen(a, "TAB_PRODUCT");
        assertEquals(View.VISIBLE, product.findViewById(R.id.btnAddToCart).getVisibility());

        ((Spinner) product.findViewById(R.id.spinner_variations)).setSelection(1);
        Session.waitUntil(() -> product.findViewById(R.id.rl_product_not_available).getVisibility() == View.VISIBLE);
        // Out of stock hides both the add button and the subscription discount.
        assertEquals(View.GONE, product.findViewById(R.id.btnAddToCart).getVisibility());
        assertEquals(View.GONE, product.findViewById(R.id.subscriptionDiscountWidget).getVisibility());

        // the notice's form sends whom to warn; the confirmation follows the backend's acceptance
        product.findViewById(R.id.rl_product_not_available).performClick();
        // LET_ME_KNOW is the tag of the notice form's fragment.
        Session.waitUntil(() -> screen(a, "LET_ME_KNOW") != null);
        View form = screen(a, "LET_ME_KNOW");
        ((TextView) form.findViewById(R.id.edt_name)).setText("Maria");
        ((TextView) form.findViewById(R.id.edt_email)).setText("maria.silva@example.com");
        form.findViewById(R.id.btn_send).performClick();
        Session.waitUntil(() -> screen(a, "LET_ME_KNOW_SUCCESS") != null);
    }

    @Test
    public void noMoreUnitsThanTheVariationHasInStock() {
        MainActivity a = openProduct("bola-kong");
        View product = screen(a, "TAB_PRODUCT");
        ((Spinner) product.findViewById(R.id.spinner_variations)).setSelection(1); // G, 3 in stock
        // Waits for both the new price and the price module, so the new variation's stock applies
        // before the clicks.
        Session.waitUntil(() -> "79,90".equals(text(product, R.id.tv_prod_main_price))
                && product.findViewById(R.id.cl_prices_module).getVisibility() == View.VISIBLE);
        // Three clicks from 1 would reach 4. The third must be refused, since only 3 are in stock.
        for (int i = 0; i < 3; i++) {
            Session.waitUntil(() -> product.findViewById(R.id.rl_qty_plus).isEnabled());
            product.findViewById(R.id.rl_qty_plus).performClick();
        }

        assertEquals("3", text(product.findViewById(R.id.product_amount_editor), R.id.tv_qty));
        // The refusal comes as a dialog carrying the app's own message text.
        assertEquals(a.getString(R.string.unavailable_qty_of_products_description),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_generic_message));
    }
}

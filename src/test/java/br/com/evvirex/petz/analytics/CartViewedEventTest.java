/*
 * Builds a two-line ShoppingCart after a Session login. It asks AnalyticsManager for the Cart
 * Viewed properties and checks the cart id, the user id and the second product's entries.
 */
package br.com.evvirex.petz.analytics;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.cart.CartItemModel;

import com.segment.analytics.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The "Cart Viewed" properties the cart screen sends to Segment: the logged client (Base64 of the
 * CPF digits) and every cart line with its position.
 */
@RunWith(RobolectricTestRunner.class)
public class CartViewedEventTest {

    /**
     * Every line gets id 7 and uses its SKU as its name, so the assertions tell lines apart only
     * by SKU and order.
     */
    private static CartItemModel line(String sku, double price, int quantity) {
        CartItemModel item = new CartItemModel();
        item.setId(7L);
        item.setSku(sku);
        item.setName(sku);
        item.setPrice(price);
        item.setQuantity(quantity);
        return item;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsEveryCartLineWithItsPosition() {
        Session.logIn();
        ShoppingCart cart = new ShoppingCart();
        cart.setShoppingCartId(55L);
        cart.setItems(new ArrayList<>(List.of(line("GOL-ADU-15", 189.9, 1), line("BIS-DOG-500", 19.9, 2))));

        Properties event = AnalyticsManager.getCartViewed(RuntimeEnvironment.getApplication(), cart);

        // The Long cart id 55 is expected to appear as the string "55".
        assertEquals("55", event.get("cart_id"));
        // The user id is compared verbatim with a fixed Base64 string.
        assertEquals("MTIzNDU2Nzg5MDk=", event.get("user_id"));
        List<Map<String, Object>> products = (List<Map<String, Object>>) event.get("products");
        assertEquals(2, products.size());
        assertEquals("BIS-DOG-500", products.get(1).get("sku"));
        // Positions count from zero, so the second line's position is 1.0. Numbers are read back
        // as doubles, so quantity 2 reads 2.0.
        assertEquals(1.0, products.get(1).get("position"));
        assertEquals(2.0, products.get(1).get("quantity"));
    }
}

/*
 * Loads products through getProductByToken and getProductBySku and checks which callback each
 * reply produces on a ProductContract proxy: a found product, a product found by sku, and an
 * unknown token.
 */
package br.com.evvirex.petz.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.product.result.ProductResult;
import br.com.evvirex.petz.presenter.ProductContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Product details through MyRepository and its RestClient, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductRepositoryTest {

    @Test
    public void loadsAProductWithItsVariationsByToken() {
        RestTestSupport.Replies replies = new RestTestSupport.Replies();

        MyRepository.getInstance().getProductByToken(replies.as(ProductContract.Interaction.class), "racao-golden-adulto");

        Product product = (Product) replies.await("onGetProductByTokenSuccess")[0];
        assertEquals("racao-golden-adulto", product.getToken());
        assertFalse(product.getVariations().isEmpty());
    }

    @Test
    public void deliversAProductFoundBySkuOffThePromotionalPath() {
        RestTestSupport.Replies replies = new RestTestSupport.Replies();

        // false selects the non-promotional path. The sku lookup reports through the same
        // onGetProductByTokenSuccess callback as the token lookup, and the product carries its
        // token.
        MyRepository.getInstance().getProductBySku(replies.as(ProductContract.Interaction.class), "GOL-ADU-3", false);

        Product product = (Product) replies.await("onGetProductByTokenSuccess")[0];
        assertEquals("racao-golden-adulto", product.getToken());
    }

    @Test
    public void unknownTokenIsReportedAsNotFound() {
        RestTestSupport.Replies replies = new RestTestSupport.Replies();

        MyRepository.getInstance().getProductByToken(replies.as(ProductContract.Interaction.class), "no-such-product");

        // An unknown token comes back with the token that was asked for and the ProductResult,
        // whose status the test expects to be -51.
        Object[] args = replies.await("onProductNotFound");
        assertEquals("no-such-product", args[0]);
        assertEquals(-51, ((ProductResult) args[1]).getStatus());
    }
}

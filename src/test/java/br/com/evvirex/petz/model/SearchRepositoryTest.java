/*
 * Searches for "golden" through doSearch and expects onSearchSuccess, with 1 as its first argument
 * and a non-empty product list in which every name contains the text, case ignored.
 */
package br.com.evvirex.petz.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.search.result.SearchResult;
import br.com.evvirex.petz.presenter.SearchContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Free-text search through MyRepository and its RestClient, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRepositoryTest {

    @Test
    public void findsProductsByText() {
        RestTestSupport.Replies replies = new RestTestSupport.Replies();

        MyRepository.getInstance().doSearch(replies.as(SearchContract.Interaction.class), "golden", 1, 0, "", false);

        Object[] args = replies.await("onSearchSuccess");
        assertEquals(1, args[0]);
        SearchResult result = (SearchResult) args[1];
        assertFalse(result.getProducts().isEmpty());
        for (Product product : result.getProducts()) {
            // The product name is the assertion message, so a failure shows which product did not
            // match.
            assertTrue(product.getName(), product.getName().toLowerCase().contains("golden"));
        }
    }
}

/*
 * Holds a search query and the id of the user who made it, for a product-search analytics event.
 */
package br.com.evvirex.petz.analytics;

public class SegmentProductsSearch {

    String query = "";
    String user_id = "";

    public SegmentProductsSearch(String user_id, String query) {
        this.query = query;
        this.user_id = user_id;
    }

}

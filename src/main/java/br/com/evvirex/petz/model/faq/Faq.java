/*
 * Groups lists of products, events and banner links with four single ActionLink slots, two feature
 * flags and a buy limit. Each is exposed through a getter and setter, and the class does nothing
 * else with them.
 */
package br.com.evvirex.petz.model.faq;

import br.com.evvirex.petz.model.actionlink.ActionLink;
import br.com.evvirex.petz.model.event.Event;
import br.com.evvirex.petz.model.product.pojo.Product;

import java.util.List;

public class Faq {
    /**
     * The three lists are stored and returned as the same references, so a caller that edits a
     * returned list changes this object's state.
     */
    List<Product> products;
    List<Event> events;
    List<ActionLink> banners;
    /**
     * These four ActionLink fields are independent of each other, and any of them stays null if
     * never set.
     */
    ActionLink ad;
    ActionLink adTop;
    ActionLink adOffers;
    ActionLink adProduct;
    /**
     * Both flags default to false.
     */
    boolean offersActive;
    /**
     * Defaults to 0 when never set; no range is checked here.
     */
    int buyLimit;
    boolean subscriptionsActive;

    public List<Event> getEvents() {
        return events;
    }

    /**
     * Keeps the given list without copying it.
     */
    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public List<ActionLink> getBanners() {
        return banners;
    }

    public void setBanners(List<ActionLink> banners) {
        this.banners = banners;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public ActionLink getAd() {
        return ad;
    }

    public void setAd(ActionLink ad) {
        this.ad = ad;
    }

    public ActionLink getAdTop() {
        return adTop;
    }

    public void setAdTop(ActionLink adTop) {
        this.adTop = adTop;
    }

    public ActionLink getAdOffers() {
        return adOffers;
    }

    public void setAdOffers(ActionLink adOffers) {
        this.adOffers = adOffers;
    }

    public ActionLink getAdProduct() {
        return adProduct;
    }

    public void setAdProduct(ActionLink adProduct) {
        this.adProduct = adProduct;
    }

    public boolean isOffersActive() {
        return offersActive;
    }

    public void setOffersActive(boolean offersActive) {
        this.offersActive = offersActive;
    }

    public int getBuyLimit() {
        return buyLimit;
    }

    public void setBuyLimit(int buyLimit) {
        this.buyLimit = buyLimit;
    }

    public boolean isSubscriptionsActive() {
        return subscriptionsActive;
    }

    public void setSubscriptionsActive(boolean subscriptionsActive) {
        this.subscriptionsActive = subscriptionsActive;
    }
}
